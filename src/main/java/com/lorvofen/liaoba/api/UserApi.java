/*
 * Declares the HTTP calls for user-facing features such as login, profile, wallet, VIP, couple
 * (CP), gifts, transfers, friends and order appeals. Every method posts to the same path, so the
 * server can tell one action from another only by the fields in the map that the caller passes.
 * Each method differs only in the payload type, which decides how the reply's data is parsed into
 * HttpResponse. Retrofit turns each method into an Observable, and with its RxJava adapter the
 * request is sent when the Observable is subscribed to.
 */
package com.lorvofen.liaoba.api;

import com.lorvofen.base.net.response.HttpResponse;
import com.lorvofen.liaoba.bean.AliPayInfo;
import com.lorvofen.liaoba.bean.BackpackBean;
import com.lorvofen.liaoba.bean.CurrencyBean;
import com.lorvofen.liaoba.bean.GiftWall;
import com.lorvofen.liaoba.bean.Medals;
import com.lorvofen.liaoba.bean.MineUnReadCount;
import com.lorvofen.liaoba.bean.Record;
import com.lorvofen.liaoba.bean.SubPremiumDetail;
import com.lorvofen.liaoba.bean.TaskDetailBean;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;
import com.lorvofen.liaoba.bean.friend.FriendGreetBean;
import com.lorvofen.liaoba.bean.friend.FriendSquareBean;
import com.lorvofen.liaoba.bean.friend.NearbyDataBean;
import com.lorvofen.liaoba.bean.friend.ResponseListBean;
import com.lorvofen.liaoba.bean.mine.AccountBindInfo;
import com.lorvofen.liaoba.bean.mine.AccountInfo;
import com.lorvofen.liaoba.bean.mine.BackPacket;
import com.lorvofen.liaoba.bean.mine.BlessMessageBean;
import com.lorvofen.liaoba.bean.mine.BlessUser;
import com.lorvofen.liaoba.bean.mine.CoupleDetailBean;
import com.lorvofen.liaoba.bean.mine.CoupleProposeBroadcastBean;
import com.lorvofen.liaoba.bean.mine.CpPrivilegeBean;
import com.lorvofen.liaoba.bean.mine.CpRingsRankBean;
import com.lorvofen.liaoba.bean.mine.CpShopBean;
import com.lorvofen.liaoba.bean.mine.FriendNoticeBean;
import com.lorvofen.liaoba.bean.mine.LormeNexBean;
import com.lorvofen.liaoba.bean.mine.GuildNoticeBean;
import com.lorvofen.liaoba.bean.mine.HomeCoupleProposeBean;
import com.lorvofen.liaoba.bean.mine.InviterConditionBean;
import com.lorvofen.liaoba.bean.mine.InviterInfoBean;
import com.lorvofen.liaoba.bean.mine.NobleGiftPackBean;
import com.lorvofen.liaoba.bean.mine.OrderHallBean;
import com.lorvofen.liaoba.bean.mine.Promote;
import com.lorvofen.liaoba.bean.mine.PropItemBean;
import com.lorvofen.liaoba.bean.mine.RechargeConfig;
import com.lorvofen.liaoba.bean.mine.SVipDetailBean;
import com.lorvofen.liaoba.bean.mine.SVipInfoBean;
import com.lorvofen.liaoba.bean.mine.SpecialRelationInfo;
import com.lorvofen.liaoba.bean.mine.TransferBranchBean;
import com.lorvofen.liaoba.bean.mine.TransferBranchInfoBean;
import com.lorvofen.liaoba.bean.mine.TransferPremiumRecordDetail;
import com.lorvofen.liaoba.bean.mine.TransferRecord;
import com.lorvofen.liaoba.bean.mine.TransferRecordDetail;
import com.lorvofen.liaoba.bean.mine.UserAlbumBean;
import com.lorvofen.liaoba.bean.mine.UserLabelBean;
import com.lorvofen.liaoba.bean.mine.VipPurchaseResult;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

public interface UserApi {

