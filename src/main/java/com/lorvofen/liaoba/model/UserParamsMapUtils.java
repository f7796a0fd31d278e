/*
 * Builds the string-to-string parameter maps sent by the app's account, login, profile, task, prop
 * and moderation requests. Every method takes a fresh map from BaseParamsMapUtils.getDefaultParams
 * and adds its own keys, usually an "op" value naming the action. It then passes that map and a
 * fixed request name to BaseParamsMapUtils.getRequestParamsMap and returns the result. The class
 * keeps no fields, so the methods share no state and can be called in any order; the only outside
 * values come from AppHelper, NetWorkApi.CHANNEL and BaseApplication.advertisingId, each read at
 * call time. Numbers become strings by concatenation with "", so page 3 is sent as "3".
 */
package com.lorvofen.liaoba.model;

import android.text.TextUtils;

import com.lorvofen.liaoba.api.NetWorkApi;
import com.lorvofen.liaoba.common.base.BaseApplication;

import app.util.AppHelper;

import java.util.Map;

/**
 * Holds only static builders and no instance state, so nothing needs to be created or set up
 * before a builder is called.
 */
public class UserParamsMapUtils extends BaseParamsMapUtils {

  /**
   * The caller's op is passed through unchanged, so this one builder covers every paged "friends"
   * list a caller names; the page is stringified, e.g. 2 becomes "2".
   */
  public static Map<String, String> getCommonUserListParams(int page, String op) {
    Map<String, String> map = BaseParamsMapUtils.getDefaultParams();
    map.put("page", page + "");
    map.put("op", op);
    return BaseParamsMapUtils.getRequestParamsMap("friends", map);
  }

  /**
   * Follow and unfollow share op "operation_follow": true sends type "1", false sends "2", and the
   * target id goes under "follow". getAfterStatusParams encodes its flag as "1"/"0" instead, so
   * the two encodings must not be mixed up.
   */
  public static Map<String, String> getFollowParams(String userId, boolean isFollow) {
    Map<String, String> map = BaseParamsMapUtils.getDefaultParams();
    map.put("op", "operation_follow");
    map.put("follow", userId);
    map.put("type", isFollow ? "1" : "2");
    return BaseParamsMapUtils.getRequestParamsMap("friends", map);
  }

  // 手机号注册
  public static Map<String, String> getRegisterParams(String mobile, String pwd, String vCode,
      String superiorId, String roomId, long errorCode, String errorMsg) {
    // Besides the typed fields, registration adds the stored openinstall superior and room ids
    // (read through AppHelper.getString with the default given in the call), the channel from
    // NetWorkApi and the turing error pair. The long errorCode is stringified, so -1 is sent as
    // "-1".
    Map<String, String> map = BaseParamsMapUtils.getDefaultParams();
    map.put("op", "mobile");
    map.put("mobile", mobile);
    map.put("password", pwd);
    map.put("code", vCode);
    map.put("region", superiorId);
    map.put("superior", AppHelper.getString("openinstall_super_id", ""));
    map.put("room_id", AppHelper.getString("openinstall_room_id", ""));
    map.put("channel", NetWorkApi.CHANNEL);
    map.put("device_token", roomId);
    map.put("turing_error_code", errorCode + "");
    map.put("turing_error_info", errorMsg);
    return BaseParamsMapUtils.getRequestParamsMap("register", map);
  }

  // 绑定手机号
  public static Map<String, String> getMobileBindParams(String account, String vCode, String rCode,
      String originalPwd) {
    // Each argument is stored as given, with no checks here, so any validation of the number, code
    // or password has to happen before this call.
    Map<String, String> map = BaseParamsMapUtils.getDefaultParams();
    map.put("op", "setmobile");
    map.put("mobile", account);
    map.put("code", vCode);
    map.put("password", originalPwd);
    map.put("region", rCode);
    return BaseParamsMapUtils.getRequestParamsMap("change_info", map);
  }

  // 绑定邮箱
  public static Map<String, String> getMailAccountBindNewParams(String emailAccount, String vCode,
      String newPwd) {
    // Uses the same keys as getMailAccountForgetPwdParams (mailbox, code, password); only op
    // "setmailbox" tells the two requests apart.
    Map<String, String> map = BaseParamsMapUtils.getDefaultParams();
    map.put("op", "setmailbox");
    map.put("mailbox", emailAccount);
    map.put("code", vCode);
    map.put("password", newPwd);
    return BaseParamsMapUtils.getRequestParamsMap("change_info", map);
  }

  @Deprecated
  public static Map<String, String> getMailAccountBindParams(int type, String open_id, String pwd) {
    // Sends a password with op "bindaccount". getThirdAccountBindParams uses the same op but sends
    // a union id and an access token instead of a password.
    Map<String, String> map = BaseParamsMapUtils.getDefaultParams();
    map.put("op", "bindaccount");
    map.put("type", type + "");
    map.put("third_id", open_id);
    map.put("password", pwd);
    return BaseParamsMapUtils.getRequestParamsMap("change_info", map);
  }

