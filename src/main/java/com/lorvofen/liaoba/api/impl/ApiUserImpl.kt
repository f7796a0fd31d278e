/*
 * Builds each account, profile, social, shop and backpack request as a parameter map with
 * RequestParamsBuilder, names the server module through buildParam, and sends it through the
 * UserApi client, returning the reply as a Flow via toFlow. The login methods and reportActive
 * first emit a device description read synchronously from IndicateService, then chain the request
 * onto that value with flatMapConcat, so the request is built only after the description exists.
 * Most methods hand back the parsed reply unchanged. userCenter also stores the logged-in user's
 * profile locally, and getSayHiList also rewrites a cached set.
 */
package com.lorvofen.liaoba.api.impl

import android.os.Build
import androidx.collection.ArraySet
import com.lorvofen.liaoba.api.NetWorkApi
import com.lorvofen.liaoba.api.UserApi
import com.lorvofen.liaoba.bean.BackpackBean
import com.lorvofen.liaoba.bean.CurrencyBean
import com.lorvofen.liaoba.bean.MineUnReadCount
import com.lorvofen.liaoba.bean.Record
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.friend.FriendGreetBean
import com.lorvofen.liaoba.bean.friend.ResponseListBean
import com.lorvofen.liaoba.bean.mine.BackPacket
import com.lorvofen.liaoba.bean.mine.LormeNexBean
import com.lorvofen.liaoba.bean.mine.NobleGiftPackBean
import com.lorvofen.liaoba.bean.mine.PropItemBean
import com.lorvofen.liaoba.bean.mine.SVipDetailBean
import com.lorvofen.liaoba.bean.mine.SpecialRelationInfo
import com.lorvofen.liaoba.bean.mine.TransferBranchBean
import com.lorvofen.liaoba.bean.mine.TransferRecord
import com.lorvofen.liaoba.bean.mine.VipPurchaseResult
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.model.CommonParamsMapUtils
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.tencentIM.TencentImManager
import com.lorvofen.lib.indicate.IndicateService
import app.livedata2.FamilyLiveData
import app.livedata2.UpdatedLiveData
import app.util.MmkvStore
import app.util.RoomBadgeUtils
import app.util.AppHelper.getPushDeviceId
import app.util.AppHelper.getString
import app.util.AppHelper.md5
import app.util.AppHelper.putBoolean
import app.util.AppHelper.putInt
import app.util.AppHelper.putLong
import app.util.AppHelper.putString
import app.util.AppHelper.saveUserInfoCache
import app.util.AppHelper.userId as user_id
import cache.CacheManager
import chatroom2.ChatRoomManager
import core.network.utils.toFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import network.ApiClient
import java.util.HashMap

/**
 * A stateless singleton: apart from the getter below, every member only assembles parameters and
 * delegates to UserApi.
 */
object ApiUserImpl {

    /**
     * The getter runs on every access, so each method asks ApiClient's builder for a UserApi at
     * call time instead of keeping one in a field.
     */
    private val apiImpl: UserApi
        get() = ApiClient.getInstance().builder(UserApi::class.java)


    /**
     * Asks the server to send an SMS code to mobile in region. type is fixed at "2", and the same
     * literal is part of the md5 sign input, between mobile and CODE_SECRET, so the two must
     * change together.
     */
    fun getCode(sendType: Int, mobile: String?, region : String?): Flow<String> {
        // The pending session value is captured and then cleared before the request is built. Each
        // stored value therefore goes out with at most one send_sms call, and a repeat call with
        // no new value sends whatever the cleared field now holds.
        val session = CommonParamsMapUtils.SMS_VERIFY_CODE
        CommonParamsMapUtils.SMS_VERIFY_CODE = ""
        return apiImpl.postResult(
            RequestParamsBuilder()
                .put("mobile", mobile)
                .put("region", region)
                .put("send_type", sendType)
                .put("type", "2")
                // Request signature over mobile, SMS type and the shared secret
                .put(
                    "sign", md5(
                        mobile
                                + "2"
                                + CommonParamsMapUtils.CODE_SECRET
                    )
                )
                .put("device_token", getPushDeviceId())
                .put("session_id", session)
                .buildParam("send_sms")
        ).toFlow()
    }

