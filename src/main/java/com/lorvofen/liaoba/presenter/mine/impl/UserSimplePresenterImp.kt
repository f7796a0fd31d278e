/*
 * Loads a user's basic data from the model by userId and gives the User to the view's getUserData;
 * on failure the error message is shown, with an empty string when the error or its msg is null.
 */
package com.lorvofen.liaoba.presenter.mine.impl

import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.presenter.mine.interfaces.UserDetailsPageContract
import com.lorvofen.liaoba.rxjava2.CallbackObserver

class UserSimplePresenterImp:UserDetailsPageContract.SimplePresenter(){

    override fun getUserData(userId: String?) {
        mModel?.getSimpleUserData(userId)
                ?.subscribe(object : CallbackObserver<User>(disposable) {

                    override fun onError(throwable: ResponseThrowable?) {
                        mView?.showErrorWithStatus(throwable?.msg ?: "")
                    }

                    override fun onSuccess(userBean: User) {
                        mView?.getUserData(userBean)
                    }

                })
    }
}