  //绑定第三方账号
  public static Map<String, String> getThirdAccountBindParams(int type, String open_id,
      String vCode, String uionId) {
    // The int type is stringified, e.g. 1 becomes "1", and the token argument named vCode is sent
    // as access_token next to the open id and union id.
    Map<String, String> map = BaseParamsMapUtils.getDefaultParams();
    map.put("op", "bindaccount");
    map.put("type", type + "");
    map.put("third_id", open_id);
    map.put("union_id", uionId);
    map.put("access_token", vCode);
    return BaseParamsMapUtils.getRequestParamsMap("change_info", map);
  }

  // 获取绑定列表
  public static Map<String, String> getThirdAccountHadBindParams() {
    // Adds only op "bind_list" and goes under the "list" request, unlike the binding and unbinding
    // builders, which use "change_info".
    Map<String, String> map = BaseParamsMapUtils.getDefaultParams();
    map.put("op", "bind_list");
    return BaseParamsMapUtils.getRequestParamsMap("list", map);
  }

  // 邮箱忘记密码
  public static Map<String, String> getMailAccountForgetPwdParams(String email, String vCode,
      String newPwd) {
    // The key set matches getMailAccountBindNewParams exactly, so op "forgotpassword" alone
    // selects the reset path.
    Map<String, String> map = BaseParamsMapUtils.getDefaultParams();
    map.put("op", "forgotpassword");
    map.put("mailbox", email);
    map.put("code", vCode);
    map.put("password", newPwd);
    return BaseParamsMapUtils.getRequestParamsMap("change_info", map);
  }

  // 通过验证码修改密码
  public static Map<String, String> getPwdChangeParams(String vCode, String newPwd) {
    // getForgetPwdParams uses the same op "setpassword", so the two maps differ only in whether a
    // "mobile" key is present.
    Map<String, String> map = BaseParamsMapUtils.getDefaultParams();
    map.put("op", "setpassword");
    map.put("code", vCode);
    map.put("password", newPwd);
    return BaseParamsMapUtils.getRequestParamsMap("change_info", map);
  }

  // 通过旧密码修改密码
  public static Map<String, String> getPwdChange2Params(String originalPwd, String newPwd) {
    // Unlike the code-based change, this map carries "old_password" and "new_password" under op
    // "newpassword" and holds no verification code.
    Map<String, String> map = BaseParamsMapUtils.getDefaultParams();
    map.put("op", "newpassword");
    map.put("old_password", originalPwd);
    map.put("new_password", newPwd);
    return BaseParamsMapUtils.getRequestParamsMap("change_info", map);
  }

  // 手机号忘记密码
  public static Map<String, String> getForgetPwdParams(String areaCode, String mobile, String vCode) {
    Map<String, String> map = BaseParamsMapUtils.getDefaultParams();
    map.put("op", "setpassword");
    map.put("code", vCode);
    map.put("password", mobile);
    map.put("mobile", areaCode);
    return BaseParamsMapUtils.getRequestParamsMap("change_info", map);
  }

  // 根据IP定位地区
  public static Map<String, String> changeAreaByIp() {
    Map<String, String> map = BaseParamsMapUtils.getDefaultParams();
    map.put("op", "get_geoip2");
    // Language code of the current app locale from AppHelper, e.g. "en" or "tr".
    String language = AppHelper.getCurrentLocale().getLanguage();
    // Only the five listed codes pass through; anything else, such as "fr" or "zh", is replaced
    // with "ar". Java's Locale can report Indonesian as "in" rather than "id", so both codes are
    // listed to keep that language either way.
    switch (language) {
      case "tr":
      case "id":
      case "en":
      case "ar":
      case "in":
        break;
      default:
        language = "ar";
        break;
    }
    map.put("language", language);
    // The IP lookup shares the "register" request with phone registration and is told apart by op
    // "get_geoip2".
    return BaseParamsMapUtils.getRequestParamsMap("register", map);
  }

  // 绑定支付宝
  public static Map<String, String> getBindAliPayParams(String userName, String aliUserId,
      String account) {
    // The three arguments fill the keys name, alipay_number and code, in that order.
    Map<String, String> map = BaseParamsMapUtils.getDefaultParams();
    map.put("op", "setalipay");
    map.put("name", userName);
    map.put("alipay_number", aliUserId);
    map.put("code", account);
    return BaseParamsMapUtils.getRequestParamsMap("change_info", map);
  }

  // 上传头像
  public static Map<String, String> getUpLoadThumbParams(String name) {
    // The map carries only the given name string under "image_url", not any image bytes, and goes
    // to "change_user" rather than "change_info".
    Map<String, String> map = BaseParamsMapUtils.getDefaultParams();
    map.put("op", "avatar_new");
    map.put("image_url", name);
    return BaseParamsMapUtils.getRequestParamsMap("change_user", map);
  }

