/*
 * Builds the request parameter maps for home, discover, ranking, room-list, search, family and
 * activity calls. Each builder starts from the map returned by the inherited getDefaultParams().
 * It usually adds an "op" selector plus its arguments as strings, then returns whatever the
 * inherited getRequestParamsMap produces for that map and a request code. The class holds no state
 * of its own; the only outside inputs are AppHelper.isSuperAdmin() and
 * RoomBadgeUtils.getSvipLevel() in deleteBroadcast, plus TextUtils.isEmpty checks on optional
 * fields. Many builders share one request code and differ only by op, so a change must keep the
 * code and op pair intact. Paging goes under either "page" or "room_page", depending on the
 * builder.
 */
package com.lorvofen.liaoba.model;

import android.text.TextUtils;

import app.util.AppHelper;
import app.util.RoomBadgeUtils;

import java.util.List;
import java.util.Map;

/**
 * Description:主界面入口数据集合
 */
public class HomeParamsMapUtils extends BaseParamsMapUtils {

    /**
     * 获取推荐主界面数据列表
     *
     * @return
     */
    public static Map<String, String> getRecommendInfo() {
        // No page argument is taken, so the recommend list is asked for in one call. It shares
        // index_collect_room with the room-collection builders further down, which differ from it
        // only by their op value.
        Map<String, String> map = getDefaultParams();
        map.put("op", "new_recommend_list");
        return getRequestParamsMap("index_collect_room", map);
    }

    //************************************************************************************发现分解部分  *************************************************************************

    /**
     * 获取滚播列表信息
     *
     * @param page
     * @return
     */
    public static Map<String, String> getBroadcastListParams(int page) {
        // Delegates with isSelfBroadcast set to false, so this overload always sends type "0".
        return getBroadcastListParams(page, false);
    }

    /**
     * 获取滚播列表信息
     *
     * @param page
     * @return
     */
    public static Map<String, String> getBroadcastListParams(int page, boolean isSelfBroadcast) {
        Map<String, String> map = getDefaultParams();
        map.put("op", "message_list");
        map.put("page", page + "");
        // true becomes "1" and false becomes "0". The int page is turned into its decimal string
        // by concatenation, so page 2 is sent as "2".
        map.put("type", isSelfBroadcast ? "1" : "0");
        return getRequestParamsMap("index_find", map);
    }

    /**
     * 删除某条广播
     *
     * @param messageId
     * @param countryId
     * @return
     */
    public static Map<String, String> deleteBroadcast(String messageId, String countryId) {
        Map<String, String> defaultParams = getDefaultParams();
        // other_id is set before any branch, so the country id is carried under this key by all
        // three request variants below.
        defaultParams.put("other_id", countryId);
        // The branches are tried in order and the first match returns. A super admin therefore
        // uses the index_find delete even when their SVIP level is 7 or higher, and only
        // non-admins ever reach the level check.
        if (AppHelper.isSuperAdmin()) {
            defaultParams.put("op", "delete_message");
            defaultParams.put("id", messageId);
            return getRequestParamsMap("index_find", defaultParams);
        }

        // Example: a non-admin at SVIP level 7 or 8 takes this branch, while level 6 falls through
        // to the country_super request. Here the message id goes under broadcast_id, whereas the
        // other two branches send it under id.
        if (RoomBadgeUtils.getSvipLevel() >= 7) {
            defaultParams.put("op", "svip_power");
            defaultParams.put("broadcast_id", messageId);
            return getRequestParamsMap("super_power", defaultParams);
        }

        // Fallback for everyone else. It uses the same super_power code as the SVIP path, but with
        // op country_super and a fixed operation_type of "2".
        defaultParams.put("op", "country_super");
        defaultParams.put("operation_type", "2");
        defaultParams.put("id", messageId);
        return getRequestParamsMap("super_power", defaultParams);
    }

    /**
     * 获取国家数据
     *
     * @return
     */
    public static Map<String, String> getMoreCountryParams() {
        Map<String, String> map = getDefaultParams();
        map.put("op", "country_list");
        return getRequestParamsMap("index_find", map);
    }

    /**
     * 获取国家数据模块
     *
     * @return
     */
    public static Map<String, String> getCountryModuleParams(String countryId) {
        Map<String, String> map = getDefaultParams();
        map.put("op", "country_module");
        // countryId is put as given, with no empty check; compare getDisGiftWallParams, which
        // leaves the key out when the id is empty.
        map.put("country_id", countryId);
        return getRequestParamsMap("index_find", map);
    }

