/*
 * Declares Retrofit calls that all post a form to one path, each fixing the type its HttpResponse
 * data decodes into. The calls cover groups, group members, notices, questions and AV chat rooms.
 * Two nested classes give the shapes for two of these replies: MemberPage pairs a page of members
 * with admin and member counts, and MemberDetail pairs one member with skill records. As with the
 * other API interfaces, a call runs only when its Observable is subscribed to.
 */
package com.lorvofen.liaoba.api;

import com.lorvofen.base.net.response.HttpResponse;
import com.lorvofen.liaoba.bean.group.AVChatRoomBlackMemBean;
import com.lorvofen.liaoba.bean.group.AVChatRoomDetailBean;
import com.lorvofen.liaoba.bean.group.AVChatRoomOnlineDetailBean;
import com.lorvofen.liaoba.bean.group.AVChatRoomPropsDetailBean;
import com.lorvofen.liaoba.bean.group.AVChatRoomPropsUserBean;
import com.lorvofen.liaoba.bean.group.AVChatRoomStatisticsBean;
import com.lorvofen.liaoba.bean.group.GroupBean;
import com.lorvofen.liaoba.bean.group.GroupMemberBean;
import com.lorvofen.liaoba.bean.group.GroupNoticeBean;
import com.lorvofen.liaoba.bean.group.GroupQuestionBean;
import com.lorvofen.liaoba.bean.group.SkillRecordBean;
import io.reactivex.Observable;
import java.util.List;
import java.util.Map;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Group and group-chat calls ("group", "group_chat" Api_name), posted like CommonApi.
 */
public interface GroupApi {

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<AVChatRoomBlackMemBean>>> getAVChatRoomBlackList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<AVChatRoomDetailBean>> getAVChatRoomDetail(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<AVChatRoomOnlineDetailBean>> getAVChatRoomOnlineData(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<AVChatRoomPropsDetailBean>>> getAVChatRoomPropsDetail(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<AVChatRoomDetailBean>>> getAVChatRoomRecommend(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<AVChatRoomStatisticsBean>> getAVChatRoomStatistics(@FieldMap Map<String, String> params);

    /**
     * The reply decodes into the nested MemberDetail class, so it needs both a member object and
     * an array of skill records.
     */
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<GroupApi.MemberDetail>> getAVChatRoomUserDetail(@FieldMap Map<String, String> params);

    /**
     * The history comes back as String data, left for the caller to parse.
     */
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<String>> getAVGroupHistory(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<SkillRecordBean>>> getArenaSquareList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<GroupBean>> getGroupInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<GroupBean>>> getGroupList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<GroupMemberBean>> getGroupMember(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<GroupMemberBean>>> getGroupMembers(@FieldMap Map<String, String> params);

    /**
     * The reply decodes into the nested MemberPage class: one array of members plus the two
     * counts.
     */
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<GroupApi.MemberPage>> getGroupMembersByType(@FieldMap Map<String, String> params);

    /**
     * The data must be a JSON object whose values are arrays of groups; each JSON key becomes a
     * map key, and this interface fixes no key names.
     */
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<Map<String, List<GroupBean>>>> getMyGroupList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<GroupNoticeBean>>> getNoticeList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<GroupQuestionBean>>> getQuestionList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<String>> operateGroup(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<AVChatRoomPropsUserBean>> upgradeProps(@FieldMap Map<String, String> params);

    /** A page of members of one kind, with the group's admin and member counts. */
    class MemberPage {
        /**
         * The initializer keeps getList non-null when the key is absent, because Gson runs the
         * no-arg constructor; an explicit JSON null still replaces the list with null.
         */
        @com.google.gson.annotations.SerializedName(value = "list")
        public List<GroupMemberBean> list = new java.util.ArrayList<>();
        /**
         * Either spelling is read for each count; a missing count stays 0, so 0 cannot tell "none"
         * apart from "not sent".
         */
        @com.google.gson.annotations.SerializedName(value = "admin_count", alternate = {"adminCount"})
        public int adminCount;
        @com.google.gson.annotations.SerializedName(value = "member_count", alternate = {"memberCount"})
        public int memberCount;

        /**
         * Each getter returns the field itself, so a caller holding the list shares it with this
         * page.
         */
        public List<GroupMemberBean> getList() {
            return list;
        }

        public int getAdminCount() {
            return adminCount;
        }

        public int getMemberCount() {
            return memberCount;
        }
    }

    /** One member of a group chat and the skill (pk) records shown on the member card. */
    class MemberDetail {
        /**
         * These fields have no initializers: an absent key leaves memberInfo or pkInfo null, so
         * callers must check before use.
         */
        @com.google.gson.annotations.SerializedName(value = "member_info", alternate = {"memberInfo"})
        public GroupMemberBean memberInfo;
        @com.google.gson.annotations.SerializedName(value = "pk_info", alternate = {"pkInfo"})
        public List<SkillRecordBean> pkInfo;

        public GroupMemberBean getMemberInfo() {
            return memberInfo;
        }

        /**
         * Returns the list as decoded, which may be null or empty when the reply carries no skill
         * records.
         */
        public List<SkillRecordBean> getPkInfo() {
            return pkInfo;
        }
    }
}
