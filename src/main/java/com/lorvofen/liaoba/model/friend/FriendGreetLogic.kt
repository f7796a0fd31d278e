/*
 * Wraps the friend-greeting server calls for the FriendGreetContract presenter, each returning an
 * Observable: the paged greeting list, one user's greeting history, recommended users, user
 * details, sending and answering greetings, blocking and following. The class holds no state, so
 * the calls can be made in any order. Most requests use RequestParamsBuilder under "buddy", with
 * an "op" value naming the action, and every chain goes through SchedulerTransformer. Only
 * getFriendGreetList adds a stage of its own: on IoScheduler.io() it drops entries the caller
 * already holds, then delivers on MainThreadScheduler.main().
 */
package com.lorvofen.liaoba.model.friend

import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.UserApi
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.friend.FriendGreetBean
import com.lorvofen.liaoba.bean.friend.ResponseListBean
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.model.UserParamsMapUtils
import com.lorvofen.liaoba.presenter.friend.interfaces.FriendGreetContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import schedulers.IoScheduler
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import mainthread.MainThreadScheduler
import network.ApiClient

class FriendGreetLogic : FriendGreetContract.Model {

    /**
     * Returns the same response bean it received, with bean.list edited in place, and completes
     * after that one item. A null or empty oldlist lets the page through unchanged.
     */
    override fun getFriendGreetList(page: Int, oldlist: MutableList<FriendGreetBean>?): Observable<ResponseListBean<FriendGreetBean>> {
        return ApiClient.getInstance().setNeedToken(false).retrofit.create(UserApi::class.java)
                .getFriendGreetList(RequestParamsBuilder()
                        .add("op", "call_list")
                        .add("page", page.toString())
                        .build("buddy"))
                .compose(SchedulerTransformer())
                .observeOn(IoScheduler.io())
                .flatMap { bean ->
                    Observable.create(ObservableOnSubscribe<ResponseListBean<FriendGreetBean>> { emitter ->
                        val greetList = bean.list

                        // Drop entries of the new page that are already shown
                        if (oldlist != null && !oldlist.isEmpty()) {
                            // For each old entry, only the first new entry with the same id is
                            // removed. Example: old ids [1, 2] and a page [2, 3, 2] give [3, 2],
                            // because the scan for id 2 stops at the first match.
                            for (oldBean in oldlist) {
                                val iterator = greetList.iterator()
                                while (iterator.hasNext()) {
                                    val taskBean = iterator.next()
                                    if (oldBean.id == taskBean.id) {
                                        // Removing through the iterator keeps the scan valid as
                                        // the list shrinks, so bean.list must allow removal.
                                        iterator.remove()
                                        break
                                    }
                                }
                            }
                        }

                        if (!emitter.isDisposed) {
                            emitter.onNext(bean)
                            emitter.onComplete()
                        }
                    })
                }
                .observeOn(MainThreadScheduler.main())
    }

    /**
     * Uses the same endpoint as the paged list, but with op "call_history" and other_id instead of
     * a page. There is no duplicate filtering and no extra scheduler step.
     */
    override fun getFriendGreetListByUser(userId: String): Observable<ResponseListBean<FriendGreetBean>> {
        return ApiClient.getInstance().setNeedToken(false)
                .retrofit
                .create(UserApi::class.java)
                .getFriendGreetList(RequestParamsBuilder()
                        .add("op", "call_history")
                        .add("other_id", userId)
                        .build("buddy"))
                .compose(SchedulerTransformer())
    }

    override fun getRecommendUser(): Observable<List<String>> {
        return ApiClient.getInstance().setNeedToken(false).retrofit.create(CommonApi::class.java)
                .postResultStringArrayList(RequestParamsBuilder()
                        .add("op", "recommend_list")
                        .build("buddy"))
                .compose(SchedulerTransformer())
    }

    /**
     * getUserInfo and follow get their client without calling setNeedToken(false), unlike the
     * other calls here.
     */
    override fun getUserInfo(userId: String): Observable<User> {
        return ApiClient.getInstance().retrofit.create(UserApi::class.java)
                .getUserInfo(UserParamsMapUtils.getSimpleUserDetailParams(userId))
                .compose(SchedulerTransformer())
    }

    /**
     * type goes out as its decimal string, so 2 becomes "2", alongside otherId and content under
     * op "send_call".
     */
    override fun greetFriend(otherId: String, content: String, type: Int): Observable<String> {
        return ApiClient.getInstance().setNeedToken(false)
                .retrofit
                .create(CommonApi::class.java)
                .postResult(RequestParamsBuilder()
                        .add("op", "send_call")
                        .add("other_id", otherId)
                        .add("type", type.toString())
                        .add("content", content)
                        .build("buddy"))
                .compose(SchedulerTransformer())
    }

    override fun greetOperation(id: String, status: Int): Observable<String> {
        return ApiClient.getInstance().setNeedToken(false)
                .retrofit
                .create(CommonApi::class.java)
                .postResult(RequestParamsBuilder()
                        .add("op", "call_check")
                        .add("id", id)
                        .add("status", status.toString())
                        .build("buddy"))
                .compose(SchedulerTransformer())
    }


    /**
     * Passes 1 to getSetBlackParams, the same value VideoChatLogic.block uses.
     */
    override fun addToBlack(userId: String): Observable<String> {
        return ApiClient.getInstance().setNeedToken(false)
                .retrofit
                .create(CommonApi::class.java)
                .postResult(UserParamsMapUtils.getSetBlackParams(userId, 1))
                .compose(SchedulerTransformer())
    }

    override fun follow(userId: String, isFollow: Boolean): Observable<String> {
        return ApiClient.getInstance().retrofit
                .create(CommonApi::class.java)
                .postResult(UserParamsMapUtils.getFollowParams(userId, isFollow))
                .compose(SchedulerTransformer())
    }
}