    /**
     * 获取某个国家的用户排行
     *
     * @param page
     * @param type 1 = 送出,2 =魅力 4=送出CP,5=魅力CP 6 = 贵族
     * @return
     */
    public static Map<String, String> getCountryUserRankParams(String countryId, int type, int page) {
        // Translates the caller's type into the number that is sent: 2→5, 3→12, 4→1, 5→2 and 6→10.
        // Any other value, including 1 and 0, falls to the default 4. Example: type 6 is sent as
        // "10", and type 1 as "4".
        int typeStr;
        switch (type) {
            case 2:
                typeStr = 5;
                break;
            case 3:
                typeStr = 12;
                break;
            case 4:
                typeStr = 1;
                break;
            case 5:
                typeStr = 2;
                break;
            case 6:
                typeStr = 10;
                break;
            default:
                typeStr = 4;
        }
        Map<String, String> defaultParams = getDefaultParams();
        defaultParams.put("country_id", countryId);
        defaultParams.put("type", typeStr + "");
        defaultParams.put("page", page + "");
        // No op key is sent. getChatRoomOfCountry uses the same index_rank_country code but sends
        // a string type instead of this translated number.
        return getRequestParamsMap("index_rank_country", defaultParams);
    }

    /**
     * 发现界面获取标签和国家列表
     *
     * @return
     */
    public static Map<String, String> getDisTagAndCountry() {
        Map<String, String> map = getDefaultParams();
        // Takes no page, so tags and countries come from a single call under index_find, selected
        // by op pagelist.
        map.put("op", "pagelist");
        return getRequestParamsMap("index_find", map);
    }

    /**
     * 获取国家房间列表
     *
     * @param page
     * @param countryId
     * @param type      类型  all：全部   hot：热门  new：新秀
     * @return
     */
    public static Map<String, String> getChatRoomOfCountry(int page, String countryId, String type) {
        Map<String, String> map = getDefaultParams();
        map.put("country_id", countryId);
        map.put("page", page + "");
        // The type string is forwarded unchecked and untranslated, and no op is added. This
        // contrasts with getCountryUserRankParams, which uses the same code with a numeric type.
        map.put("type", type);
        return getRequestParamsMap("index_rank_country", map);
    }

    /**
     * 获取标签分页房间列表
     *
     * @param page
     * @param tagType
     * @return
     */
    public static Map<String, String> getChatRoomWithTag(int page, String tagType) {
        Map<String, String> map = getDefaultParams();
        map.put("op", "tag");
        // tagType is sent as given under tag_type, with no empty check.
        map.put("tag_type", tagType);
        map.put("page", page + "");
        return getRequestParamsMap("index_find", map);
    }

    /**
     * 获取国家房间列表
     *
     * @param page
     * @param countryId
     * @param isHot     false代表新区
     * @return
     */
    public static Map<String, String> getChatRoomWithCountry(int page, String countryId, boolean isHot) {
        Map<String, String> map = getDefaultParams();
        map.put("op", "country_room");
        map.put("country_id", countryId);
        map.put("page", page + "");
        // The boolean picks country_type: true sends "hot" and false sends "new". No other value
        // can be produced.
        if (isHot) {
            map.put("country_type", "hot");
        } else {
            map.put("country_type", "new");
        }
        return getRequestParamsMap("index_find", map);
    }

    /**
     * 获取国家礼物墙数据
     *
     * @param page
     * @param countryId 国家id
     * @return
     */
    public static Map<String, String> getDisGiftWallParams(int page, String countryId) {
        Map<String, String> map = getDefaultParams();
        map.put("op", "gift_list");
        map.put("page", page + "");
        // countryId is optional here. TextUtils.isEmpty is true for both null and "", and in
        // either case the country_id key is left out rather than sent empty.
        if (!TextUtils.isEmpty(countryId)) map.put("country_id", countryId);
        return getRequestParamsMap("index_find", map);
    }

    /**
     * 获取某个国家的礼物墙数据
     *
     * @param page      页码
     * @param countryId 国家id
     * @return
     */
    public static Map<String, String> getCountryGiftWallParams(int page, String countryId) {
        Map<String, String> map = getDefaultParams();
        map.put("op", "country_gift_list");
        map.put("page", page + "");
        // Unlike getDisGiftWallParams, country_id is put unconditionally, and the op is
        // country_gift_list.
        map.put("country_id", countryId);
        return getRequestParamsMap("index_find", map);
    }

