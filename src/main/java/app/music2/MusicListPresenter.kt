/*
 * Handles music list events for a chat room. Selecting a song starts it through
 * ChatRoomMusicManager and refreshes the list. Requesting audio permission leads either to the
 * player dialog or to a hint toast, and dismissPlayer undoes it all. The volume is loaded when the
 * presenter is created, and the other listener callbacks do nothing here.
 */
package app.music2

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.music.ChatRoomMusicManager
import app.musicplayer.MusicPlayerDialog
import app.util.DeviceHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.liaoba.view.chatRoom.helper.MusicLoader
import com.lorvofen.starvoice.R
import musiclistener.MusicPlayerListener
import toast.ToastUtils

/**
 * 音乐列表交互实现
 */
open class MusicListPresenter(open val activity: FragmentActivity) : MusicPlayerListener {
    open val handler = Handler(Looper.getMainLooper())
    private var permissionDialog: MusicPlayerDialog? = null
    init {
        ChatRoomMusicManager.instance.loadVolume()
    }

    override fun onItemRangeChanged(fromPosition: Int, itemCount: Int) {

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onMusicSelected(
        context: Context,
        adapter: BaseQuickAdapter<*, *>,
        item: MusicLoader.MusicInfo,
        position: Int
    ) {
        ChatRoomMusicManager.instance.playMusic(item)
        // Posted to the main looper, so the refresh runs on the main thread in a later message
        // rather than inside this callback.
        handler.post {
            notifyAdapter(adapter)
        }
    }

    private fun notifyAdapter(adapter: BaseQuickAdapter<*, *>) {
        adapter.notifyDataSetChanged()
    }

    override fun onMusicRemoved(info: MusicLoader.MusicInfo, position: Int) {

    }

    override fun onPrepared(duration: Int) {

    }

    override fun onError(errorCode: Int) {

    }

    override fun onPositionChanged(position: Int) {

    }

    /**
     * Closes the permission dialog if one was made, then finishes the manager's activities and
     * drops all its listeners.
     */
    open fun dismissPlayer() {
        permissionDialog?.dismiss()
        ChatRoomMusicManager.instance.finishAllActivities()
        ChatRoomMusicManager.instance.clearListeners()
    }

    fun requestPermissionAndShow() {
        DeviceHelper.requestAudioPermission(activity) { granted ->
            showPermissionDialog(granted)
        }
    }

    private fun showPermissionDialog(granted: Boolean) {
        if (granted) {
            // The dialog is made on the first grant and reused afterwards, so repeated grants show
            // the same instance.
            if (permissionDialog == null) {
                permissionDialog = MusicPlayerDialog(activity)
            }
            permissionDialog?.show()
        } else {
            ToastUtils.show(activity, R.string.permission_apply_hint)
        }
    }
}
