/*
 * Declares the Retrofit endpoints of the community features: topics and their categories, posts
 * and their comments, likes, votes, gifts, messages and moderation actions. Each method is a POST
 * whose reply is wrapped in HttpResponse and delivered through an RxJava Observable that sends the
 * request only when subscribed. shareCurrentRoom is the exception: it is form-encoded and targets
 * /app/index.php like CommonApi. No other call carries form fields. Instead, the caller supplies a
 * header map on every call and, for most calls, a ready-made RequestBody, so the interface itself
 * fixes neither the headers nor the body's media type.
 */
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

import okhttp3.RequestBody;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import bean.interaction.InteractionStats;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/**
 * Paths starting with a slash replace any path on the Retrofit base URL, while the few written as
 * api/... (topRank, topRankList, messageDelete, postGiftList, messageHead, createPostPower)
 * resolve relative to that path. Both forms reach the same endpoint only when the base URL's path
 * is the root.
 */
public interface CommunityApi {

    @POST("/api/Auth/getAccessToken")
    Observable<HttpResponse<AccessToken>> getVerification(@HeaderMap Map<String, String> header);

    /**
     * Decodes the same AccessToken type as getVerification and likewise takes only headers; the
     * two differ just in path.
     */
    @POST("/api/Auth/getRefreshToken")
    Observable<HttpResponse<AccessToken>> refreshVerification(@HeaderMap Map<String, String> headers);

    @POST("/api/User/info")
    Observable<HttpResponse<CommunityInfo>> getUserCommunityInfo(@HeaderMap Map<String, String> headers,
                                                          @Body RequestBody body);

    @POST("/api/Common/block")
    Observable<HttpResponse<Object>> blockUser(@HeaderMap Map<String, String> headers,
                                        @Body RequestBody body);

    @POST("/api/Topic/saveTopic")
    Observable<HttpResponse<Object>> createTopic(@HeaderMap Map<String, String> headers,
                                          @Body RequestBody body);

    /**
     * Two overloads share the myTopicList path and result type: this one sends an empty body, and
     * the next one sends a caller-built body.
     */
    @POST("/api/Topic/myTopicList")
    Observable<HttpResponse<List<TopicBean>>> getMyTopicList(@HeaderMap Map<String, String> headers);

    @POST("/api/Topic/myTopicList")
    Observable<HttpResponse<List<TopicBean>>> getMyTopicList(@HeaderMap Map<String, String> headers,
                                                      @Body RequestBody body);

    /**
     * Returns TopicBean items for the category selected by the body, whereas getTopicCate below
     * returns TopicCateBean items and takes no body.
     */
    @POST("/api/Topic/topicCateList")
    Observable<HttpResponse<List<TopicBean>>> getTopicListByCate(@HeaderMap Map<String, String> headers,
                                                          @Body RequestBody body);

    @POST("/api/Cate/cateList")
    Observable<HttpResponse<List<TopicCateBean>>> getTopicCate(@HeaderMap Map<String, String> headers);

    @POST("api/Like/topRank")
    Observable<HttpResponse<CommunityRecommendBean>> getRecommendRank(@HeaderMap Map<String, String> headers);

    @POST("api/Like/topRankList")
    Observable<HttpResponse<RankingListOfPostBean>> getRankingListOfPostByType(
            @HeaderMap Map<String, String> headers,
            @Body RequestBody body
    );

    /**
     * hotTopic and the following topPostList take headers only, so both are sent with an empty
     * body.
     */
    @POST("/api/Topic/hotTopic")
    Observable<HttpResponse<List<TopicBean>>> getHotTopicList(@HeaderMap Map<String, String> headers);

    @POST("/api/Post/topPostList")
    Observable<HttpResponse<List<PostListBean>>> getTopPostList(@HeaderMap Map<String, String> headers);

    /**
     * postList, postNewList and followUserPost below all decode List<PostListBean>, so one list
     * handler can take any of them; only the path and the body differ.
     */
    @POST("/api/Post/postList")
    Observable<HttpResponse<List<PostListBean>>> getPostList(@HeaderMap Map<String, String> headers,
                                                      @Body RequestBody body);

    @POST("/api/Post/postNewList")
    Observable<HttpResponse<List<PostListBean>>> getNewPostList(@HeaderMap Map<String, String> headers,
                                                         @Body RequestBody body);

