/*
 * Requests account deletion, fetches account info and drives a once-per-second countdown, passing
 * each result to the view. The countdown does not use the model: its Observable is built here and
 * observed on the main thread. Errors whose message is null show nothing.
 */
package com.lorvofen.liaoba.presenter.mine.impl

import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.mine.AccountInfo
import com.lorvofen.liaoba.presenter.mine.interfaces.AccountDelContract
import com.lorvofen.liaoba.rxjava2.CallbackObserver

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import mainthread.MainThreadScheduler

class AccountDelPresenterImp : AccountDelContract.Presenter() {

    override fun applyDeleteAccount() {
        mModel?.applyDeleteAccount()?.subscribe(object :
            CallbackObserver<String?>(disposable) {
            override fun onError(ex: ResponseThrowable?) {
                // Only errors that carry a message reach the view; the rest are dropped.
                ex?.msg?.let { mView?.showErrorWithStatus(it) }
            }

            override fun onSuccess(data: String?) {
                mView?.applyDeleteAccount()
            }
        })
    }

    override fun startCountDown(countdown: Long) {
        // Emits once per second, reporting the remaining seconds from countdown down to 0
        val ld = Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(countdown + 1)
            .observeOn(MainThreadScheduler.mainThread())
        ld.subscribe(object : CallbackObserver<Any?>(disposable) {
            override fun onSuccess(data: Any?) {
                // The interval emits 0, 1, 2 and so on. With countdown 3 the view gets 3, 2, 1, 0,
                // and take(countdown + 1) ends the stream after the 0.
                val num = (data as Number).toLong()
                mView?.countdown(countdown - num)
            }

            override fun onError(ex: ResponseThrowable?) {

            }
        })
    }

    override fun getAccountInfo() {
        mModel?.getAccountInfo()?.subscribe(object : CallbackObserver<AccountInfo?>(disposable) {
            override fun onError(ex: ResponseThrowable?) {
                ex?.msg?.let { mView?.showErrorWithStatus(it) }
            }

            override fun onSuccess(data: AccountInfo?) {
                mView?.getAccountInfo(data!!)
            }
        })
    }

}