    /**
     * Registers a mobile account. superior and room_id come from the stored "openinstall_super_id"
     * and "openinstall_room_id" keys, defaulting to "" when never stored, and channel is attached
     * alongside them.
     */
    fun registerAccount(mobile: String, pwd: String, code: String, area: String): Flow<String> {
        return apiImpl.postResult(
            RequestParamsBuilder()
                .put("op", "mobile")
                .put("mobile", mobile)
                .put("password", pwd)
                .put("code", code)
                .put("region", area)
                .put("superior", getString("openinstall_super_id", ""))
                .put("room_id", getString("openinstall_room_id", ""))
                .put("channel", NetWorkApi.CHANNEL)//渠道
                .buildParam("register")
        ).toFlow()
    }

    /**
     * flowOn applies only to the upstream device-info flow, so getIndicateSync runs on
     * Dispatchers.IO while the login request inside flatMapConcat runs in the collector's context.
     * Of the five login methods, this is the only one that sends ad_id.
     */
    fun loginBySnap(externalId: String?) : Flow<User> = flow {
        emit(IndicateService.instance.getIndicateSync())
    }.flowOn(Dispatchers.IO).flatMapConcat { deviceInfo ->
        apiImpl.userLogin(
            RequestParamsBuilder()
                .put("op", "snapchat")
                .put("snapchat_id", externalId)
                .put("push_id", getPushDeviceId())
                .put("ad_id", BaseApplication.advertisingId)
                .put("superior", getString("openinstall_super_id", ""))
                .put("room_id", getString("openinstall_room_id", ""))
                .put("channel", NetWorkApi.CHANNEL)
                .put("device_info", deviceInfo)
                .buildParam("login_new")
        ).toFlow()
    }

    /**
     * Same two-step shape as loginBySnap: the op is "google", id is sent as google_id and idToken
     * as access_token, and ad_id is left out.
     */
    fun loginByGoogle(id: String?, idToken: String?) : Flow<User> = flow {
        emit(IndicateService.instance.getIndicateSync())
    }.flowOn(Dispatchers.IO).flatMapConcat { deviceInfo ->
        apiImpl.userLogin(
            RequestParamsBuilder()
                .put("op", "google")
                .put("google_id", id)
                .put("access_token", idToken)
                .put("push_id", getPushDeviceId())
                .put("superior", getString("openinstall_super_id", ""))
                .put("room_id", getString("openinstall_room_id", ""))
                .put("channel", NetWorkApi.CHANNEL)
                .put("device_info", deviceInfo)
                .buildParam("login_new")
        ).toFlow()
    }

    /**
     * Same shape as loginByGoogle, with op "facebook" and the id sent under face_id instead of
     * google_id.
     */
    fun loginByFacebook(id: String?, idToken: String?): Flow<User> = flow {
        emit(IndicateService.instance.getIndicateSync())
    }.flowOn(Dispatchers.IO).flatMapConcat { deviceInfo ->
        apiImpl.userLogin(
            RequestParamsBuilder()
                .put("op", "facebook")
                .put("face_id", id)
                .put("access_token", idToken)
                .put("push_id", getPushDeviceId())
                .put("superior", getString("openinstall_super_id", ""))
                .put("room_id", getString("openinstall_room_id", ""))
                .put("channel", NetWorkApi.CHANNEL)
                .put("device_info", deviceInfo)
                .buildParam("login_new")
        ).toFlow()
    }

