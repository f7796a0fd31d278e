/*
 * MusicViewModel holds observable track lists and a current track, filled by coroutines that call
 * ChatRoomMusicManager.instance on the IO dispatcher. Each public method starts its own job in
 * viewModelScope and publishes its result with postValue, because the work runs off the main
 * thread. Screens observe the holders, and nothing orders one launched job against another.
 */
package app.music

import android.media.MediaScannerConnection
import android.provider.MediaStore
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import app.livedata.VersionedMutableLiveData
import app.util.FileHelper
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.view.chatRoom.helper.MusicLoader.MusicInfo
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MusicViewModel : BaseViewModel() {

    /**
     * Each of these three lists is replaced as a whole by a posted value, never edited in place.
     */
    val myMusicList = VersionedMutableLiveData<List<MusicInfo>?>()
    val localMusicList = VersionedMutableLiveData<List<MusicInfo>?>()
    val searchResult = VersionedMutableLiveData<List<MusicInfo>?>()

    /**
     * Only resolveLocalMusicId posts to this, after filling in the track's id.
     */
    val currentMusic = VersionedMutableLiveData<MusicInfo?>()

    fun addToTop(musicInfo: MusicInfo) {
        viewModelScope.launch(Dispatchers.IO) {
            isLoading(true)
            ChatRoomMusicManager.instance.removeMusicSuspend(musicInfo.musicId)
            // loadMyMusicList starts its own coroutine, so isLoading(false) does not wait for the
            // reload to finish.
            loadMyMusicList()
            isLoading(false)
        }
    }

    fun deleteMusicById(id: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            ChatRoomMusicManager.instance.removeFromMyMusic(id)
        }
    }

    fun deleteMusic(musicInfo: MusicInfo) {
        viewModelScope.launch(Dispatchers.IO) {
            //先从自定义播放列表中删除
            ChatRoomMusicManager.instance.removeFromMyMusic(musicInfo.musicId)
            //删除原本文件
            val f = File(musicInfo.path)
            try {
                //存在就删除
                if (f.exists() && f.isFile) {
                    // The media scan only runs if the delete succeeded, so the media library drops
                    // only files that are really gone.
                    if (f.delete()) {
                        //通过MediaScannerConnection扫描，把刚才删除的文件从媒体库里删除。
                        MediaScannerConnection.scanFile(
                            BaseApplication.getInstance(),
                            arrayOf(f.absolutePath),
                            null,
                            null
                        )
                    }
                }
                //android 10，使用contentResolver删除
                if (FileHelper.isAndroidQ() && !TextUtils.isEmpty(musicInfo.musicId.toString())) {
                    // On Android Q and later, the MediaStore row whose _id equals musicId is also
                    // removed.
                    BaseApplication.getInstance().contentResolver.delete(
                        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                        "_id=?",
                        arrayOf(musicInfo.musicId.toString())
                    )
                }
            } catch (e: Exception) {
                // Any failure here is only printed; the playlist removal above has already been
                // done.
                e.printStackTrace()
            }
        }
    }

    //查询本地音乐对应的id
    fun resolveLocalMusicId(musicInfo: MusicInfo) {
        viewModelScope.launch(Dispatchers.IO) {
            // This changes the caller's MusicInfo object itself before posting it.
            musicInfo.musicId =
                    ChatRoomMusicManager.instance.findMusicIdByName(musicInfo)
            currentMusic.postValue(musicInfo)
        }

    }

    fun loadLocalMusicList() {
        viewModelScope.launch(Dispatchers.IO) {
            // The local list scans with true and the user's list with false.
            localMusicList.postValue(
                ChatRoomMusicManager.instance.scanLocalMusic(true)
            )
        }
    }

    fun loadMyMusicList() {
        viewModelScope.launch(Dispatchers.IO) {
            myMusicList.postValue(
                ChatRoomMusicManager.instance.scanLocalMusic(false)
            )
        }
    }

    fun search(key: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The match is case-sensitive, tracks with a null title are left out, and shorter
            // titles sort first, so for the key "Rain", "Rain" (4) comes before "Rainbow" (7).
            val result = ChatRoomMusicManager.instance.musicList.filter { it.title?.contains(key) == true }
                .sortedWith { o1, o2 ->
                    o1.title.length - o2.title.length
                }
            searchResult.postValue(result)
        }
    }

}
