/*
 * Presenter for the daily check-in screen: loads tasks, claims task rewards, signs in and runs a
 * one-shot delay timer. Each model call is subscribed with a CallbackObserver on the shared
 * disposable, and it hands either the result or the error message to the view. Sign-in also writes
 * to local storage through AppHelper: it raises a check-in counter and stamps the last time the
 * sign dialog was shown. It then picks a ticket count from the effective noble level before
 * calling the view.
 */
package com.lorvofen.liaoba.presenter.home.impl

import app.util.AppHelper
import app.util.RoomBadgeUtils
import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.TaskBean
import com.lorvofen.liaoba.presenter.home.interfaces.DailyCheckInContract
import com.lorvofen.liaoba.rxjava2.CallbackObserver
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class DailyCheckInPresenterImp  : DailyCheckInContract.Presenter() {

    override fun getTaskList() {
        mModel?.let {
            it.getTaskList()?.run {
                subscribe(object : CallbackObserver<List<TaskBean>> (disposable){
                    override fun onError(throwable: ResponseThrowable?) {
                        mView?.let { view ->
                            view.showErrorWithStatus(throwable?.msg?:"")
                        }
                    }

                    override fun onSuccess(t: List<TaskBean>) {
                        mView?.let { view ->
                            view.getTaskList(t)
                        }
                    }

                })
            }
        }
    }
    /**
     * Emits a single value after totalTime seconds, delivered on the main thread, then calls
     * timerSuccess; a totalTime of 0 fires at once.
     */
    override fun timer(totalTime:Long){
        Observable.timer(totalTime, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :CallbackObserver<Long>(disposable){
                override fun onSuccess(aLong: Long?) {
                    mView?.let { view ->
                        view.timerSuccess()
                    }
                }

                override fun onError(throwable: ResponseThrowable?) {
                }

            })

    }

    override fun toGetReward(taskBean:TaskBean){
        mModel?.let {
            // The task type is sent as text, and on success the view receives the same task_type
            // that was sent.
            it.toGetReward(taskBean.task_type.toString())?.run{
                subscribe(object :CallbackObserver<String>(disposable){
                    override fun onError(throwable: ResponseThrowable?) {
                        mView?.let { view ->
                            view.showErrorWithStatus(throwable?.msg?:"")
                        }
                    }
                    override fun onSuccess(t: String) {
                        mView?.let { view ->
                            view.getReward(taskBean.task_type)
                        }
                    }

                })
            }
        }
    }

    override fun toSign(){
        mModel?.let {
            it.toSign()?.run{
                subscribe(object :CallbackObserver<Int>(disposable){
                    override fun onError(throwable: ResponseThrowable?) {
                        // Code 487 is not shown as an error: it stamps the dialog time and calls
                        // isSigned. A null throwable falls to the else branch with an empty
                        // message.
                        if(throwable!=null && throwable.code==487){
                            AppHelper.putLong("last_sign_dialog_show_time", System.currentTimeMillis())
                            mView?.let{view ->
                                view.isSigned()
                            }
                        }else{
                            mView?.let { view ->
                                view.showErrorWithStatus(throwable?.msg?:"")
                            }
                        }
                    }
                    override fun onSuccess(i: Int) {
                        // Raises the stored check-in count by one, starting from 0 when it was
                        // never written.
                        AppHelper.putInt("daily_check_in_times", AppHelper.getInt("daily_check_in_times",0) + 1)
                        // Both success and code 487 store this time in milliseconds since the
                        // epoch.
                        AppHelper.putLong("last_sign_dialog_show_time", System.currentTimeMillis())
                        val level = RoomBadgeUtils.getNobleLevelEffective()
                        // The starting 5 is always replaced by one of the branches below.
                        var ticketCount = 5
                        // Effective noble level maps to tickets: 0–4 gives 3, 5–7 gives 5 and 8–9
                        // gives 10. Anything else, including negatives and 10 or more, gives 50.
                        // For example, level 6 gives 5 and level -1 gives 50.
                        if(level in 0..4){
                            ticketCount = 3
                        }else if(level in 5..7){
                            ticketCount = 5
                        }else if(level in 8..9){
                            ticketCount = 10
                        }else{
                            ticketCount = 50
                        }
                        // i is the value returned by the sign call, passed on unchanged with the
                        // ticket count.
                        mView?.let { view ->
                            view.signSuccess(i, ticketCount)
                        }
                    }
                })
            }
        }
    }

}
