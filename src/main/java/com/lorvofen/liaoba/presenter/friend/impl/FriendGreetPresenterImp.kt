/*
 * Presenter for the friend-greeting screen. Each method takes an Observable from mModel,
 * subscribes with a CallbackObserver bound to the shared disposable, and passes the outcome to
 * mView. Because mModel and mView are reached through safe calls, a call made while either is null
 * does nothing. Only greetFriend keeps state between calls, in the isLoading flag. Some success
 * paths also update the greeted cache, the blocked-user live data, the IM manager or a toast.
 */
package com.lorvofen.liaoba.presenter.friend.impl

import analytics.AnalyticsTracker
import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.friend.FriendGreetBean
import com.lorvofen.liaoba.bean.friend.ResponseListBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.presenter.friend.interfaces.FriendGreetContract
import com.lorvofen.liaoba.rxjava2.CallbackObserver
import com.lorvofen.liaoba.tencentIM.TencentImManager
import com.lorvofen.starvoice.R
import app.util.AppHelper
import cache.CacheManager
import toast.ToastUtils
import app.livedata2.UserIdLiveData

class FriendGreetPresenterImp : FriendGreetContract.Presenter() {
    /**
     * Set while a greetFriend request is in flight and cleared in both of its callbacks, so a
     * second send before the reply arrives is ignored instead of sending a duplicate greeting.
     */
    private var isLoading: Boolean = false

    override fun getRecommendUser() {
        mModel?.getRecommendUser()?.let {
            it.subscribe(object : CallbackObserver<List<String>>(disposable) {
                override fun onSuccess(t: List<String>?) {
                    mView?.getRecommendUser(t)
                }

                override fun onError(e: ResponseThrowable?) {
                }
            })
        }
    }

    override fun getFriendGreetListByUser(userId: String) {
        mModel?.getFriendGreetListByUser(userId)?.let {
            it.subscribe(object :
                CallbackObserver<ResponseListBean<FriendGreetBean>>(disposable) {

                override fun onSuccess(t: ResponseListBean<FriendGreetBean>) {
                    // Results fetched for a single user always reach the view as page 1, the same
                    // value getFriendGreetList uses for a fresh load.
                    mView?.getFriendGreetList(1, t)
                }

                override fun onError(e: ResponseThrowable?) {
                    mView?.showErrorWithStatus(e?.msg)
                }
            })
        }
    }

    override fun getFriendGreetList(page: Int, data: List<FriendGreetBean>?) {
        mModel?.getFriendGreetList(page, data)?.let {
            it.subscribe(object :
                CallbackObserver<ResponseListBean<FriendGreetBean>>(disposable) {

                override fun onSuccess(t: ResponseListBean<FriendGreetBean>) {
                    // The model gets the real page, but the view gets 1 when no list was passed
                    // and 2 otherwise; for example, page 3 with a non-null list still reaches the
                    // view as 2.
                    mView?.getFriendGreetList(if (data == null) 1 else 2, t)
                }

                override fun onError(e: ResponseThrowable?) {
                    mView?.showErrorWithStatus(e?.msg)
                }
            })
        }
    }

    override fun getUserInfo(userId: String) {
        mModel?.getUserInfo(userId)?.let {
            it.subscribe(object : CallbackObserver<User>(disposable) {
                override fun onSuccess(t: User?) {
                    t?.let {
                        mView?.getUserData(it)
                    }
                }

                override fun onError(e: ResponseThrowable?) {
                }
            })
        }
    }

    override fun greetFriend(otherId: String, content: String, type: Int) {
        // Returning before the analytics call means an ignored repeat is not counted as a send.
        if (mModel == null || isLoading)
            return

        AnalyticsTracker.getInstance().logEventByMode("SC_Social_SayHi_Send_Male", "SC_Social_SayHi_Send_Female")

        isLoading = true
        mModel?.greetFriend(otherId, content, type)?.let {
            it.subscribe(object : CallbackObserver<String>(disposable) {
                override fun onSuccess(t: String?) {
                    isLoading = false
                    // Marks the target as greeted in the local cache before the view receives the
                    // content with status 200.
                    CacheManager.getInstance().addGreeted(otherId)
                    mView?.greetFriend(content, 200)
                }

                override fun onError(e: ResponseThrowable?) {
                    isLoading = false
                    // 585: friend request limit reached, data holds the time to cache
                    if (e != null && e.code == 585) {
                        try {
                            // toInt throws NumberFormatException when data is not a whole number,
                            // which lands in the catch and shows the server message instead of
                            // status 585.
                            val time = e.data.toInt()
                            // The key is per signed-in user, so user id 42 gives
                            // total_friend_request_limit_42, with the parsed value stored under
                            // the field time.
                            CacheManager.getInstance()
                                .put("total_friend_request_limit_" + AppHelper.getUserId(), "time", time)
                            mView?.greetFriend(content, 585)
                        }catch (ex: NumberFormatException) {
                            mView?.showErrorWithStatus(e?.msg)
                        }
                    } else {
                        mView?.showErrorWithStatus(e?.msg)
                    }
                }
            })
        }
    }

    override fun addToBlack(userId: String) {
        mModel?.addToBlack(userId)?.let {
            it.subscribe(object : CallbackObserver<String>(disposable) {
                override fun onSuccess(t: String?) {
                    // Publishes the blocked id through UserIdLiveData for other observers before
                    // the view gets action code 2; follow reports 1.
                    UserIdLiveData.get().postValue(userId)
                    mView?.actionSuccess(2)
                }

                override fun onError(e: ResponseThrowable?) {
                    mView?.showErrorWithStatus(e?.msg)
                }
            })
        }
    }

    override fun follow(userId: String, isFollow: Boolean) {
        mModel?.follow(userId, isFollow)?.let {
            it.subscribe(object : CallbackObserver<String>(disposable) {
                override fun onSuccess(t: String?) {
                    // Follow and unfollow both report code 1, so the view cannot tell them apart
                    // from this callback alone.
                    mView?.actionSuccess(1)
                }

                override fun onError(e: ResponseThrowable?) {
                    mView?.showErrorWithStatus(e?.msg)
                }
            })
        }
    }

    override fun greetOperation(id: String, userId: String, status: Boolean) {
        // Accepting sends operation 2 and declining sends 3.
        mModel?.greetOperation(id, if (status) 2 else 3)?.let {
            it.subscribe(object : CallbackObserver<String>(disposable) {
                override fun onSuccess(t: String?) {
                    // Only an accepted greeting has side effects after success: an IM tip to the
                    // user, marking their conversation read under the server-prefixed id, and a
                    // toast.
                    if (status) {
                        TencentImManager.getInstance()
                            .sendTipsToUser(
                                userId, 1,
                                 AppHelper.getStringById(R.string.greet_apply_success_tips)
                            )
                        TencentImManager.getInstance().markConversationRead(
                            TencentImManager.getInstance().addServerPrefix(userId),
                            true,
                            8589934592L
                        )

                        ToastUtils.showToast(
                            BaseApplication.appContext,
                            R.string.friend_greet_success_tips
                        )
                    }
                }

                override fun onError(e: ResponseThrowable?) {
                }
            })
        }
    }
}
