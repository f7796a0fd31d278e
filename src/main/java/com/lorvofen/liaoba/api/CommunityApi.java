package com.lorvofen.liaoba.api;

import com.lorvofen.base.net.response.HttpResponse;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.community.AccessToken;
import com.lorvofen.liaoba.bean.community.CommentBean;
import com.lorvofen.liaoba.bean.community.CommentNoticeBean;
import com.lorvofen.liaoba.bean.community.CommunityInfo;
import com.lorvofen.liaoba.bean.community.CommunityRecommendBean;
import com.lorvofen.liaoba.bean.community.CreatePostPermissionBean;
import com.lorvofen.liaoba.bean.community.GiftDetailBean;
import com.lorvofen.liaoba.bean.community.LikeBean;
import com.lorvofen.liaoba.bean.community.NoticeBean;
import com.lorvofen.liaoba.bean.community.PostListBean;
import com.lorvofen.liaoba.bean.community.RankingListOfPostBean;
import com.lorvofen.liaoba.bean.community.TopicBean;
import com.lorvofen.liaoba.bean.community.TopicCateBean;
import com.lorvofen.liaoba.bean.community.TopicListBean;
import com.lorvofen.liaoba.bean.mine.RecentStatusBean;

import eq.i0_2;

import io.reactivex.l_2;

import java.util.List;
import java.util.Map;

import bean.interaction.InteractionStats;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/**
 * Unlike CommonApi, these calls use fixed per-action paths, carry credentials and other metadata
 * through the header map, and send a converted body instead of form fields. Each header map entry
 * becomes one request header. Retrofit rejects a null header map, a null header name or value, and
 * a null body argument.
 */
public interface CommunityApi {

    /**
     * Both token calls take headers only. The POST is sent with an empty body, so anything the
     * server needs must be in the headers.
     */
    @POST("/api/Auth/getAccessToken")
    l_2<HttpResponse<AccessToken>> getVerification(@HeaderMap Map<String, String> header);

    @POST("/api/Auth/getRefreshToken")
    l_2<HttpResponse<AccessToken>> refreshVerification(@HeaderMap Map<String, String> headers);

    @POST("/api/User/info")
    l_2<HttpResponse<CommunityInfo>> getUserCommunityInfo(@HeaderMap Map<String, String> headers,
                                                          @Body i0_2 body);

    @POST("/api/Common/block")
    l_2<HttpResponse<Object>> blockUser(@HeaderMap Map<String, String> headers,
                                        @Body i0_2 body);

    /**
     * saveTopic here and newSaveTopic in newCreateTopic are separate endpoints. Switching a caller
     * between them changes the server action, not just the method name.
     */
    @POST("/api/Topic/saveTopic")
    l_2<HttpResponse<Object>> createTopic(@HeaderMap Map<String, String> headers,
                                          @Body i0_2 body);

    @POST("/api/Topic/myTopicList")
    l_2<HttpResponse<List<TopicBean>>> getMyTopicList(@HeaderMap Map<String, String> headers);

    /**
     * This overload uses the same path as the headers-only version above. The body just adds
     * request fields and does not change the endpoint.
     */
    @POST("/api/Topic/myTopicList")
    l_2<HttpResponse<List<TopicBean>>> getMyTopicList(@HeaderMap Map<String, String> headers,
                                                      @Body i0_2 body);

    @POST("/api/Topic/topicCateList")
    l_2<HttpResponse<List<TopicBean>>> getTopicListByCate(@HeaderMap Map<String, String> headers,
                                                          @Body i0_2 body);

    @POST("/api/Cate/cateList")
    l_2<HttpResponse<List<TopicCateBean>>> getTopicCate(@HeaderMap Map<String, String> headers);

    /**
     * With no leading slash, this path resolves relative to the base URL's own path, while the
     * "/api/..." paths replace it. The two forms hit the same place only when the base URL is the
     * bare host with a trailing slash. This also applies to topRankList, messageDelete,
     * postGiftList, messageHead and createPostPower.
     */
    @POST("api/Like/topRank")
    l_2<HttpResponse<CommunityRecommendBean>> getRecommendRank(@HeaderMap Map<String, String> headers);

