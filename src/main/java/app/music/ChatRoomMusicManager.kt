/*
 * Manages music mixed into a chat room's audio through the RtcEngine, which it fetches from the
 * application's app manager, along with the saved "my music" playlist. The saved list is a list of
 * song ids in CacheManager under "my_music_list". scanLocalMusic rebuilds the in-memory playlist
 * from MediaStore in that saved order. Next and previous picks depend on playMode: 1 repeats the
 * current song when it finishes, 2 picks at random, and anything else steps through the list in
 * order. loadVolume registers the instance for RTC events, so onMusicFinished can advance
 * playback, and release unregisters it. Listeners and tracked activities live in this one lazily
 * built singleton.
 */
package app.music

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import bf.RoomEventCallback
import cache.CacheManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.reflect.TypeToken
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.view.chatRoom.helper.MusicLoader.MusicInfo
import app.util.AppHelper
import app.util.FileHelper
import app.util.GsonUtils
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine
import java.util.Stack
import java.util.concurrent.ConcurrentHashMap
import musiclistener.MusicPlayerListener

/**
 * 本地音乐管理
 */
class ChatRoomMusicManager : RoomEventCallback {

    /**
     * Activities are pushed here by addActivity, and finishAllActivities pops them from the top.
     */
    private val activityStack = Stack<AppCompatActivity>()// activity栈
    /**
     * Used as a concurrent set: the value is always 0 and only the keys are read, so listeners can
     * be added or removed while a dispatch loop runs.
     */
    private val listeners: ConcurrentHashMap<MusicPlayerListener, Int> = ConcurrentHashMap()
    /**
     * Stored raw by setVolume; getVolume clamps it to 0..100 before it reaches the mixer.
     */
    private var volume = 20// 音量

    /**
     * May be null, and every caller then treats the result code as -1.
     */
    val rtcEngine: RtcEngine?
        get() = BaseApplication.getInstance().appManager.rtcEngine

    private val topActivity: AppCompatActivity? get() = if (!activityStack.empty()) activityStack.lastElement() else null

    //当前播放的音乐
    var currentMusic: MusicInfo? = null

    private var lastPlayedId: Long = 0
        private set
    var playMode = 0// 播放模式
        private set
    var playStatus = PlayState.STOP // 播放状态
    private val pendingMusicList: List<MusicInfo> = ArrayList()// pending列表

    //本地音乐列表
    private val localMusicList: MutableList<MusicInfo> = ArrayList()

    //我的歌单
    private val playlist: MutableList<MusicInfo> = ArrayList()

    /**
     * Mixing has ended, so this counts as a completion, which lets play mode 1 replay the same
     * song.
     */
    override fun onMusicFinished() {
        playNext(true)
    }

    /**
     * Clears the in-memory playlist and the cached id list but leaves the AppHelper string that
     * getMyMusicIds falls back to.
     */
    fun clearMusicList(): Int {
        playlist.clear()
        CacheManager.instance.remove("my_music_list")
        return 0
    }

    // 获取播放列表
    val musicList: List<MusicInfo>
        get() = playlist

    /**
     * Reads the cached id list first, then parses the JSON stored in AppHelper, which defaults to
     * "[]". Any exception yields an empty list, so callers always get a mutable list they can edit
     * and write back.
     */
    private fun getMyMusicIds(): MutableList<Long> {
        var ids: MutableList<Long>? = null
        try {
            ids = CacheManager.instance.getList("my_music_list", Long::class.java)
            if (ids == null) {
                ids = GsonUtils.createGson().fromJson(AppHelper.getString("my_music_list", "[]"), MusicIdListType().type)
            }
        } catch (e: Exception) {
            ids = ArrayList()
        }
        return ids ?: ArrayList()
    }

    /**
     * Keeps the generic List<Long> type at runtime so Gson can parse the id list.
     */
    class MusicIdListType : TypeToken<List<Long>>()