    /**
     * 按房间类型获取用户榜单
     *
     * @return
     */
    public static Map<String, String> getTypeofChatRoomUserListParams(int type, int page) {
        Map<String, String> map = getDefaultParams();
        map.put("page", page + "");
        // Here the request code, not an op, selects the list, and no op key is added. Type 3 gives
        // index_new_superman and 2 gives index_finger_guessing_superman. Type 1 and any other
        // value keep the red-packet code set on this line.
        String requestCode = "index_red_packet_superman";
        switch (type) {
            case 3:
                requestCode = "index_new_superman";
                break;
            case 2:
                requestCode = "index_finger_guessing_superman";
                break;
            case 1:
                requestCode = "index_red_packet_superman";
                break;
        }
        return getRequestParamsMap(requestCode, map);
    }

    /**
     * 获取附近用户数据
     *
     * @return
     */
    public static Map<String, String> getHomeOnlineListParams(int page) {
        Map<String, String> map = getDefaultParams();
        map.put("op", "new_page");
        map.put("page", page + "");
        // Uses the plain find code, which the match builders further down also use; the op
        // new_page tells this request apart from them.
        return getRequestParamsMap("find", map);
    }

    /**
     * 获取首页推荐数据
     *
     * @param page
     * @return
     */
    public static Map<String, String> getHomeRecommendParams(int page) {
        Map<String, String> map = getDefaultParams();
        map.put("page", page + "");
        // The op recommend_popular is sent under the recommend code, which no other builder here
        // uses.
        map.put("op", "recommend_popular");
        return getRequestParamsMap("recommend", map);
    }

    /**
     * 获取日榜周榜月榜
     *
     * @param type 类型: 1 = 日榜, 2 = 周榜, 3 = 月榜
     * @return
     */
    public static Map<String, String> getRankingListParams(int page, int type) {
        Map<String, String> map = getDefaultParams();
        map.put("page", page + "");
        // type is passed through unchecked. Values other than the documented 1, 2 and 3 are sent
        // exactly as given.
        map.put("type", type + "");
        return getRequestParamsMap("index_rank", map);
    }

    /**
     * 获取CP周榜
     *
     * @return
     */
    public static Map<String, String> getWeeklyRankingListCPParams() {
        Map<String, String> map = getDefaultParams();
        // type is fixed to "1" and no page key is added, so this is a single unpaged request.
        map.put("type", 1 + "");
        return getRequestParamsMap("index_cp_week_rank", map);
    }

    /**
     * 获取日榜周榜月榜
     *
     * @param type 类型: 1 = 日榜, 2 = 周榜, 3 = 月榜
     * @return
     */
    public static Map<String, String> getRankingListCPParams(int page, int type) {
        Map<String, String> map = getDefaultParams();
        map.put("page", page + "");
        map.put("type", type + "");
        // Has the same shape as getRankingListParams, but goes to index_cp_rank.
        return getRequestParamsMap("index_cp_rank", map);
    }

    /**
     * 解除CP关系
     *
     * @param other_id cp id
     * @return
     */
    public static Map<String, String> getDelRelationParams(String other_id) {
        Map<String, String> map = getDefaultParams();
        // Shares index_cp_rank with the CP ranking request; the op dele_relation tells it apart,
        // and other_id carries the partner's id.
        map.put("op", "dele_relation");
        map.put("other_id", other_id);
        return getRequestParamsMap("index_cp_rank", map);
    }

    /**
     * 获取最新房间列表
     *
     * @return
     */
    public static Map<String, String> getNewRoomListParams(int page) {
        Map<String, String> map = getDefaultParams();
        map.put("page", page + "");
        // Only a page key is added; there is no op, so the request code alone selects the list.
        return getRequestParamsMap("index_new_user_room", map);
    }

    /**
     * 获取主播列表
     *
     * @return
     */
    public static Map<String, String> getStarChatRoomListParams(int page) {
        Map<String, String> map = getDefaultParams();
        // type is fixed to "1" and is not a parameter of this builder.
        map.put("type", 1 + "");
        map.put("page", page + "");
        return getRequestParamsMap("index_new_room", map);
    }

    /**
     * 获取热门列表
     *
     * @return
     */
    public static Map<String, String> getDisChatRoomList(int page) {
        Map<String, String> map = getDefaultParams();
        map.put("page", page + "");
        // Uses the shared index_find code; the op hot_list selects this list, just as pk_list and
        // find_game_list do in the next two builders.
        map.put("op", "hot_list");
        return getRequestParamsMap("index_find", map);
    }

    /**
     * 获取PK房间列表
     *
     * @return
     */
    public static Map<String, String> getPkChatRoomList(int page) {
        Map<String, String> map = getDefaultParams();
        map.put("op", "pk_list");
        map.put("page", page + "");
        return getRequestParamsMap("index_find", map);
    }

    /**
     * 获取更多游戏
     *
     * @return
     */
    public static Map<String, String> getChatRoomMore(int page) {
        Map<String, String> map = getDefaultParams();
        map.put("page", page + "");
        map.put("op", "find_game_list");
        return getRequestParamsMap("index_find", map);
    }

