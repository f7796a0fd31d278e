/*
 * Declares the Retrofit endpoints for the app's form-style server script. Every method here POSTs
 * to the same path, /app/index.php, so the methods differ only in how the body is encoded and in
 * the type the reply's data is decoded into. Whatever tells the server which action to run must
 * therefore travel in the params map that the caller builds. Every method except functionPost
 * returns an RxJava Observable, which sends its request only when subscribed; functionPost returns
 * a Retrofit Call that the caller runs itself.
 */
package com.lorvofen.liaoba.api;

import com.lorvofen.base.net.response.HttpResponse;
import com.lorvofen.liaoba.bean.Bate;
import com.lorvofen.liaoba.bean.BlackMember;
import com.lorvofen.liaoba.bean.CashProportion;
import com.lorvofen.liaoba.bean.CommonConfigBean;
import com.lorvofen.liaoba.bean.CountryBean;
import com.lorvofen.liaoba.bean.CountryState;
import com.lorvofen.liaoba.bean.Recharge;
import com.lorvofen.liaoba.bean.SplashBean;
import com.lorvofen.liaoba.bean.mine.CustomerFeedbackBean;
import com.lorvofen.liaoba.bean.mine.FAQBean;
import com.lorvofen.liaoba.bean.mine.FaqDetailBean;
import com.lorvofen.liaoba.bean.mine.FeedBackType;
import com.lorvofen.liaoba.bean.mine.CustomerFeedbackBean.FeedbackBean;
import com.lorvofen.liaoba.bean.mine.FeedbackDetailBean;
import com.lorvofen.liaoba.bean.mine.OfficialProxyBean;
import com.lorvofen.liaoba.bean.mine.OfficialUserBean;
import com.lorvofen.liaoba.bean.mine.QuestionBean;
import com.lorvofen.liaoba.bean.mine.TransferAccountsAgentInfo;
import com.lorvofen.liaoba.bean.mine.VipPurchaseResult;
import com.lorvofen.liaoba.pay.WeChatParam;

import okhttp3.MultipartBody;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

/**
 * Since the URL never varies, calling a method whose declared result type does not match the reply
 * the server gives for those params still sends the request, then tries to decode the reply as the
 * wrong type.
 */
public interface CommonApi {


    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<CommonConfigBean>> getAppConfig(@FieldMap Map<String, String> params);


    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<CountryBean>>> getCountryList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<Bate>> getBate(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<CountryState>>> getCountryStateList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<String>> getCode(@FieldMap Map<String, String> params);


    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<HashMap<String, String>>> getTotalRechargeByTypeNew(@FieldMap Map<String, String> params);


    /**
     * getTransferList and the next method, getRechargeList, declare the same List<Recharge>
     * result, so only the params map decides which list comes back.
     */
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<Recharge>>> getTransferList(@FieldMap Map<String, String> params);


    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<Recharge>>> getRechargeList(@FieldMap Map<String, String> params);


    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<VipPurchaseResult>> getVipPurchase(@FieldMap Map<String, String> params);


    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<SplashBean>> getSplashInfo(@FieldMap Map<String, String> params);


    /**
     * A Call runs only through execute(), which blocks the calling thread, or through enqueue().
     * Each Call instance can run only once, so a retry needs clone().
     */
    @FormUrlEncoded
    @POST("/app/index.php?")
    Call<HttpResponse<String>> functionPost(@FieldMap Map<String, String> params);


    /**
     * postResult and the three methods after it build identical requests and differ only in the
     * data type read from the reply: String, Integer, a string map or a string list. The caller
     * must pick the one that matches the params it sends.
     */
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<String>> postResult(@FieldMap Map<String, String> params);


    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<Integer>> postResultForInt(@FieldMap Map<String, String> params);


    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<Map<String, String>>> potResultStringMap(@FieldMap Map<String, String> params);


    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<String>>> postResultStringArrayList(@FieldMap Map<String, String> params);


    @Multipart
    @POST("/app/index.php?")
    Observable<HttpResponse<String>> upLoadThumb(@Part MultipartBody.Part part,
                                          @QueryMap Map<String, String> params);


    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<BlackMember>> getSearchBlackUser(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<BlackMember>>> getBlackList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<Map<String, Integer>>> getSignInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<CashProportion>>> getTiXianList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<FeedBackType>>> getFeedBackTypeList(@FieldMap Map<String, String> params);

    /**
     * Returns the nested FeedbackBean items directly, whereas getFeedbackListByType further down
     * returns the enclosing CustomerFeedbackBean.
     */
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<FeedbackBean>>> getFeedbackList(@FieldMap Map<String, String> params);


    /**
     * The plural and singular official proxy calls decode different beans: OfficialProxyBean here
     * and OfficialUserBean in the next method.
     */
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<OfficialProxyBean>> getOfficialProxyUsers(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<OfficialUserBean>> getOfficialProxyUser(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<FeedbackDetailBean>> getFeedbackDetailById(@FieldMap Map<String, String> params);

    /**
     * getQuickReplyByType and getQuestionById share QuestionBean, one as a list and one as a
     * single item.
     */
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<QuestionBean>>> getQuickReplyByType(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<QuestionBean>> getQuestionById(@FieldMap Map<String, String> params);


    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<CustomerFeedbackBean>> getFeedbackListByType(@FieldMap Map<String, String> params);


    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<TransferAccountsAgentInfo>> getAgentAccountInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<FAQBean>>> getFAQList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<FaqDetailBean>> getFaqDetailById(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<String>>> checkUnReadNotification(@FieldMap Map<String, String> params);



    /** The WeChat Pay order for a recharge item (data decoded as WeChatParam). */
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<WeChatParam>> wechatRecharge(@FieldMap Map<String, String> params);
}