  // 解绑第三方账号
  public static Map<String, String> getAccountUnBindParams(int type, String vCode) {
    // The int type is stringified, e.g. 2 becomes "2", and is sent together with the verification
    // code under op "unbindaccount".
    Map<String, String> map = BaseParamsMapUtils.getDefaultParams();
    map.put("op", "unbindaccount");
    map.put("type", type + "");
    map.put("code", vCode);
    return BaseParamsMapUtils.getRequestParamsMap("change_info", map);
  }

  // 获取支付宝信息
  public static Map<String, String> getAliPayParams() {
    // Read-only counterpart to getBindAliPayParams: it is sent under "list" with op "alipay_info"
    // and takes no arguments.
    Map<String, String> map = BaseParamsMapUtils.getDefaultParams();
    map.put("op", "alipay_info");
    return BaseParamsMapUtils.getRequestParamsMap("list", map);
  }

  public static Map<String, String> getTestMobileParams(String account, String superiorId) {
    Map<String, String> map = BaseParamsMapUtils.getDefaultParams();
    map.put("op", "setcode");
    map.put("code", account);
    map.put("number", superiorId);
    return BaseParamsMapUtils.getRequestParamsMap("change_info", map);
  }

  // 意见反馈
  public static Map<String, String> getFeedBackParams(String userId, String edtContent, String code,
      String mobile, String content, String path) {
    // Packs six caller strings into feed_id, text, feed_number, other_id, room_id and thumb, in
    // argument order, so the path argument ends up under thumb.
    Map<String, String> map = BaseParamsMapUtils.getDefaultParams();
    map.put("op", "setfeedback");
    map.put("feed_id", userId);
    map.put("text", edtContent);
    map.put("feed_number", code);
    map.put("other_id", mobile);
    map.put("room_id", content);
    map.put("thumb", path);
    return BaseParamsMapUtils.getRequestParamsMap("change_info", map);
  }

  // 累计充值
  public static Map<String, String> getTotalRechargeParams() {
    // This request selects its data with a "type" key rather than "op". getRecordList sends the
    // same "record" request with a caller-chosen type and a page.
    Map<String, String> map = BaseParamsMapUtils.getDefaultParams();
    map.put("type", "total_recharge");
    return BaseParamsMapUtils.getRequestParamsMap("record", map);
  }

  // 手机号登录
  public static Map<String, String> getUserLoginMobileParams(String mobile, String password,
      String region, String roomId, long errorCode, String errorMsg) {
    // Phone login reads the push id from AppHelper and the static BaseApplication.advertisingId at
    // this moment, so whatever that field holds then is sent. Unlike the third-party logins below,
    // it adds no superior, room_id or channel keys.
    Map<String, String> map = BaseParamsMapUtils.getDefaultParams();
    map.put("op", "mobile");
    map.put("mobile", mobile);
    map.put("password", password);
    map.put("region", region);
    map.put("push_id", AppHelper.getPushDeviceId());
    map.put("ad_id", BaseApplication.advertisingId);
    map.put("device_token", roomId);
    map.put("turing_error_code", errorCode + "");
    map.put("turing_error_info", errorMsg);
    return BaseParamsMapUtils.getRequestParamsMap("login_new", map);
  }

  // 邮箱登录
  public static Map<String, String> getUserLoginMailParams(String mailbox, String password,
      String roomId, long errorCode, String errorMsg) {
    // Email login reuses op "mobile". It is set apart from phone login by type "1", by putting the
    // mailbox under the "mobile" key, and by having no region key.
    Map<String, String> map = BaseParamsMapUtils.getDefaultParams();
    map.put("op", "mobile");
    map.put("type", "1");
    map.put("mobile", mailbox);
    map.put("password", password);
    map.put("push_id", AppHelper.getPushDeviceId());
    map.put("ad_id", BaseApplication.advertisingId);
    map.put("device_token", roomId);
    map.put("turing_error_code", errorCode + "");
    map.put("turing_error_info", errorMsg);
    return BaseParamsMapUtils.getRequestParamsMap("login_new", map);
  }

  // facebook登录
  public static Map<String, String> getFacebookLoginParams(String open_id, String token,
      String roomId, long errorCode, String errorMsg) {
    // The Facebook, Google, QQ, WeChat and Snapchat builders all send the same tail: push and ad
    // ids, stored openinstall ids, channel, device token and turing error pair. They differ in op
    // and in the key that carries the platform id, which is face_id here.
    Map<String, String> map = BaseParamsMapUtils.getDefaultParams();
    map.put("op", "facebook");
    map.put("face_id", open_id);
    map.put("access_token", token);
    map.put("push_id", AppHelper.getPushDeviceId());
    map.put("ad_id", BaseApplication.advertisingId);
    map.put("superior", AppHelper.getString("openinstall_super_id", ""));
    map.put("room_id", AppHelper.getString("openinstall_room_id", ""));
    map.put("channel", NetWorkApi.CHANNEL);
    map.put("device_token", roomId);
    map.put("turing_error_code", errorCode + "");
    map.put("turing_error_info", errorMsg);
    return BaseParamsMapUtils.getRequestParamsMap("login_new", map);
  }