    /**
     * 搜索好友数据.
     *
     * @return
     */
    public static Map<String, String> getSearchUserParams(String keyWord, int page) {
        Map<String, String> map = getDefaultParams();
        // index_query distinguishes searches by type alone. "1" is the room search
        // (getSearchRoomParams), "2" is the user keyword search here, and "3" is the lookup by
        // user number (getSearchUserWithIdParams).
        map.put("type", "2");
        map.put("key", keyWord);
        map.put("page", page + "");
        return getRequestParamsMap("index_query", map);
    }

    /**
     * 查询该用户的封停时间
     *
     * @param userNo 用户id
     * @return
     */
    public static Map<String, String> getSearchUserBannedParams(String userNo) {
        Map<String, String> map = getDefaultParams();
        map.put("user_no", userNo);
        // The user number goes under user_no with op finduser, under the appeal code, which no
        // other builder here uses.
        map.put("op", "finduser");
        return getRequestParamsMap("appeal", map);
    }

    /**
     * 搜索用户id
     *
     * @param no
     * @return
     */
    public static Map<String, String> getSearchUserWithIdParams(String no) {
        Map<String, String> map = getDefaultParams();
        map.put("type", "3");
        // Unlike the two keyword searches, no page key is sent, so the result is a single unpaged
        // lookup.
        map.put("key", no);
        return getRequestParamsMap("index_query", map);
    }

    /**
     * 搜索房间
     *
     * @return
     */
    public static Map<String, String> getSearchRoomParams(String keyWord, int page) {
        Map<String, String> map = getDefaultParams();
        map.put("type", "1");
        map.put("key", keyWord);
        map.put("page", page + "");
        return getRequestParamsMap("index_query", map);
    }

    /**
     * 匹配信息
     *
     * @return
     */
    public static Map<String, String> getUserMatchParams() {
        Map<String, String> map = getDefaultParams();
        // Takes no arguments; only the op is sent under find, and its string must stay exactly as
        // written.
        map.put("op", "user_mactch");
        return getRequestParamsMap("find", map);
    }

    /**
     * 打开匹配界面
     *
     * @return
     */
    public static Map<String, String> getMatchUserListParams() {
        Map<String, String> map = getDefaultParams();
        map.put("op", "find_history");
        return getRequestParamsMap("find", map);
    }

    /**
     * 获取游戏匹配详情
     *
     * @param type 1 = 游戏匹配, 2 = 朋友圈匹配
     * @return
     */
    public static Map<String, String> getGameMatchParams(int type) {
        Map<String, String> map = getDefaultParams();
        map.put("op", "find_game");
        // type is sent as given with no range check; the doc lists 1 and 2, and other values pass
        // through unchanged.
        map.put("type", type + "");
        return getRequestParamsMap("find", map);
    }

    /**
     * 获取我的房间
     *
     * @return
     */
    public static Map<String, String> getMyChatRoomList() {
        Map<String, String> map = getDefaultParams();
        map.put("op", "my_room");
        return getRequestParamsMap("index_collect_room", map);
    }

    /**
     * 获取我的全部房间
     *
     * @return
     */
    public static Map<String, String> getAllOfMyChatRoomList() {
        Map<String, String> map = getDefaultParams();
        map.put("op", "all");
        return getRequestParamsMap("index_collect_room", map);
    }

    /**
     * 获取已经加入的房间
     *
     * @param roomPage
     * @return
     */
    public static Map<String, String> getJoinChatRoomList(int roomPage) {
        Map<String, String> map = getDefaultParams();
        map.put("op", "room_member");
        // Paging in the index_collect_room list builders uses the key room_page, not page.
        // Swapping the two keys would send paging under a name these requests do not use.
        map.put("room_page", roomPage + "");
        return getRequestParamsMap("index_collect_room", map);
    }

    /**
     * 获取收藏的房间
     *
     * @param roomPage
     * @return
     */
    public static Map<String, String> getFollowChatRoomList(int roomPage) {
        Map<String, String> map = getDefaultParams();
        map.put("op", "room_collect");
        map.put("room_page", roomPage + "");
        return getRequestParamsMap("index_collect_room", map);
    }

    /**
     * 获取家族房间
     *
     * @param roomPage
     * @return
     */
    public static Map<String, String> getFamilyChatRoomList(int roomPage) {
        Map<String, String> map = getDefaultParams();
        map.put("op", "family_room");
        map.put("room_page", roomPage + "");
        return getRequestParamsMap("index_collect_room", map);
    }

