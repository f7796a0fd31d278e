/*
 * Keeps the client's network configuration in static fields: server, WebSocket, H5 and storage
 * addresses, the shared request path, and many operation-name strings. The mutable address fields
 * start at the release values and are rebuilt by initServer, which merges lists persisted in
 * SettingsStore with the built-in release entries. changeServer flips the persisted environment
 * flag, re-runs initServer, passes RONG_UID_TAG to TencentImManager and finally calls
 * BaseApplication.initNetwork, in that order. Fields built by string concatenation are computed
 * once when the class loads and do not follow later changes to the values they were built from.
 */
package com.lorvofen.liaoba.api;

import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.tencentIM.TencentImManager;

import app.util.AppHelper;
import util.SettingsStore;

import java.util.ArrayList;
import java.util.List;

public class NetWorkApi {
    public static final String AWS3_BASE_URL = "https://image.mainsite.example/";

    /**
     * Read from SettingsStore under "is_release_env" once when the class loads, and false if that
     * key was never stored. changeServer writes the negated value back and then updates this field
     * to match.
     */
    public static boolean isReleaseEnv = SettingsStore.getInstance().getBoolean("is_release_env", false);
    public static String CHANNEL = "Abroad";

    /****************--domain--***********/
    public static String baseUrl_abroad = "https://api.apihost.example";
    /**
     * Kept alongside the array below. setReleaseUrl and setDebugUrl replace WEBSOCKET_URLS but
     * never assign this field.
     */
    public static String WEBSOCKET_URL_1 = "ws://api.apihost.example:80";
    /**
     * Starts with one release address. initServer replaces it with the stored socket_api entries
     * followed by the built-in address.
     */
    public static String[] WEBSOCKET_URLS = {"ws://api.apihost.example:80"};


    /****************--oss--***********/
    public static final String OSS_FILEBASEURL = "https://oss-bucket.example/";
    /**
     * Pairs with OSS_FILEBASEURL_1, while OSS_BUCKET_2 pairs with OSS_FILEBASEURL_2; both base
     * URLs hold the same value.
     */
    public static final String OSS_BUCKET_1 = "voicebucket";
    public static final String OSS_FILEBASEURL_1= "http://oss.devhost.example/";

    public static final String OSS_BUCKET_2 = "imagebucket";
    public static final String OSS_FILEBASEURL_2 = "http://oss.devhost.example/";
    /**
     * A path beginning with a slash, not a full address, so a host must be put in front of it
     * before use.
     */
    public static final String OSS_STSSERVICE = "/addons/db_play/inc/mobile/third_libs/sts_new/sts_new.php";



    public static String baseUrl_new_abroad = "https://world.mainsite.example";
    /**
     * Reassigned by setReleaseUrl or setDebugUrl to the release or test tag, and changeServer
     * hands the new value to TencentImManager. Its starting value equals real_RONG_UID_TAG.
     */
    public static String RONG_UID_TAG = "chinese";

    public static String H5_base = "https://h5.mainsite.example";
    /**
     * Set to false by setReleaseUrl and to true by setDebugUrl.
     */
    public static boolean isDebugForSudGame = false;
    /**
     * A one-element default that holds until initServer replaces it with the stored base_api
     * entries plus real_baseUrl_abroad.
     */
    public static String[] baseUrl_abroads = {"https://api.apihost.example"};
    /**
     * Test-environment counterparts read by setDebugUrl. Within that method, test_H5_base is
     * chosen only when no h5_api override is stored.
     */
    public static final String test_WEBSOCKET_URL_1 = "ws://test.devhost.example:80";
    public static final String test_baseUrl_abroad = "https://test.devhost.example";
    public static final String test_RONG_UID_TAG = "test";
    public static String test_H5_base = "https://test.devhost.example";
    public static String test_baseUrl_new_abroad = "http://test.world.devhost.example";



    /**
     * Release values read by setReleaseUrl. Each equals the starting value of the matching mutable
     * field above, so those fields already hold release addresses before initServer runs.
     */
    public static final String real_WEBSOCKET_URL_1 = "ws://api.apihost.example:80";
    public static final String real_baseUrl_abroad = "https://api.apihost.example";
    public static final String real_RONG_UID_TAG = "chinese";
    public static final String real_H5_base = "https://h5.mainsite.example";
    public static final String real_baseUrl_new_abroad = "https://world.mainsite.example";

    /****************--invoke interface--***********/
    public static final String service_base = "/app/index.php?";

    /**
     * Concatenated once when the class loads, so it keeps whatever AppHelper.getBaseUrl() returned
     * at that moment. It ends with "&" so further query parameters can be appended directly.
     */
    public static  String url = AppHelper.getBaseUrl() + "/app/index.php?i=6&c=entry&m=db_play&";
    /**
     * CLIENT_VERSION spells the same three parts of this version as digits: 8, 38 and 05.
     */
    public static final String VERSION = "8.38.5";
    public static final String CLIENT_VERSION = "83805";
    public static final String VIDEO_LIVE = "video_live";
    public static final String THIRD_GAME = "third_game";
    public static final String SUD_GAME = "zero";

