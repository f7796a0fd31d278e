/*
 * Fetches the members who follow a topic and fills in each user's active, charm and wealth levels
 * from their raw values before the list reaches the main thread. The request first passes through
 * SchedulerTransformer. The level calculation then runs on IoScheduler. Results are observed on
 * MainThreadScheduler, so subscribers can update views directly.
 */
package com.lorvofen.liaoba.model.community

import app.util.RoomBadgeUtils
import com.lorvofen.liaoba.api.CommunityApi
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.model.CommunityParamsMapUtils
import com.lorvofen.liaoba.presenter.community.interfaces.TopicIntroductionContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import okhttp3.RequestBody
import schedulers.IoScheduler
import io.reactivex.Observable
import mainthread.MainThreadScheduler
import network.ApiClient

class TopicIntroductionLogic : TopicIntroductionContract.Model {

    override fun getFollowMemberList(body: RequestBody): Observable<MutableList<User>> {
        return ApiClient.instance.config(false)
                .build()
                .create(CommunityApi::class.java)
                .getTopicFollowMemberList(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(SchedulerTransformer())
                .observeOn(IoScheduler.get())
                .flatMap<MutableList<User>> { list ->
                    Observable.create { emitter ->
                        list.map { user ->
                            user.activeLevel = RoomBadgeUtils.getRichLevel(user.activeValue)
                            // Each level is computed by RoomBadgeUtils from a different raw field:
                            // activeLevel from activeValue via getRichLevel, and wealthLevel from
                            // contributionValue. map is used only for its side effects, so the
                            // same User objects in the list are changed in place.
                            user.charmLevel = RoomBadgeUtils.getCharmLevel(user.charmValue)
                            user.wealthLevel = RoomBadgeUtils.getWealthLevel(user.contributionValue)
                        }

                        // The list is emitted only while the emitter is not disposed, so a
                        // subscriber that has already left gets nothing.
                        emitter.takeIf { !it.isDisposed }?.onNext(list)
                    }
                }
                .observeOn(MainThreadScheduler.main())

    }
}
