/*
 * Feeds a question-library screen from two sources: the server for the question itself and the
 * LocalDb database for a per-question Boolean status. Database reads and writes run inside
 * Observable.create on the IO scheduler and deliver on the main thread, while the network call
 * uses SchedulerTransformer instead.
 */
package com.lorvofen.liaoba.model.mine

import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.bean.mine.QuestionBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.model.CommonParamsMapUtils
import com.lorvofen.liaoba.presenter.mine.interfaces.FeedbackLibContract
import com.lorvofen.liaoba.room.LocalDb
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import schedulers.IoScheduler
import io.reactivex.Observable
import mainthread.MainThreadScheduler
import network.ApiClient

class FeedbackLibLogic : FeedbackLibContract.Model {
    
    /**
     * The DAO call runs synchronously on the IO thread, and its result is emitted once.
     */
    override fun getQuestionStatus(id: String): Observable<Boolean> {
        return Observable.create<Boolean> {
            val b =
                LocalDb.getDatabase(BaseApplication.getInstance())!!.chatDao!!.getQuestionStatus(id)
            if (!it.isDisposed) {
                it.onNext(b)
            }
        }
            .subscribeOn(IoScheduler.io())
            .observeOn(MainThreadScheduler.mainThread())
    }
    
    override fun getDetails(id: String): Observable<QuestionBean?> {
        return ApiClient.getInstance()!!.build()!!.create(
            CommonApi::class.java
        )
            .getQuestionById(CommonParamsMapUtils.getQusLibDetailById(id))
            .compose(SchedulerTransformer())
    }
    
    /**
     * The bool is written alongside the bean through chatDao, and the empty string is emitted only
     * to signal that the write finished.
     */
    override fun saveQuestion(bool: Boolean, bean: QuestionBean): Observable<String> {
        return Observable.create<String> {
            LocalDb.getDatabase(
                BaseApplication.getInstance()
            )!!.chatDao!!.saveQuestion(bool, bean)
            if (!it.isDisposed) {
                it.onNext("")
            }
        }
            .subscribeOn(IoScheduler.io())
            .observeOn(MainThreadScheduler.mainThread())
    }
}
