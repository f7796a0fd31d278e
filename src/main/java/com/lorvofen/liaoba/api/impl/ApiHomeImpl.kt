/*
 * Wraps the home-screen server calls, turning each HomeApi response into a Flow with toFlow. Every
 * method builds its parameters the same way: it puts an "op" key and call-specific keys into a
 * RequestParamsBuilder, then calls buildParam with a module name such as "recommend" or
 * "group_chat". getConfigRule and getSignInfo also write response fields into AppHelper,
 * MmkvStore, StarChatStore, CacheManager and live data inside map. getFirstRechargeConfig fills in
 * a total for each reward. The work inside map runs only when a collector collects the returned
 * flow.
 */
package com.lorvofen.liaoba.api.impl

import app.couple.dialog.DailyCheckInDialog
import app.livedata2.ShowGameLiveData
import app.util.AppHelper
import app.util.StarChatStore
import app.util.MmkvStore
import cache.CacheManager
import chatroom2.ChatRoomManager
import com.lorvofen.liaoba.api.HomeApi
import com.lorvofen.liaoba.bean.BannerCost
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.CommonConfigBean
import com.lorvofen.liaoba.bean.Rankings
import com.lorvofen.liaoba.bean.group.AVChatRoomGiftWallBean
import com.lorvofen.liaoba.bean.guild.FamilyRankingBean
import com.lorvofen.liaoba.bean.home.ActivityBean
import com.lorvofen.liaoba.bean.home.LivingGroupCountInfo
import com.lorvofen.liaoba.bean.home.NewInfoBean
import com.lorvofen.liaoba.bean.mine.RechargeReward
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.model.home.bean.HomeRecommend
import core.network.utils.toFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import network.ApiClient
import util.DateUtil

object ApiHomeImpl {

    /**
     * This is a getter with no backing field, so every call asks ApiClient.getInstance().builder
     * for a HomeApi again.
     */
    private val apiImpl: HomeApi
        get() = ApiClient.getInstance().builder(HomeApi::class.java)

    // Stores the server-side config locally before passing it on
    fun getConfigRule(): Flow<CommonConfigBean> {
        val params = RequestParamsBuilder()
            .put("op", "get_config_rule")
            .buildParam("deploy")
        // flowOn applies only upstream, so the request runs on Dispatchers.IO while the store
        // writes in map run in the collector's context.
        return apiImpl.getAppConfig(params).toFlow().flowOn(Dispatchers.IO).map { cfg ->
            ChatRoomManager.getInstance().setRechargeState(if (cfg.isRecharge == 1) 1 else 2)
            AppHelper.putString("common_config_recharge_activity", cfg.jumpUrl)
            // A null bannerCostInfo falls back to a fresh BannerCost, so the three level keys are
            // still written, using that class's default values.
            val bannerCost = cfg.bannerCostInfo ?: BannerCost()
            AppHelper.putInt("common_config_banner_cost_1", bannerCost.level1)
            AppHelper.putInt("common_config_banner_cost_2", bannerCost.level2)
            AppHelper.putInt("common_config_banner_cost_4", bannerCost.level4)
            AppHelper.putInt("common_config_diamond_exchange_gold_limit", cfg.exchangeGoldLimit)
            AppHelper.putString("chat_room_fruit_active_url", cfg.activeFruitUrl)
            AppHelper.putInt("live_to_gather_fan_num", cfg.liveVideoGatherFanNumber)
            AppHelper.putInt("room_live_to_gather_fan_num", cfg.liveLiveGatherFanNumber)
            AppHelper.putInt("room_live_to_gather_fan_count", cfg.liveLiveGatherFanCount)
            CacheManager.getInstance().svipJumpUrl = cfg.sVIPJumpUrl
            CacheManager.getInstance().activeUrl = cfg.activeUrl
            AppHelper.putString("common_config_family_activity_entrance", cfg.familyJumpUrl)
            MmkvStore.instance.putObject("common_config_search_banner_room", cfg.roomSearchBanner)
            MmkvStore.instance.putObject("common_config_search_banner_user", cfg.userSearchBanner)
            MmkvStore.instance.putObject("common_config_search_banner_group", cfg.groupSearchBanner)
            AppHelper.putString("common_config_couple_h5_url", cfg.cpJumpUrl)
            MmkvStore.instance.putObject("live_beauty_config", cfg.beautyInfo)
            StarChatStore.getInstance().putObject("application_sensitive_info", cfg.sensitiveInfo)
            MmkvStore.instance.putObject("room_gather_info", cfg.gatherInfo)
            MmkvStore.instance.putString("contact_admin_id", cfg.contactAdminId)
            MmkvStore.instance.putList("holiday_controller", cfg.greetingInfo)
            // The flag is inverted: roomCertSwitch 0 stores true, and any other value stores
            // false.
            MmkvStore.instance.putBoolean("room_cert_open", cfg.roomCertSwitch == 0)
            StarChatStore.getInstance().putLong("world_red_receive_time", cfg.worldRedReceiveTime.toLong())
            StarChatStore.getInstance().putObject("room_pk_treasure_gradient", cfg.galdeToLevel)
            // postValue can be called off the main thread; observers get the value later, on the
            // main thread.
            ShowGameLiveData.getOrCreate().postValue(cfg.isGame == 1)
            // When hosts is null, the safe call passes null to putList instead of an empty list.
            StarChatStore.getInstance().putList("host_whitelist", cfg.hosts?.toList())
            // The response object is returned unchanged, so collectors get it only after all the
            // local stores above have been written.
            cfg
        }
    }

