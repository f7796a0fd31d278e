/*
 * Serves the notice lists: square notices and their comments from the community API, plus friend
 * requests and guild applications from the form-based user and common APIs. Square notice calls
 * forward a JSON body with the base header, while the friend and guild calls build form parameters
 * with RequestParamsBuilder or UserParamsMapUtils. The friend and guild lists are reworked in a
 * flatMap before they reach the main thread: old pending requests are marked, and the wealth,
 * charm and active levels are derived from the raw values with RoomBadgeUtils. The class has no
 * fields, so calls share no state.
 */
package com.lorvofen.liaoba.model.community

import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.CommunityApi
import com.lorvofen.liaoba.api.UserApi
import com.lorvofen.liaoba.bean.community.NoticeBean
import com.lorvofen.liaoba.bean.mine.FriendNoticeBean
import com.lorvofen.liaoba.bean.mine.GuildNoticeBean
import com.lorvofen.liaoba.model.CommunityParamsMapUtils
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.model.UserParamsMapUtils
import com.lorvofen.liaoba.presenter.community.interfaces.SquareNoticeContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import okhttp3.RequestBody
import app.util.RoomBadgeUtils
import schedulers.IoScheduler
import io.reactivex.Observable
import mainthread.MainThreadScheduler
import network.ApiClient

/**
 * 好友 公会 公告 评论处理层
 */
class SquareNoticeLogic : SquareNoticeContract.Model {

    override fun getSquareNotice(body: RequestBody): Observable<List<NoticeBean>> {
        return ApiClient.getInstance().setCache(false).jsonRetrofit().create(CommunityApi::class.java)
            .getSquareNoticeList(CommunityParamsMapUtils.getBaseHeader(),body)
            .compose(SchedulerTransformer())
    }

    override fun deleteNoticeAndComment(body: RequestBody): Observable<Any> {
        return ApiClient.getInstance().setCache(false).jsonRetrofit().create(CommunityApi::class.java)
            .deleteNoticeAndComment(CommunityParamsMapUtils.getBaseHeader(),body)
            .compose(SchedulerTransformer())
    }

    override fun haveRead(body: RequestBody): Observable<Any> {
        return ApiClient.getInstance().setCache(false).jsonRetrofit().create(CommunityApi::class.java)
            .haveRead(CommunityParamsMapUtils.getBaseHeader(),body)
            .compose(SchedulerTransformer())
    }

    /**
     * Fetches one page of friend requests with op buddy_apply_list under the buddy method, sending
     * the page number as a string.
     */
    override fun getFriendNotice(page:Int): Observable<List<FriendNoticeBean>> {
       return ApiClient.getInstance().setCache(false).formRetrofit().create(UserApi::class.java)
           .getFriendNoticeList(RequestParamsBuilder()
               .add("op","buddy_apply_list")
               .add("page",page.toString())
               .build("buddy")
            )
            .compose(SchedulerTransformer())
            .flatMap{ list ->
                Observable.create<List<FriendNoticeBean>> { emitter ->
                    list.forEach { item ->
                        if (item.status==1 && (RoomBadgeUtils.getServerTime()-item.addTimeLong) > 60*60*24*7) {
                            // A pending request (status 1) whose addTimeLong lies more than
                            // 60*60*24*7 = 604800 below the server time is set to 4; e.g. added at
                            // 1000 with server time 700000 the gap is 699000, so it becomes 4.
                            // Other statuses are never changed.
                            item.status = 4 //已过期
                        }
                        // Levels are recomputed for every item on each load, overwriting whatever
                        // the response carried in these fields.
                        item.wealthLevel = RoomBadgeUtils.getWealthLevel(item.wealthValue)
                        item.charmLevel = RoomBadgeUtils.getCharmLevel(item.charmValue)
                        item.activeLevel = RoomBadgeUtils.getRichLevel(item.activeValue)
                    }
                    // The inner Observable emits the changed list once, and the following
                    // observeOn moves delivery to the main thread.
                    if (!emitter.isDisposed) emitter.onNext(list)
                }
            }
            .observeOn(MainThreadScheduler.mainThread())
    }

    /**
     * Answers a friend request with op buddy_check, sending the request id, the other user's id,
     * the chosen status and the type as form strings; the String reply is returned as it is.
     */
    override fun friendApplyOperation(id:Int, otherId: String,status: Int,type: Int): Observable<String> {
        return ApiClient.getInstance().setCache(false).formRetrofit().create(CommonApi::class.java)
            .postResult(RequestParamsBuilder()
                .add("op","buddy_check")
                .add("other_id",otherId)
                .add("id",id.toString())
                .add("status",status.toString())
                .add("type",type.toString())
                .build("buddy"))
            .compose(SchedulerTransformer())
    }

    override fun deleteNotice(type: Int, id: Int): Observable<String> {
        var method = ""
        var op = ""
        // Type 1 deletes a friend request under buddy and type 2 a guild request under friends;
        // any other type leaves op and method as empty strings, and the request is still sent with
        // them.
        when(type){
            1->{
                method = "buddy"
                op = "buddy_apply_delete"
            }
            2->{
                op = "family_apply_delete"
                method = "friends"
            }
        }
        return ApiClient.getInstance().setCache(false).formRetrofit().create(CommonApi::class.java)
            .postResult(RequestParamsBuilder()
                .add("op",op)
                .add("id",id.toString())
                .build(method))
            .compose(SchedulerTransformer())
    }

    /**
     * Pages through guild applications for familyId; because observeOn(computation) comes before
     * flatMap, the filtering below runs on the computation scheduler.
     */
    override fun getGuildNotice(pageId:Int,familyId:String): Observable<List<GuildNoticeBean>> {
        return ApiClient.getInstance().setCache(false).formRetrofit().create(UserApi::class.java)
            .getGuildNoticeList(UserParamsMapUtils.getGuildNoticeList(pageId,familyId))
            .compose(SchedulerTransformer())
            .subscribeOn(IoScheduler.io())
            .observeOn(IoScheduler.computation())
            .flatMap { list ->
                Observable.create<List<GuildNoticeBean>> { emitter ->
                    val iterate = list.iterator()
                    while (iterate.hasNext()) {
                        val item = iterate.next()
                        if (item.type > 2) {
                            // Entries with type above 2 are removed in place through the iterator,
                            // so the list can shrink while it is walked without a
                            // ConcurrentModificationException; e.g. types 1, 3, 2 leave the
                            // entries of type 1 and 2.
                            iterate.remove()
                        } else {
                            // Levels are computed only for entries that are kept.
                            item.wealthLevel = RoomBadgeUtils.getWealthLevel(item.wealthValue)
                            item.charmLevel = RoomBadgeUtils.getCharmLevel(item.charmValue)
                            item.activeLevel = RoomBadgeUtils.getRichLevel(item.activeValue)
                        }
                    }
                    if (!emitter.isDisposed) emitter.onNext(list)
                }
            }
            .observeOn(MainThreadScheduler.mainThread())
    }

    /**
     * The form parameters are built by UserParamsMapUtils.guildApplyOperate from applyId and op,
     * and the server's String reply is returned.
     */
    override fun guildApplyOperation(applyId:Int,op:Int): Observable<String> {
        return ApiClient.getInstance().setCache(false).formRetrofit().create(CommonApi::class.java)
            .postResult(UserParamsMapUtils.guildApplyOperate(applyId,op))
            .compose(SchedulerTransformer())
    }
}
