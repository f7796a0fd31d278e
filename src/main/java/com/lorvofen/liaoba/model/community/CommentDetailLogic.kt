package com.lorvofen.liaoba.model.community

import com.lorvofen.liaoba.api.CommunityApi
import com.lorvofen.liaoba.bean.community.CommentBean
import com.lorvofen.liaoba.model.CommunityParamsMapUtils
import com.lorvofen.liaoba.presenter.community.interfaces.CommentDetailContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import eq.i0_2
import io.reactivex.l_2
import network.ApiClient

/**
 * Comment-detail model. Every call gets the ApiClient instance, sets its token flag to false,
 * builds a CommunityApi proxy on that client's retrofit and composes SchedulerTransformer before
 * returning. The class is open so CommentNoticeLogic can inherit these calls.
 */
open class CommentDetailLogic : CommentDetailContract.Model {
    override fun bannedSquare(body: i0_2): l_2<Any> {
        // No field of body is read or checked here. It is forwarded as is, next to the base header
        // map from CommunityParamsMapUtils.
        return ApiClient.getInstance().setNeedToken(false).retrofit
                .create(CommunityApi::class.java)
                .bannedSquare(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(SchedulerTransformer())
    }

    override fun blockUser(body: i0_2): l_2<Any> {
        return ApiClient.getInstance().setNeedToken(false).retrofit
                .create(CommunityApi::class.java)
                .blockUser(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(SchedulerTransformer())
    }

    override fun cancelLike(body: i0_2): l_2<Any> {
        return ApiClient.getInstance().setNeedToken(false).retrofit
                .create(CommunityApi::class.java)
                .cancelLike(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(SchedulerTransformer())
    }

    override fun createComment(body: i0_2): l_2<CommentBean> {
        return ApiClient.getInstance().setNeedToken(false).retrofit
                .create(CommunityApi::class.java)
                .createComment(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(SchedulerTransformer())
    }

    override fun createLike(body: i0_2): l_2<Any> {
        return ApiClient.getInstance().setNeedToken(false).retrofit
                .create(CommunityApi::class.java)
                .createLike(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(SchedulerTransformer())
    }

    override fun deleteComment(body: i0_2): l_2<Any> {
        return ApiClient.getInstance().setNeedToken(false).retrofit
                .create(CommunityApi::class.java)
                .deleteComment(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(SchedulerTransformer())
    }

    override fun deleteCommentFromUser(body: i0_2): l_2<Any> {
        return ApiClient.getInstance().setNeedToken(false).retrofit
                .create(CommunityApi::class.java)
                .deleteCommentFromUser(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(SchedulerTransformer())
    }

    override fun getCommentCommentList(body: i0_2): l_2<List<CommentBean>> {
        return ApiClient.getInstance().setNeedToken(false).retrofit
                .create(CommunityApi::class.java)
                .getCommentCommentList(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(SchedulerTransformer())
    }

    /**
     * The contract name getCommentDetail maps onto the API method getCommentDetails.
     */
    override fun getCommentDetail(body: i0_2): l_2<CommentBean> {
        return ApiClient.getInstance().setNeedToken(false).retrofit
                .create(CommunityApi::class.java)
                .getCommentDetails(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(SchedulerTransformer())
    }

    override fun reportComment(body: i0_2): l_2<Any> {
        return ApiClient.getInstance().setNeedToken(false).retrofit
                .create(CommunityApi::class.java)
                .reportComment(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(SchedulerTransformer())
    }

    override fun setCommentTop(body: i0_2): l_2<Any> {
        return ApiClient.getInstance().setNeedToken(false).retrofit
                .create(CommunityApi::class.java)
                .setCommentTop(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(SchedulerTransformer())
    }

    /**
     * Unlike the other calls, this one goes through roomRetrofit and sends no base header. roomId,
     * type, id and extra are packed into one map by getShareCommunityToRoom, and the caller
     * chooses type and extra.
     */
    override fun shareCommentToRoom(roomId: String, type: Int, id: Int, extra: Int): l_2<Any> {
        return ApiClient.getInstance().setNeedToken(false).roomRetrofit
                .create(CommunityApi::class.java)
                .shareCurrentRoom(CommunityParamsMapUtils.getShareCommunityToRoom(roomId, type, id, extra))
                .compose(SchedulerTransformer())
    }

    override fun shareCount(body: i0_2): l_2<Any> {
        return ApiClient.getInstance().setNeedToken(false).retrofit
                .create(CommunityApi::class.java)
                .shareCount(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(SchedulerTransformer())
    }
}
