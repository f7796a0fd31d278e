/*
 * Backs a chat-room game screen. It asks the room API to start a game and makes sure the game's
 * HTML bundle exists under the app's files directory, downloading and unzipping it when it
 * doesn't, then posts the index path to resourceCache. It also keeps a ranked list of player bets.
 * Seat and result updates pass through buffered shared flows that debounce bursts, and with replay
 * at zero a collector sees only values emitted while it is subscribed.
 */
package app.chatroom.tgame

import androidx.lifecycle.viewModelScope
import app.download.MediaDownloader
import app.livedata.VersionedMutableLiveData
import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.api.impl.ApiRoomImpl
import com.lorvofen.liaoba.bean.chatRoom.games.TGameBet
import com.lorvofen.liaoba.bean.chatRoom.games.TGameResult
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import core.network.utils.flowRequest
import core.network.utils.startIn
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import app.util.FileUtils2

class TGameViewModel : BaseViewModel() {
    private fun reportStartError(throwable: ResponseThrowable) {
        onError(throwable)
    }

    fun startGame(gameId: String) {
        // The call's output is ignored in onEach, so only failures have an effect, and they go to
        // onError through reportStartError.
        ApiRoomImpl.startTogetherGame(gameId, 0, false).flowRequest(
            error = ::reportStartError
        ).onEach {
        }.startIn(
            scope = viewModelScope
        )
    }

    private fun ignoreError(throwable: ResponseThrowable) {
    }

    val resourceCache by lazy {
        VersionedMutableLiveData<String>()
    }

    fun checkResource(id: Int, url: String) {
        flow {
            val fileName = FileUtils2.getFileName(url)
            val dir = BaseApplication.getInstance().filesDir.absolutePath + "/t_game/$id"
            val file = File(dir)
            // An existing folder for this id is reused only if it holds an entry named like the
            // url's file name; otherwise the whole folder is deleted and fetched again.
            if (file.exists()) {
                val find = file.list()?.firstOrNull { it == fileName } != null
                if (find) {
                    emit("$dir/$fileName/index.html")
                    return@flow
                } else {
                    FileUtils2.delete(file)
                }
            }
            // A null file name throws here, and that error goes to the ignoreError handler, so
            // nothing is posted.
            emit(downloadGame(url, dir, fileName!!))
        }.flowRequest(
            error = ::ignoreError
        ).onEach {
            resourceCache.postValue(it)
        }.startIn(
            scope = viewModelScope
        )
    }

    suspend fun downloadGame(url: String, localPath: String, fileName: String): String = withContext(Dispatchers.IO) {
        val zipPath = "$localPath/$fileName.zip"
        // Suspends until the download callback resumes it; a failure resumes with an
        // IllegalAccessException carrying the message, and the success path is discarded because
        // zipPath is used below.
        suspendCancellableCoroutine { continuation ->
            MediaDownloader.downloadFile(url, zipPath, object : MediaDownloader.DownloadCallback {
                override fun onFailure(errMsg: String) {
                    continuation.resumeWithException(IllegalAccessException(errMsg))
                }

                override fun onSuccess(path: String) {
                    continuation.resume(path)
                }
            })
        }
        val unZip = MediaDownloader.unzipFile(zipPath, localPath)
        // A false unzip result throws IllegalStateException, so the zip is deleted only after a
        // successful unzip.
        check(unZip) {
            "un zip fail"
        }
        File(zipPath).delete()
        "$localPath/$fileName/index.html"
    }

    /**
     * Starts as five placeholder bets built by buildFixedBets.
     */
    internal var gameBets: MutableList<TGameBet> = buildFixedBets()
    fun getGameBets() = gameBets

    fun setGameBets(list: MutableList<TGameBet>) {
        gameBets = list
    }

    @OptIn(FlowPreview::class)
    private val seatCountFlow = MutableSharedFlow<Int>(
        0,
        10,
        BufferOverflow.DROP_OLDEST
    )
    /**
     * Within a 100 ms burst, only the last of several emit(0) calls reaches collectors, and the
     * buffer of 10 with DROP_OLDEST keeps emit from suspending.
     */
    val seatCount: SharedFlow<Int> = seatCountFlow.debounce(100)
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(), replay = 0)

    fun postSeatUpdate() {
        viewModelScope.launch {
            seatCountFlow.emit(0)
        }
    }

    @OptIn(FlowPreview::class)
    private val resultFlow = MutableSharedFlow<TGameResult>(
        0,
        10,
        BufferOverflow.DROP_OLDEST
    )

    val resultState: SharedFlow<TGameResult> = resultFlow.debounce(200)
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(), replay = 0)

    fun postValuePanelUpdate(info: TGameBet) {
        viewModelScope.launch {
            // Replaces the entry for the same userId or appends a new one, so each user appears
            // once as long as the list had no duplicates before.
            val index = gameBets.indexOfFirst { it.userId == info.userId }
            if (index < 0) {
                gameBets.add(info)
            } else {
                gameBets[index] = info
            }
            // Highest golds first
            gameBets.sortByDescending { it.golds }
            // Takes the top five entries after sorting, so gameBets must hold at least five items;
            // the total comes from the incoming bet.
            val result = TGameResult(info.totalGolds, gameBets.subList(0, 5))
            resultFlow.emit(result)
        }
    }

    /**
     * Copies up to the first five entries and pads with default bets, so a two-item list yields
     * two copies plus three defaults.
     */
    fun buildFixedBets(list: List<TGameBet>? = null): MutableList<TGameBet> {
        return java.util.ArrayList<TGameBet>().apply {
            repeat(5) {
                this.add(list?.getOrNull(it) ?: TGameBet())
            }
        }
    }

}
