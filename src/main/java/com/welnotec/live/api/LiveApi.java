/*
 * Declares the Retrofit calls of a live room, each a form-encoded POST whose fields the caller
 * puts in a map. Each call returns an RxJava Observable wrapping HttpResponse, so nothing is sent
 * until it is subscribed. Gson parses the data part into a bean of this package, the feature bean
 * package, or one of the three nested classes, and those classes accept either the snake_case or
 * the camelCase key.
 */
package com.welnotec.live.api;

import com.lorvofen.base.net.response.HttpResponse;
import com.lorvofen.feature.live.bean.LiveInfo;
import com.lorvofen.feature.live.bean.LiveRoomListItem;
import com.lorvofen.feature.live.bean.PkInfo;
import com.lorvofen.feature.live.bean.StartLiveInfo;
import com.welnotec.live.bean.LivePkSupporterBean;
import com.welnotec.live.bean.LiveUserBean;
import io.reactivex.Observable;
import java.util.List;
import java.util.Map;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Live-room calls ("room_live", "user" Api_name), posted like CommonApi.
 */
public interface LiveApi {

    /**
     * All methods share the path /app/index.php?, so the request the server runs depends only on
     * the fields in params. HttpResponse<Object> leaves the data part untyped for the caller.
     */
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<Object>> changeLiveStream(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<Object>> disconnectLinkApplyList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<Object>> endLive(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<LiveApi.FollowResult>> followLive(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<Object>> gatherUser(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<LiveApi.LinkApplyList>> getLinkApplyList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<LiveInfo>> getLiveInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<LivePkSupporterBean>> getLivePkSupporterRank(@FieldMap Map<String, String> params);

    /**
     * The data is a JSON array, and Gson builds the list from the element type LiveRoomListItem.
     */
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<LiveRoomListItem>>> getLiveRoomList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<LiveApi.UserAuth>> getLiveUserAuth(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<LiveUserBean>> getLiveUserDetailInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<LiveUserBean>> getLiveUserInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<LiveUserBean>>> getLiveUserList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<PkInfo>>> getPkingList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<Object>> liveRoomSet(@FieldMap Map<String, String> params);

    /**
     * postResult gets its data as a plain string rather than an object.
     */
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<String>> postResult(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<Object>> selectLiveGifts(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<StartLiveInfo>> startLive(@FieldMap Map<String, String> params);

    /** The answer to a follow: the server's message and number. */
    class FollowResult {
        /**
         * Gson fills this from error_msg or errorMsg. When neither key is present, the
         * empty-string initializer stays, because Gson builds these static nested classes through
         * their implicit no-argument constructor.
         */
        @com.google.gson.annotations.SerializedName(value = "error_msg", alternate = {"errorMsg"})
        public String errorMsg = "";
        /**
         * If the key is missing from the JSON, errorNo stays 0.
         */
        @com.google.gson.annotations.SerializedName(value = "error_no", alternate = {"errorNo"})
        public int errorNo;

        public String getErrorMsg() {
            return errorMsg;
        }

        public int getErrorNo() {
            return errorNo;
        }
    }

    /** The viewer's standing towards the anchor. */
    class UserAuth {
        @com.google.gson.annotations.SerializedName("status")
        public String status = "";
        /**
         * relation keeps the raw number the server sends, and it is 0 when absent.
         */
        @com.google.gson.annotations.SerializedName("relation")
        public int relation;

        public String getStatus() {
            return status;
        }

        public int getRelation() {
            return relation;
        }
    }

    /** A page of link (co-host) applications, with the viewer's own apply state. */
    class LinkApplyList {
        @com.google.gson.annotations.SerializedName(value = "is_apply", alternate = {"isApply"})
        public int isApply;
        @com.google.gson.annotations.SerializedName(value = "link_number", alternate = {"linkNumber"})
        public int linkNumber;
        /**
         * list has no initializer, so it is null when the key is absent and callers must check it
         * before iterating.
         */
        @com.google.gson.annotations.SerializedName("list")
        public List<LiveUserBean> list;

        /**
         * Returns the int as sent rather than a boolean.
         */
        public int isApply() {
            return isApply;
        }

        public int getLinkNumber() {
            return linkNumber;
        }

        public List<LiveUserBean> getList() {
            return list;
        }
    }
}