    /**
     * Reuses op "mobile" with an extra type "1" and puts the mail address in the mobile field.
     * Unlike the social logins, it sends no superior, room_id or channel.
     */
    fun loginByMail(mail: String?, password: String?) : Flow<User> = flow {
        emit(IndicateService.instance.getIndicateSync())
    }.flowOn(Dispatchers.IO).flatMapConcat { deviceInfo ->
        apiImpl.userLogin(
            RequestParamsBuilder()
                .put("op", "mobile")
                .put("type", "1")
                .put("mobile", mail)
                .put("password", password)
                .put("push_id", getPushDeviceId())
                .put("device_info", deviceInfo)
                .buildParam("login_new")
        ).toFlow()
    }

    /**
     * Phone login: the same op "mobile" as loginByMail but without type, and with region taken
     * from area.
     */
    fun loginByMobile(mobile: String?, password: String?, area : String?) : Flow<User> = flow {
        emit(IndicateService.instance.getIndicateSync())
    }.flowOn(Dispatchers.IO).flatMapConcat { deviceInfo ->
        apiImpl.userLogin(
            RequestParamsBuilder()
                .put("op", "mobile")
                .put("mobile", mobile)
                .put("password", password)
                .put("region", area)
                .put("push_id", getPushDeviceId())
                .put("device_info", deviceInfo)
                .buildParam("login_new")
        ).toFlow()
    }

    /**
     * Sets a new password for mobile, proven by the SMS code, through change_info with op
     * setpassword.
     */
    fun toResetPwd(mobile: String?, password: String?, code: String?) : Flow<String> =
        apiImpl.postResult(
            RequestParamsBuilder()
                .put("op", "setpassword")
                .put("code", code)
                .put("password", password)
                .put("mobile", mobile)
                .buildParam("change_info")
        ).toFlow()

    /**
     * There is no flowOn here, so getIndicateSync runs on whatever dispatcher collects this flow,
     * unlike the login methods.
     */
    fun reportActive(pushId: String?): Flow<String> =flow {
        emit(IndicateService.instance.getIndicateSync())
    }.flatMapConcat { deviceInfo ->
        val builder = RequestParamsBuilder()
            .put("op", "active")
            .put("phone_version", Build.VERSION.RELEASE)
            .put("phone_name", Build.MODEL)
        // push_id is added only for a non-empty value. For example, pushId "" or null omits the
        // key entirely instead of sending an empty field.
        if (pushId?.isNotEmpty() == true) {
            builder.put("push_id", pushId)
        }
        // An empty device description is likewise left out, rather than being sent as "".
        if (deviceInfo.isNotEmpty()) {
            builder.put("device_info", deviceInfo)
        }
        // ad_id is read twice from BaseApplication: once for this check and once for put.
        if(!BaseApplication.advertisingId.isNullOrEmpty()){
            builder.put("ad_id",BaseApplication.advertisingId)
        }

        apiImpl.postResult(builder.buildParam("message")).toFlow()
    }

    /**
     * Sends the share count as process to index_active_rank with op share_number.
     */
    fun reportShareActivityIndex(process: Int) : Flow<String> =
        apiImpl.postResult(
            RequestParamsBuilder()
                .put("op", "share_number")
                .put("process", process)
                .buildParam("index_active_rank")
        ).toFlow()

    /**
     * getCredit and getBalance send the same op get_info, but to different modules (room_live and
     * room_game), and parse the replies as different types.
     */
    fun getCredit(): Flow<CurrencyBean> = apiImpl.getCurrency(
        RequestParamsBuilder()
            .put("op", "get_info")
            .buildParam("room_live")
    ).toFlow()

    fun getBalance(): Flow<User> = apiImpl.getUserInfo(
        RequestParamsBuilder()
            .put("op", "get_info")
            .buildParam("room_game")
    ).toFlow()

    /**
     * Sent with op buddy_list to the buddy module, as the given page.
     */
    fun getBuddyList(page: Int, groupId: String? = null, search: String? = null): Flow<List<User>> =
        apiImpl.getUserList(
            RequestParamsBuilder()
                .put("op", "buddy_list")
                .put("page", page)
                .apply {
                    // groupId and search are added only when non-empty, so null and "" both give
                    // an unfiltered page. For example, getBuddyList(2, search = "") sends only op
                    // and page.
                    if(!groupId.isNullOrEmpty())
                        this.put("group_id", groupId)
                }
                .apply {
                    if(!search.isNullOrEmpty())
                        this.put("search", search)
                }
                .buildParam("buddy")
        ).toFlow()

