/*
 * Builds the signed request maps for common account features: SMS and email verification codes,
 * recharge and withdrawal lists, payments, blacklist changes, transfers, the splash screen and
 * help-center feedback. Every method copies the default fields from getDefaultParams, adds the
 * keys for one server action, usually an op value, and hands the map to an inherited
 * getRequestParamsMap, which sets the Api_name and signs the payload. Both SMS code builders read
 * and then reset the shared SMS_VERIFY_CODE, so a stored value goes out with one request only.
 */
package com.lorvofen.liaoba.model;

import android.text.TextUtils;

import app.util.AppHelper;

import java.util.List;
import java.util.Map;

public class CommonParamsMapUtils extends BaseParamsMapUtils {
    /**
     * Text appended before md5 in the sign of the SMS and email code requests, after the number or
     * address and the type digit.
     */
    public static String CODE_SECRET = "YOUR_CODE_SECRET";

    /**
     * Sent as session_id by the next SMS code request and then cleared; while it is empty, an
     * empty session_id is sent.
     */
    public static String SMS_VERIFY_CODE = "";

    /**
     * Requests a code for a given number. The sign is md5 of mobile, the digit 4 and CODE_SECRET
     * joined as text, so mobile 5551234 signs 55512344 followed by the secret; the type value 4
     * matches that digit.
     */
    public static Map<String, String> getCodeParamsWithLogin(int send_type, String mobile, String region_code) {
        Map<String, String> paramsMap = getDefaultParams();

        paramsMap.put("mobile", mobile);
        paramsMap.put("region", region_code);

        paramsMap.put("send_type", send_type + "");
        paramsMap.put("type", 4 + "");
        paramsMap.put("sign", AppHelper.md5(mobile + 4 + CODE_SECRET));
        paramsMap.put("device_token", AppHelper.getPushDeviceId());
        paramsMap.put("session_id", SMS_VERIFY_CODE);
        // Clearing here means a second code request sends an empty session_id unless the field is
        // set again in between.
        SMS_VERIFY_CODE = "";
        return getRequestParamsMap("send_sms", paramsMap);
    }

    /**
     * Requests a code without a number, for the account itself; the sign is md5 of 1 followed by
     * CODE_SECRET, matching type 1.
     */
    public static Map<String, String> getCodeParams(int send_type) {
        Map<String, String> paramsMap = getDefaultParams();
        paramsMap.put("type", 1 + "");
        paramsMap.put("send_type", send_type + "");
        paramsMap.put("sign", AppHelper.md5(1 + CODE_SECRET));
        paramsMap.put("device_token", AppHelper.getPushDeviceId());
        paramsMap.put("session_id", SMS_VERIFY_CODE);
        SMS_VERIFY_CODE = "";
        return getRequestParamsMap("send_sms", paramsMap);
    }

    /**
     * Code for the logged-in account's own number, sent as a plain SMS (send_type 0, as the
     * SMS choice of SmsSelectDialog).
     */
    public static Map<String, String> getCodeParams() {
        return getCodeParams(0);
    }

    //谷歌充值列表
    public static Map<String, String> getGooglePayRechargeList() {
        return getListParams("google_list");
    }

    //获取提现列表
    public static Map<String, String> getTiXianList() {
        return getListParams("tixian_list");
    }

    //获取国家码列表
    public static Map<String, String> getCountryListParams() {
        return getListParams("country_list");
    }

    //充值列表
    public static Map<String, String> getRechargeList() {
        return getListParams("recharge_list");
    }

    /**
     * Shared by the list getters above: all use Api_name list and differ only in op, for example
     * google_list or country_list.
     */
    public static Map<String, String> getListParams(String op) {
        Map<String, String> requestParams = getDefaultParams();
        requestParams.put("op", op);
        return getRequestParamsMap("list", requestParams);
    }

    //上报新用户
    public static Map<String, String> reportNewUser() {
        // Adds only op; the user id and token that identify who is reported come from the default
        // fields.
        Map<String, String> requestParams = getDefaultParams();
        requestParams.put("op", "invite_new_user");
        return getRequestParamsMap("index_collect_room", requestParams);
    }

