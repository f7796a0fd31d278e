/*
 * Drives a betting game screen: it loads game info, rankings and records through ApiGameImpl,
 * places single and repeat bets, and publishes each outcome through VersionedMutableLiveData
 * fields. fetchFruitInfo seeds the private betCoin and limitCoin totals and clears pendingBet.
 * placeBet and placeBetRepeat check those values before calling the API, and add to betCoin after
 * each success. A 614 bet error with a positive amount stores it in pendingBet, which blocks
 * further bets until the next fetchFruitInfo. sendRoomMessage posts a delayed chat room notice
 * naming the first winner of a result.
 */
package galrivan

import androidx.lifecycle.viewModelScope
import chatroom2.ChatRoomManager
import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.api.impl.ApiGameImpl
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomNotice
import com.lorvofen.liaoba.bean.chatRoom.games.Bet
import com.lorvofen.liaoba.bean.chatRoom.games.GalriVanGameInfo
import com.lorvofen.liaoba.bean.chatRoom.games.GalriVanRecordBean
import com.lorvofen.liaoba.bean.home.User
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.starvoice.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import app.livedata.VersionedMutableLiveData
import core.network.utils.flowRequest
import core.network.utils.startIn
import app.util.StringFormats
import util.DateUtil

class GalriVanViewModel : BaseViewModel() {

    val gameInfo = VersionedMutableLiveData<GalriVanGameInfo>()
    /**
     * Holds the bet id, bet type and coin amount, set after each successful placeBet.
     */
    val betResult = VersionedMutableLiveData<Triple<String, String, Long>>()
    /**
     * Receives the caller's state value whenever a bet attempt stops early or fails.
     */
    val progress = VersionedMutableLiveData<Int>()

    /**
     * 还可以下注多少
     */
    val betMessage = VersionedMutableLiveData<String>()
    val recordPage = VersionedMutableLiveData<PageData<GalriVanRecordBean>>()
    val rankPage = VersionedMutableLiveData<PageData<User>>()
    val betList = VersionedMutableLiveData<List<Bet>>()

    /**
     * Compared with lastRound in placeBet to flag the first bet of each round.
     */
    var round: String = "0"
    /**
     * Coins already bet, as far as this object knows: seeded by fetchFruitInfo and increased after
     * successful bets.
     */
    private var betCoin = 0L
    /**
     * Bet cap; zero or below turns off the limit check in placeBet.
     */
    private var limitCoin = 0L
    private var lastRound = ""
    /**
     * Amount string from a 614 error. While it parses above zero, placeBet and placeBetRepeat stop
     * before calling the API. It is cleared whenever fetchFruitInfo loads fresh game info.
     */
    private var pendingBet = "0"


    private fun onRankError(page: Int, error: ResponseThrowable) {
        rankPage.postValue(PageData(page, ArrayList()))
    }

    private fun onRecordError(page: Int, error: ResponseThrowable) {
        recordPage.postValue(PageData(page, ArrayList()))
    }

    /**
     * Always hands state back to progress. Only codes 479 and 614 get further handling, and other
     * codes end with no message.
     */
    private fun onBetError(state: Int, error: ResponseThrowable) {
        progress.value = state
        when (error.code) {
            //当前不能押注
            479 -> {
                showToast(error.msg)
            }
            //当前可押注但是超过上限
            614 -> {
                // A positive amount blocks later bets through pendingBet; otherwise the server
                // message is shown.
                if (DateUtil.parseLong(error.data) > 0) {
                    pendingBet = error.data
                    betMessage.postValue(error.data)
                } else {
                    showToast(error.msg)
                }
            }
        }
    }

    /**
     * Handles codes 479 and 614 the same way as onBetError, but leaves progress alone.
     */
    private fun onBetRepeatError(error: ResponseThrowable) {
        when (error.code) {
            //当前不能押注
            479 -> {
                showToast(error.msg)
            }
            //当前可押注但是超过上限
            614 -> {
                if (DateUtil.parseLong(error.data) > 0) {
                    pendingBet = error.data
                    betMessage.postValue(error.data)
                } else {
                    showToast(error.msg)
                }
            }
        }
    }