    @POST("api/Like/topRankList")
    l_2<HttpResponse<RankingListOfPostBean>> getRankingListOfPostByType(
            @HeaderMap Map<String, String> headers,
            @Body i0_2 body
    );

    @POST("/api/Topic/hotTopic")
    l_2<HttpResponse<List<TopicBean>>> getHotTopicList(@HeaderMap Map<String, String> headers);

    @POST("/api/Post/topPostList")
    l_2<HttpResponse<List<PostListBean>>> getTopPostList(@HeaderMap Map<String, String> headers);

    @POST("/api/Post/postList")
    l_2<HttpResponse<List<PostListBean>>> getPostList(@HeaderMap Map<String, String> headers,
                                                      @Body i0_2 body);

    @POST("/api/Post/postNewList")
    l_2<HttpResponse<List<PostListBean>>> getNewPostList(@HeaderMap Map<String, String> headers,
                                                         @Body i0_2 body);

    @POST("/api/User/followUserPost")
    l_2<HttpResponse<List<PostListBean>>> getFollowPostList(@HeaderMap Map<String, String> headers,
                                                            @Body i0_2 body);

    @POST("/api/Post/createPost")
    l_2<HttpResponse<PostListBean>> createPost(@HeaderMap Map<String, String> headers,
                                               @Body i0_2 body);

    @POST("/api/Post/postDetails")
    l_2<HttpResponse<PostListBean>> getPostDetail(@HeaderMap Map<String, String> headers,
                                                  @Body i0_2 body);

    @POST("/api/Post/postDetailsLike")
    l_2<HttpResponse<List<LikeBean>>> getPostDetailLikes(@HeaderMap Map<String, String> headers,
                                                         @Body i0_2 body);

    @POST("/api/Post/postDetailsComment")
    l_2<HttpResponse<List<CommentBean>>> getPostDetailComments(@HeaderMap Map<String, String> headers,
                                                               @Body i0_2 body);

    @POST("/api/Post/postDetailsCommentHots")
    l_2<HttpResponse<List<CommentBean>>> getHotComments(@HeaderMap Map<String, String> headers,
                                                        @Body i0_2 body);

    @POST("/api/Post/postDetailsCommentNews")
    l_2<HttpResponse<List<CommentBean>>> getNewComments(@HeaderMap Map<String, String> headers,
                                                        @Body i0_2 body);

    @POST("/api/Post/topCommentList")
    l_2<HttpResponse<List<CommentBean>>> getTopComments(@HeaderMap Map<String, String> headers,
                                                        @Body i0_2 body);

    /**
     * When the data is typed as Object, no bean is decoded. Callers get an untyped value and
     * should rely only on the response status.
     */
    @POST("/api/Post/recommendPost")
    l_2<HttpResponse<Object>> recommendPost(@HeaderMap Map<String, String> headers,
                                            @Body i0_2 body);

    /**
     * deletePost and dropPost post to different endpoints, deletePost and dropPost, so they are
     * not interchangeable.
     */
    @POST("/api/Post/deletePost")
    l_2<HttpResponse<Object>> deletePost(@HeaderMap Map<String, String> headers,
                                         @Body i0_2 body);

    @POST("/api/Like/createLike")
    l_2<HttpResponse<Object>> createLike(@HeaderMap Map<String, String> headers,
                                         @Body i0_2 body);

    @POST("/api/Like/cancelLike")
    l_2<HttpResponse<Object>> cancelLike(@HeaderMap Map<String, String> headers,
                                         @Body i0_2 body);

    /**
     * Whatever the name suggests, this posts to Comment/saveComment with the given body.
     */
    @POST("/api/Comment/saveComment")
    l_2<HttpResponse<Object>> setCommentTop(@HeaderMap Map<String, String> headers,
                                            @Body i0_2 body);

    @POST("/api/Comment/deleteComment")
    l_2<HttpResponse<Object>> deleteComment(@HeaderMap Map<String, String> headers,
                                            @Body i0_2 body);

    @POST("/api/Comment/createComment")
    l_2<HttpResponse<CommentBean>> createComment(@HeaderMap Map<String, String> headers,
                                                 @Body i0_2 body);

    @POST("/api/Vote/savePostVote")
    l_2<HttpResponse<PostListBean>> votePost(@HeaderMap Map<String, String> headers,
                                             @Body i0_2 body);