    @POST("/api/User/followUserPost")
    Observable<HttpResponse<List<PostListBean>>> getFollowPostList(@HeaderMap Map<String, String> headers,
                                                            @Body RequestBody body);

    /**
     * createPost, getPostDetail and votePost return a single PostListBean, the same type as the
     * entries of the post lists.
     */
    @POST("/api/Post/createPost")
    Observable<HttpResponse<PostListBean>> createPost(@HeaderMap Map<String, String> headers,
                                               @Body RequestBody body);

    @POST("/api/Post/postDetails")
    Observable<HttpResponse<PostListBean>> getPostDetail(@HeaderMap Map<String, String> headers,
                                                  @Body RequestBody body);

    @POST("/api/Post/postDetailsLike")
    Observable<HttpResponse<List<LikeBean>>> getPostDetailLikes(@HeaderMap Map<String, String> headers,
                                                         @Body RequestBody body);

    /**
     * This call and the three after it all decode List<CommentBean> and differ only in path:
     * postDetailsComment, its Hots and News variants, and topCommentList.
     */
    @POST("/api/Post/postDetailsComment")
    Observable<HttpResponse<List<CommentBean>>> getPostDetailComments(@HeaderMap Map<String, String> headers,
                                                               @Body RequestBody body);

    @POST("/api/Post/postDetailsCommentHots")
    Observable<HttpResponse<List<CommentBean>>> getHotComments(@HeaderMap Map<String, String> headers,
                                                        @Body RequestBody body);

    @POST("/api/Post/postDetailsCommentNews")
    Observable<HttpResponse<List<CommentBean>>> getNewComments(@HeaderMap Map<String, String> headers,
                                                        @Body RequestBody body);

    @POST("/api/Post/topCommentList")
    Observable<HttpResponse<List<CommentBean>>> getTopComments(@HeaderMap Map<String, String> headers,
                                                        @Body RequestBody body);

    /**
     * Actions that declare HttpResponse<Object>, starting here, give the payload no declared
     * shape, so any data the server sends back reaches the caller untyped.
     */
    @POST("/api/Post/recommendPost")
    Observable<HttpResponse<Object>> recommendPost(@HeaderMap Map<String, String> headers,
                                            @Body RequestBody body);

    @POST("/api/Post/deletePost")
    Observable<HttpResponse<Object>> deletePost(@HeaderMap Map<String, String> headers,
                                         @Body RequestBody body);

    @POST("/api/Like/createLike")
    Observable<HttpResponse<Object>> createLike(@HeaderMap Map<String, String> headers,
                                         @Body RequestBody body);

    @POST("/api/Like/cancelLike")
    Observable<HttpResponse<Object>> cancelLike(@HeaderMap Map<String, String> headers,
                                         @Body RequestBody body);

    /**
     * Sends its body to Comment/saveComment and, like the neighbouring actions, declares an
     * untyped payload.
     */
    @POST("/api/Comment/saveComment")
    Observable<HttpResponse<Object>> setCommentTop(@HeaderMap Map<String, String> headers,
                                            @Body RequestBody body);

    @POST("/api/Comment/deleteComment")
    Observable<HttpResponse<Object>> deleteComment(@HeaderMap Map<String, String> headers,
                                            @Body RequestBody body);

    /**
     * Unlike the other comment actions, returns the created comment as a CommentBean.
     */
    @POST("/api/Comment/createComment")
    Observable<HttpResponse<CommentBean>> createComment(@HeaderMap Map<String, String> headers,
                                                 @Body RequestBody body);

    @POST("/api/Vote/savePostVote")
    Observable<HttpResponse<PostListBean>> votePost(@HeaderMap Map<String, String> headers,
                                             @Body RequestBody body);

    /**
     * User-scoped post lists: postList and postHotList both decode List<PostListBean>, while
     * postHotInfo after them returns an untyped payload.
     */
    @POST("/api/User/postList")
    Observable<HttpResponse<List<PostListBean>>> getPostListFromUser(@HeaderMap Map<String, String> headers,
                                                              @Body RequestBody body);

    @POST("/api/User/postHotList")
    Observable<HttpResponse<List<PostListBean>>> getPopularPostListFromUser(@HeaderMap Map<String, String> headers,
                                                                     @Body RequestBody body);

    @POST("/api/User/postHotInfo")
    Observable<HttpResponse<Object>> getPopularPostFromUser(@HeaderMap Map<String, String> headers,
                                                     @Body RequestBody body);