    // 排行榜
    public static final String getRankingList = "index_rank";
    // CP排行榜
    public static final String getRankingCPList = "index_cp_rank";

    // chat room
    public static final String getHomeRecommend = "recommend";
    /**
     * Holds the same string as country_rank below, so either constant yields the identical
     * operation value.
     */
    public static final String getChatRoomOfCountryList = "index_rank_country";
    public static final String getCode_new = "send_sms";
    public static final String country_rank = "index_rank_country";
    // get star users
    public static final String getStarUserList = "index_new_superman";
    // get star live list
    public static final String getStarList = "index_new_room";

    // 新房间等级模块
    public static final String hurdle = "index_hurdle";
    /**
     * Holds the same value as hurdle above.
     */
    public static final String getIndexHurdle = "index_hurdle";


    //进入房间获取收集到的信息接口，
    public static final String getIndexCollectRoom = "index_collect_room";

    public static final String getRedPacketRoom = "index_red_packet_room";

    public static final String getRedPacketSuperman = "index_red_packet_superman";


    public static final String getFingerGuessingRoom = "index_finger_guessing_room";

    public static final String getFingerGuessingSuperman = "index_finger_guessing_superman";
    // 发现页面基础数据
    public static final String getIndexDiscovery = "index_find";


    public static final String getLoginInfo = "login_new";
    public static final String getUsers = "";
    public static final String editUserInfo = "change_user";
    // chat room interface operation buddy_operation
    public static final String chat_room_operation = "room";
    public static final String vote = "vote";
    public static final String pk = "pk";
    public static final String crystal = "crystal";
    public static final String application = "application";
    public static final String audio = "audio";
    public static final String buddy_operation = "buddy";
    public static final String domino = "domino";
    public static final String ludo = "ludo";
    // 查询
    public static final String search = "index_query";
    // 房间游戏
    public static final String room_game = "room_game";
    public static final String room_support = "room_support";

    // 添加好友地址
    public static final String friends_operation = "friends";
    // get index data
    public static final String getList = "list";
    // user token
    public static final String userToken = "user_token";
    public static final String balanceChange = "tobalance";
    // get user detail info
    public static final String getUserDetail = "usercenter";
    // get room gift list
    public static final String chat_room_gift_list = "gift_list";
    // chat room background
    public static final String chat_room_background = "background";
    // mall
    public static final String mall = "shop";
    // chat room give gift

    public static final String chat_room_gift_give_new = "SendGift";
    // 猜拳
    public static final String chat_room_game_finger = "fist";

    // 背包
    public static final String chat_room_backpack_give_new = "BackpackGift";
    public static final String backpack = "backpack";

    //Xinxi message
    public static final String news_message = "message";
    public static final String news_chat = "chat";

    public static final String charm = "charm";
    //上缴记录
    public static final String order_hall = "appeal";
    // 我的收益记录
    public static final String income = "income";
    public static final String chat_room_ranking_list = "index_room_rank";
    //房间周星接口
    public static final String chat_room_week_star = "index_active_week_rank";
    public static final String activity = "index_active_rank";
    //任务
    public static final String task_manager = "task";
    //关于我们
    public static final String special = "special";
    //修改个人信息
    public static final String changeInfo = "change_info";
    //房间任务
    public static final String roomTask = "room_task";
    // get family info
    public static final String getFamily = "family";
    // get group info
    public static final String getGroup = "group";
    // get user records
    public static final String getRecord = "record";
    // my invitation
    public static final String invite = "invite";

    // withdrawal url
    public static String tixian_url = AppHelper.getBaseUrl() + "/app/index.php?c=site&a=site&do=detail&id=71&i=8";

    public static final String treasure = "red_package";
    public static final String recharge = "recharge";
    public static final String putForward = "tixian";
    // get gift
    public static final String chat_room_gift_give = "gift";

    // get homeNewRoom
    public static final String getHomeNewRoom = "index_new_user_room";


    // my level
    public static String my_level = NetWorkApi.H5_base + "/xingkong_html/wealth.html?";

    //周CP说明
    public static String WEEK_CP_URL = NetWorkApi.H5_base + "/action/weeklyCP_new.html";

    //唯一ID规则
    public static String UNIQUE_ID_RULES = NetWorkApi.H5_base + "/action/activityhtml/contact.html";

    //房间广场-申请banner规则
    public static String BANNER_APPLY_RULE2 = NetWorkApi.H5_base + "/action/activityhtml/discover_room.html";

    //邀请好友
    public static String INVITATION = NetWorkApi.H5_base + "/action/activityhtml/InviteCode/page.html";

    //晶柱规则
    public static String COLUMN_RULE = NetWorkApi.H5_base + "/action/appH5/crystalRules/page.html";