    fun sendRoomMessage(result: GalriVanGameInfo) {
        flow {
            // The notice goes out seven seconds after this call, not when the result arrives.
            delay(7000)
            // Only a resultId of "8" produces a message. Any other value, or an empty or null
            // winner list, ends the flow without emitting.
            if ("8" != result.resultId) {
                return@flow
            }
            // Shadows the parameter: from here on, result is the first winner, whose nickName and
            // winGold fill the notice text.
            val result = result.resultUserList?.firstOrNull() ?: return@flow
            val message = ChatRoomMessage(
                1, null, ""
            ).apply {
                chatRoomNotice = ChatRoomNotice().apply {
                    type = -1
                    content = StringFormats.formatResourceMessage(
                        R.string.fruit_game_prize_result_message,
                        result.nickName,
                        result.winGold
                    )
                }
            }
            emit(message)
        }.flowRequest().onEach {
            ChatRoomManager.getInstance().sendMessage(it)
        }.startIn(viewModelScope)
    }

    fun fetchFruitInfo() {
        ApiGameImpl.getFruitInfo().flowRequest().onEach {
            betCoin = it.betCoin
            limitCoin = it.limitCoin
            // Fresh game info lifts any block set by an earlier 614 error.
            pendingBet = "0"
            gameInfo.postValue(it)
        }.startIn(viewModelScope)
    }

    fun fetchRanking(page: Int) {
        ApiGameImpl.getFruitRank(page)
            .flowRequest { it: ResponseThrowable ->
                onRankError(page, it)
            }
            .onEach {
                rankPage.postValue(PageData(page, it))
            }.startIn(viewModelScope)
    }

    fun fetchRecords(page: Int, round: String) {
        ApiGameImpl.getFruitRecord(page, round)
            .flowRequest { it: ResponseThrowable ->
                onRecordError(page, it)
            }
            .onEach {
                recordPage.postValue(PageData(page, it))
            }
            .startIn(viewModelScope)
    }

    fun placeBet(id: String?, type: String?, coin: Long, state: Int) {
        if (id.isNullOrEmpty() || type.isNullOrEmpty()) {
            progress.value = state
            return
        }
        // Blocks once a positive limit is reached. With limitCoin 500 and betCoin 500, the bet
        // stops and "500" is posted to betMessage. With limitCoin 0 the range is empty, so this
        // check is skipped.
        if (limitCoin in 1L..betCoin) {
            progress.value = state
            betMessage.postValue(limitCoin.toString())
            return
        }
        val currentPendingBet = DateUtil.parseLong(pendingBet)
        if (currentPendingBet > 0L) {
            progress.value = state
            betMessage.postValue(pendingBet)
            return
        }
        // True only for the first placeBet of each round value. lastRound is updated before the
        // request, so if that first bet fails, later bets in the same round still send false.
        val vital = round != lastRound
        if (vital) {
            lastRound = round
        }
        ApiGameImpl.placeFruitBet(id, type, coin, vital)
            .flowRequest { it: ResponseThrowable ->
                onBetError(state, it)
            }
            .onEach {
                // Adds the stake locally so the limit check above sees it without a refetch.
                // Success does not set progress.
                betCoin += coin
                betResult.value = Triple(id, type, coin)
            }.startIn(viewModelScope)
    }

    fun placeBetRepeat(round: String?) {
        if (round.isNullOrEmpty()) {
            return
        }
        val currentPendingBet = DateUtil.parseLong(pendingBet)
        if (currentPendingBet > 0) {
            betMessage.postValue(pendingBet)
            return
        }
        ApiGameImpl.placeFruitBetRepeat(round)
            .flowRequest { it: ResponseThrowable ->
                onBetRepeatError(it)
            }
            .onEach {
                // Parses each returned bet's gold string and adds it, so betCoin keeps pace with
                // the repeated stakes.
                it.forEach { bet -> this.betCoin += DateUtil.parseLong(bet.gold) }
                betList.postValue(it)
            }.startIn(viewModelScope)
    }
}