    /**
     * Unlike getBuddyList, search is passed to put even when null, so what a null does rests on
     * RequestParamsBuilder.put.
     */
    fun getCpVisitorList(page: Int, seeId: String?, search: String? = null): Flow<List<User>> =
        apiImpl.getUserList(
            RequestParamsBuilder()
                .put("op", "visit_list")
                .put("page", page)
                .put("see_id", seeId)
                .put("search", search)
                .buildParam("special")
        ).toFlow()

    /**
     * getFollowList and getFansList differ only in op (followlist or fanslist); both go to the
     * friends module.
     */
    fun getFollowList(page: Int, search: String? = null): Flow<List<User>> = apiImpl.getUserList(     //关注列表
        RequestParamsBuilder()
            .put("op", "followlist")
            .put("page", page)
            .put("search", search)
            .buildParam("friends")
    ).toFlow()

    fun getFansList(page: Int, search: String? = null): Flow<List<User>> = apiImpl.getUserList(       //粉丝列表
        RequestParamsBuilder()
            .put("op", "fanslist")
            .put("page", page)
            .put("search", search)
            .buildParam("friends")
    ).toFlow()

    /**
     * Recharge history: type is fixed to "recharge", and rechargeType travels separately as
     * recharge_type.
     */
    fun getRechargeRecordList(
        rechargeType: Int,
        page: Int
    ): Flow<List<Record>> = apiImpl.getRecordList(
        RequestParamsBuilder()
            .put("type", "recharge")
            .put("recharge_type", rechargeType)
            .put("page", page)
            .buildParam("record")
    ).toFlow()

    /**
     * Here the op argument fills the type field, not an op field, and selects which record list
     * the record module returns.
     */
    fun getBillRecordList(op: String, page: Int): Flow<List<Record>> =
        apiImpl.getRecordList(
            RequestParamsBuilder()
                .put("type", op)
                .put("page", page)
                .buildParam("record")
        ).toFlow()

    /**
     * Searches users through index_query with type fixed to "2" and key as the search term.
     */
    fun getUserList(page: Int, key: String? = null): Flow<List<User>> = apiImpl.getUserList(
        RequestParamsBuilder()
            .put("type", "2")
            .put("key", key)
            .put("page", page)
            .buildParam("index_query")
    ).toFlow()

    /**
     * Sends a friend request (op buddy_apply) to otherId with the given text.
     */
    fun addFriend(otherId: String?, content: String?): Flow<String> = apiImpl.postResult(
        RequestParamsBuilder()
            .put("op", "buddy_apply")
            .put("other_id", otherId)
            .put("content", content) // 请求文本内容
            .buildParam("buddy")
    ).toFlow()

    /**
     * Uses the same buddy module as addFriend, but with op send_call and an extra type.
     */
    fun greetFriend(otherId: String?, content: String?, type : Int): Flow<String> = apiImpl.postResult(
        RequestParamsBuilder()
            .put("op", "send_call")
            .put("other_id", otherId)
            .put("type", type)
            .put("content", content) // 请求文本内容
            .buildParam("buddy")
    ).toFlow()

    /**
     * Fetches the send_call history with otherId, parsed as a list response of greet entries.
     */
    fun getFriendGreetList(otherId: String?) : Flow<ResponseListBean<FriendGreetBean>> =  apiImpl.getFriendGreetList(
        RequestParamsBuilder()
            .put("op", "call_history")
            .put("other_id", otherId)
            .buildParam("buddy")
    ).toFlow()

