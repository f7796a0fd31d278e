/*
 * Loads lists of QuestionBean from the model for four cases (a tagged library with a language tag,
 * a recent list by tag, one user's history by tag, and a keyword search). Every result goes to the
 * view's getQuestionList together with the requested page. Each request subscribes with a
 * CallbackObserver built on the presenter's disposable, and every failure is shown through
 * showErrorWithStatus with the error's msg. When mModel is null, none of the calls does anything.
 */
package com.lorvofen.liaoba.presenter.mine.impl

import cache.CacheManager
import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.mine.QuestionBean
import com.lorvofen.liaoba.presenter.mine.interfaces.QuickReplayContract
import com.lorvofen.liaoba.rxjava2.CallbackObserver

class QuickReplyPresenterImp : QuickReplayContract.Presenter() {

    /**
     * 获取问答库问题
     */
    override fun getQuestionLibrary(tag:Int,languageTag:String,page: Int) {
        mModel?.run {
            getQuestionLibraryByTag(tag,languageTag,page).subscribe(object : CallbackObserver<List<QuestionBean>>(disposable) {
                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }

                override fun onSuccess(t: List<QuestionBean>) {
                    mView?.getQuestionList(t, page)
                    if (page==1){
                        // Only the first page of the tagged library is cached, under the key
                        // question_lib, so a later first-page load replaces it and pages 2 and up
                        // never touch the cache. The caching happens after the view has already
                        // been given the list.
                        CacheManager.getInstance().put("question_lib",t);
                    }
                }
            })
        }
    }

    override fun getAnswerLibrary(tag:Int,page: Int) {
        mModel?.run {
            getQuestionRecentByTag(tag, page).subscribe(object : CallbackObserver<List<QuestionBean>>(disposable) {
                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }

                override fun onSuccess(t: List<QuestionBean>) {
                    mView?.getQuestionList(t, page)
                }
            })
        }
    }

    /**
     * 获取聊天记录
     */
    override fun getUserHistory(userId:String, tag: Int,page: Int) {
        mModel?.run {
            getQuestionHistoryByTag(userId,tag,page).subscribe(object : CallbackObserver<List<QuestionBean>>(disposable) {
                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }
                override fun onSuccess(t: List<QuestionBean>) {
                    mView?.getQuestionList(t, page)
                }
            })
        }
    }

    /**
     * 搜索问答库
     */
    override fun searchQuestionLibrary(key: String, page: Int) {
        mModel?.run {
            // Inside run the model is the innermost receiver, so this call resolves to the model's
            // searchQuestionLibrary and not to this presenter method.
            searchQuestionLibrary(key, page)
                    .subscribe(object : CallbackObserver<List<QuestionBean>>(disposable) {
                        override fun onError(ex: ResponseThrowable) {
                            mView?.showErrorWithStatus(ex.msg)
                        }

                        override fun onSuccess(t: List<QuestionBean>) {
                            mView?.getQuestionList(t, page)
                        }
                    })
        }
    }

}
