/*
 * Implements HomeGameContract.Model on top of HomeApi. Most requests take the response off the
 * network scheduler and rebuild it inside flatMap on an IoScheduler thread, then switch to
 * MainThreadScheduler for the caller. The shared state lives outside the class. One MmkvStore
 * entry holds the last chat-room list. A per-region CacheManager entry holds the merged red-info
 * rooms. That second entry is read and rewritten on every game-list load, so what one load shows
 * depends on what earlier loads stored.
 */
package com.lorvofen.liaoba.model.home

import app.util.AppHelper
import app.util.MmkvStore
import cache.CacheManager
import com.lorvofen.liaoba.api.HomeApi
import com.lorvofen.liaoba.bean.home.GameInfo
import com.lorvofen.liaoba.bean.home.GameRoomBean
import com.lorvofen.liaoba.bean.home.Room
import com.lorvofen.liaoba.model.HomeParamsMapUtils
import com.lorvofen.liaoba.presenter.home.interfaces.HomeGameContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import schedulers.IoScheduler
import io.reactivex.Observable
import mainthread.MainThreadScheduler
import network.ApiClient

class HomeGameLogic : HomeGameContract.Model {

    /**
     * Requests chat rooms with arguments 4 and 1. A non-empty result is stored under
     * home_mine_cache4 and the first entry's room_id is emitted. An empty list emits an empty
     * string and leaves the cache untouched.
     */
    override fun getMyRoom(): Observable<String> {
        return ApiClient.getInstance().showLoading(false).retrofit.create(HomeApi::class.java)
            .getChatRoomList(HomeParamsMapUtils.getChatRoomByType(4, 1))
            .compose(SchedulerTransformer())
            .observeOn(IoScheduler.get())
            .flatMap {
                Observable.create<String> { emitter ->
                    var roomId = ""
                    if (it.isNotEmpty()) {
                        MmkvStore.get().putList("home_mine_cache4", it)
                        roomId = it[0].room_id
                    }
                    if (!emitter.isDisposed) emitter.onNext(roomId)
                }
            }.observeOn(MainThreadScheduler.get())
    }

    override fun getGameList(): Observable<List<GameInfo>> {
        return ApiClient.getInstance().showLoading(false).retrofit.create(HomeApi::class.java)
            .getGameList(HomeParamsMapUtils.getGameList())
            .compose(SchedulerTransformer())
            .observeOn(IoScheduler.getBackground())
            .flatMap {
                Observable.create<List<GameInfo>> { emitter ->
                    //red message
                    var msgs: MutableList<Room>? =
                        CacheManager.getStore()
                            .getParsedObject(
                                "home_game_red_info_${AppHelper.getUserRegion()}",
                                Room::class.java
                            )
                    // A missing cache entry starts as an empty list, so the merge and the final
                    // emptiness check behave the same on a first run.
                    if (msgs == null) msgs = mutableListOf()
                    val data = mutableListOf<GameInfo>()
                    if (it.redInfo != null && it.redInfo!!.size > 0) {
                        var room: Room
                        // Walks redInfo from last to first while inserting at index 0, so new
                        // rooms keep their server order ahead of older cached ones. Example: with
                        // cache [C] and redInfo [A, B], B is inserted first, giving [B, C], then
                        // A, giving [A, B, C].
                        for (i in it.redInfo!!.size - 1 downTo 0) {
                            room = it.redInfo!![i]
                            // Rooms already cached with equal createtime and roomId are skipped,
                            // so repeated loads do not duplicate entries.
                            if (!isSameMessage(room, msgs)) {
                                msgs.add(0, room)
                            }
                        }
                        // Only the three front entries are kept before writing back. For example,
                        // five merged rooms are cut to the first three.
                        if (msgs.size > 3) {
                            msgs = msgs.subList(0, 3)
                        }
                        // The cache is rewritten only when this response carried red info.
                        // Otherwise the previously cached list is shown unchanged.
                        CacheManager.getStore()
                            .putObject("home_game_red_info_" + AppHelper.getUserRegion(), msgs)
                    }
                    // The red-info section always comes first, with itemType 0. It appears
                    // whenever the merged or cached list is non-empty, even if this response had
                    // no red info.
                    if (msgs.size > 0) {
                        val redInfo = GameInfo()
                        redInfo.itemType = 0
                        redInfo.roomList = msgs
                        data.add(redInfo)
                    }
                    //wheel room
                    val wheel = it.wheelInfo
                    // Each game section is added only if its roomList is non-null and non-empty.
                    // Sections get fixed itemTypes 1 to 6 in the order wheel, drum, ludo, domino,
                    // okey, mora, so the list order follows this code and not the response.
                    if (wheel != null && (wheel.roomList?.size ?: 0) > 0) {
                        wheel.itemType = 1
                        data.add(wheel)
                    }
                    //drum room
                    val drum = it.drumInfo
                    if (drum != null && (drum.roomList?.size ?: 0) > 0) {
                        drum.itemType = 2
                        data.add(drum)
                    }
                    //ludo room
                    val ludo = it.ludoInfo
                    if (ludo != null && (ludo.roomList?.size ?: 0) > 0) {
                        ludo.itemType = 3
                        data.add(ludo)
                    }
                    //domino room
                    val domino = it.dominoInfo
                    if (domino != null && (domino.roomList?.size ?: 0) > 0) {
                        domino.itemType = 4
                        data.add(domino)
                    }
                    //okey room
                    val okey = it.okeyInfo
                    if (okey != null && (okey.roomList?.size ?: 0) > 0) {
                        okey.itemType = 5
                        data.add(okey)
                    }
                    //mora room
                    val mora = it.moraInfo
                    if (mora != null && (mora.roomList?.size ?: 0) > 0) {
                        mora.itemType = 6
                        data.add(mora)
                    }

                    if (!emitter.isDisposed) emitter.onNext(data)
                }
            }.observeOn(MainThreadScheduler.get())
    }