    /**
     * 获取某个家族的房间
     *
     * @param roomPage
     * @return
     */
    public static Map<String, String> getFamilyChatRoomList(int roomPage, String familyId) {
        Map<String, String> map = getDefaultParams();
        // The only difference from the one-argument overload is the extra family_id key. Both
        // overloads send the same op, family_room.
        map.put("op", "family_room");
        map.put("family_id", familyId);
        map.put("room_page", roomPage + "");
        return getRequestParamsMap("index_collect_room", map);
    }

    /**
     * 获取猜拳房列表
     *
     * @param roomPage
     * @return
     */
    public static Map<String, String> getFingerGuessingRoomParams(int roomPage) {
        Map<String, String> map = getDefaultParams();
        // Only room_page is added, with no op, so the request code index_finger_guessing_room
        // alone selects the list.
        map.put("room_page", roomPage + "");
        return getRequestParamsMap("index_finger_guessing_room", map);
    }

    /**
     * 获取红包房列表
     *
     * @param roomPage
     * @return
     */
    public static Map<String, String> getRedPacketRoomParams(int roomPage) {
        Map<String, String> map = getDefaultParams();
        // Mirrors the finger-guessing builder above; only the request code differs.
        map.put("room_page", roomPage + "");
        return getRequestParamsMap("index_red_packet_room", map);
    }

    /**
     * 获取帮助房间列表
     *
     * @param roomPage
     * @return
     */
    public static Map<String, String> getChatRoomHelpListParams(int roomPage) {
        Map<String, String> map = getDefaultParams();
        map.put("op", "help_room");
        map.put("room_page", roomPage + "");
        return getRequestParamsMap("index_collect_room", map);
    }

    /**
     * 获取所有的房间
     *
     * @param type
     * @return
     */
    public static Map<String, String> getChatRoomByType(int type, int roomPage) {
        Map<String, String> map = getDefaultParams();
        // Type 1 gives join_room, 2 gives follow_room and 3 gives recently_room. Any other value,
        // for example 0, keeps the default my_room_info. The chosen op and room_page are then sent
        // under index_collect_room.
        String requestop = "my_room_info";
        switch (type) {
            case 1:
                requestop = "join_room";
                break;
            case 2:
                requestop = "follow_room";
                break;
            case 3:
                requestop = "recently_room";
                break;
        }
        map.put("op", requestop);
        map.put("room_page", roomPage + "");
        return getRequestParamsMap("index_collect_room", map);
    }

    /**
     * Builds the delete_recently request, which sits next to the recently_room list that
     * getChatRoomByType selects for type 3. The room_id argument is sent under the key
     * recently_id.
     */
    public static Map<String, String> deleteRecentlyRoom(String room_id) {
        Map<String, String> map = getDefaultParams();
        map.put("op", "delete_recently");
        map.put("recently_id", room_id);
        return getRequestParamsMap("index_collect_room", map);
    }

    /**
     * 获取转盘房列表
     *
     * @param roomPage
     * @return
     */
    public static Map<String, String> getTurntableChatRoomListParams(int roomPage) {
        Map<String, String> map = getDefaultParams();
        map.put("op", "game_room");
        map.put("room_page", roomPage + "");
        return getRequestParamsMap("index_collect_room", map);
    }

    /**
     * 获取添加到首页的房间
     *
     * @return
     */
    public static Map<String, String> getChatRoomRecommendJoinParams() {
        Map<String, String> map = getDefaultParams();
        map.put("op", "my_recommend_room");
        return getRequestParamsMap("index_collect_room", map);
    }

    /**
     * 获取新人推荐的房间
     *
     * @return
     */
    public static Map<String, String> getNewUserRecommendRoomParams() {
        Map<String, String> map = getDefaultParams();
        map.put("op", "new_user_recommend_room");
        return getRequestParamsMap("index_collect_room", map);
    }

    /**
     * 获取热门推荐保存到本地在房主的管理那里 显示出来
     *
     * @return
     */
    public static Map<String, String> getChatRoomRecommendJoinAllParams(List<String> ids) {
        Map<String, String> map = getDefaultParams();
        map.put("op", "room_attention");
        // Calls the four-argument overload of getRequestParamsMap, passing the id list together
        // with the key name "rooms". How that list is placed into the request is decided by the
        // overload, not here.
        return getRequestParamsMap("index_collect_room", map, "rooms", ids);
    }

    /**
     * 获取游戏房列表
     *
     * @return
     */
    public static Map<String, String> getGameChatRoomListParams() {
        Map<String, String> map = getDefaultParams();
        map.put("op", "game_list");
        // Same op as getGameList below, but under index_find rather than the game_list code.
        return getRequestParamsMap("index_find", map);
    }

