/*
 * Requests a game ranking through the Retrofit-style ChatRoomApi and posts the result into
 * rankingData. The request is subscribed with only a success handler, and its disposable is added
 * to compositeDisposable.
 */
package app.chatroom.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.bean.chatRoom.games.GameRankingDataBean
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import core.network.utils.addTo
import core.network.utils.subscribeHttp
import network.ApiClient

class GameRankingViewModel : BaseViewModel() {
    val rankingData: MutableLiveData<GameRankingDataBean> = MutableLiveData()

    private fun publishRanking(t: GameRankingDataBean) {
        rankingData.postValue(t)
    }

    fun loadGameRanking(gameType: Int, rankType: Int, getType: Int) {
        // The three numeric arguments map to type, rank_type and get_type, op is fixed to
        // "game_rank", and buildJsonObjectParam wraps them under "game".
        val gameRankingList = ApiClient.instance().create(ChatRoomApi::class.java).getGameRankingList(
            RequestParamsBuilder()
                .put("type", gameType)
                .put("rank_type", rankType)
                .put("get_type", getType)
                .put("op", "game_rank")
                .buildJsonObjectParam("game")
        )
        // Only the success path is handled here, so a failed request leaves rankingData unchanged.
        gameRankingList.subscribeHttp({
            publishRanking(it)
        }).addTo(compositeDisposable)
    }
}