    @POST("/api/User/postList")
    l_2<HttpResponse<List<PostListBean>>> getPostListFromUser(@HeaderMap Map<String, String> headers,
                                                              @Body i0_2 body);

    @POST("/api/User/postHotList")
    l_2<HttpResponse<List<PostListBean>>> getPopularPostListFromUser(@HeaderMap Map<String, String> headers,
                                                                     @Body i0_2 body);

    @POST("/api/User/postHotInfo")
    l_2<HttpResponse<Object>> getPopularPostFromUser(@HeaderMap Map<String, String> headers,
                                                     @Body i0_2 body);

    /**
     * This goes through Post/deletePostComment, which is a different endpoint from
     * Comment/deleteComment used by deleteComment.
     */
    @POST("/api/Post/deletePostComment")
    l_2<HttpResponse<Object>> deleteCommentFromUser(@HeaderMap Map<String, String> headers,
                                                    @Body i0_2 body);

    @POST("api/Message/messageDelete")
    l_2<HttpResponse<Object>> deleteNoticeAndComment(@HeaderMap Map<String, String> headers,
                                                     @Body i0_2 body);

    @POST("/api/Topic/followTopic")
    l_2<HttpResponse<Object>> followTopic(@HeaderMap Map<String, String> headers,
                                          @Body i0_2 body);

    @POST("/api/Topic/followTopicList")
    l_2<HttpResponse<List<TopicBean>>> getFollowTopicList(@HeaderMap Map<String, String> headers,
                                                          @Body i0_2 body);

    /**
     * Unread message information comes back as InteractionStats, not as a community bean.
     */
    @POST("/api/Message/messageNoReadInfo")
    l_2<HttpResponse<InteractionStats>> getPostNotice(@HeaderMap Map<String, String> headers,
                                                      @Body i0_2 body);

    @POST("/api/Comment/commentList")
    l_2<HttpResponse<List<CommentBean>>> getCommentCommentList(@HeaderMap Map<String, String> headers,
                                                               @Body i0_2 body);

    @POST("/api/Comment/commentLike")
    l_2<HttpResponse<List<LikeBean>>> getCommentLikeList(@HeaderMap Map<String, String> headers,
                                                         @Body i0_2 body);

    @POST("/api/Comment/messageCommentList")
    l_2<HttpResponse<List<CommentBean>>> getMessageCommentList(@HeaderMap Map<String, String> headers,
                                                               @Body i0_2 body);

    @POST("/api/Comment/commentDetails")
    l_2<HttpResponse<CommentBean>> getCommentDetails(@HeaderMap Map<String, String> headers,
                                                     @Body i0_2 body);

    @POST("api/Post/postGiftList")
    l_2<HttpResponse<List<GiftDetailBean>>> getPostGiftDetail(@HeaderMap Map<String, String> headers,
                                                              @Body i0_2 body);

    @POST("/api/Post/reportPost")
    l_2<HttpResponse<Object>> reportPost(@HeaderMap Map<String, String> headers,
                                         @Body i0_2 body);

    @POST("/api/Comment/reportComment")
    l_2<HttpResponse<Object>> reportComment(@HeaderMap Map<String, String> headers,
                                            @Body i0_2 body);

    /**
     * This posts to Post/screenPost.
     */
    @POST("/api/Post/screenPost")
    l_2<HttpResponse<Object>> shieldPost(@HeaderMap Map<String, String> headers,
                                         @Body i0_2 body);

    /**
     * This posts to Post/movePost, so the body decides where the post goes.
     */
    @POST("/api/Post/movePost")
    l_2<HttpResponse<Object>> topicRemove(@HeaderMap Map<String, String> headers,
                                          @Body i0_2 body);

    /**
     * The result data is decoded as a string-to-string map. topTopicPost declares the same shape.
     */
    @POST("/api/Post/topPost")
    l_2<HttpResponse<Map<String, String>>> topPost(@HeaderMap Map<String, String> headers,
                                                   @Body i0_2 body);