    private fun getPreviousMusicById(musicid: Long): MusicInfo? {
        return getPreviousMusicInList(musicid, false)
    }

    // 根据播放模式 获取上一首歌
    fun getPreviousMusicByMode(): MusicInfo? {
        val musicInfo = currentMusic ?: return null
        val musicId = musicInfo.musicId
        // Mode 2 picks a random earlier song, and every other mode steps back by one, including
        // mode 1, which repeats only on completion.
        return if (playMode == 2) getPreviousMusicInList(musicId, true) else getPreviousMusicById(musicId)
    }

    fun getNextMusicById(musicId: Long): MusicInfo? {
        return getNextMusicInList(musicId, false)
    }

    /**
     * A completion in mode 1 returns the current song itself. A manual skip in mode 1 steps
     * forward like mode 0.
     */
    private fun getNextMusicByMode(isCompletion: Boolean): MusicInfo? {
        val mc = currentMusic ?: return null
        val musicId = mc.musicId
        var result: MusicInfo? = null
        if (isCompletion) {
            when (playMode) {
                1 -> result = mc
                2 -> result = getNextMusicInList(musicId, true)
                else -> result = getNextMusicById(musicId)
            }
        } else {
            result = when (playMode) {
                2 -> getNextMusicInList(musicId, true)
                else -> getNextMusicById(musicId)
            }
        }
        return result
    }

    // 获取当前或第一首音乐
    fun getCurrentOrFirst(): MusicInfo? {
        var mc: MusicInfo? = currentMusic
        if (mc == null) {
            if (playlist.size > 0) {
                currentMusic = playlist[0]
                mc = playlist[0]
            }
        }
        return mc
    }

    fun playPrevious() {
        val music = getPreviousMusicByMode()
        if (music != null) {
            playMusic(music)
        }
    }

    fun playNext(isCompletion: Boolean) {
        val music = getNextMusicByMode(isCompletion)
        if (music != null) {
            playMusic(music)
        }
    }

    /**
     * Sends a list-item event to every registered listener.
     */
    fun dispatchMusicItemEvent(context: Context, adapter: BaseQuickAdapter<*, *>, item: MusicInfo, position: Int) {
        for (listener: MusicPlayerListener in listeners.keys) {
            listener.onMusicItemEvent(context, adapter, item, position)
        }
    }

    /**
     * Locks on the playlist so a reorder in removeMusicSuspend cannot happen in the middle of an
     * index lookup. An id missing from the list counts as position 0.
     */
    private fun getNextMusicInList(musicId: Long, isRandom: Boolean): MusicInfo? {
        synchronized(playlist) {
            val size = playlist.size
            var pos = indexOfMusic(musicId)
            if (pos < 0) {
                pos = 0
            }
            if (playlist.isEmpty()) {
                return null
            }
            if (isRandom) {
                // Example with size 4: Math.random() of 0.37 gives 14.8, then 14, and 14 % 4 = 2.
                // If 2 equals the current position, the pick moves to 3, and a pick of 4 wraps to
                // 0. With one song, the same song always comes back.
                val random = (Math.random() * 10 * size).toInt() % size
                pos = if (random != pos) random else pos + 1
                if (pos >= size) {
                    pos = 0
                }
            } else {
                pos++
                if (pos > size - 1) {
                    pos = 0 //越界后回到第一首
                }
            }
            return playlist[pos]
        }
    }

    /**
     * Mirrors getNextMusicInList, but walks backward and wraps to the last index.
     */
    private fun getPreviousMusicInList(musicId: Long, isRandom: Boolean): MusicInfo? {
        synchronized(playlist) {
            val size = playlist.size
            var pos = indexOfMusic(musicId)
            if (pos < 0) {
                pos = 0
            }
            if (playlist.size <= 0) {
                return null
            }
            if (isRandom) {
                // If the random index equals the current one, the pick moves back one. At position
                // 0 that gives -1, which then becomes size - 1, so with size 4 the pick is 3.
                var random = (Math.random() * 10 * size).toInt() % size
                if (random == pos) {
                    random = pos - 1
                }
                pos = if (random >= 0) random else size - 1
            } else {
                pos--
                if (pos < 0) {
                    pos = size - 1
                }
            }
            return playlist[pos]
        }
    }