    /**
     * key serves as both op and field name. For example, ("nickname", "Ann") sends op=nickname and
     * nickname=Ann.
     */
    fun userInfoEdit(key: String, value: String, propId: String? = null): Flow<String> {
        val builder = RequestParamsBuilder()
            .put("op", key)
        // Province is the exception: value is sent as province_id, while op stays "province".
        if (key == "province") {
            builder.put("province_id", value)
        } else if (key == "avatar") {
            // For avatars, op is put a second time as avatar_new, and the image goes under
            // image_url instead of a field named avatar.
            builder.put("op", "avatar_new")
            builder.put("image_url", value)
        } else {
            builder.put(key, value)
        }
        // prop_id is skipped only for null. An empty string is still sent.
        if (propId != null)
            builder.put("prop_id", propId)
        return apiImpl.postResult(builder.buildParam("change_user")).toFlow()
    }

    /**
     * Sends operate to the deploy module with op vip_power.
     */
    fun changeVipPower(operate: Int): Flow<String> = apiImpl.postResult(
        RequestParamsBuilder()
            .put("op", "vip_power")
            .put("operate", operate)
            .buildParam("deploy")
    ).toFlow()

    /**
     * flowOn covers only the request; the map below runs on whatever thread the caller's flowRequest
     * moves it to (the io dispatcher), so the live values are posted, not set.
     */
    fun userCenter(userId: String): Flow<User> = apiImpl.getUserInfo(
        RequestParamsBuilder()
            .put("customer_id", userId)
            .buildParam("usercenter")
    ).toFlow().flowOn(Dispatchers.IO).map {
        // Levels are computed from the raw values for any user, before the ownership check, so
        // every returned User carries them.
        it.wealthLevel = RoomBadgeUtils.getWealthLevel(it.contributionValue)
        it.charmLevel = RoomBadgeUtils.getCharmLevel(it.charmValue)
        it.activeLevel = RoomBadgeUtils.getRichLevel(it.activeValue)

        // Only the logged-in user's own profile is persisted. Viewing someone else returns the
        // enriched User and writes nothing.
        if (user_id == userId) {
            // ChatRoomManager's roomTypeValue receives fansNumber from the profile.
            ChatRoomManager.getInstance().roomTypeValue = it.fansNumber
            putString("mobile", it.mobile)
            putString("user_name", it.getNickname())
            putString("user_avatar", it.avatar)
            putString("user_no", it.getUserNo())
            putInt("user_sex", it.sex)
            putInt("user_wealth_level", it.wealthLevel)
            putInt("user_charm_level", it.charmLevel)
            putInt("user_active_level", it.activeLevel)
            putString("user_family", it.getFamilyName())
            putString("user_family_id", it.getFamilyId())
            FamilyLiveData.get().postValue(it.getFamilyId())
            putBoolean("is_super_admin", it.isSuper())
            putBoolean("is_area_admin", it.isAdmin())
            putBoolean("is_agent", it.isAgent())
            putBoolean("is_family_agent", it.isGuildAgent())
            putBoolean("user_no_is_nice", it.isNiceNumber())
            putInt("user_noble_level", it.vip)
            putLong("user_noble_level_time", it.vipTime)
            putBoolean("user_go_after_status", it.isOpenGoAfterStatus())
            putBoolean("user_hide_room_state", it.isPremiumHint())
            putBoolean("user_say_hi_status", it.isOpenSayHiStatus())
            putBoolean("user_is_anchor", it.isAnchor())
            putString("user_invitor", it.getSuperior())
            putString("user_country_id", it.countryId)
            putString("user_region", it.getRegion())
            // credit1 is stored as its toString text rather than as a number.
            putString("user_credit_gold", it.credit1.toString())
            putBoolean("user_is_patriarch", it.isPatriarch())
            putLong("user_register_time", it.createTime)
            putString("user_country_flag", it.countryUrl)

            // SVIP level and expiry are stored through RoomBadgeUtils rather than the put helpers
            // used above.
            RoomBadgeUtils.saveSvipLevel(it.sVip, it.sVipTime)

            putString("user_add_friend_level", it.levelLimit)
            putBoolean("user_sub_premium", it.isPremium())
            putInt("user_live_guild_role", it.liveGuildRole)
            putInt("user_live_auth", it.authLive)
            // This flag goes straight to MmkvStore instead of through the AppHelper put helpers.
            MmkvStore.get().putBoolean("is_charm_hint", it.isCharmHint())
            // The whole User object is cached as well as the individual keys above.
            saveUserInfoCache(it)
            // This signal is posted last, so anything reacting to it finds every value above already
            // stored.
            UpdatedLiveData.getOrCreate().postValue(true)
        }
        // The same instance, now carrying the computed levels, is what collectors receive.
        it
    }