    /**
     * 获取游戏房列表
     *
     * @param journalType
     * @return
     */
    public static Map<String, String> getRoomListByGameId(int journalType, int page) {
        Map<String, String> map = getDefaultParams();
        String requestop = "game_list";
        // journalType 5 switches the op to new_game_list; every other value keeps game_list. The
        // type is still sent either way, so 5 produces op new_game_list with type "5".
        if (journalType == 5) {
            requestop = "new_game_list";
        }
        map.put("op", requestop);
        map.put("type", journalType + "");
        map.put("page", page + "");
        return getRequestParamsMap("find", map);
    }

    /**
     * 游戏列表
     *
     * @return
     */
    public static Map<String, String> getGameList() {
        Map<String, String> map = getDefaultParams();
        map.put("op", "game_list");
        // Both the request code and the op are game_list. joinRoomNow below reuses this code with
        // op rand_room and an extra type.
        return getRequestParamsMap("game_list", map);
    }

    /**
     * 立即进房
     *
     * @return
     */
    public static Map<String, String> joinRoomNow(int type) {
        Map<String, String> map = getDefaultParams();
        map.put("op", "rand_room");
        map.put("type", type + "");
        return getRequestParamsMap("game_list", map);
    }

    /**
     * 获取家族推荐列表
     *
     * @param page
     * @param tab  家族模块 1 = 推荐家族, 2 = 我的家族
     * @return
     */
    public static Map<String, String> getFamilyRecommendListParams(int page, int tab) {
        Map<String, String> map = getDefaultParams();
        map.put("op", "list");
        // tab is sent as given: 1 for recommended families and 2 for the user's own, as
        // documented. There is no range check.
        map.put("tab", tab + "");
        map.put("page", page + "");
        return getRequestParamsMap("friends", map);
    }

    /**
     * 获取家族信息
     *
     * @param familyId
     * @return
     */
    public static Map<String, String> getFamilyInfo(String familyId) {
        Map<String, String> map = getDefaultParams();
        map.put("family_id", familyId);
        map.put("op", "familyinfo");
        return getRequestParamsMap("friends", map);
    }

    /**
     * 获取家族排行榜数据
     *
     * @param page
     * @param type 1 = 总榜
     * @return
     */
    public static Map<String, String> getFamilyRankingListParams(int page, int type) {
        Map<String, String> map = getDefaultParams();
        map.put("op", "family_rank");
        map.put("type", type + "");
        map.put("page", page + "");
        return getRequestParamsMap("friends", map);
    }

    /**
     * 获取家族成员信息
     *
     * @param family_id
     * @param searchId  搜索ID
     * @return
     */
    public static Map<String, String> getFamilyMember(String family_id, String searchId) {
        Map<String, String> map = getDefaultParams();
        map.put("op", "family_member_search");
        map.put("family_id", family_id);
        // searchId is put with no empty check, unlike the optional fields in
        // getFamilyInfoEditParams.
        map.put("search_user_id", searchId);
        return getRequestParamsMap("friends", map);
    }


    /**
     * 获取家族成员列表
     *
     * @param family_id
     * @param page      页码
     * @return
     */
    public static Map<String, String> getFamilyMemberInfo(String family_id, int page) {
        Map<String, String> map = getDefaultParams();
        map.put("op", "familyinfo_new");
        map.put("family_id", family_id);
        // Paging here uses page, not room_page; the op familyinfo_new separates this request from
        // the familyinfo request sent under the same friends code.
        map.put("page", page + "");
        return getRequestParamsMap("friends", map);
    }

    /**
     * 移除家族成员
     *
     * @param family_id 家族ID
     * @param memberId  成员ID
     * @return
     */
    public static Map<String, String> getRemoveGuildMemberParams(String family_id, String memberId) {
        Map<String, String> map = getDefaultParams();
        map.put("op", "remove_family");
        map.put("family_id", family_id);
        // The family id and member id go under family_id and member_id with op remove_family.
        map.put("member_id", memberId);
        return getRequestParamsMap("friends", map);
    }

    /**
     * 创建家族
     *
     * @param familyName   家族名称
     * @param familyReport 家族宣言
     * @param coverUrl     家族封面
     * @param bindRoomId   绑定房间id
     * @param isAuto       是否自动通过
     * @param joinLevel    加入等级
     * @return
     */
    public static Map<String, String> getFamilyCreateParams(String familyName, String familyReport, String coverUrl, String bindRoomId,
                                                            boolean isAuto, String joinLevel) {
        Map<String, String> map = getDefaultParams();
        // Every field is put as given, with no empty checks. This contrasts with
        // getFamilyInfoEditParams, where empty values are skipped.
        map.put("op", "create_family");
        map.put("family_name", familyName);
        map.put("family_report", familyReport);
        map.put("url", coverUrl);
        // isAuto is encoded as "1" for true and "2" for false, not "0". The edit builder uses the
        // same encoding.
        map.put("auto", isAuto ? "1" : "2");
        map.put("bind_id", bindRoomId);
        map.put("join_level", joinLevel);
        return getRequestParamsMap("family", map);
    }

