/*
 * Runs a betting game panel: each request goes through flowRequest in viewModelScope, and its
 * result is published to LiveData fields for the UI. While betAmount holds a positive value taken
 * from a 614 error, placeBet and placeBetRepeat send nothing. That value stays until
 * requestFoodieGameInfo succeeds and resets it to "0". requestFoodieResult keeps the draw result
 * and its mapped winning positions in volatile fields, not in LiveData. switchMode, stop,
 * isEnabled and isReady delegate to the player made by initHelper, so before initHelper they
 * return null or false.
 */
package foodie

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.api.impl.ApiGameImpl
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.chatRoom.games.Bet
import com.lorvofen.liaoba.bean.chatRoom.games.FoodieDrawResult
import com.lorvofen.liaoba.bean.chatRoom.games.FoodieGameInfo
import com.lorvofen.liaoba.bean.chatRoom.games.FoodieItem
import com.lorvofen.liaoba.bean.chatRoom.games.FoodieRecordBean
import com.lorvofen.liaoba.bean.chatRoom.games.HomeGameRank
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import app.livedata.VersionedMutableLiveData
import core.network.utils.flowRequest
import core.network.utils.startIn
import util.DateUtil

class FoodieViewModel : BaseViewModel() {

    val gameInfoLiveData = VersionedMutableLiveData<FoodieGameInfo>()
    val betResultLiveData = MutableLiveData<Pair<Int, FoodieItem>>()
    val recordPage = VersionedMutableLiveData<PageData<FoodieRecordBean>>()
    val selectedItem = VersionedMutableLiveData<FoodieItem>()
    /**
     * The setter pushes each value to stateLiveData with setValue, so state must be assigned on
     * the main thread.
     */
    var state: PanelState = PanelState.NO_DATA
        set(value) {
            field = value
            stateLiveData.value = value
        }
    var gameInfo: FoodieGameInfo? = null
    val stateLiveData = MutableLiveData<PanelState>()
    var reloadRequested = false
    val betTypes = mutableSetOf<Int>()

    val winPositionsLiveData = VersionedMutableLiveData<List<Int>>()
    val outsideRank = MutableLiveData<List<HomeGameRank>>()
    val insideRank = VersionedMutableLiveData<PageData<HomeGameRank>>()

    val timerSeconds = MutableLiveData<Int>()

    val loading = VersionedMutableLiveData<Boolean>()

    val betList = VersionedMutableLiveData<List<Bet>>()

    private var gameId = ""
    /**
     * This is a string parsed on each check. A positive value blocks both bet methods and is only
     * reset by a successful requestFoodieGameInfo.
     */
    private var betAmount = "0"
    val errorMessage = VersionedMutableLiveData<String>()

    private var foodieSdk: BackgroundMusicPlayer? = null

    /**
     * Only requestFoodieResult writes these fields. They are volatile so readers on other threads
     * see the latest draw.
     */
    @Volatile
    var drawResult: FoodieDrawResult? = null

    @Volatile
    var winPositions: List<Int>? = null

    /**
     * This is true only when a player exists and reports muted; with no player it is false.
     */
    val isReady
        get() = foodieSdk?.isMuted() ?: false

    fun setTimerSeconds(second: Int) {
        timerSeconds.value = second
    }

    fun initHelper(context: Context) {
        foodieSdk = BackgroundMusicPlayer(context)
    }

    /**
     * While betAmount is positive, no request is sent; betAmount is reported through
     * errorMessage instead.
     */
    fun placeBet(gameId: String, type: Int, money: String, item: FoodieItem) {
        if (DateUtil.parseLong(betAmount) > 0) {
            errorMessage.postValue(betAmount)
            return
        }
        // isNewGame is true only when the id differs from the last one stored. For example, a last
        // id of "12" and a new id of "13" sends true and stores "13". The id is stored before the
        // request runs, so a failed request still counts as the game's first bet.
        val isNewGame = if (gameId != this.gameId) {
            this.gameId = gameId
            true
        } else {
            false
        }
        flowRequest(
            ApiGameImpl.placeFoodieBet(
                DateUtil.parseInt(gameId),
                type,
                DateUtil.parseLong(money),
                isNewGame
            ),
            onError = { handleRepeatBetError(it) }
        )
            .onEach {
                // money is sent as a Long but published here as an Int paired with the chosen
                // item.
                betResultLiveData.value = DateUtil.parseInt(money) to item
            }
            .startIn(viewModelScope)
    }

