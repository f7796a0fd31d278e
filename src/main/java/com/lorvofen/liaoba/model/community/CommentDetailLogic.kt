/*
 * Wraps the comment-detail network requests of the community feature as the model for
 * CommentDetailContract. Every method except shareCommentToRoom follows one pattern: take the
 * shared ApiClient instance, call setNeedToken(false), create a CommunityApi service from its
 * retrofit, send CommunityParamsMapUtils.getBaseHeader() together with the caller's RequestBody,
 * and pass the resulting Observable through SchedulerTransformer. The class keeps no fields, so
 * its calls do not depend on each other and can be made in any order. It is declared open so that
 * CommentNoticeLogic can inherit all of these calls.
 */
package com.lorvofen.liaoba.model.community

import com.lorvofen.liaoba.api.CommunityApi
import com.lorvofen.liaoba.bean.community.CommentBean
import com.lorvofen.liaoba.model.CommunityParamsMapUtils
import com.lorvofen.liaoba.presenter.community.interfaces.CommentDetailContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import okhttp3.RequestBody
import io.reactivex.Observable
import network.ApiClient

open class CommentDetailLogic : CommentDetailContract.Model {
    override fun bannedSquare(body: RequestBody): Observable<Any> {
        return ApiClient.getInstance().setNeedToken(false).retrofit
                .create(CommunityApi::class.java)
                .bannedSquare(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(SchedulerTransformer())
    }

    override fun blockUser(body: RequestBody): Observable<Any> {
        return ApiClient.getInstance().setNeedToken(false).retrofit
                .create(CommunityApi::class.java)
                .blockUser(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(SchedulerTransformer())
    }

    override fun cancelLike(body: RequestBody): Observable<Any> {
        return ApiClient.getInstance().setNeedToken(false).retrofit
                .create(CommunityApi::class.java)
                .cancelLike(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(SchedulerTransformer())
    }

    /**
     * Unlike most calls here, which emit Any, this one is typed to CommentBean, so the subscriber
     * receives a parsed CommentBean instead of an untyped result.
     */
    override fun createComment(body: RequestBody): Observable<CommentBean> {
        return ApiClient.getInstance().setNeedToken(false).retrofit
                .create(CommunityApi::class.java)
                .createComment(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(SchedulerTransformer())
    }

    override fun createLike(body: RequestBody): Observable<Any> {
        return ApiClient.getInstance().setNeedToken(false).retrofit
                .create(CommunityApi::class.java)
                .createLike(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(SchedulerTransformer())
    }

    override fun deleteComment(body: RequestBody): Observable<Any> {
        return ApiClient.getInstance().setNeedToken(false).retrofit
                .create(CommunityApi::class.java)
                .deleteComment(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(SchedulerTransformer())
    }

    /**
     * Calls a different CommunityApi method from deleteComment but with the same header-plus-body
     * shape; the caller decides which of the two to use.
     */
    override fun deleteCommentFromUser(body: RequestBody): Observable<Any> {
        return ApiClient.getInstance().setNeedToken(false).retrofit
                .create(CommunityApi::class.java)
                .deleteCommentFromUser(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(SchedulerTransformer())
    }

    /**
     * Emits the whole list as a single List<CommentBean> item; nothing is added to the request
     * beyond the base header, so any paging or target fields must already be encoded in the body.
     */
    override fun getCommentCommentList(body: RequestBody): Observable<List<CommentBean>> {
        return ApiClient.getInstance().setNeedToken(false).retrofit
                .create(CommunityApi::class.java)
                .getCommentCommentList(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(SchedulerTransformer())
    }

    /**
     * The CommunityApi method is named getCommentDetails; only the name differs, and the header
     * and body are passed the same way as in the other calls.
     */
    override fun getCommentDetail(body: RequestBody): Observable<CommentBean> {
        return ApiClient.getInstance().setNeedToken(false).retrofit
                .create(CommunityApi::class.java)
                .getCommentDetails(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(SchedulerTransformer())
    }

    override fun reportComment(body: RequestBody): Observable<Any> {
        return ApiClient.getInstance().setNeedToken(false).retrofit
                .create(CommunityApi::class.java)
                .reportComment(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(SchedulerTransformer())
    }

    override fun setCommentTop(body: RequestBody): Observable<Any> {
        return ApiClient.getInstance().setNeedToken(false).retrofit
                .create(CommunityApi::class.java)
                .setCommentTop(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(SchedulerTransformer())
    }

    /**
     * This is the only call that goes through roomRetrofit instead of retrofit and sends no base
     * header or RequestBody; CommunityParamsMapUtils.getShareCommunityToRoom builds the whole
     * request from roomId, type, id and extra, which are passed through unchanged.
     */
    override fun shareCommentToRoom(roomId: String, type: Int, id: Int, extra: Int): Observable<Any> {
        return ApiClient.getInstance().setNeedToken(false).roomRetrofit
                .create(CommunityApi::class.java)
                .shareCurrentRoom(CommunityParamsMapUtils.getShareCommunityToRoom(roomId, type, id, extra))
                .compose(SchedulerTransformer())
    }

    override fun shareCount(body: RequestBody): Observable<Any> {
        return ApiClient.getInstance().setNeedToken(false).retrofit
                .create(CommunityApi::class.java)
                .shareCount(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(SchedulerTransformer())
    }
}