    fun getFirstRechargeConfig(): Flow<List<RechargeReward>> {
        val params = RequestParamsBuilder()
            .put("type", "1")
            .put("op", "first_recharge_gift_config")
            .buildParam("transfer")
        return apiImpl.getFirstRechargeConfig(params).toFlow().flowOn(Dispatchers.IO).map { rewardList ->
            rewardList.forEach { reward ->
                reward.totalPrize = reward.rewardList?.sumOf { it.gold } ?: 0
            }
            rewardList
        }
    }

    // Emits (signed in, check-in days, premium)
    fun getSignInfo(): Flow<Triple<Boolean?, Int?, Boolean?>> {
        val params = RequestParamsBuilder()
            .put("op", "sign_history")
            .buildParam("task")
        return apiImpl.getResponse(params).toFlow().flowOn(Dispatchers.IO).map { data ->
            MmkvStore.instance.putLong("last_request_sign_info_time", System.currentTimeMillis())
            if (data.containsKey("premium_gold")) {
                val gold = DateUtil.parseInt(data["premium_gold"])
                DailyCheckInDialog.Companion.setRewardGold(gold)
                StarChatStore.getInstance().putInt("premium_gold", gold, 0)
            }
            // Only the exact string "1" counts as signed in. A missing key or any other value such
            // as "0" or "true" gives false.
            val signed = data.containsKey("is_sign") && data["is_sign"] == "1"
            if (signed) {
                AppHelper.putLong("last_sign_dialog_show_time", System.currentTimeMillis())
            }
            // When "days" is missing the result is 0 and daily_check_in_times is not written, so
            // the stored count keeps its earlier value.
            val days = if (data.containsKey("days")) {
                val d = DateUtil.parseInt(data["days"])
                MmkvStore.instance.putInt("daily_check_in_times", d)
                d
            } else 0
            val premium = data.containsKey("is_premium") && data["is_premium"] == "1"
            // All three values are always non-null here, even though the Triple's types allow
            // null.
            Triple(signed, days, premium)
        }
    }

    /**
     * isHot chooses the "hot" list and false chooses "new"; page is passed through unchanged.
     */
    fun getRoomListByCountryId(countryId: String, isHot: Boolean, page: Int): Flow<List<ChatRoom>> {
        val params = RequestParamsBuilder()
            .put("op", "country_room")
            .put("country_id", countryId)
            .put("page", page)
            .put("country_type", if (isHot) "hot" else "new")
            .buildParam("index_find")
        return apiImpl.getChatRoomList(params).toFlow()
    }

    fun getHomeRecommend(page: Int): Flow<HomeRecommend> {
        val params = RequestParamsBuilder()
            .put("page", page)
            .put("op", "recommend_popular")
            .buildParam("recommend")
        return apiImpl.getHomeRecommend(params).toFlow()
    }