    //游戏榜单
    public static String GAME_LUDO_RANK = NetWorkApi.H5_base + "/action/activityhtml/game_rank_21_01_20/ludo.html";
    /**
     * Like my_level and the other H5 page links in this class, this is built once at class
     * initialization from the H5_base value of that moment. A later reassignment of H5_base by
     * setReleaseUrl does not change it.
     */
    public static String GAME_DOMINO_RANK = NetWorkApi.H5_base + "/action/activityhtml/game_rank_21_01_20/domino.html";
    public static String GAME_OKEY_RANK = NetWorkApi.H5_base + "/action/activityhtml/game_rank_21_01_20/okey.html";
    public static String GAME_DRUM_RANK = NetWorkApi.H5_base + "/action/activityhtml/game_rank_21_01_20/drum.html";

    //自定义礼物赠送规则页面
    public static String SPECIAL_CUSTOM_GIFT = NetWorkApi.H5_base + "/action/activityhtml/appGiftPage/index.html";

    //幸运水果活动规则
    public static String GAME_LUCKY_FRUIT_ACTIVITY = NetWorkApi.H5_base + "/action/activityhtml/21_8_4/page.html";

    /**
     * Example: with the flag false, it stores true and sets isReleaseEnv to true. The flag is
     * saved before the in-memory field flips, and addresses are rebuilt by initServer next. The IM
     * tag is read only after initServer has set it, and BaseApplication.initNetwork runs last.
     */
    public static void changeServer() {
        SettingsStore.getInstance().putBoolean("is_release_env",!isReleaseEnv, 0);
        isReleaseEnv = !isReleaseEnv;
        initServer();
        TencentImManager.Companion.setUidTag(RONG_UID_TAG);
        BaseApplication.getInstance().initNetwork();
    }

    /**
     * Applies the release addresses through setReleaseUrl.
     */
    public static void initServer() {
        setReleaseUrl();
    }

    /**
     * Follows the same steps as setReleaseUrl but uses the test constants, and sets
     * isDebugForSudGame to true.
     */
    private static void setDebugUrl(){
        List<String> list_base_api = SettingsStore.getInstance().getList("base_api",String.class);
        if (list_base_api == null){
            list_base_api = new ArrayList<>();
        }
        // Appended after the stored entries, so stored addresses come first. A stored ["a"] gives
        // {"a", test_baseUrl_abroad}, and nothing stored gives just the test address.
        list_base_api.add(test_baseUrl_abroad);//测试的用于开发

        baseUrl_abroads = list_base_api.toArray(new String[list_base_api.size()]);

        List<String> list_socket_api = SettingsStore.getInstance().getList("socket_api",String.class);
        if (list_socket_api == null){
            list_socket_api = new ArrayList<>();
        }
        list_socket_api.add(test_WEBSOCKET_URL_1);//测试的用于开发

        WEBSOCKET_URLS = list_socket_api.toArray(new String[list_socket_api.size()]);

        String h5_api = SettingsStore.getInstance().getString("h5_api","");
        H5_base = h5_api.isEmpty() ? test_H5_base : h5_api;
        baseUrl_new_abroad = test_baseUrl_new_abroad;
        RONG_UID_TAG = test_RONG_UID_TAG;// 测试和真实环境做区分
        isDebugForSudGame = true;

    }

    /**
     * Rebuilds the address fields for the release environment from persisted overrides plus the
     * built-in values.
     */
    private static void setReleaseUrl(){
        // A missing stored list comes back as null and is replaced by an empty list, so the
        // built-in address is still added below.
        List<String> list_base_api = SettingsStore.getInstance().getList("base_api",String.class);
        if (list_base_api == null){
            list_base_api = new ArrayList<>();
        }
        // Added last, so stored entries keep their order ahead of it. A stored ["x","y"] gives
        // {"x","y",real_baseUrl_abroad}, and with nothing stored the array holds only the release
        // address.
        list_base_api.add(real_baseUrl_abroad); //真实环境

        // A new array is built on each call, replacing the reference that readers of
        // baseUrl_abroads see.
        baseUrl_abroads = list_base_api.toArray(new String[list_base_api.size()]);

        List<String> list_socket_api = SettingsStore.getInstance().getList("socket_api",String.class);
        if (list_socket_api == null){
            list_socket_api = new ArrayList<>();
        }
        // Same merge for WebSocket addresses: stored socket_api entries first,
        // real_WEBSOCKET_URL_1 last.
        list_socket_api.add(real_WEBSOCKET_URL_1);//真实环境

        WEBSOCKET_URLS = list_socket_api.toArray(new String[list_socket_api.size()]);
        // A missing h5_api key yields the default empty string, which counts as no override and
        // selects real_H5_base. Any stored non-empty value is used instead.
        String h5_api = SettingsStore.getInstance().getString("h5_api","");
        H5_base = h5_api.isEmpty() ? real_H5_base : h5_api;
        // These two are always reset to the release constants; no stored override applies to them.
        baseUrl_new_abroad = real_baseUrl_new_abroad;
        RONG_UID_TAG = real_RONG_UID_TAG;// 测试和真实环境做区分
        isDebugForSudGame = false;
    }

}