    /**
     * A lighter usercenter call with op simple. It computes no levels and stores nothing locally.
     */
    fun userSimple(userId: String): Flow<User> = apiImpl.getUserInfo(
        RequestParamsBuilder()
            .put("op", "simple")
            .put("customer_id", userId)
            .buildParam("usercenter")
    ).toFlow()

    /**
     * type is 1 to follow and 2 to unfollow. For example, isFollow = false sends type=2.
     */
    fun userFollow(follow: String?, isFollow: Boolean): Flow<String> = apiImpl.postResult(
        RequestParamsBuilder()
            .put("op", "operation_follow")
            .put("follow", follow)
            .put("type", (if (isFollow) 1 else 2))
            .buildParam("friends")
    ).toFlow()

    /**
     * Sends op destroy_cancel for userId to the user_basic module.
     */
    fun cancelDeleteAccount(userId: String?): Flow<String> {
        return apiImpl.postResult(
            RequestParamsBuilder()
                .put("op", "destroy_cancel")
                .put("user_id", userId)
                .buildParam("user_basic")
        ).toFlow()
    }

    /**
     * Lists shop props of the given type and page.
     */
    fun getPropMallList(type: Int, page: Int): Flow<List<PropItemBean>> {
        return apiImpl.getPropMallList(
            RequestParamsBuilder()
                .put("op", "list")
                .put("type", type)
                .put("page", page)
                .buildParam("shop")
        ).toFlow()
    }

    /**
     * getGiftPackInfo reads the gift pack state, and receiveGiftPack claims it with type through
     * the task module.
     */
    fun getGiftPackInfo(): Flow<NobleGiftPackBean> {
        return apiImpl.getGiftPackInfo(
            RequestParamsBuilder()
                .put("op", "vip_jump")
                .buildParam("recommend")
        ).toFlow()
    }

    fun receiveGiftPack(type: Int): Flow<String> {
        return apiImpl.postResult(
            RequestParamsBuilder()
                .put("op", "get_vip_reward")
                .put("type", type)
                .buildParam("task")
        ).toFlow()
    }

    /**
     * path is sent unchanged as image, together with type, for an SVIP medal application.
     */
    fun applyCustomizedMedal(path: String, type : Int): Flow<String> {
        return apiImpl.postResult(
            RequestParamsBuilder()
                .put("op", "svip_medal_apply")
                .put("image", path)
                .put("type", type)
                .buildParam("transfer")
        ).toFlow()
    }

    /**
     * Same shape as applyCustomizedMedal, but with op svip_banner_apply and no type.
     */
    fun applyCustomizedBanner(path: String): Flow<String> {
        return apiImpl.postResult(
            RequestParamsBuilder()
                .put("op", "svip_banner_apply")
                .put("image", path)
                .buildParam("transfer")
        ).toFlow()
    }

    /**
     * getSVIPDetail and receiveSVIPPack both go to the transfer module: one reads SVIP info, the
     * other claims the SVIP reward.
     */
    fun getSVIPDetail(): Flow<SVipDetailBean> {
        return apiImpl.getSVIPDetail(
            RequestParamsBuilder()
                .put("op", "recharge_svip_info")
                .buildParam("transfer")
        ).toFlow()
    }

    fun receiveSVIPPack(): Flow<String> {
        return apiImpl.postResult(
            RequestParamsBuilder()
                .put("op", "get_svip_reward")
                .buildParam("transfer")
        ).toFlow()
    }