  // google登录
  public static Map<String, String> getGoogleLoginParams(String open_id, String token,
      String roomId, long errorCode, String errorMsg) {
    // Identical to the Facebook builder except for op "google" and the "google_id" key.
    Map<String, String> map = BaseParamsMapUtils.getDefaultParams();
    map.put("op", "google");
    map.put("google_id", open_id);
    map.put("access_token", token);
    map.put("push_id", AppHelper.getPushDeviceId());
    map.put("ad_id", BaseApplication.advertisingId);
    map.put("superior", AppHelper.getString("openinstall_super_id", ""));
    map.put("room_id", AppHelper.getString("openinstall_room_id", ""));
    map.put("channel", NetWorkApi.CHANNEL);
    map.put("device_token", roomId);
    map.put("turing_error_code", errorCode + "");
    map.put("turing_error_info", errorMsg);
    return BaseParamsMapUtils.getRequestParamsMap("login_new", map);
  }

  // qq登录
  public static Map<String, String> getQQLoginParams(String open_id, String token, String roomId,
      long errorCode, String errorMsg) {
    // Identical in shape to the Google builder, with op "qq" and the id under "open_id".
    Map<String, String> map = BaseParamsMapUtils.getDefaultParams();
    map.put("op", "qq");
    map.put("open_id", open_id);
    map.put("access_token", token);
    map.put("push_id", AppHelper.getPushDeviceId());
    map.put("ad_id", BaseApplication.advertisingId);
    map.put("superior", AppHelper.getString("openinstall_super_id", ""));
    map.put("room_id", AppHelper.getString("openinstall_room_id", ""));
    map.put("channel", NetWorkApi.CHANNEL);
    map.put("device_token", roomId);
    map.put("turing_error_code", errorCode + "");
    map.put("turing_error_info", errorMsg);
    return BaseParamsMapUtils.getRequestParamsMap("login_new", map);
  }

  // 微信登录
  public static Map<String, String> getWxLoginParams(String unionId, String openid, String token,
      String roomId, long errorCode, String errorMsg) {
    // The only login builder here that sends both union_id and open_id.
    Map<String, String> map = BaseParamsMapUtils.getDefaultParams();
    map.put("op", "wechat");
    map.put("union_id", unionId);
    map.put("open_id", openid);
    map.put("access_token", token);
    map.put("push_id", AppHelper.getPushDeviceId());
    map.put("ad_id", BaseApplication.advertisingId);
    map.put("superior", AppHelper.getString("openinstall_super_id", ""));
    map.put("room_id", AppHelper.getString("openinstall_room_id", ""));
    map.put("channel", NetWorkApi.CHANNEL);
    map.put("device_token", roomId);
    map.put("turing_error_code", errorCode + "");
    map.put("turing_error_info", errorMsg);
    return BaseParamsMapUtils.getRequestParamsMap("login_new", map);
  }

  // snap登录
  public static Map<String, String> getSnapLoginParams(String open_id, String roomId, long errorCode,
      String errorMsg) {
    // Sends no access_token; snapchat_id is the only platform-specific value.
    Map<String, String> map = BaseParamsMapUtils.getDefaultParams();
    map.put("op", "snapchat");
    map.put("snapchat_id", open_id);
    map.put("push_id", AppHelper.getPushDeviceId());
    map.put("ad_id", BaseApplication.advertisingId);
    map.put("superior", AppHelper.getString("openinstall_super_id", ""));
    map.put("room_id", AppHelper.getString("openinstall_room_id", ""));
    map.put("channel", NetWorkApi.CHANNEL);
    map.put("device_token", roomId);
    map.put("turing_error_code", errorCode + "");
    map.put("turing_error_info", errorMsg);
    return BaseParamsMapUtils.getRequestParamsMap("login_new", map);
  }

  // 修改用户信息
  public static Map<String, String> getUserInfoEditParams(String op, String value) {
    // One field per call: op names the field and the value goes under a key equal to op. For
    // example, op "nickname" with "Ann" gives op=nickname and nickname=Ann.
    Map<String, String> map = BaseParamsMapUtils.getDefaultParams();
    map.put("op", op);
    // 特殊判断省id的修改
    if (TextUtils.equals(op, "province")) {
      map.put("province_id", value);
    } else {
      map.put(op, value);
    }
    return BaseParamsMapUtils.getRequestParamsMap("change_user", map);
  }