    /**
     * 编辑家族信息
     *
     * @param family_id 家族ID
     * @return
     */
    public static Map<String, String> getFamilyInfoEditParams(String family_id, String familyName, String familyReport, String coverUrl,
                                                              String bindRoomId, boolean isAuto, String joinLevel) {
        Map<String, String> map = getDefaultParams();
        map.put("op", "edit_family");
        map.put("family_id", family_id);
        // auto is sent on every edit, so a caller must pass the current setting even when not
        // changing it; false sends "2".
        map.put("auto", isAuto ? "1" : "2");
        // Each remaining field is added only when it is non-empty, and null or "" leaves the key
        // out. A caller can therefore pass only the changed fields, but no field can be set to an
        // empty value through this builder.
        if (!TextUtils.isEmpty(familyName)) {
            map.put("family_name", familyName);
        }
        if (!TextUtils.isEmpty(familyReport)) {
            map.put("family_report", familyReport);
        }
        if (!TextUtils.isEmpty(coverUrl)) {
            map.put("url", coverUrl);
        }
        if (!TextUtils.isEmpty(bindRoomId)) {
            map.put("bind_id", bindRoomId);
        }
        if (!TextUtils.isEmpty(joinLevel)) {
            map.put("join_level", joinLevel);
        }
        return getRequestParamsMap("family", map);
    }

    /**
     * 家族钻石提现
     *
     * @param family_id 家族ID
     * @return
     */
    public static Map<String, String> diamondWithdraw(String family_id) {
        Map<String, String> map = getDefaultParams();
        // Goes under the friends code with op income_credit; only the family id is sent, with no
        // amount.
        map.put("op", "income_credit");
        map.put("family_id", family_id);
        return getRequestParamsMap("friends", map);
    }

    /**
     * 群主申请解散群
     *
     * @param family_id 家族ID
     * @return
     */
    public static Map<String, String> dismissGuild(String family_id) {
        Map<String, String> map = getDefaultParams();
        map.put("op", "family_disband_apply");
        map.put("family_id", family_id);
        // Disband requests use the application code rather than friends or family. This builder
        // and cancelRequest differ only in their op.
        return getRequestParamsMap("application", map);
    }

    /**
     * 取消解散群申请
     *
     * @param family_id 家族ID
     * @return
     */
    public static Map<String, String> cancelRequest(String family_id) {
        Map<String, String> map = getDefaultParams();
        map.put("op", "family_disband_cancel");
        map.put("family_id", family_id);
        return getRequestParamsMap("application", map);
    }

    /**
     * 加入某个家族
     *
     * @param family_id
     * @return
     */
    public static Map<String, String> joinFamily(String family_id) {
        Map<String, String> map = getDefaultParams();
        map.put("op", "join_family");
        map.put("family_id", family_id);
        // lock_time is always the fixed value "1", and callers cannot change it.
        map.put("lock_time", "1");
        return getRequestParamsMap("friends", map);
    }

    /**
     * 退出某个家族
     *
     * @param family_id
     * @return
     */
    public static Map<String, String> exitFamily(String family_id) {
        Map<String, String> map = getDefaultParams();
        map.put("op", "leave_family");
        // Counterpart of joinFamily under the same friends code, but without any lock_time key.
        map.put("family_id", family_id);
        return getRequestParamsMap("friends", map);
    }

    /**
     * 获取活动列表
     *
     * @param page
     * @return
     */
    public static Map<String, String> getActivityListParams(int page, int type) {
        Map<String, String> map = getDefaultParams();
        map.put("op", "new_active_list");
        map.put("type", type + "");
        map.put("page", page + "");
        // Shares op and code with the three-argument overload, which only adds room_id.
        return getRequestParamsMap("room_task", map);
    }

    /**
     * 获取某个房间的活动列表
     *
     * @param page
     * @param roomId 房间ID
     * @return
     */
    public static Map<String, String> getActivityListParams(int page, int type, String roomId) {
        Map<String, String> map = getDefaultParams();
        map.put("op", "new_active_list");
        map.put("type", type + "");
        map.put("page", page + "");
        // roomId is put without an empty check, so this overload always sends a room_id key.
        map.put("room_id", roomId);
        return getRequestParamsMap("room_task", map);
    }

