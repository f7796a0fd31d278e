/*
 * Wraps the family requests for FamilyDetailContract: joining, leaving, cancelling a request,
 * dismissing, removing a member, and loading the family's info, member pages and chat rooms. All
 * params come from HomeParamsMapUtils, and every chain goes through SchedulerTransformer. Only
 * getFamilyMembers reworks its response: on IoScheduler.computation() it turns each member's raw
 * values into badge levels, then delivers on MainThreadScheduler.main(). The methods share no
 * state, so each can be called on its own.
 */
package com.lorvofen.liaoba.model.home

import android.content.Context
import app.util.RoomBadgeUtils
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.HomeApi
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.home.FamilyDetailBean
import com.lorvofen.liaoba.model.HomeParamsMapUtils
import com.lorvofen.liaoba.presenter.home.interfaces.FamilyDetailContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import schedulers.IoScheduler
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import mainthread.MainThreadScheduler
import network.ApiClient

class FamilyDetailLogic : FamilyDetailContract.Model {

    /**
     * Posts the cancel-request params for familyId and passes on the server's result string
     * unchanged.
     */
    override fun cancelRequest(familyId: String): Observable<String> {
        return ApiClient.getInstance()
                .setNeedToken(false)
                .retrofit
                .create(CommonApi::class.java)
                .postResult(HomeParamsMapUtils.cancelRequest(familyId))
                .compose(SchedulerTransformer())
    }

    override fun dismissGuild(familyId: String): Observable<String> {
        return ApiClient.getInstance()
                .setNeedToken(false)
                .retrofit
                .create(CommonApi::class.java)
                .postResult(HomeParamsMapUtils.dismissGuild(familyId))
                .compose(SchedulerTransformer())
    }

    override fun exitFamily(context: Context, familyId: String): Observable<String> {
        return ApiClient.getInstance()
                .setNeedToken(false)
                .retrofit
                .create(CommonApi::class.java)
                .postResult(HomeParamsMapUtils.exitFamily(familyId))
                .compose(SchedulerTransformer())
    }

    /**
     * Family info and the member pages use the same getFamilyInfo endpoint. Only the params helper
     * differs, so both return a FamilyDetailBean.
     */
    override fun getFamilyInfo(context: Context, familyId: String): Observable<FamilyDetailBean> {
        return ApiClient.getInstance()
                .setNeedToken(false)
                .retrofit
                .create(HomeApi::class.java)
                .getFamilyInfo(HomeParamsMapUtils.getFamilyInfo(familyId))
                .compose(SchedulerTransformer())
    }

    /**
     * subscribeOn(IoScheduler.io()) sets where the request is subscribed. The observeOn to
     * computation moves the level mapping below onto that scheduler before the final hop to main.
     */
    override fun getFamilyMembers(familyId: String, page: Int): Observable<FamilyDetailBean> {
        return ApiClient.getInstance()
                .setNeedToken(false)
                .retrofit
                .create(HomeApi::class.java)
                .getFamilyInfo(HomeParamsMapUtils.getFamilyMemberInfo(familyId, page))
                .compose(SchedulerTransformer())
                .subscribeOn(IoScheduler.io())
                .observeOn(IoScheduler.computation())
                .flatMap { bean ->
                    Observable.create(ObservableOnSubscribe<FamilyDetailBean> { emitter ->
                        bean.member_list?.forEach {
                            // The pairings are not one-to-one by name. activeLevel comes from
                            // activeValue through getRichLevel, and wealthLevel (below) comes from
                            // contributionValue. Keep these pairings when changing the mapping.
                            it.activeLevel = RoomBadgeUtils.getRichLevel(it.activeValue)
                            it.charmLevel = RoomBadgeUtils.getCharmLevel(it.charmValue)
                            it.wealthLevel = RoomBadgeUtils.getWealthLevel(it.contributionValue)
                        }
                        // Members are edited in place. A null member_list skips the loop, and the
                        // bean is still emitted and completed.
                        if (!emitter.isDisposed) {
                            emitter.onNext(bean)
                            emitter.onComplete()
                        }
                    })
                }
                .observeOn(MainThreadScheduler.main())

    }

    /**
     * getFamilyChatRoomList takes page first and familyId second, the reverse of this method's
     * parameter order.
     */
    override fun getFamilyRooms(context: Context, familyId: String, page: Int): Observable<List<ChatRoom>> {
        return ApiClient.getInstance()
                .setNeedToken(false)
                .retrofit
                .create(HomeApi::class.java)
                .getChatRoomList(HomeParamsMapUtils.getFamilyChatRoomList(page, familyId))
                .compose(SchedulerTransformer())
    }

    override fun joinFamily(context: Context, familyId: String): Observable<String> {
        return ApiClient.getInstance()
                .setNeedToken(false)
                .retrofit
                .create(CommonApi::class.java)
                .postResult(HomeParamsMapUtils.joinFamily(familyId))
                .compose(SchedulerTransformer())
    }

    /**
     * This is the only family call here that gets its client without calling setNeedToken(false).
     */
    override fun removeGuildMember(familyId: String, userId: String): Observable<String> {
        return ApiClient.getInstance()
                .retrofit
                .create(CommonApi::class.java)
                .postResult(HomeParamsMapUtils.getRemoveGuildMemberParams(familyId, userId))
                .compose(SchedulerTransformer())
    }
}
