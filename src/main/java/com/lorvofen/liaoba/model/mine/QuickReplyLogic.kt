/*
 * Supplies quick-reply question lists to the quick-reply presenter as RxJava Observables. Most
 * lists come from the server through CommonApi.getQuickReplyByType. The question bank (tag -1) is
 * read from the local Room database instead. Every remote call builds a fresh ApiClient with
 * caching turned off, and the calls differ only in the parameter map they send. No state is kept
 * between calls, so the methods can be called in any order.
 */
package com.lorvofen.liaoba.model.mine

import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.bean.mine.QuestionBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.model.CommonParamsMapUtils
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.presenter.mine.interfaces.QuickReplayContract
import com.lorvofen.liaoba.room.LocalDb
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import network.ApiClient
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class QuickReplyLogic : QuickReplayContract.Model {
    /**
     * 根据类型获取快捷回复历史常用记录
     */
    override fun getQuestionHistoryByTag(userId: String, tagId: Int, page: Int): Observable<MutableList<QuestionBean>> {

        return ApiClient.getInstance().withCache(false).build().create(CommonApi::class.java).getQuickReplyByType(
            CommonParamsMapUtils.getMyFAQListParams(userId, tagId, page)
        ).compose(SchedulerTransformer())

    }

    /**
     * 根据类型获取题库数据
     * @param tagId - 题库为 -1 时读取本地数据库
     */
    override fun getQuestionLibraryByTag(tagId: Int, languageTag: String, page: Int): Observable<MutableList<QuestionBean>> {
        // Only a tagId of exactly -1 reads the local database; any other value, including 0 or
        // other negatives, is sent to the server as a library tag.
        return when (tagId) {
            -1 -> {//题库
                // The DAO query is wrapped in Observable.create so that it runs on the io
                // scheduler and its single list is delivered on the main thread.
                Observable.create<MutableList<QuestionBean>> {
                    // The page number is passed straight to the DAO query.
                    val rechargeRecords = LocalDb.getDatabase(BaseApplication.getInstance()).chatDao
                        .getQuestionsByTag(page)

                    // Emission is skipped if the subscriber has already disposed while the query
                    // was running.
                    if (!it.isDisposed) {
                        it.onNext(rechargeRecords)
                    }
                }.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
            else -> {
                ApiClient.getInstance().withCache(false).build().create(CommonApi::class.java).getQuickReplyByType(
                    CommonParamsMapUtils.getQuestionLibrary(tagId, languageTag, page)
                ).compose(SchedulerTransformer())
            }
        }

    }

    /**
     * The recent-replies params are built from the page only, and they go to the same endpoint as
     * the other quick-reply lists.
     */
    override fun getQuestionRecentByTag(tagId: Int, page: Int): Observable<MutableList<QuestionBean>> {
        return ApiClient.getInstance().withCache(false).build().create(CommonApi::class.java).getQuickReplyByType(
            CommonParamsMapUtils.getQuickReplyRecent( page)
        ).compose(SchedulerTransformer())
    }

    /**
     * Search uses op "question_bank" with the keyword as given and the page converted to a string,
     * under the "index_center_service" group.
     */
    override fun searchQuestionLibrary(key: String, page: Int): Observable<MutableList<QuestionBean>> {
        return ApiClient.getInstance().withCache(false).build().create(CommonApi::class.java).getQuickReplyByType(
            RequestParamsBuilder()
                .add("op", "question_bank")
                .add("key_word", key)
                .add("page", page.toString())
                .build("index_center_service")).compose(SchedulerTransformer())
    }
}