    /**
     * No body is sent. This updates the follow-user info that getPostUnReadInfo reads from
     * User/followToUserInfo, where the data is decoded as a map of boolean flags.
     */
    @POST("/api/User/updateFollowToUserInfo")
    l_2<HttpResponse<Object>> updatePostUnReadInfo(@HeaderMap Map<String, String> headers);

    @POST("/api/User/followToUserInfo")
    l_2<HttpResponse<Map<String, Boolean>>> getPostUnReadInfo(@HeaderMap Map<String, String> headers);

    @POST("/api/Comment/messageCommentDetails")
    l_2<HttpResponse<CommentNoticeBean>> getCommentNoticeDetail(@HeaderMap Map<String, String> headers,
                                                                @Body i0_2 body);

    @POST("/api/Message/messageChangeRead")
    l_2<HttpResponse<Object>> haveRead(@HeaderMap Map<String, String> headers,
                                       @Body i0_2 body);

    @POST("/api/Message/messageList")
    l_2<HttpResponse<List<NoticeBean>>> getSquareNoticeList(@HeaderMap Map<String, String> headers,
                                                            @Body i0_2 body);

    @POST("api/Message/messageHead")
    l_2<HttpResponse<RecentStatusBean>> getRecentStatus(@HeaderMap Map<String, String> headers,
                                                        @Body i0_2 body);

    @POST("/api/Topic/topicList")
    l_2<HttpResponse<TopicListBean>> getTopicList(@HeaderMap Map<String, String> headers,
                                                  @Body i0_2 body);

    @POST("/api/Topic/searchTopicList")
    l_2<HttpResponse<List<TopicBean>>> searchTopic(@HeaderMap Map<String, String> headers,
                                                   @Body i0_2 body);

    @POST("/api/Topic/topicDetails")
    l_2<HttpResponse<TopicBean>> getTopicDetail(@HeaderMap Map<String, String> headers,
                                                @Body i0_2 body);

    @POST("/api/Topic/topicDetailsPost")
    l_2<HttpResponse<List<PostListBean>>> getTopicDetailPost(@HeaderMap Map<String, String> headers,
                                                             @Body i0_2 body);

    @POST("/api/Topic/topicFollowList")
    l_2<HttpResponse<List<User>>> getTopicFollowMemberList(@HeaderMap Map<String, String> headers,
                                                           @Body i0_2 body);

    @POST("/api/Topic/newSaveTopic")
    l_2<HttpResponse<Object>> newCreateTopic(@HeaderMap Map<String, String> headers,
                                             @Body i0_2 body);

    @POST("/api/Post/dropPost")
    l_2<HttpResponse<Object>> dropPost(@HeaderMap Map<String, String> headers,
                                       @Body i0_2 body);

    @POST("api/Rule/createPostPower")
    l_2<HttpResponse<CreatePostPermissionBean>> getCreatePostPermission(@HeaderMap Map<String, String> headers);

    @POST("/api/Topic/topTopicPost")
    l_2<HttpResponse<Map<String, String>>> topTopicPost(@HeaderMap Map<String, String> headers,
                                                        @Body i0_2 body);

    /**
     * Whatever the name suggests, this posts to Post/followPost.
     */
    @POST("/api/Post/followPost")
    l_2<HttpResponse<Object>> followUser(@HeaderMap Map<String, String> headers,
                                         @Body i0_2 body);

    @POST("/api/Post/readPost")
    l_2<HttpResponse<Object>> readPost(@HeaderMap Map<String, String> headers,
                                       @Body i0_2 body);

    /**
     * This posts to Post/commentPostAdmin, so the body carries the post and the permission to set.
     */
    @POST("/api/Post/commentPostAdmin")
    l_2<HttpResponse<Object>> setCommentingPermission(@HeaderMap Map<String, String> headers,
                                                      @Body i0_2 body);

    @POST("/api/Common/banned")
    l_2<HttpResponse<Object>> bannedSquare(@HeaderMap Map<String, String> headers,
                                           @Body i0_2 body);

    @POST("/api/Common/share")
    l_2<HttpResponse<Object>> shareCount(@HeaderMap Map<String, String> headers,
                                         @Body i0_2 body);


    //分享直播间
    @FormUrlEncoded
    @POST("/app/index.php?")
    l_2<HttpResponse<String>> shareCurrentRoom(@FieldMap Map<String, String> params);




}
