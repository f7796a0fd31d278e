/*
 * Asks the model for the official proxy users and passes the returned OfficialProxyBean to the
 * view's getOfficialProxyUsers; the subscription is tied to the presenter's disposable, and
 * nothing runs when mModel is null.
 */
package com.lorvofen.liaoba.presenter.mine.impl

import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.mine.OfficialProxyBean
import com.lorvofen.liaoba.presenter.mine.interfaces.RechargeNewContract
import com.lorvofen.liaoba.rxjava2.CallbackObserver

class RechargePresenterNewImp : RechargeNewContract.Presenter() {

    override fun getOfficialProxyUsers() {
        mModel?.getOfficialProxyUsers()?.subscribe(object : CallbackObserver<OfficialProxyBean>(disposable) {
            override fun onError(throwable: ResponseThrowable?) {

            }

            override fun onSuccess(t: OfficialProxyBean) {
                mView?.getOfficialProxyUsers(t)
            }
        })
    }

}