    //谷歌支付
    public static Map<String, String> getGooglePayParams(String receipt, String product_id, String other_id) {
        // Sent under Api_name recharge with pay_type google_pay; the other payment builders below
        // share that Api_name and differ in pay_type and keys.
        Map<String, String> defaultParams = getDefaultParams();
        defaultParams.put("pay_type", "google_pay");
        defaultParams.put("receipt", receipt);
        defaultParams.put("product_id", product_id);
        defaultParams.put("other_id", other_id);
        return getRequestParamsMap("recharge", defaultParams);
    }

    //提现
    public static Map<String, String> getPutForwardParams(String id) {
        // No amount key is added; the request names the chosen entry by id.
        Map<String, String> defaultParams = getDefaultParams();
        defaultParams.put("id", id);
        return getRequestParamsMap("tixian", defaultParams);
    }

    public static Map<String, String> getBateParams() {
        Map<String, String> defaultParams = getDefaultParams();
        defaultParams.put("op", "bate_list");
        return getRequestParamsMap("list", defaultParams);
    }

    //获取问题库列表
    public static Map<String, String> getQuestionLibrary(int type, String select_language, int page) {
        // Numbers are turned into text because every payload value is a String; page is passed
        // through as given.
        Map<String, String> defaultParams = getDefaultParams();
        defaultParams.put("op", "question_bank");
        defaultParams.put("type", type + "");
        defaultParams.put("select_language", select_language);
        defaultParams.put("page", page + "");
        return getRequestParamsMap("index_center_service", defaultParams);
    }

    //获取提交反馈问题的问题列表
    public static Map<String, String> getFeedBackTypeListParams(String type) {
        Map<String, String> defaultParams = getDefaultParams();
        defaultParams.put("op", "complain_list");
        defaultParams.put("type", type);
        return getRequestParamsMap("list", defaultParams);
    }

    //反馈
    public static Map<String, String> toFeedback(String type, String question_des, String order_number, boolean is_video, String video_time, List<String> images) {
        Map<String, String> defaultParams = getDefaultParams();
        defaultParams.put("op", "submit");
        defaultParams.put("type", type);
        defaultParams.put("question_des", question_des);
        defaultParams.put("is_video", is_video ? "1" : "0");
        defaultParams.put("video_time", video_time);
        // order_number is included only when type is exactly "3"; a null type would throw
        // NullPointerException here.
        if (type.equals("3")) {
            defaultParams.put("order_number", order_number);
        }

        // images go in as a JSON array under images instead of a string value, through the
        // four-argument getRequestParamsMap.
        return getRequestParamsMap("index_center_service", defaultParams, "images", images);
    }

    //查询我的反馈列表
    public static Map<String, String> getFeedbackListByType(int type, int page, String order, String search) {
        // Filters the user's own feedback list; order and search are sent as given, even when
        // empty.
        Map<String, String> defaultParams = getDefaultParams();
        defaultParams.put("type", type + "");
        defaultParams.put("page", page + "");
        defaultParams.put("order", order);
        defaultParams.put("search", search);
        defaultParams.put("op", "refreeback");
        return getRequestParamsMap("index_center_service", defaultParams);
    }

    //根据反馈id查询反馈详情
    public static Map<String, String> getFeedbackDetailById(String type, String id, String op) {
        // The caller picks the op, so one builder serves several detail actions; the feedback id
        // is sent under qid.
        Map<String, String> defaultParams = getDefaultParams();
        defaultParams.put("qid", id);
        defaultParams.put("op", op);
        defaultParams.put("type", type);
        return getRequestParamsMap("index_center_service", defaultParams);
    }

    //查询反馈详情的问答库
    public static Map<String, String> getQusLibDetailById(String id) {
        Map<String, String> defaultParams = getDefaultParams();
        defaultParams.put("id", id);
        defaultParams.put("op", "question_bank_detail");
        return getRequestParamsMap("index_center_service", defaultParams);
    }

    //用户评价反馈
    public static Map<String, String> userEvaluation(String qid, String score) {
        Map<String, String> defaultParams = getDefaultParams();
        defaultParams.put("op", "FeedbackScore");
        defaultParams.put("qid", qid);
        defaultParams.put("score", score);
        return getRequestParamsMap("index_center_service", defaultParams);
    }

