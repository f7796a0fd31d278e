/*
 * Loads the post ranking list: the caller's body selects the ranking, and the request goes to
 * CommunityApi through a new uncached JSON Retrofit instance with the base header, composed with
 * SchedulerTransformer.
 */
package com.lorvofen.liaoba.model.community

import com.lorvofen.liaoba.api.CommunityApi
import com.lorvofen.liaoba.bean.community.RankingListOfPostBean
import com.lorvofen.liaoba.model.CommunityParamsMapUtils
import com.lorvofen.liaoba.presenter.community.interfaces.RankingListOfPostContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import okhttp3.RequestBody
import io.reactivex.Observable
import network.ApiClient

/**
 * 帖子排行榜逻辑处理层
 */
class RankingListOfPostLogic : RankingListOfPostContract.Model {
    
    /**
     * The body is forwarded unchanged, so the ranking type it carries is built by the caller.
     */
    override fun getRankingListByType(body: RequestBody): Observable<RankingListOfPostBean> {
        return ApiClient.getInstance().setCache(false).jsonRetrofit().create(CommunityApi::class.java)
            .getRankingListOfPostByType(CommunityParamsMapUtils.getBaseHeader(),body)
            .compose(SchedulerTransformer())
    }

}