    fun addListener(listener: MusicPlayerListener?) {
        if (listener != null) {
            listeners[listener] = 0
        }
    }

    fun removeListener(listener: MusicPlayerListener?) {
        if (listener != null) {
            listeners.remove(listener)
        }
    }

    fun clearListeners() {
        listeners.clear()
    }

    fun addActivity(activity: AppCompatActivity) {
        activityStack.add(activity)
    }

    fun removeActivity(activity: AppCompatActivity?) {
        if (activity != null) {
            activityStack.remove(activity)
        }
    }

    /**
     * The top activity is removed before finish() is called, so each pass shrinks the stack and
     * the loop ends once it is empty.
     */
    fun finishAllActivities() {
        while (!activityStack.empty()) {
            val activity = topActivity
            if (activity != null) {
                activityStack.remove(activity)
                if (!activity.isFinishing) {
                    activity.finish()
                }
            }
        }
    }

    /**
     * Clamps a value loaded from storage, for example 150 to 100 and -5 to 0.
     */
    fun getVolume(): Int {
        return if (volume > 100) 100 else if (volume < 0) 0 else volume
    }

    fun setVolume(volume: Int) {
        this.volume = volume
        AppHelper.putInt("chat_room_music_volume", volume)
    }

    /**
     * Must run before playback if onMusicFinished is to auto-advance, because it also subscribes
     * this instance to the RTC event dispatcher.
     */
    fun loadVolume() {
        volume = AppHelper.getInt("chat_room_music_volume", 20)
        BaseApplication.getInstance().appManager.rtcEventDispatcher.addCallback(this)
    }

    /**
     * Unsubscribes first, then drops the listeners, so stopMusic's onStop reaches no one.
     */
    fun release() {
        BaseApplication.getInstance().appManager.rtcEventDispatcher.removeCallback(this)
        clearListeners()
        finishAllActivities()
        stopMusic()
    }

    /**
     * 播放音乐，为空时播放当前或第一首
     *
     * @param info MusicInfo
     */
    fun playMusic(info: MusicInfo? = null) {
        // A null argument falls back to the current song or the first in the playlist; with an
        // empty playlist nothing happens.
        var info = info
        if (info == null) {
            info = getCurrentOrFirst()
        }
        if (info != null) {
            // Plays the file once without loopback or replacing the microphone. The volume is
            // applied after starting, because adjustAudioMixingVolume acts on the active mix.
            val code = rtcEngine?.startAudioMixing(info.path, false, false, 1) ?: -1
            rtcEngine?.adjustAudioMixingVolume(getVolume())
            if (code == 0) {
                playStatus = PlayState.PLAY
            }
            // currentMusic changes even when the start code is non-zero, and listeners receive
            // that code to report the failure.
            currentMusic = info
            for (listener: MusicPlayerListener in listeners.keys) {
                listener.onPlay(info, code)
            }
        }
    }

    /**
     * Listeners are told before playStatus changes, and the status becomes PAUSE only on code 0.
     */
    fun pauseMusic() {
        val code = rtcEngine?.pauseAudioMixing() ?: -1
        for (l: MusicPlayerListener in listeners.keys) {
            l.onPause(code)
        }
        if (code == 0) {
            playStatus = PlayState.PAUSE
        }
    }

    fun resumeMusic() {
        val code = rtcEngine?.resumeAudioMixing() ?: -1
        // Besides gating the onResume callback, getCurrentOrFirst may set currentMusic to the
        // first song.
        val mc = getCurrentOrFirst()
        if (mc != null) {
            for (listener: MusicPlayerListener in listeners.keys) {
                listener.onResume(code)
            }
        }
        if (code == 0) {
            playStatus = PlayState.PLAY
        }
    }

