/*
 * Reads the current inviter binding, looks up an inviter by code and binds an inviter by code,
 * passing results to the view. The two code-based calls map certain error codes to local string
 * resources before showing them. Any other error falls back to the server message, or to an empty
 * string.
 */
package com.lorvofen.liaoba.presenter.mine.impl

import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.mine.InviterInfoBean
import com.lorvofen.liaoba.presenter.mine.interfaces.BeInvitedContract
import com.lorvofen.liaoba.rxjava2.CallbackObserver
import com.lorvofen.starvoice.R

import app.util.AppHelper

class BeInvitedPresenterImp : BeInvitedContract.Presenter() {
    override fun getInviterInfo() {
        mModel?.let { model ->
            model.getInviterInfo()?.subscribe(object : CallbackObserver<InviterInfoBean?>(disposable) {
                override fun onSuccess(data: InviterInfoBean?) {
                    // Only the bindInfo part of the response is passed to the view.
                    mView?.getInviterInfo(data!!.bindInfo)
                }

                override fun onError(ex: ResponseThrowable?) {
                    // An error without a message shows nothing.
                    ex?.msg?.let {
                        mView?.showErrorWithStatus(it)
                    }
                }
            })
        }
    }

    override fun getInviterInfoByCode(code: String) {
        mModel?.let { model ->
            model.getInviterInfoByCode(code)?.subscribe(object : CallbackObserver<InviterInfoBean.User>(disposable) {
                override fun onSuccess(data: InviterInfoBean.User?) {
                    mView?.getInviterInfoByCode(data!!)
                }

                override fun onError(ex: ResponseThrowable?) {
                    // Code 301 shows the invitation-code error text instead of the server message.
                    // For example, an error with code 500 and a null msg shows an empty string.
                    val msg = when (ex?.code) {
                        301 -> AppHelper.getStringById(R.string.invitation_code_error_tips)
                        else -> ex?.msg ?: ""
                    }
                    mView?.showErrorWithStatus(msg)
                }
            })
        }
    }

    override fun bindInviter(code: String) {
        mModel?.let { model ->
            model.bindInviter(code)?.subscribe(object : CallbackObserver<String?>(disposable) {

                override fun onSuccess(data: String?) {
                    mView?.bindInviter()
                }

                override fun onError(ex: ResponseThrowable?) {
                    val msg = when (ex?.code) {
                        301 -> AppHelper.getStringById(R.string.invitation_code_error_tips)
                        // This mapping adds code 495, shown with the registration-expired text.
                        // Any other code, or a null error, uses the server message.
                        495 -> AppHelper.getStringById(R.string.registration_expried)
                        else -> ex?.msg ?: ""
                    }
                    mView?.showErrorWithStatus(msg)
                }

            })
        }
    }
}