    //获取邮箱验证码
    public static Map<String, String> getEmailCodeParams(String mailbox) {
        Map<String, String> paramsMap = getDefaultParams();
        paramsMap.put("op", "sendmail");
        paramsMap.put("mailbox", mailbox);
        paramsMap.put("type", 3 + "");
        // The email code sign is md5 of the address, the digit 3 and CODE_SECRET, matching type 3.
        // Unlike the SMS builders it sends the push id as device_id and leaves SMS_VERIFY_CODE
        // untouched.
        paramsMap.put("sign", AppHelper.md5(mailbox + 3 + CODE_SECRET));
        paramsMap.put("device_id", AppHelper.getPushDeviceId());
        return getRequestParamsMap("send_sms", paramsMap);
    }

    //转账列表
    public static Map<String, String> getTransferListParams() {
        Map<String, String> paramsMap = getDefaultParams();
        paramsMap.put("op", "transfer_list");
        return getRequestParamsMap("list", paramsMap);
    }

    //转账记录
    public static Map<String, String> getTransferRecordListParams(int transfer_recordPage, int type) {
        Map<String, String> paramsMap = getDefaultParams();
        paramsMap.put("op", "transfer");
        // type chooses the record kind and is sent under get_type, beside the page number.
        paramsMap.put("get_type", type + "");
        paramsMap.put("page", transfer_recordPage + "");
        return getRequestParamsMap("list", paramsMap);
    }

    public static Map<String, String> getSplashInfo() {
        Map<String, String> paramsMap = getDefaultParams();
        paramsMap.put("op", "start_up_list");
        return getRequestParamsMap("index_find", paramsMap);
    }

    //查询是否有未读消息
    public static Map<String, String> checkUnRead(String type) {
        Map<String, String> paramsMap = getDefaultParams();
        paramsMap.put("op", "read");
        paramsMap.put("type", type);
        return getRequestParamsMap("index_center_service", paramsMap);
    }

    //黑名单
    public static Map<String, String> getPersonBlackList(int page) {
        Map<String, String> paramsMap = getDefaultParams();
        paramsMap.put("op", "black_list");
        paramsMap.put("page", page + "");
        return getRequestParamsMap("list", paramsMap);
    }

    //查询黑名单详情
    public static Map<String, String> getBlackListSearchParams(String user_no, int type, String room_id) {
        // Lookup under index_find; user_no, type and room_id are all sent as given.
        Map<String, String> paramsMap = getDefaultParams();
        paramsMap.put("op", "query_black");
        paramsMap.put("user_no", user_no);
        paramsMap.put("type", type + "");
        paramsMap.put("room_id", room_id);
        return getRequestParamsMap("index_find", paramsMap);
    }

    //添加黑名单
    public static Map<String, String> getAddBlackListParams(String black_id) {
        Map<String, String> paramsMap = getDefaultParams();
        paramsMap.put("black_id", black_id);
        // Adding and removing share op setblack and Api_name change_info; type 1 adds and type 2
        // removes.
        paramsMap.put("type", 1 + "");
        paramsMap.put("op", "setblack");
        return getRequestParamsMap("change_info", paramsMap);
    }

    //删除黑名单
    public static Map<String, String> getRemoveBlackListParams(String black_id) {
        Map<String, String> paramsMap = getDefaultParams();
        paramsMap.put("black_id", black_id);
        paramsMap.put("type", 2 + "");
        paramsMap.put("op", "setblack");
        return getRequestParamsMap("change_info", paramsMap);
    }

    //FAQ详情
    public static Map<String, String> getFAQDetailParams(String qid) {
        Map<String, String> paramsMap = getDefaultParams();
        paramsMap.put("op", "getfaqquestion");
        paramsMap.put("qid", qid);
        return getRequestParamsMap("index_center_service", paramsMap);
    }

    //FAQ列表
    public static Map<String, String> getFAQListParams(int page, String type) {
        Map<String, String> paramsMap = getDefaultParams();
        paramsMap.put("type", type);
        paramsMap.put("op", "faq");
        paramsMap.put("page", page + "");
        return getRequestParamsMap("index_center_service", paramsMap);
    }