    /**
     * Deletes through Post/deletePostComment, a different path from the deleteComment method
     * above, which uses Comment/deleteComment.
     */
    @POST("/api/Post/deletePostComment")
    Observable<HttpResponse<Object>> deleteCommentFromUser(@HeaderMap Map<String, String> headers,
                                                    @Body RequestBody body);

    @POST("api/Message/messageDelete")
    Observable<HttpResponse<Object>> deleteNoticeAndComment(@HeaderMap Map<String, String> headers,
                                                     @Body RequestBody body);

    @POST("/api/Topic/followTopic")
    Observable<HttpResponse<Object>> followTopic(@HeaderMap Map<String, String> headers,
                                          @Body RequestBody body);

    @POST("/api/Topic/followTopicList")
    Observable<HttpResponse<List<TopicBean>>> getFollowTopicList(@HeaderMap Map<String, String> headers,
                                                          @Body RequestBody body);

    /**
     * The unread information decodes into InteractionStats, imported from the bean.interaction
     * package rather than the app's own bean packages.
     */
    @POST("/api/Message/messageNoReadInfo")
    Observable<HttpResponse<InteractionStats>> getPostNotice(@HeaderMap Map<String, String> headers,
                                                      @Body RequestBody body);

    /**
     * commentList and commentLike reuse the CommentBean and LikeBean types that the post-detail
     * comment and like calls decode.
     */
    @POST("/api/Comment/commentList")
    Observable<HttpResponse<List<CommentBean>>> getCommentCommentList(@HeaderMap Map<String, String> headers,
                                                               @Body RequestBody body);

    @POST("/api/Comment/commentLike")
    Observable<HttpResponse<List<LikeBean>>> getCommentLikeList(@HeaderMap Map<String, String> headers,
                                                         @Body RequestBody body);

    @POST("/api/Comment/messageCommentList")
    Observable<HttpResponse<List<CommentBean>>> getMessageCommentList(@HeaderMap Map<String, String> headers,
                                                               @Body RequestBody body);

    @POST("/api/Comment/commentDetails")
    Observable<HttpResponse<CommentBean>> getCommentDetails(@HeaderMap Map<String, String> headers,
                                                     @Body RequestBody body);

    /**
     * postGiftList is another relative path; it decodes a list of GiftDetailBean.
     */
    @POST("api/Post/postGiftList")
    Observable<HttpResponse<List<GiftDetailBean>>> getPostGiftDetail(@HeaderMap Map<String, String> headers,
                                                              @Body RequestBody body);

    @POST("/api/Post/reportPost")
    Observable<HttpResponse<Object>> reportPost(@HeaderMap Map<String, String> headers,
                                         @Body RequestBody body);

    @POST("/api/Comment/reportComment")
    Observable<HttpResponse<Object>> reportComment(@HeaderMap Map<String, String> headers,
                                            @Body RequestBody body);

    /**
     * shieldPost posts to Post/screenPost and topicRemove below posts to Post/movePost. Both send
     * a caller-built body and get an untyped reply.
     */
    @POST("/api/Post/screenPost")
    Observable<HttpResponse<Object>> shieldPost(@HeaderMap Map<String, String> headers,
                                         @Body RequestBody body);

    @POST("/api/Post/movePost")
    Observable<HttpResponse<Object>> topicRemove(@HeaderMap Map<String, String> headers,
                                          @Body RequestBody body);

    /**
     * topPost and topTopicPost further down decode their reply as a string-to-string map instead
     * of Object.
     */
    @POST("/api/Post/topPost")
    Observable<HttpResponse<Map<String, String>>> topPost(@HeaderMap Map<String, String> headers,
                                                   @Body RequestBody body);

    /**
     * Pairs with getPostUnReadInfo below: this call uses User/updateFollowToUserInfo and the other
     * uses User/followToUserInfo. The reading side decodes a string-to-Boolean map, and neither
     * call sends a body.
     */
    @POST("/api/User/updateFollowToUserInfo")
    Observable<HttpResponse<Object>> updatePostUnReadInfo(@HeaderMap Map<String, String> headers);

    @POST("/api/User/followToUserInfo")
    Observable<HttpResponse<Map<String, Boolean>>> getPostUnReadInfo(@HeaderMap Map<String, String> headers);

    @POST("/api/Comment/messageCommentDetails")
    Observable<HttpResponse<CommentNoticeBean>> getCommentNoticeDetail(@HeaderMap Map<String, String> headers,
                                                                @Body RequestBody body);

