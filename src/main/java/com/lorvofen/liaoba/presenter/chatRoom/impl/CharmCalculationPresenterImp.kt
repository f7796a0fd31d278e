/*
 * Presenter for the charm calculation feature. Each method passes its arguments to the matching
 * model request, subscribes with a CallbackObserver tied to the shared disposable, and forwards
 * the result to mView cast to CharmCalculationContract.View. When mModel is null, nothing is sent
 * and the view hears nothing. Starting and ending both report through onCalculationStateChange,
 * true after a start and false after an end. One error code for each of those two requests
 * triggers the same state change that success does.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import android.view.View
import app.util.AppHelper
import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.chatRoom.CharmCalculationDetailBean
import com.lorvofen.liaoba.bean.chatRoom.CharmCalculationSupportBean
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.CharmCalculationContract
import com.lorvofen.liaoba.rxjava2.CallbackObserver
import com.lorvofen.starvoice.R

class CharmCalculationPresenterImp : CharmCalculationContract.Presenter() {
    override fun getCalculationResultPicture(view: View) {
        mModel?.getCalculationResultPicture(view)?.subscribe(object : CallbackObserver<String?>(disposable) {
            override fun onError(throwable: ResponseThrowable?) {
                (mView as CharmCalculationContract.View?)?.showErrorWithStatus(AppHelper.getStringById(R.string.un_know_error))
            }
            override fun onSuccess(t: String?) {
                // A failed request and a null or empty string both end in the same generic
                // unknown-error message, so only a non-empty string reaches the view.
                if (t.isNullOrEmpty()) {
                    (mView as CharmCalculationContract.View?)?.showErrorWithStatus(AppHelper.getStringById(R.string.un_know_error))
                }else{
                    (mView as CharmCalculationContract.View?)?.getCalculationResultPicture(t)
                }
            }
        })
    }

    override fun getCharmSupportByUser(roomId: String, activeId: String, userId: String, page: Int) {
        // page is captured here and handed back unchanged with the bean, so the view receives the
        // page this response belongs to.
        mModel?.getCharmSupportByUser(roomId, activeId, userId, page)?.subscribe(object : CallbackObserver<CharmCalculationSupportBean>(disposable) {
            // Errors are dropped, and the view gets no callback for a failed page.
            override fun onError(throwable: ResponseThrowable?) {}

            override fun onSuccess(t: CharmCalculationSupportBean) {
                (mView as CharmCalculationContract.View?)?.getCharmSupportByUser(t, page)
            }
        })
    }

    override fun getCharmCalculationInfo(roomId: String, activeId: String) {
        mModel?.getCharmCalculationInfo(roomId, activeId)?.subscribe(object : CallbackObserver<CharmCalculationDetailBean>(disposable) {
            // activeId from the call is forwarded with the bean, and the view is called even when
            // bean is null. Errors produce no callback.
            override fun onSuccess(bean: CharmCalculationDetailBean?) {
                (mView as CharmCalculationContract.View?)?.getCalculationDetail(activeId, bean)
            }
            override fun onError(throwable: ResponseThrowable?) {}
        })
    }

    override fun endCalculation(roomId: String, activeId: String) {
        mModel?.endCalculation(roomId, activeId)?.subscribe(object :CallbackObserver<String?>(disposable){
            override fun onError(throwable: ResponseThrowable?) {
                // Code 479 is handled like onSuccess: the view receives
                // onCalculationStateChange(false) and no message is shown.
                if (throwable?.code == 479){
                    (mView as CharmCalculationContract.View?)?.onCalculationStateChange(false)
                }else{
                    // Any other error shows the server message. When msg is null, the view gets
                    // nothing at all.
                    throwable?.msg?.let {
                        (mView as CharmCalculationContract.View?)?.showErrorWithStatus(it)
                    }
                }
            }
            override fun onSuccess(t: String?) {
                (mView as CharmCalculationContract.View?)?.onCalculationStateChange(false)
            }

        })
    }

    override fun startCalculation(roomId: String, title: String,roomType: Int) {
        mModel?.startCalculation(roomId, title,roomType)?.subscribe(object :CallbackObserver<String?>(disposable){
            override fun onError(throwable: ResponseThrowable?) {
                // Unlike endCalculation, code 516 does not suppress the message. The view first
                // gets onCalculationStateChange(true) and then, if msg is non-null, the error text
                // as well.
                if (throwable?.code==516){
                    (mView as CharmCalculationContract.View?)?.onCalculationStateChange(true)
                }
                throwable?.msg?.let {
                    (mView as CharmCalculationContract.View?)?.showErrorWithStatus(it)
                }
            }
            override fun onSuccess(t: String?) {
                (mView as CharmCalculationContract.View?)?.onCalculationStateChange(true)
            }
        })
    }

}