  // 新用户信息
  public static Map<String, String> getUserInfoEditParams(String thumb, String nickname, int sex,
      String country, String invite_code, String provinceId) {
    // Overload for first-time profile setup under op "new_user". Java picks it over the
    // two-argument editor by its parameter list, and sex is stringified, e.g. 1 becomes "1".
    Map<String, String> map = BaseParamsMapUtils.getDefaultParams();
    map.put("op", "new_user");
    map.put("nickname", nickname);
    map.put("thumb", thumb);
    map.put("sex", sex + "");
    map.put("country", country);
    map.put("invite_code", invite_code);
    map.put("province_id", provinceId);
    return BaseParamsMapUtils.getRequestParamsMap("change_user", map);
  }

  // 上传检测结果
  public static Map<String, String> uploadCheckResult(String picName, String checkResult) {
    // picName goes under "recept_id" and the result text under "content", both sent on the
    // "appeal" request with op "Sense_words".
    Map<String, String> map = BaseParamsMapUtils.getDefaultParams();
    map.put("op", "Sense_words");
    map.put("recept_id", picName);
    map.put("content", checkResult);
    return BaseParamsMapUtils.getRequestParamsMap("appeal", map);
  }

  // 获取用户信息
  public static Map<String, String> getUserDetailParams(String userId) {
    // Adds only customer_id, with no op. getSimpleUserDetailParams sends the same "usercenter"
    // request with op "simple".
    Map<String, String> map = BaseParamsMapUtils.getDefaultParams();
    map.put("customer_id", userId);
    return BaseParamsMapUtils.getRequestParamsMap("usercenter", map);
  }

  // 背包列表
  public static Map<String, String> getBackPacketParams(String userId) {
    // other_id selects whose backpack is listed under the "honorcenter" request.
    Map<String, String> map = BaseParamsMapUtils.getDefaultParams();
    map.put("op", "backpack_list");
    map.put("other_id", userId);
    return BaseParamsMapUtils.getRequestParamsMap("honorcenter", map);
  }

  public static Map<String, String> getUserSuperiorEditParams(String superior) {
    // Sends the given superior value under both the op "superior" and the key "superior" on
    // "change_info".
    Map<String, String> map = BaseParamsMapUtils.getDefaultParams();
    map.put("op", "superior");
    map.put("superior", superior);
    return BaseParamsMapUtils.getRequestParamsMap("change_info", map);
  }

  // 关注(取消关注)
  public static Map<String, String> getAfterStatusParams(boolean isFollow) {
    // Sends "1" for true and "0" for false under the "application" request. The map carries no
    // user id.
    Map<String, String> map = BaseParamsMapUtils.getDefaultParams();
    map.put("op", "set_is_follow");
    map.put("type", isFollow ? "1" : "0");
    return BaseParamsMapUtils.getRequestParamsMap("application", map);
  }

  // 删除道具
  public static Map<String, String> deleteProp(String id) {
    // Deleting, using and cancelling a prop all go under "list" with prop_id; only op differs
    // (delete_prop, use_prop, cancel_prop).
    Map<String, String> map = BaseParamsMapUtils.getDefaultParams();
    map.put("op", "delete_prop");
    map.put("prop_id", id);
    return BaseParamsMapUtils.getRequestParamsMap("list", map);
  }

  // 使用道具 (same request and prop_id key as deleteProp)
  public static Map<String, String> getPropInUse(String id) {
    Map<String, String> map = BaseParamsMapUtils.getDefaultParams();
    map.put("op", "use_prop");
    map.put("prop_id", id);
    return BaseParamsMapUtils.getRequestParamsMap("list", map);
  }

  // 取消使用道具
  public static Map<String, String> getPropUnUse(String id) {
    // Same shape as getPropInUse; only op "cancel_prop" differs.
    Map<String, String> map = BaseParamsMapUtils.getDefaultParams();
    map.put("op", "cancel_prop");
    map.put("prop_id", id);
    return BaseParamsMapUtils.getRequestParamsMap("list", map);
  }

  public static Map<String, String> getRechargeParams(String pid, String payType) {
    // Has no op key: the product id goes under "id" and the payment kind under "pay_type" on the
    // "recharge" request.
    Map<String, String> map = BaseParamsMapUtils.getDefaultParams();
    map.put("id", pid);
    map.put("pay_type", payType);
    return BaseParamsMapUtils.getRequestParamsMap("recharge", map);
  }

  public static Map<String, String> getPromoteParams() {
    // Shares the "login_new" request with the login builders and is told apart only by op "share".
    Map<String, String> map = BaseParamsMapUtils.getDefaultParams();
    map.put("op", "share");
    return BaseParamsMapUtils.getRequestParamsMap("login_new", map);
  }

  public static Map<String, String> getPromoteWithdrawalParams() {
    // Adds only op "recharge_tixian" on the "friends" request and takes no arguments.
    Map<String, String> map = BaseParamsMapUtils.getDefaultParams();
    map.put("op", "recharge_tixian");
    return BaseParamsMapUtils.getRequestParamsMap("friends", map);
  }