    fun stopMusic() {
        val code = rtcEngine?.stopAudioMixing() ?: -1
        // The status becomes STOP whatever code the engine returns, and it stays STOP when there
        // is no engine.
        playStatus = PlayState.STOP
        for (l: MusicPlayerListener in listeners.keys) {
            l.onStop(code)
        }
    }

    /**
     * 切换播放模式
     *
     * @return int 播放模式
     */
    fun switchPlayMode(): Int {
        // Cycles 0 → 1 → 2 → 0.
        ++playMode
        if (playMode == 3) {
            playMode = 0
        }
        return playMode
    }

    /**
     * Linear scan that returns the first match, or -1 when none matches.
     */
    fun indexOfMusic(musicId: Long): Int {
        val size = playlist.size
        for (i in 0 until size) {
            val info = playlist[i]
            if (info != null) {
                if (info.musicId == musicId) {
                    return i
                }
            }
        }
        return -1
    }

    override fun onConnectionLost() {}

    override fun onChannelStateChanged(channel: String, uid: Int, state: Int) {}

    override fun onChannelConnected(channel: String) {}

    override fun onTimeElapsed(elapsed: Int) {}
    override fun onConnectionStateChanged(state: Int, reason: Int) {}

    override fun onUserJoined(uid: Int, elapsed: Int) {}
    override fun onUserOffline(uid: Int, reason: Int) {
    }

    override fun onRoomClosed() {}

    /**
     * Passes the engine's mixing state changes straight to the listeners.
     */
    override fun onMusicStateChanged(what: Int, status: Int) {
        for (listener: MusicPlayerListener in listeners.keys) {
            listener.onStateChanged(what, status)
        }
    }

    /**
     * Leaving the channel ends any mixing and tells the listeners.
     */
    override fun onLeaveChannel(stats: IRtcEngineEventHandler.RtcStats?) {
        stopMusic()
    }

    override fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {}
    override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {}
    override fun onRemoteVideoStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {}
    override fun onAudioVolumeIndication(speakers: Array<IRtcEngineEventHandler.AudioVolumeInfo>?, totalVolume: Int) {}
    /**
     * Skips id 0 and an empty path. The effect plays once at normal pitch, centered, with the
     * stored volume field as its gain.
     */
    fun playEffect(id: Int, path: String?) {
        if (id == 0 || TextUtils.isEmpty(path)) return
        rtcEngine?.let {
            val audioEffectManager = it.audioEffectManager
            audioEffectManager?.playEffect(id, path, 0, 1.0, 0.0, volume.toDouble(), true)
        }
    }

    /**
     * Duplicates are checked against the cached ids, not the playlist. A song already saved is
     * neither re-added to the playlist nor written again.
     */
    fun addMusic(music: MusicInfo) {
        val ids = getMyMusicIds()
        for (id in ids) {
            if (id == music.musicId) {
                return
            }
        }
        ids.add(music.musicId)
        playlist.add(music)
        CacheManager.instance.put("my_music_list", ids)
    }

    /**
     * Removes the first matching id and the first matching playlist entry. The break keeps the
     * for-loop from iterating after the list has been modified.
     */
    suspend fun removeFromMyMusic(musicId: Long) {
        val idList: MutableList<Long> = getMyMusicIds()
        val size = idList.size
        var index = -1
        for (i in 0 until size) {
            if (idList[i] == musicId) {
                index = i
                break
            }
        }
        if (index >= 0) {
            idList.removeAt(index)
            CacheManager.instance.put("my_music_list", idList)
        }
        for (info in playlist) {
            if (info != null) {
                if (info.musicId == musicId) {
                    playlist.remove(info)
                    break
                }
            }
        }
    }

