package musiclistener

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.liaoba.view.chatRoom.helper.MusicLoader

/**
 * Listener of the room's music player (ChatRoomMusicManager). The manager reports what happened
 * (onPlay / onPause / onResume / onStop with the engine's return code, 0 = done; onStateChanged with
 * the engine's mixing state; onMusicItemEvent for a tap on a list row); by default each report is
 * passed on to the matching screen callback, so a screen overrides only the callbacks it shows.
 */
interface MusicPlayerListener {
    fun onPlay(info: MusicLoader.MusicInfo, code: Int) = onMusicChanged(info, code)

    fun onPause(code: Int) = onPlayPaused(code)

    fun onResume(code: Int) = onPlayStarted(code)

    fun onStop(code: Int) = onPlayCompleted(code)

    fun onStateChanged(what: Int, status: Int) = onStatusChanged(what, status)

    fun onMusicItemEvent(context: Context, adapter: BaseQuickAdapter<*, *>, item: MusicLoader.MusicInfo, position: Int) =
        onMusicSelected(context, adapter, item, position)

    /** A track started (code 0) or could not start. */
    fun onMusicChanged(musicInfo: MusicLoader.MusicInfo, position: Int) {}

    fun onPlayStarted(position: Int) {}

    fun onPlayPaused(position: Int) {}

    fun onPlayCompleted(position: Int) {}

    fun onStatusChanged(status: Int, reason: Int) {}

    /** A row of a music list was tapped. */
    fun onMusicSelected(context: Context, adapter: BaseQuickAdapter<*, *>, item: MusicLoader.MusicInfo, position: Int) {}

    fun onMusicRemoved(info: MusicLoader.MusicInfo, position: Int) {}

    fun onItemRangeChanged(fromPosition: Int, itemCount: Int) {}

    fun onPrepared(duration: Int) {}

    fun onError(errorCode: Int) {}

    fun onPositionChanged(position: Int) {}
}