  public static Map<String, String> getSetBlackParams(String userId, int position) {
    // The position argument is sent unchanged as "type", e.g. 1 becomes "1"; this method gives no
    // meaning to the value.
    Map<String, String> map = BaseParamsMapUtils.getDefaultParams();
    map.put("op", "setblack");
    map.put("black_id", userId);
    map.put("type", position + "");
    return BaseParamsMapUtils.getRequestParamsMap("change_info", map);
  }

  public static Map<String, String> getSimpleUserDetailParams(String mUserId) {
    Map<String, String> map = BaseParamsMapUtils.getDefaultParams();
    map.put("op", "simple");
    map.put("customer_id", mUserId);
    return BaseParamsMapUtils.getRequestParamsMap("usercenter", map);
  }

  public static Map<String, String> getBalance() {
    // Adds only op "get_info" under the "room_game" request.
    Map<String, String> map = BaseParamsMapUtils.getDefaultParams();
    map.put("op", "get_info");
    return BaseParamsMapUtils.getRequestParamsMap("room_game", map);
  }

  public static Map<String, String> getBalanceChange(String score) {
    // The score string goes under "money" on "tobalance" with no op, and it is neither parsed nor
    // checked here.
    Map<String, String> map = BaseParamsMapUtils.getDefaultParams();
    map.put("money", score);
    return BaseParamsMapUtils.getRequestParamsMap("tobalance", map);
  }

  public static Map<String, String> getRecordList(int page, String type) {
    // Both values go out as given, with page stringified, e.g. page 1 and type "gift" give page=1,
    // type=gift.
    Map<String, String> map = BaseParamsMapUtils.getDefaultParams();
    map.put("page", page + "");
    map.put("type", type);
    return BaseParamsMapUtils.getRequestParamsMap("record", map);
  }

  public static Map<String, String> getGiftWallListParams(String customer_id, int mPage) {
    // The list belongs to the given other_id and is paged by mPage.
    Map<String, String> map = BaseParamsMapUtils.getDefaultParams();
    map.put("op", "hall_list");
    map.put("other_id", customer_id);
    map.put("page", mPage + "");
    return BaseParamsMapUtils.getRequestParamsMap("list", map);
  }

  public static Map<String, String> getGuildNoticeList(int mPage, String roomId) {
    // The roomId argument is sent under "family_id" together with the stringified page.
    Map<String, String> map = BaseParamsMapUtils.getDefaultParams();
    map.put("op", "family_apply");
    map.put("family_id", roomId);
    map.put("page", mPage + "");
    return BaseParamsMapUtils.getRequestParamsMap("friends", map);
  }

  public static Map<String, String> guildApplyOperate(int id, int type) {
    // Both ints are stringified. The meaning of type is left to the caller.
    Map<String, String> map = BaseParamsMapUtils.getDefaultParams();
    map.put("op", "family_apply_operate");
    map.put("id", id + "");
    map.put("type", type + "");
    return BaseParamsMapUtils.getRequestParamsMap("friends", map);
  }

  public static Map<String, String> getMineUnReadCount() {
    // Adds only op "get_front_count" on the "change" request.
    Map<String, String> map = BaseParamsMapUtils.getDefaultParams();
    map.put("op", "get_front_count");
    return BaseParamsMapUtils.getRequestParamsMap("change", map);
  }

  public static Map<String, String> getMineUnReadCountClick(int position) {
    // 将入口位置转换为清除类型
    int type;
    // Worked through: positions 1 and 2 keep their number, 3 becomes type 5, 4 becomes type 3, and
    // any other value (0, 5 or negative) becomes 0. Type 4 is never produced.
    switch (position) {
      case 1:
        type = 1;
        break;
      case 2:
        type = 2;
        break;
      case 3:
        type = 5;
        break;
      case 4:
        type = 3;
        break;
      default:
        type = 0;
        break;
    }
    Map<String, String> map = BaseParamsMapUtils.getDefaultParams();
    map.put("op", "clear_cache");
    map.put("type", type + "");
    // Only type 2, which comes from position 2, adds family_id, read from AppHelper at call time.
    if (type == 2) {
      map.put("family_id", AppHelper.getFamilyId());
    }
    return BaseParamsMapUtils.getRequestParamsMap("change", map);
  }

  public static Map<String, String> getScoreParams(int position) {
    Map<String, String> map = BaseParamsMapUtils.getDefaultParams();
    // Position 1 selects "go_score"; every other value, including 0, sends "score".
    map.put("op", position == 1 ? "go_score" : "score");
    return BaseParamsMapUtils.getRequestParamsMap("change_user", map);
  }