    /**
     * haveRead sends its body to Message/messageChangeRead and gets an untyped reply.
     */
    @POST("/api/Message/messageChangeRead")
    Observable<HttpResponse<Object>> haveRead(@HeaderMap Map<String, String> headers,
                                       @Body RequestBody body);

    /**
     * messageList returns NoticeBean items, while messageHead below, written without a leading
     * slash, returns a single RecentStatusBean.
     */
    @POST("/api/Message/messageList")
    Observable<HttpResponse<List<NoticeBean>>> getSquareNoticeList(@HeaderMap Map<String, String> headers,
                                                            @Body RequestBody body);

    @POST("api/Message/messageHead")
    Observable<HttpResponse<RecentStatusBean>> getRecentStatus(@HeaderMap Map<String, String> headers,
                                                        @Body RequestBody body);

    /**
     * topicList decodes a single TopicListBean, whereas searchTopicList returns a bare
     * List<TopicBean>.
     */
    @POST("/api/Topic/topicList")
    Observable<HttpResponse<TopicListBean>> getTopicList(@HeaderMap Map<String, String> headers,
                                                  @Body RequestBody body);

    @POST("/api/Topic/searchTopicList")
    Observable<HttpResponse<List<TopicBean>>> searchTopic(@HeaderMap Map<String, String> headers,
                                                   @Body RequestBody body);

    @POST("/api/Topic/topicDetails")
    Observable<HttpResponse<TopicBean>> getTopicDetail(@HeaderMap Map<String, String> headers,
                                                @Body RequestBody body);

    @POST("/api/Topic/topicDetailsPost")
    Observable<HttpResponse<List<PostListBean>>> getTopicDetailPost(@HeaderMap Map<String, String> headers,
                                                             @Body RequestBody body);

    /**
     * topicFollowList decodes a list of the app-wide User bean rather than a bean from the
     * community package.
     */
    @POST("/api/Topic/topicFollowList")
    Observable<HttpResponse<List<User>>> getTopicFollowMemberList(@HeaderMap Map<String, String> headers,
                                                           @Body RequestBody body);

    /**
     * newSaveTopic is a separate path from the saveTopic path that createTopic uses. Both take a
     * caller-built body and return an untyped payload.
     */
    @POST("/api/Topic/newSaveTopic")
    Observable<HttpResponse<Object>> newCreateTopic(@HeaderMap Map<String, String> headers,
                                             @Body RequestBody body);

    /**
     * dropPost is a separate path from deletePost; each sends the caller's body unchanged.
     */
    @POST("/api/Post/dropPost")
    Observable<HttpResponse<Object>> dropPost(@HeaderMap Map<String, String> headers,
                                       @Body RequestBody body);

    /**
     * Header-only and written without a leading slash; decodes into CreatePostPermissionBean.
     */
    @POST("api/Rule/createPostPower")
    Observable<HttpResponse<CreatePostPermissionBean>> getCreatePostPermission(@HeaderMap Map<String, String> headers);

    @POST("/api/Topic/topTopicPost")
    Observable<HttpResponse<Map<String, String>>> topTopicPost(@HeaderMap Map<String, String> headers,
                                                        @Body RequestBody body);

    /**
     * followUser sends its body to Post/followPost.
     */
    @POST("/api/Post/followPost")
    Observable<HttpResponse<Object>> followUser(@HeaderMap Map<String, String> headers,
                                         @Body RequestBody body);

    @POST("/api/Post/readPost")
    Observable<HttpResponse<Object>> readPost(@HeaderMap Map<String, String> headers,
                                       @Body RequestBody body);

    /**
     * commentPostAdmin, Common/banned and Common/share all send the caller's body and declare
     * untyped replies.
     */
    @POST("/api/Post/commentPostAdmin")
    Observable<HttpResponse<Object>> setCommentingPermission(@HeaderMap Map<String, String> headers,
                                                      @Body RequestBody body);

    @POST("/api/Common/banned")
    Observable<HttpResponse<Object>> bannedSquare(@HeaderMap Map<String, String> headers,
                                           @Body RequestBody body);

    @POST("/api/Common/share")
    Observable<HttpResponse<Object>> shareCount(@HeaderMap Map<String, String> headers,
                                         @Body RequestBody body);


    //分享直播间
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<String>> shareCurrentRoom(@FieldMap Map<String, String> params);




}