    /**
     * other_id is always the logged-in user's id, not a caller argument.
     */
    fun getSpecialRelation(): Flow<SpecialRelationInfo> {
        return apiImpl.getSpecialRelation(
            RequestParamsBuilder()
                .put("op", "special_relationship")
                .put("other_id", user_id)
                .buildParam("special")
        ).toFlow()
    }

    /** Cancels the special relation of the given type with otherId, paid with the prop. */
    fun cancelSpecialRelation(propId: String, otherId: String, relationType: Int): Flow<String> {
        // propId is sent under the generic id field, and relationType as type.
        return apiImpl.postResult(
            RequestParamsBuilder()
                .put("op", "cancel_special")
                .put("id", propId)
                .put("other_id", otherId)
                .put("type", relationType)
                .buildParam("special")
        ).toFlow()
    }

    /**
     * other_id is added only when otherId is non-empty. Otherwise the buy request carries just op
     * and id.
     */
    fun purchaseVip(propId: String, otherId: String?): Flow<VipPurchaseResult> {
        return apiImpl.purchaseVip(
            RequestParamsBuilder()
                .put("op", "buy")
                .put("id", propId)
                .apply {
                    if (!otherId.isNullOrEmpty()){
                        this.put("other_id", otherId)
                    }
                }
                .buildParam("shop")
        ).toFlow()
    }

    /**
     * Sends the same request as getTotalRechargeByTypeNew; only the parse differs, a raw String
     * here and a string map there.
     */
    fun getTotalRechargeByType(rechargeType: Int): Flow<String> {
        return apiImpl.postResult(
            RequestParamsBuilder()
                .put("type", "total_recharge")
                .put("recharge_type", rechargeType)
                .buildParam("record")
        ).toFlow()
    }

    fun getTotalRechargeByTypeNew(rechargeType: Int): Flow<HashMap<String,String>> {
        return apiImpl.getTotalRechargeByTypeNew(
            RequestParamsBuilder()
                .put("type", "total_recharge")
                .put("recharge_type", rechargeType)
                .buildParam("record")
        ).toFlow()
    }

    /**
     * type is "1" when flagType is true and an empty string otherwise, so the key is always
     * present.
     */
    fun purchaseProps(propId: String, otherId: String, flagType: Boolean): Flow<String> {
        return apiImpl.postResult(
            RequestParamsBuilder()
                .put("op", "buy")
                .put("id", propId)
                .put("other_id", otherId)
                .put("type", if (flagType) "1" else "")
                .buildParam("shop")
        ).toFlow()
    }

    /**
     * Uses the shop module with op use_vip on the given prop id.
     */
    fun activeVip(propId: String): Flow<String> {
        return apiImpl.postResult(
            RequestParamsBuilder()
                .put("op", "use_vip")
                .put("id", propId)
                .buildParam("shop")
        ).toFlow()
    }

    /**
     * Each returned id gets TencentImManager's server prefix and goes into an ArraySet, so
     * repeated ids collapse to one entry.
     */
    fun getSayHiList(): Flow<ArraySet<String>> =
        apiImpl.postResultWithStringArray(
            RequestParamsBuilder()
                .put("op", "say_hi_list")
                .buildParam("buddy")
        ).toFlow().flowOn(Dispatchers.IO).map {
            val result = ArraySet<String>()
            it.forEach {
                result.add(TencentImManager.getInstance().addServerPrefix(it))
            }
            // The cached set is replaced wholesale. An empty reply leaves an empty cache, not the
            // previous one.
            CacheManager.getCache().sayHiList = result
            result
        }

    /**
     * sendSuperLike targets a user id, while acceptSuperLike answers an existing request by its
     * numeric id.
     */
    fun sendSuperLike(userId: String): Flow<String> = apiImpl.postResult(
        RequestParamsBuilder()
            .put("op", "superlike_apply")
            .put("other_id", userId)
            .buildParam("buddy")
    ).toFlow()

