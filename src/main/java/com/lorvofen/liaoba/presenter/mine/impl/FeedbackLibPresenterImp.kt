/*
 * Loads a feedback question's details and its saved state, and saves or unsaves a question. Both
 * the state lookup and the save action report through the view's saveQuestion, so the view gets
 * one boolean either way.
 */
package com.lorvofen.liaoba.presenter.mine.impl

import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.mine.QuestionBean
import com.lorvofen.liaoba.presenter.mine.interfaces.FeedbackLibContract
import com.lorvofen.liaoba.rxjava2.CallbackObserver

class FeedbackLibPresenterImp : FeedbackLibContract.Presenter() {

    override fun getQuestionStatus(id: String) {
        mModel?.let { model ->
            model.getQuestionStatus(id)?.subscribe(object : CallbackObserver<Boolean>(disposable) {
                override fun onSuccess(data: Boolean) {
                    mView?.saveQuestion(data)
                }

                override fun onError(ex: ResponseThrowable) {
                    // A failed status lookup is reported as not saved, not as an error.
                    mView?.saveQuestion(false)
                }
            })
        }
    }

    override fun getDetails(id: String) {
        mModel?.let { model ->
            model.getDetails(id)?.subscribe(object: CallbackObserver<QuestionBean>(disposable) {
                override fun onSuccess(data: QuestionBean?) {
                    // A null detail object is ignored, and the view gets no call.
                    data?.let { mView?.getDetails(it) }
                }

                override fun onError(ex: ResponseThrowable?) {
                    mView?.showErrorWithStatus(ex?.msg ?: "")
                }
            })
        }
    }

    override fun saveQuestion(save: Boolean, bean: QuestionBean) {
        mModel?.let { model ->
            model.saveQuestion(save, bean)?.subscribe(object : CallbackObserver<String?>(disposable) {
                override fun onSuccess(data: String?) {
                    // On success the view gets the requested state, not anything from the
                    // response.
                    mView?.saveQuestion(save)
                }

                override fun onError(ex: ResponseThrowable?) {
                    mView?.showErrorWithStatus(ex?.msg ?: "")
                }

            })
        }
    }
}
