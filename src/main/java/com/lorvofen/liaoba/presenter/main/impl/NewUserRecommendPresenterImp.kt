/*
 * Loads one page of recommended users and follows a set of users, passing each model result to the
 * view. Both calls do nothing when no model is attached, and each subscription is built with the
 * presenter's disposable.
 */
package com.lorvofen.liaoba.presenter.main.impl

import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.presenter.main.interfaces.NewUserRecommendContract
import com.lorvofen.liaoba.rxjava2.CallbackObserver

class NewUserRecommendPresenterImp : NewUserRecommendContract.Presenter() {
    override fun getRecommendUserList(page: Int) {
        mModel?.getRecommendUserList(page)?.let {
            it.subscribe(object : CallbackObserver<List<User>?>(disposable) {
                override fun onSuccess(t: List<User>?) {
                    // A null list on success becomes an empty list, so the view can tell an empty
                    // page from a failure.
                    val userList = t ?: arrayListOf()
                    mView?.getRecommendUserList(userList, page)
                }

                override fun onError(t: ResponseThrowable?) {
                    // Failure is reported as a null list with page -1, not as an error message.
                    mView?.getRecommendUserList(null, -1)
                }
            })
        }
    }

    override fun followUsers(userIds: String) {
        mModel?.followUsers(userIds)?.let {
            it.subscribe(object : CallbackObserver<String?>(disposable) {
                override fun onSuccess(t: String?) {
                    mView?.followAllSuccess()
                }

                override fun onError(t: ResponseThrowable?) {
                    mView?.showErrorWithStatus(t?.msg)
                }
            })
        }
    }
}