  public static Map<String, String> getOrderAppealDetail(String orderId) {
    // The order id is sent under "frozen_id" with op "Complain_detail".
    Map<String, String> map = BaseParamsMapUtils.getDefaultParams();
    map.put("op", "Complain_detail");
    map.put("frozen_id", orderId);
    return BaseParamsMapUtils.getRequestParamsMap("appeal", map);
  }

  public static Map<String, String> getOrderAppealSubmitParams(String userId, String orderId,
      String content) {
    // The complaint names the other user, the order (as frozen_id) and the free text (as reason).
    Map<String, String> map = BaseParamsMapUtils.getDefaultParams();
    map.put("op", "complain");
    map.put("other_id", userId);
    map.put("frozen_id", orderId);
    map.put("reason", content);
    return BaseParamsMapUtils.getRequestParamsMap("appeal", map);
  }

  public static Map<String, String> getOrderHallList(int page, int orderType) {
    // Both ints are stringified, e.g. page 2 and orderType 1 give page=2, type=1.
    Map<String, String> map = BaseParamsMapUtils.getDefaultParams();
    map.put("op", "appeal_list");
    map.put("page", page + "");
    map.put("type", orderType + "");
    return BaseParamsMapUtils.getRequestParamsMap("appeal", map);
  }

  //获取任务列表
  public static Map<String, String> getTaskListParams() {
    // All five task builders here use the "task" request and differ only by op; this one and the
    // next three take no arguments.
    Map<String, String> map = BaseParamsMapUtils.getDefaultParams();
    map.put("op", "task_list");
    return BaseParamsMapUtils.getRequestParamsMap("task", map);
  }

  //分享成功领取奖励
  public static Map<String, String> getTaskShareSuccess() {
    // Adds only op "share_gold".
    Map<String, String> map = BaseParamsMapUtils.getDefaultParams();
    map.put("op", "share_gold");
    return BaseParamsMapUtils.getRequestParamsMap("task", map);
  }

  //签到
  public static Map<String, String> getTaskSignParams() {
    // Adds only op "sign".
    Map<String, String> map = BaseParamsMapUtils.getDefaultParams();
    map.put("op", "sign");
    return BaseParamsMapUtils.getRequestParamsMap("task", map);
  }

  //签到列表
  public static Map<String, String> getTaskSignNumParams() {
    // Adds only op "sign_list".
    Map<String, String> map = BaseParamsMapUtils.getDefaultParams();
    map.put("op", "sign_list");
    return BaseParamsMapUtils.getRequestParamsMap("task", map);
  }

  //领取任务奖励
  public static Map<String, String> getTaskRewardParams(String task_id) {
    // The task_id argument is sent under the "task_type" key.
    Map<String, String> map = BaseParamsMapUtils.getDefaultParams();
    map.put("op", "get_gold");
    map.put("task_type", task_id);
    return BaseParamsMapUtils.getRequestParamsMap("task", map);
  }

  //获取特殊关系
  public static Map<String, String> getSpecialRelation(String customer_id) {
    // other_id selects the user whose special relationship is requested.
    Map<String, String> map = BaseParamsMapUtils.getDefaultParams();
    map.put("op", "special_relationship");
    map.put("other_id", customer_id);
    return BaseParamsMapUtils.getRequestParamsMap("special", map);
  }

  //接受特殊邀请
  public static Map<String, String> getAcceptSpecialInviteParams(String customer_id) {
    // Accept and refuse share op "invite_special" and differ only in type: "1" here, "2" in the
    // refuse builder.
    Map<String, String> map = BaseParamsMapUtils.getDefaultParams();
    map.put("op", "invite_special");
    map.put("type", "1");
    map.put("id", customer_id);
    return BaseParamsMapUtils.getRequestParamsMap("special", map);
  }

  //拒绝邀请
  public static Map<String, String> getRefuseSpecialInviteParams(String customer_id) {
    Map<String, String> map = BaseParamsMapUtils.getDefaultParams();
    map.put("op", "invite_special");
    map.put("type", "2");
    map.put("id", customer_id);
    return BaseParamsMapUtils.getRequestParamsMap("special", map);
  }

  public static Map<String, String> getUserJoinedRooms(String userId, int mPage) {
    // Pages with the "room_page" key, not "page" as the other paged builders in this class do.
    Map<String, String> map = BaseParamsMapUtils.getDefaultParams();
    map.put("op", "join_room");
    map.put("other_id", userId);
    map.put("room_page", mPage + "");
    return BaseParamsMapUtils.getRequestParamsMap("index_collect_room", map);
  }

  public static Map<String, String> getUserCreatedRoomParams(String mUserId) {
    // Adds op "my_room_info" and the user id under other_id on "index_collect_room".
    Map<String, String> map = BaseParamsMapUtils.getDefaultParams();
    map.put("op", "my_room_info");
    map.put("other_id", mUserId);
    return BaseParamsMapUtils.getRequestParamsMap("index_collect_room", map);
  }