    fun acceptSuperLike(id: Int): Flow<String> = apiImpl.postResult(
        RequestParamsBuilder()
            .put("op", "superlike_operate")
            .put("id", id)
            .buildParam("buddy")
    ).toFlow()

    /**
     * distType is sent as type, with the page, under op transfer_retail_v2.
     */
    fun getAgentListV2(
        rechargeType: Int,
        distType: Int,
        pageIndex: Int
    ): Flow<TransferBranchBean> = apiImpl.getTransferBranchInfo(
        RequestParamsBuilder()
            .put("op", "transfer_retail_v2")
            .put("type", distType)
            .put("page", pageIndex)
            .buildParam("transfer")
    ).toFlow()

    /**
     * Only op and page are sent for the transfer record list.
     */
    fun getAgentTransferRecord(
        rechargeType: Int,
        pageIndex: Int
    ): Flow<List<TransferRecord>> = apiImpl.getAgentTransferRecord(
        RequestParamsBuilder()
            .put("op", "transfer_account_record")
            .put("page", pageIndex)
            .buildParam("transfer")
    ).toFlow()


    /**
     * action 1 selects go_score; any other value, including 0, selects score.
     */
    fun toScore(action : Int) : Flow<String> = apiImpl.postResult(
        RequestParamsBuilder()
            .put("op", if(action == 1) "go_score" else "score")
            .buildParam("change_user")
    ).toFlow()

    /**
     * Reads the front-page unread counts with op get_front_count.
     */
    fun getMineUnReadCount() : Flow<MineUnReadCount> = apiImpl.getMineUnReadCount(
        RequestParamsBuilder()
            .put("op", "get_front_count")
            .buildParam("change")
    ).toFlow()

    /**
     * Sends op share_gold to the task module.
     */
    fun taskShare() : Flow<String> = apiImpl.postResult(
        RequestParamsBuilder()
            .put("op", "share_gold")
            .buildParam("task")
    ).toFlow()

    /**
     * type is sent only when it is non-zero, so the default 0 requests the list without a type
     * filter.
     */
    fun getBackPacket(userId: String, type : Int = 0) : Flow<List<BackPacket>> = apiImpl.getBackPacket(
        RequestParamsBuilder()
            .put("op", "backpack_list")
            .put("other_id", userId)
            .apply {
                if(type != 0){
                    this.put("type", type)
                }
            }
            .buildParam("honorcenter")
    ).toFlow()

    /**
     * getLormeNexInfo reads the game state, and getLormeNex claims the given level, both in the
     * game module.
     */
    fun getLormeNexInfo() : Flow<LormeNexBean> = apiImpl.getLormeNexInfo(
        RequestParamsBuilder()
            .put("op", "game_luck_info")
            .buildParam("game")
    ).toFlow()

    fun getLormeNex(level: Int) : Flow<String> = apiImpl.postResult(
        RequestParamsBuilder()
            .put("op", "game_luck_get")
            .put("level", level)
            .buildParam("game")
    ).toFlow()

    /**
     * This overload uses op backpack with type fixed at 0. sort=1 is sent only when sort is true;
     * false sends no sort key.
     */
    fun getGiftBackpack(page: Int , sort : Boolean): Flow<List<BackpackBean>> {
        val builder = RequestParamsBuilder()
            .put("op", "backpack")
            .put("type", 0)
            .put("page", page)
        if (sort) {
            builder.put("sort", 1)
        }
        return apiImpl.getGiftBackpack(
            builder.buildParam("backpack")
        ).toFlow()
    }

    /**
     * Chosen over the Boolean overload when the second argument is an Int. It uses op backpack_v2
     * with is_new=1 and the caller's type.
     */
    fun getGiftBackpack(page: Int , type : Int): Flow<List<BackpackBean>> = apiImpl.getGiftBackpack(
        RequestParamsBuilder()
            .put("op", "backpack_v2")
            .put("type", type)
            .put("page", page)
            .put("is_new", 1)
            .buildParam("backpack")
    ).toFlow()


}
