/*
 * Serves as the model for CommentNoticeContract by extending the open CommentDetailLogic, so it
 * inherits every comment-detail request and adds two more. Both added requests are built the same
 * way: the shared ApiClient after setNeedToken(false), a CommunityApi service from retrofit, the
 * base header plus the caller's body, and SchedulerTransformer on the result.
 */
package com.lorvofen.liaoba.model.community

import com.lorvofen.liaoba.api.CommunityApi
import com.lorvofen.liaoba.bean.community.CommentBean
import com.lorvofen.liaoba.bean.community.CommentNoticeBean
import com.lorvofen.liaoba.model.CommunityParamsMapUtils
import com.lorvofen.liaoba.presenter.community.interfaces.CommentNoticeContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import okhttp3.RequestBody
import io.reactivex.Observable
import network.ApiClient

class CommentNoticeLogic : CommentDetailLogic(), CommentNoticeContract.Model {
    override fun getCommentNoticeDetail(body: RequestBody): Observable<CommentNoticeBean> {
        return ApiClient.getInstance().setNeedToken(false).retrofit
                .create(CommunityApi::class.java)
                .getCommentNoticeDetail(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(SchedulerTransformer())
    }

    /**
     * Emits the list as a single List<CommentBean>, the same element type that
     * getCommentCommentList in the parent emits.
     */
    override fun getMessageCommentList(body: RequestBody): Observable<List<CommentBean>> {
        return ApiClient.getInstance().setNeedToken(false).retrofit
                .create(CommunityApi::class.java)
                .getMessageCommentList(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(SchedulerTransformer())
    }
}