  // 警告用户
  public static Map<String, String> getWarningUserParams(String userId, String id, String url,
      String mContent) {
    // The id argument is the reason code under "reason", mContent is free text under
    // "reason_description", and url goes under "thumb".
    Map<String, String> map = BaseParamsMapUtils.getDefaultParams();
    map.put("op", "message_notice");
    map.put("other_id", userId);
    map.put("thumb", url);
    map.put("reason", id);
    map.put("reason_description", mContent);
    return BaseParamsMapUtils.getRequestParamsMap("message", map);
  }

  // 申请超级管理员封ID
  public static Map<String, String> getSuperBannedIdParams(String userId, String id,
      String url, String mContent) {
    Map<String, String> map = BaseParamsMapUtils.getDefaultParams();
    // AppHelper.isAreaAdmin is checked on every call: area admins send "country_super", everyone
    // else "super". The ID ban uses operation_type "1" with is_form "0".
    map.put("op", AppHelper.isAreaAdmin() ? "country_super" : "super");
    map.put("operation_type", "1");
    map.put("other_id", userId);
    map.put("thumb", url);
    map.put("reason", id);
    map.put("reason_description", mContent);
    map.put("is_form", "0");
    return BaseParamsMapUtils.getRequestParamsMap("message", map);
  }

  // 申请超级管理员限封 ID
  public static Map<String, String> getSuperBannedIdWithTimeParams(String other_id, String reason_id,
      int time) {
    Map<String, String> map = BaseParamsMapUtils.getDefaultParams();
    // The timed variant keeps the same op choice and operation_type "1" but sets is_form "1" and
    // stringifies time, e.g. 7 becomes "7". It sends no thumb or description.
    map.put("op", AppHelper.isAreaAdmin() ? "country_super" : "super");
    map.put("operation_type", "1");
    map.put("other_id", other_id);
    map.put("reason", reason_id);
    map.put("time", time + "");
    map.put("is_form", "1");
    return BaseParamsMapUtils.getRequestParamsMap("message", map);
  }

  // 申请超级管理员修改头像
  public static Map<String, String> getSuperResetAvatarParams(String roomId, String url, String name) {
    Map<String, String> map = BaseParamsMapUtils.getDefaultParams();
    // The avatar reset reuses operation_type "1" with a fixed reason "7" and sends the url as
    // thumb.
    map.put("op", AppHelper.isAreaAdmin() ? "country_super" : "super");
    map.put("operation_type", "1");
    map.put("other_id", roomId);
    map.put("thumb", url);
    map.put("reason", "7");
    return BaseParamsMapUtils.getRequestParamsMap("message", map);
  }

  // 申请超级管理员修改信息
  public static Map<String, String> getSuperResetRoomInfo(String roomId, String name, String desc) {
    Map<String, String> map = BaseParamsMapUtils.getDefaultParams();
    // This one uses operation_type "3" and puts the room id under other_id.
    map.put("op", AppHelper.isAreaAdmin() ? "country_super" : "super");
    map.put("operation_type", "3");
    map.put("other_id", roomId);
    map.put("thumb", name);
    map.put("reason", desc);
    return BaseParamsMapUtils.getRequestParamsMap("message", map);
  }

  // 申请超级管理员封设备
  public static Map<String, String> getSuperBannedDeviceParams(String other_id, String reason_id) {
    Map<String, String> map = BaseParamsMapUtils.getDefaultParams();
    // A device ban uses operation_type "2" and has no thumb or description.
    map.put("op", AppHelper.isAreaAdmin() ? "country_super" : "super");
    map.put("operation_type", "2");
    map.put("other_id", other_id);
    map.put("reason", reason_id);
    return BaseParamsMapUtils.getRequestParamsMap("message", map);
  }

  // 超级管理员广播封ID
  public static Map<String, String> getSuperBannedBroadcast(String other_id, String reason_id,
      String data, String otherReason) {
    // Keys shared by both branches are put first; the branch below then sets op and may overwrite
    // operation_type.
    Map<String, String> map = BaseParamsMapUtils.getDefaultParams();
    map.put("id", reason_id);
    map.put("thumb", data);
    map.put("reason_description", otherReason);
    map.put("operation_type", "4");
    map.put("other_id", other_id);
    // Unlike the other super builders, which test isAreaAdmin, this one tests isSuperAdmin. Super
    // admins send op "super" with operation_type "4" to the "message" request and return here.
    if (AppHelper.isSuperAdmin()) {
      map.put("op", "super");
      return BaseParamsMapUtils.getRequestParamsMap("message", map);
    }
    // Every other caller sends op "country_super", operation_type overwritten from "4" to "1", and
    // the request name "super_power". So a non-super-admin call yields operation_type=1 on
    // "super_power".
    map.put("op", "country_super");
    map.put("operation_type", "1");
    return BaseParamsMapUtils.getRequestParamsMap("super_power", map);
  }
}