    /**
     * 获取主题
     *
     * @param page 页数
     * @param id   主题id
     * @return
     */
    public static Map<String, String> getActivityTopicDetail(String id, int page) {
        Map<String, String> map = getDefaultParams();
        map.put("op", "topic_list");
        // The topic id goes under the key id and is paged with page, under index_find with op
        // topic_list.
        map.put("id", id);
        map.put("page", page + "");
        return getRequestParamsMap("index_find", map);
    }

    /**
     * 获取Topic列表
     *
     * @return
     */
    public static Map<String, String> getActivityTopicList() {
        Map<String, String> map = getDefaultParams();
        map.put("op", "room_topic");
        return getRequestParamsMap("index_find", map);
    }

    /**
     * 获取活动分享列表
     *
     * @param active_id 活动ID
     * @return
     */
    public static Map<String, String> getShareUserList(String active_id, int page) {
        Map<String, String> map = getDefaultParams();
        map.put("op", "active_user_list");
        map.put("active_id", active_id);
        // Both this builder and shareCount use index_active_rank and differ by op. The page here
        // is sent as a decimal string.
        map.put("page", page + "");
        return getRequestParamsMap("index_active_rank", map);
    }

    /**
     * 分享某个活动
     *
     * @param active_id 活动ID
     * @return
     */
    public static Map<String, String> shareCount(String active_id, int number) {
        Map<String, String> map = getDefaultParams();
        map.put("op", "share_active");
        map.put("active_id", active_id);
        // number is sent as its decimal string, so 3 becomes "3". It is not checked for sign or
        // size.
        map.put("number", number + "");
        return getRequestParamsMap("index_active_rank", map);
    }

    /**
     * 获取活动详情
     *
     * @param active_id 活动ID
     * @return
     */
    public static Map<String, String> getActivityDetail(String active_id) {
        Map<String, String> map = getDefaultParams();
        map.put("op", "active_info");
        map.put("active_id", active_id);
        // Activity detail uses the room_support code, unlike the share and follow builders, which
        // use index_active_rank.
        return getRequestParamsMap("room_support", map);
    }

    /**
     * 关注某个活动
     *
     * @param active_id 活动ID
     * @param isFocus   是否关注
     * @return
     */
    public static Map<String, String> getActivityFollowParams(String active_id, boolean isFocus) {
        Map<String, String> map = getDefaultParams();
        map.put("op", "follow_active");
        map.put("active_id", active_id);
        // isFocus true sends "1" and false sends "2", the same 1/2 encoding as auto in the family
        // builders.
        map.put("type", isFocus ? "1" : "2");
        return getRequestParamsMap("index_active_rank", map);
    }

    /**
     * 获取活动发现列表
     *
     * @param page 页码
     * @return
     */
    public static Map<String, String> getDiscoverActivity(int page) {
        Map<String, String> map = getDefaultParams();
        map.put("op", "active_list");
        map.put("page", page + "");
        // This activity list uses index_collect_room with op active_list and plain page, not
        // room_task as getActivityListParams does.
        return getRequestParamsMap("index_collect_room", map);
    }

    /**
     * 创建活动
     *
     * @param active_name     活动名称
     * @param taskDescription 活动详情
     * @param active_type     活动描述
     * @param openTime        活动开始时间
     * @param closeTime       活动结束时间
     * @param url             活动链接
     * @param roomId          房间ID
     * @param forbidden       是否隐藏活动
     * @return
     */
    public static Map<String, String> getActivityCreateParams(String active_name, String taskDescription, String active_type,
                                                              String openTime, String closeTime, String url, String roomId, int forbidden, String topicName, String support_type,
                                                              boolean isSupport) {
        Map<String, String> map = getDefaultParams();
        map.put("op", "create_active");
        // Parameters go to keys with different names: active_name→title, taskDescription→content,
        // active_type→desc, topicName→banner_id and support_type→type.
        map.put("title", active_name);
        map.put("content", taskDescription);
        map.put("desc", active_type);
        map.put("start_time", openTime);
        map.put("end_time", closeTime);
        map.put("room_id", roomId);
        // forbidden is sent as its decimal string, while isSupport below becomes "1" or "0",
        // unlike the "1"/"2" boolean encoding used by the follow and family builders.
        map.put("is_hide", forbidden + "");
        map.put("url", url);
        map.put("banner_id", topicName);
        map.put("type", support_type);
        map.put("is_support", isSupport ? "1" : "0");
        // Every field, including url and roomId, is put without empty checks under room_task with
        // op create_active.
        return getRequestParamsMap("room_task", map);
    }
}
