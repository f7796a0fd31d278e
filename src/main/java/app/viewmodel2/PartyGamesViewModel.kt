/*
 * Loads the game data for the home screen and exposes it as LiveData. loadHomeGames fills
 * gameRooms page by page. loadPartyGamesInfo turns one counts response into two lists, hotGames
 * and boardGames, and keeps the raw response in partyGames. createBilliardGame builds the one
 * entry that carries a local name, an icon and a link instead of a count.
 */
package app.viewmodel2

import app.livedata.VersionedMutableLiveData
import util.ResourceStrings
import app.util.RoomBadgeUtils
import com.lorvofen.liaoba.api.HomeApi
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.mine.HotGame
import com.lorvofen.liaoba.bean.home.GameRoomBean
import com.lorvofen.liaoba.bean.home.HomePartyGamesBean
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.starvoice.R
import network.ApiClient
import core.network.utils.addTo
import core.network.utils.subscribeHttp

class PartyGamesViewModel : BaseViewModel() {

    /**
     * 趣味游戏的数据
     */
    var partyGames: HomePartyGamesBean? = null

    /**
     * 热门游戏
     */
    val hotGames = VersionedMutableLiveData<List<HotGame>?>()

    /**
     * 棋牌游戏
     */
    val boardGames = VersionedMutableLiveData<List<HotGame>?>()

    /**
     * 房间游戏列表
     */
    val gameRooms = VersionedMutableLiveData<PageData<GameRoomBean?>?>()

    /**
     * Builds the billiard entry from string and drawable resources, with gameType 0 and the given
     * url as its jump target.
     */
    private fun createBilliardGame(url: String): HotGame {
        val game = HotGame()
        game.gameType = 0
        game.gameName = ResourceStrings.getStringById(R.string.game_billiard)
        game.gameIconRes = R.drawable.game_im_tools_icon_billiard
        game.jumpUrl = url
        return game
    }

    fun loadHomeGames(type: Int, page: Int) {
        ApiClient.defaultClient().create(HomeApi::class.java).getHomeGamesList(
            RequestParamsBuilder().put("op", "game_rank")
                .put("type", type)
                .put("page", page)
                .buildParam("find")
        )
            .subscribeHttp({
                gameRooms.postValue(PageData(page, it))
            }, {
                // A failure posts page -1 with an empty list, so observers can tell an error apart
                // from a real page without receiving null.
                gameRooms.postValue(PageData(-1, ArrayList()))
            }).addTo(compositeDisposable)
    }

    fun loadPartyGamesInfo() {
        ApiClient.defaultClient().create(HomeApi::class.java).getHomePartyGamesInfo(
            RequestParamsBuilder().put("op", "game_number")
                .buildParam("find")
        )
            .subscribeHttp({
                partyGames = it
                val partyGamesList = ArrayList<HotGame>()
                // Each HotGame pairs a fixed type number with a count from the response, and
                // observers receive the entries in the order they are added here.
                partyGamesList.add(HotGame(1, it.sheepNum))
                partyGamesList.add(HotGame(2, it.snakeNum))
                // The billiard entry is added only for a non-empty url. The !! rests on that
                // check, because a property of another class cannot be smart-cast.
                if (!it.billiardUrl.isNullOrEmpty()) partyGamesList.add(createBilliardGame(it.billiardUrl!!))
                // One more entry, with an empty count, is added only when the user's SVIP level is
                // at least 1, so hotGames holds two to four entries.
                if (RoomBadgeUtils.getSvipLevel() >= 1) {
                    partyGamesList.add(HotGame(4, ""))
                }

                hotGames.postValue(partyGamesList)

                // Board games always produce eight entries in this fixed order, whatever the
                // counts are.
                val boardGamesList = ArrayList<HotGame>()
                boardGamesList.add(HotGame(1, it.ludoNum))
                boardGamesList.add(HotGame(2, it.dominoNum))
                boardGamesList.add(HotGame(4, it.drumNum))
                boardGamesList.add(HotGame(7, it.unoNum))
                boardGamesList.add(HotGame(16, it.jackarooNum))
                boardGamesList.add(HotGame(12, it.crushNum))
                boardGamesList.add(HotGame(14, it.carromNum))
                boardGamesList.add(HotGame(19, it.backgammonNumber))

                boardGames.postValue(boardGamesList)
            }).addTo(compositeDisposable)
    }
}