    // 把歌曲移到歌单最前面
    suspend fun removeMusicSuspend(musicId: Long) {
        synchronized(playlist) {
            val idList: MutableList<Long> = getMyMusicIds()
            val it = idList.iterator()
            while (it.hasNext()) {
                val id = it.next()
                if (id == musicId) {
                    it.remove()
                    break
                }
            }
            idList.add(0, musicId)
            CacheManager.instance.put("my_music_list", idList)
            var target: MusicInfo? = null
            for (info in playlist) {
                if (info != null) {
                    if (info.musicId == musicId) {
                        target = info
                        playlist.remove(info)
                        break
                    }
                }
            }
            if (target != null) {
                playlist.add(0, target)
            }
        }
    }

    /**
     * Clears both lists and rebuilds them from MediaStore, newest modification first. With isLocal
     * true it returns every mp3 and leaves playlist empty; otherwise it returns the rebuilt
     * playlist.
     */
    suspend fun scanLocalMusic(isLocal: Boolean): List<MusicInfo> {
        val resolver = BaseApplication.getInstance().contentResolver
        localMusicList.clear()
        playlist.clear()
        val starChatMusicList = ArrayList<MusicInfo>()
        val myMusicIds = getMyMusicIds()
        // Gives constant-time membership tests on saved ids inside the cursor loop.
        val map = HashMap<Long, Long>()
        for (id in myMusicIds) {
            map[id] = id
        }
        // A null projection returns all columns, so the owner_package_name column read below is
        // present. This replaces the shared field, so findMusicIdByName also queries all columns
        // afterwards.
        if (FileHelper.scoped) {
            projection = null
        }
        val scoped = FileHelper.scoped
        val packageName = BaseApplication.getInstance().packageName
        var cursor: Cursor? = null
        try {
            cursor = resolver.query(contentUri, projection, selection, null, sortOrder)
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    var id = 0L
                    val displayNameIndex = cursor.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME)
                    val displayName = if (displayNameIndex == -1) "" else cursor.getString(displayNameIndex)
                    val albumIndex = cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM)
                    val album = if (albumIndex == -1) "" else cursor.getString(albumIndex)
                    val idIndex = cursor.getColumnIndex(MediaStore.Audio.Media._ID)
                    id = cursor.getLong(idIndex)
                    val sizeIndex = cursor.getColumnIndex(MediaStore.Audio.Media.SIZE)
                    val size = if (sizeIndex == -1) 0L else cursor.getLong(sizeIndex)
                    val artistIndex = cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST)
                    val artist = if (artistIndex == -1) "" else cursor.getString(artistIndex)
                    val pathIndex = cursor.getColumnIndex(MediaStore.Audio.Media.DATA)
                    val path = if (pathIndex == -1) "" else cursor.getString(pathIndex)
                    val durationIndex = cursor.getColumnIndex(MediaStore.Audio.Media.DURATION)
                    val duration: Long = if (durationIndex == -1) 0 else cursor.getLong(durationIndex)
                    // Only names containing ".mp3" are kept. A null display name is skipped.
                    if (displayName != null && displayName.contains(".mp3")) {
                        val music = MusicInfo(id, displayName)
                        music.setAlbum(album)
                        music.setSize(size)
                        music.artist = artist
                        music.path = path
                        music.duration = duration
                        val isMyMusic = map.containsKey(id)
                        val isStarChat = path.contains("/StarChat/")
                        // Saved songs and files under a StarChat folder become playlist candidates
                        // with source 1. StarChat files drop their album and artist.
                        if (isMyMusic || isStarChat) {
                            music.setSource(1)
                            if (isStarChat) {
                                music.isStarChat = true
                                music.setAlbum("")
                                music.artist = ""
                            }
                            // With scoped storage, the path becomes a content URI built from the
                            // row id. Files whose owner is this app are treated like StarChat
                            // files.
                            if (scoped) {
                                val uri = ContentUris.withAppendedId(contentUri, id)
                                music.path = uri.toString()
                                val index2 = cursor.getColumnIndex("owner_package_name")
                                if (index2 >= 0 && packageName == cursor.getString(index2)) {
                                    music.isStarChat = true
                                    music.setAlbum("")
                                    music.artist = ""
                                }
                            }
                            starChatMusicList.add(music)
                        }
                        localMusicList.add(music)
                        lastPlayedId = id
                    }
                } while (cursor.moveToNext())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            cursor?.close()
        }
        if (isLocal) {
            return localMusicList
        }
        // 按保存的歌单顺序排列
        var iterator = starChatMusicList.iterator()
        for (id in myMusicIds) {
            while (iterator.hasNext()) {
                val info = iterator.next()
                if (info.musicId == id) {
                    playlist.add(info)
                    iterator.remove()
                    break
                }
            }
            // A fresh iterator is needed for each saved id, because the last one stopped partway
            // through or ran to the end.
            iterator = starChatMusicList.iterator()
        }
        if (starChatMusicList.size > 0) {
            playlist.addAll(starChatMusicList)
        }
        return playlist
    }

    /**
     * Mutable because scanLocalMusic sets it to null under scoped storage.
     */
    private var projection: Array<String?>? = arrayOf(
            MediaStore.Audio.Media._ID,
            MediaStore.Audio.Media.TITLE,
            MediaStore.Audio.Media.ALBUM,
            MediaStore.Audio.Media.DISPLAY_NAME,
            MediaStore.Audio.Media.ARTIST,
            MediaStore.Audio.Media.SIZE,
            MediaStore.Audio.Media.DATA,
            MediaStore.Audio.Media.DURATION
    )
    private val contentUri: Uri = MediaStore.Files.getContentUri("external")
    /**
     * Limits the Files table to audio rows.
     */
    private val selection: String = MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO
    private val sortOrder: String = MediaStore.Audio.Media.DATE_MODIFIED + " DESC"

    /**
     * Matches display names that begin with the song's title through a LIKE argument, and returns
     * the first mp3 id.
     */
    suspend fun findMusicIdByName(info: MusicInfo): Long {
        val resolver = BaseApplication.getInstance().contentResolver
        val selectList = StringBuilder("" + selection)
        selectList.append(" AND _display_name like ?")
        var cursor: Cursor? = null
        try {
            cursor = resolver.query(contentUri, projection, selectList.toString(), arrayOf(info.title + "%"), sortOrder)
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    val displayNameIndex = cursor.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME)
                    val displayName = if (displayNameIndex == -1) "" else cursor.getString(displayNameIndex)
                    val idIndex = cursor.getColumnIndex(MediaStore.Audio.Media._ID)
                    // A missing id column yields 0, the same value as no match.
                    val id = if (idIndex == -1) 0L else cursor.getLong(idIndex)
                    if (displayName != null && displayName.contains(".mp3")) {
                        return id
                    }
                } while (cursor.moveToNext())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            cursor?.close()
        }
        // With no match this returns 0.
        return 0L
    }

    /**
     * 保存音乐
     */
    fun saveMusicList(musicListParam: List<MusicInfo>): Int {
        val ids = getMyMusicIds()
        ids.clear()
        for (info in musicListParam) {
            if (info != null) {
                ids.add(info.musicId)
            }
        }
        // Copies the input before clearing, so passing musicList itself does not empty the source
        // being copied.
        val items = ArrayList(musicListParam)
        playlist.clear()
        playlist.addAll(items)
        CacheManager.instance.put("my_music_list", ids)
        return musicListParam.size
    }

    companion object {
        /**
         * Synchronized lazy creation builds at most one instance even when first accessed from
         * several threads.
         */
        private val instanceHolder = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ChatRoomMusicManager() }
        @JvmStatic
        val instance: ChatRoomMusicManager by instanceHolder
    }
}