    /**
     * 用户
     */
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<User>> userLogin(@FieldMap Map<String, String> params);

    /**
     * The reply's data is read as a plain string, so any structured result of the edit is not
     * parsed here. Callers normally act on the HttpResponse status alone.
     */
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<String>> userInfoEdit(@FieldMap Map<String, String> params);

    /**
     * This returns the same User type as the login and single-user calls, but parsed from a JSON
     * array. An empty array gives an empty list.
     */
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<User>>> getUserList(@FieldMap Map<String, String> params);

    /**
     * This shares its payload type with userLogin. Code that takes a User can handle the result of
     * either call.
     */
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<User>> getUserInfo(@FieldMap Map<String, String> params);

    /**
     * This is a catch-all for actions whose data is a string. The map alone picks which server
     * action runs, so one method can back many different requests.
     */
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<String>> postResult(@FieldMap Map<String, String> params);

    // post 返回字符串数组
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<String>>> postResultWithStringArray(@FieldMap Map<String, String> params);

    /**
     * The unread counts for the personal section are parsed into one MineUnReadCount object, not a
     * list.
     */
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<MineUnReadCount>> getMineUnReadCount(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<SpecialRelationInfo>> getSpecialRelation(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<InviterInfoBean>> getInviterInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<InviterConditionBean>> getInviterCondition(@FieldMap Map<String, String> params);

    /**
     * The recharge options come back as a single RechargeConfig object. Pair it with getCurrency
     * when a screen shows both the balance and what can be bought.
     */
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<RechargeConfig>> getRechargeConfig(@FieldMap Map<String, String> params);

    //获取货币余额
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<CurrencyBean>> getCurrency(@FieldMap Map<String, String> params);

    /**
     * This returns one AccountInfo. Record history is fetched separately by getRecordList, so a
     * screen needing both must issue two requests.
     */
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<AccountInfo>> getAccountInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<Record>>> getRecordList(@FieldMap Map<String, String> params);

    /**
     * 支付宝
     */
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<AliPayInfo>> getAliPayInfo(@FieldMap Map<String, String> params);

    //查询推广明细
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<Promote>> getPromoteDetail(@FieldMap Map<String, String> params);

    @POST("/app/index.php?")
    @FormUrlEncoded
    Observable<HttpResponse<List<FriendNoticeBean>>> getFriendNoticeList(@FieldMap Map<String, String> params);

    @POST("/app/index.php?")
    @FormUrlEncoded
    Observable<HttpResponse<List<GuildNoticeBean>>> getGuildNoticeList(@FieldMap Map<String, String> params);

    /**
     * 送礼物口袋
     */
    @POST("/app/index.php?")
    @FormUrlEncoded
    Observable<HttpResponse<List<BackpackBean>>> getGiftBackpack(@FieldMap Map<String, String> params);

    //任务
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<TaskDetailBean>> getTaskList(@FieldMap Map<String, String> params);

    /**
     * The medal wall and the gift wall below are separate requests, each with its own list type.
     */
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<Medals>>> getMedalsWallList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<GiftWall>>> getPersonGiftWall(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<UserLabelBean>>> getLabelList(@FieldMap Map<String, String> params);

    /**
     * SVIP
     */
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<SVipDetailBean>> getSVIPDetail(@FieldMap Map<String, String> params);

    /**
     * The purchase result has its own type, VipPurchaseResult, rather than the string used by
     * postResult. Whatever the server reports about the purchase is parsed into that type.
     */
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<VipPurchaseResult>> purchaseVip(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<LormeNexBean>> getLormeNexInfo(@FieldMap Map<String, String> params);

    /**
     * CP
     */
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<CoupleProposeBroadcastBean>> getCoupleList(@FieldMap Map<String, String> params);

    /**
     * Where getCoupleList parses its reply as one broadcast object, this parses one couple's
     * details. Neither call is read as a JSON array.
     */
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<CoupleDetailBean>> getCoupleDetail(@FieldMap Map<String, String> params);

    /**
     * Blessing users and blessing messages are two lists fetched by separate calls. Their element
     * types differ, so the two results cannot be swapped.
     */
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<BlessUser>>> getBlessList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<BlessMessageBean>>> getBlessMsgList(@FieldMap Map<String, String> params);

    /**
     * The couple prop mall comes back wrapped in one CpShopBean, while getPropMallList further
     * down returns a bare list of PropItemBean.
     */
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<CpShopBean>> getCpPropMallList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<ChatRoomOnlineMember>>> searchRoomUser(@FieldMap Map<String, String> params);

    /**
     * The result is the nested InviterInfoBean.User type. Looking an inviter up by code therefore
     * yields only the user part of what getInviterInfo returns.
     */
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<InviterInfoBean.User>> getInviterInfoByCode(@FieldMap Map<String, String> params);

    /**
     * 个人中心
     */
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<TransferBranchBean>> getTransferBranchInfo(@FieldMap Map<String, String> params);

    /**
     * One TransferRecordDetail object is returned here. getTransferPremiumRecord uses a separate
     * detail type.
     */
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<TransferRecordDetail>> getTransferRecordAnalytic(@FieldMap Map<String, String> params);

    /**
     * This and getAgentTransferRecord both parse into List<TransferRecord>. The form fields decide
     * which set of records the server sends.
     */
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<TransferRecord>>> getTransferRecordList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<TransferRecord>>> getAgentTransferRecord(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<AccountBindInfo>> getAccountBindInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<UserAlbumBean>>> getUserAlbumList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<CpRingsRankBean>>> getCpRingsList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<CpPrivilegeBean>> getCpPrivilegeData(@FieldMap Map<String, String> params);

    /**
     * The branch list is parsed as a list of TransferBranchInfoBean. getTransferBranchInfo returns
     * the single TransferBranchBean type instead.
     */
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<TransferBranchInfoBean>>> getTransferBranchList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<SubPremiumDetail>> getSubPremiumDetail(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<TransferPremiumRecordDetail>> getTransferPremiumRecord(@FieldMap Map<String, String> params);

    /**
     * Backpack items parse into BackPacket here, while getGiftBackpack uses BackpackBean. The two
     * types are not interchangeable.
     */
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<BackPacket>>> getBackPacket(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<PropItemBean>>> getPropMallList(@FieldMap Map<String, String> params);

    /**
     * 礼包
     */
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<NobleGiftPackBean>> getGiftPackInfo(@FieldMap Map<String, String> params);

    /**
     * Entries use the nested SVipInfoBean.Record type, not the top-level Record returned by
     * getRecordList.
     */
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<SVipInfoBean.Record>>> getSVIPPointsList(@FieldMap Map<String, String> params);

    /**
     * The data object is read into a map from string keys to string values. Callers look up each
     * recharge type by key and get null for any key the server omitted.
     */
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<HashMap<String, String>>> getTotalRechargeByTypeNew(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<HomeCoupleProposeBean>> getCoupleProposeInfoInDiscover(@FieldMap Map<String, String> params);

    /**
     * The greeting list arrives wrapped in ResponseListBean. greetFriend below returns a bare list
     * of the same element type.
     */
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<ResponseListBean<FriendGreetBean>>> getFriendGreetList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<FriendGreetBean>>> greetFriend(@FieldMap Map<String, String> params);

    /**
     * Nearby data is a single NearbyDataBean object, whereas the friend square below is a plain
     * JSON array.
     */
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<NearbyDataBean>> getNearbyListData(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<FriendSquareBean>>> getFriendSquare(@FieldMap Map<String, String> params);

    /**
     * This call and the detail call share OrderHallBean, so one list element and one detail reply
     * have the same shape.
     */
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<OrderHallBean>>> getOrderAppealList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<OrderHallBean>> getOrderAppealDetail(@FieldMap Map<String, String> params);

    @Multipart
    @POST("/app/index.php?")
    Observable<HttpResponse<String>> upLoadThumb(@Part MultipartBody.Part image, @QueryMap Map<String, String> params);

}