    fun placeBetRepeat(gameId: String?) {
        if (DateUtil.parseLong(betAmount) > 0) {
            errorMessage.postValue(betAmount)
            return
        }
        flowRequest(
            ApiGameImpl.placeFoodieBetRepeat(gameId.orEmpty()),
            onError = { handleRepeatBetError(it) }
        )
            .flowOn(Dispatchers.IO)
            .onEach {
                // Remember the types of the repeated bets
                it.forEach { bet -> betTypes.add(DateUtil.parseInt(bet.type)) }
                // Types from every repeated bet are added to betTypes, which nothing in this class
                // ever clears.
                betList.postValue(it)
            }
            .startIn(viewModelScope)
    }

    fun switchMode(type: WheelStage): Unit? =
        foodieSdk?.play(type)

    fun selectItem(item: FoodieItem) {
        selectedItem.value = item
    }

    fun requestFoodieGameInfo() {
        state = PanelState.NORMAL
        flowRequest(ApiGameImpl.getFoodieInfo(), onError = { handleGameInfoError(it) })
            .onEach {
                gameInfo = it
                gameInfoLiveData.postValue(it)
                betAmount = "0"
            }
            .startIn(viewModelScope)
    }

    fun requestFoodieResult() {
        flowRequest(
            ApiGameImpl.getFoodieDrawResult(DateUtil.parseInt(gameInfo?.gameId)),
            onError = { ignoreError(it) }
        )
            .onEach {
                // Map the win type to the winning positions
                val posList = when (it.winType) {
                    // winType 100 maps to positions 0 to 3 and 200 maps to 4 to 7. A value from 1
                    // to 8 maps to one zero-based position, so 3 gives [2]; any other value gives
                    // an empty list.
                    100 -> mutableListOf(0, 1, 2, 3)
                    200 -> mutableListOf(4, 5, 6, 7)
                    in 1..8 -> mutableListOf(it.winType - 1)
                    else -> ArrayList()
                }
                // No LiveData is posted here, so callers must read winPositions and drawResult
                // directly after the request completes.
                winPositions = posList
                drawResult = it
            }
            .startIn(viewModelScope)
    }

    fun requestInsideSideRank(page: Int) {
        flowRequest(
            ApiGameImpl.getFoodieRank(page),
            onError = { handleInsideRankError(page, it) }
        ).onEach {
            // A null list becomes an empty page, so observers still receive the page number.
            insideRank.postValue(PageData(page, it.list ?: ArrayList()))
        }.startIn(viewModelScope)
    }

    fun requestOutSideRank() {
        flowRequest(
            ApiGameImpl.getFoodieRank(),
            onError = { handleOutsideRankError(it) }
        ).onEach {
            // A null list is posted as empty, the same as on failure.
            outsideRank.postValue(it.list ?: ArrayList())
        }.startIn(viewModelScope)
    }

    fun requestRecord(page: Int, size: Int) {
        flowRequest(
            ApiGameImpl.getFoodieRecord(page, size),
            onError = { handleRecordError(it) }
        )
            .onEach {
                recordPage.value = PageData(page, it)
            }
            .startIn(viewModelScope)
    }

    fun stop(): Unit? = foodieSdk?.release()

    fun isEnabled(): Boolean = foodieSdk?.toggleMute() ?: false

    /**
     * A 614 error with positive data is reported as an amount through errorMessage; every other
     * failure goes to onError.
     */
    private fun handleRepeatBetError(error: ResponseThrowable) {
        // For example, code 614 with data "500" stores "500" and reports it. Every later bet is
        // refused with "500" until game info reloads. Code 614 with a non-positive amount falls
        // through to onError.
        if (error.code == 614) {
            if (DateUtil.parseLong(error.data) > 0) {
                betAmount = error.data
                errorMessage.postValue(betAmount)
            } else {
                onError(error)
            }
        } else {
            onError(error)
        }
    }

    private fun handleGameInfoError(error: ResponseThrowable) {
        onError(error)
    }

    /**
     * A failed draw request leaves drawResult and winPositions unchanged.
     */
    private fun ignoreError(error: ResponseThrowable) {

    }

    private fun handleInsideRankError(page: Int, error: ResponseThrowable) {
        // A failure posts an empty page for the requested page, so paging observers do not wait
        // indefinitely.
        insideRank.postValue(PageData(page, ArrayList()))
    }

    private fun handleOutsideRankError(error: ResponseThrowable) {
        outsideRank.postValue(ArrayList())
    }

    private fun handleRecordError(error: ResponseThrowable) {
        onError(error)
    }
}