    //用户反馈列表
    public static Map<String, String> getMyFAQListParams(String type, int selectedButt, int page) {
        Map<String, String> paramsMap = getDefaultParams();
        paramsMap.put("op", "myfeedback");
        // other_id and type are sent only when type is non-empty, so selectedButt is ignored for
        // an empty or null type.
        if (!TextUtils.isEmpty(type)) {
            paramsMap.put("other_id", type);
            paramsMap.put("type", selectedButt + "");
        }
        paramsMap.put("page", page + "");
        return getRequestParamsMap("index_center_service", paramsMap);
    }

    //提交登录帮助反馈
    public static Map<String, String> loginFeedback(String description, String contact, String phoneVersion, String phoneName, List<String> images, String type) {
        Map<String, String> paramsMap = getDefaultParams();
        paramsMap.put("op", "help_tips");
        paramsMap.put("contact", contact);
        paramsMap.put("description", description);
        paramsMap.put("phone_name", phoneName);
        paramsMap.put("phone_version", phoneVersion);
        paramsMap.put("type", type);
        // Sent under Api_name register, with images as a JSON array.
        return getRequestParamsMap("register", paramsMap, "images", images);
    }

    //查询用户常用快捷回复
    public static Map<String, String> getQuickReplyRecent(int quickPage) {
        Map<String, String> paramsMap = getDefaultParams();
        paramsMap.put("op", "feedback_history");
        paramsMap.put("page", quickPage + "");
        return getRequestParamsMap("index_center_service", paramsMap);
    }

    //回复反馈
    public static Map<String, String> replyFeedback(String id, String reply_desc, String reply_video_time, List<String> images) {
        // Gives the same default fields as the inherited getDefaultParams used elsewhere here; the
        // images go under reply_images, not images.
        Map<String, String> paramsMap = BaseParamsMapUtils.getDefaultParams();
        paramsMap.put("reply_desc", reply_desc);
        paramsMap.put("qid", id);
        paramsMap.put("reply_video_time", reply_video_time);
        paramsMap.put("op", "replyback");
        return getRequestParamsMap("index_center_service", paramsMap, "reply_images", images);
    }

    //上报活动分享
    public static Map<String, String> getReportActiveRankParams(int active_state) {
        Map<String, String> paramsMap = getDefaultParams();
        paramsMap.put("op", "share_number");
        paramsMap.put("process", active_state + "");
        return getRequestParamsMap("index_active_rank", paramsMap);
    }

    //微信充值参数
    public static Map<String, String> getWeChatRechargeParams(String weChatPkg, String id) {
        // The package id goes under id and the given id under other_id; the Alipay builder fills
        // the same keys.
        Map<String, String> paramsMap = getDefaultParams();
        paramsMap.put("pay_type", "wechat");
        paramsMap.put("id", weChatPkg);
        paramsMap.put("other_id", id);
        return getRequestParamsMap("recharge", paramsMap);
    }

    //支付宝充值参数
    public static Map<String, String> getAlipayRechargeParams(String alipayPkg, String id) {
        Map<String, String> paramsMap = getDefaultParams();
        paramsMap.put("pay_type", "alipay");
        paramsMap.put("other_id", id);
        paramsMap.put("id", alipayPkg);
        return getRequestParamsMap("recharge", paramsMap);
    }

    //代理充值参数
    public static Map<String, String> getRechargeByAgentParams(String id, String agentPkg) {
        // Argument order differs from the WeChat and Alipay builders: id comes first and goes
        // under other_id, while agentPkg goes under id.
        Map<String, String> paramsMap = getDefaultParams();
        paramsMap.put("pay_type", "agent_pay");
        paramsMap.put("other_id", id);
        paramsMap.put("id", agentPkg);
        return getRequestParamsMap("recharge", paramsMap);
    }

    //paypal支付
    public static Map<String, String> getPayPalParams(String charge_id, String other_id) {
        Map<String, String> defaultParams = getDefaultParams();
        // This builder sends charge_id instead of id, with pay_type set to the literal palpay.
        defaultParams.put("pay_type", "palpay");
        defaultParams.put("charge_id", charge_id);
        defaultParams.put("other_id", other_id);
        return getRequestParamsMap("recharge", defaultParams);
    }
}