    fun getRecommendGuild(page: Int): Flow<FamilyRankingBean> {
        val params = RequestParamsBuilder()
            .put("op", "family_list")
            .put("tab", 1)
            .put("page", page)
            .buildParam("family")
        return apiImpl.getFamilyRanking(params).toFlow()
    }

    /**
     * familyId may be null and is passed to put as it is; lock_time is always "1".
     */
    fun applyGuild(familyId: String?): Flow<String> {
        val params = RequestParamsBuilder()
            .put("op", "join_family")
            .put("family_id", familyId)
            .put("lock_time", "1")
            .buildParam("friends")
        return apiImpl.postResult(params).toFlow()
    }

    /**
     * With the defaults this searches page 1 with is_pk 0. onlyPk true sends 1 and limits the
     * search to PK rooms.
     */
    fun searchRoom(keyword: String?, page: Int = 1, onlyPk: Boolean = false): Flow<List<ChatRoom>> {
        val params = RequestParamsBuilder()
            .put("type", "1")
            .put("key", keyword)
            .put("page", page)
            .put("is_pk", if (onlyPk) 1 else 0)
            .buildParam("index_query")
        return apiImpl.getChatRoomList(params).toFlow()
    }

    /**
     * page and type are passed unchanged under module "index_rank", with no "op" key, unlike most
     * calls here.
     */
    fun getRankingList(page: Int, type: Int): Flow<List<Rankings>> {
        val params = RequestParamsBuilder()
            .put("page", page)
            .put("type", type)
            .buildParam("index_rank")
        return apiImpl.getRankingList(params).toFlow()
    }

    /**
     * Parameters are kept in a builder rather than built at once, so the optional room_id can be
     * added before buildParam.
     */
    fun getActivityList(type: Int, page: Int, roomId: String? = null): Flow<List<ActivityBean>> {
        val builder = RequestParamsBuilder()
            .put("op", "new_active_list")
            .put("page", page)
            .put("type", type)
        // A null or empty roomId is left out of the request entirely, rather than sent as an empty
        // value.
        if (!roomId.isNullOrEmpty()) builder.put("room_id", roomId)
        return apiImpl.getActivityList(builder.buildParam("room_task")).toFlow()
    }

    fun subscribeActivity(activityId: String, follow: Boolean): Flow<String> {
        val params = RequestParamsBuilder()
            .put("op", "follow_active")
            .put("active_id", activityId)
            .put("type", if (follow) 1 else 2)
            .buildParam("room_task")
        return apiImpl.postResult(params).toFlow()
    }

    fun recommendActivity(activeId: String?, isShow: Boolean): Flow<String> {
        val params = RequestParamsBuilder()
            .put("op", "edit_active")
            .put("active_id", activeId)
            .put("is_show", if (isShow) 1 else 2)
            .buildParam("room_task")
        return apiImpl.postResult(params).toFlow()
    }

    fun getNewInfoList(page: Int): Flow<NewInfoBean> {
        val params = RequestParamsBuilder()
            .put("op", "recommend_new")
            .put("page", page)
            .buildParam("recommend")
        return apiImpl.getNewInfoList(params).toFlow()
    }

    /**
     * The server response comes back as a plain String from postResult, as in applyGuild and
     * subscribeActivity.
     */
    fun pinnedChannel(groupId: String): Flow<String> {
        val params = RequestParamsBuilder()
            .put("op", "group_top")
            .put("group_id", groupId)
            .buildParam("group_chat")
        return apiImpl.postResult(params).toFlow()
    }

    /**
     * This takes no arguments and sends only the op under module "group_chat".
     */
    fun getAvChatRoomNotice(): Flow<LivingGroupCountInfo> {
        val params = RequestParamsBuilder()
            .put("op", "chat_message_info")
            .buildParam("group_chat")
        return apiImpl.getLivingGroupCountInfo(params).toFlow()
    }

    /**
     * groupId may be null and is passed through, with page selecting which slice of the gift wall
     * to load.
     */
    fun getChannelGiftWall(groupId: String?, page: Int): Flow<List<AVChatRoomGiftWallBean>> {
        val params = RequestParamsBuilder()
            .put("op", "group_gift_list")
            .put("group_id", groupId)
            .put("page", page)
            .buildParam("group_chat")
        return apiImpl.getChannelGiftWall(params).toFlow()
    }
}