    override fun getRoomListByGameId(gameId: Int, number: Int): Observable<List<GameRoomBean>> {
        return ApiClient.getInstance().showLoading(false).retrofit.create(HomeApi::class.java)
            .getRoomListByGameId(HomeParamsMapUtils.getRoomListByGameId(gameId, number))
            .compose(SchedulerTransformer())
            .observeOn(IoScheduler.get())
            .flatMap {
                Observable.create<List<GameRoomBean>> { emitter ->
                    val data = mutableListOf<GameRoomBean>()
                    // Only a request with number 1 can add the roll banner, and only when rollList
                    // has more than one entry, so a single roll room is dropped. The banner is a
                    // wrapper GameRoomBean with itemType 1 that holds a copy of the list.
                    if (number == 1) {
                        val tops = it.rollList
                        if (tops != null && tops.size > 1) {
                            for (top in tops) {
                                // Every roll room is stamped with the requested gameId, because
                                // the response entries are not relied on to carry it.
                                top.gameType = gameId
                            }
                            val topBean = GameRoomBean()
                            topBean.itemType = 1
                            topBean.setGameRooms(ArrayList(tops))
                            data.add(topBean)
                        }
                    }

                    // Regular rooms follow the banner, each stamped with gameId. A null gameList
                    // yields only the banner, or an empty list.
                    val rooms = it.gameList
                    if (rooms != null) {
                        for (room in rooms)
                            room.gameType = gameId
                        data.addAll(rooms)
                    }
                    if (!emitter.isDisposed) emitter.onNext(data)
                }
            }.observeOn(MainThreadScheduler.get())
    }

    /**
     * Passed through without reshaping, so the Room arrives on whatever scheduler
     * SchedulerTransformer leaves it.
     */
    override fun joinRoomNow(gameType: Int): Observable<Room> {
        return ApiClient.getInstance().showLoading(false).retrofit.create(HomeApi::class.java)
            .joinRoomNow(HomeParamsMapUtils.joinRoomNow(gameType))
            .compose(SchedulerTransformer())
    }

    /**
     * Two rooms count as the same message only when both createtime and roomId match. The same
     * roomId with a different createtime is treated as new.
     */
    private fun isSameMessage(info: Room, msgs: MutableList<Room>): Boolean {
        for (message in msgs) {
            if (info.createtime == message.createtime && info.roomId == message.roomId) {
                return true
            }
        }
        return false
    }

}
