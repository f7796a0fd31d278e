/*
 * Builds the string-to-string parameter maps that chat-room screens send to the server for rooms,
 * seats, gifts, games, votes, themes, red packets and related features. Nearly every method starts
 * from getDefaultParams, usually adds an "op" entry plus request-specific keys, turns numbers and
 * booleans into strings, and hands the map with a module name to getRequestParamsMap. The
 * multi-game builders go through the private getGameRequestParamsMap, which picks the module and
 * the id key from an integer game type. The class keeps no state, so the builders can be called in
 * any order. operateRoomYoutube is the one builder that uses RequestParamsBuilder and reads the
 * room id itself.
 */
package com.lorvofen.liaoba.model;

import android.text.TextUtils;

import com.google.gson.Gson;

import app.util.AppHelper;

import chatroom2.ChatRoomManager;

import java.util.List;
import java.util.Map;

/**
 * Holds only static builders and no fields; getDefaultParams and getRequestParamsMap are not
 * defined here and are reached through the BaseParamsMapUtils superclass.
 */
public class ChatRoomParamsMapUtils extends BaseParamsMapUtils {


    /**
     * 获取大礼物列表参数
     */
    public static Map<String, String> getBigGiftListParams() {
        // Only the op is added to the defaults, so this request differs from the other "list"
        // module calls (tag list, gift partitions, emoji, black list) only in its op value and
        // their extra keys.
        Map<String, String> params = getDefaultParams();
        params.put("op", "big_gift_list");
        return getRequestParamsMap("list", params);
    }

    /**
     * 查询房间当前投票
     */
    public static Map<String, String> getCurrentActvityParams(String roomId) {
        // Sent to the vote module with the room id alone and no vote id, unlike
        // getVoteHistoryDetailParams and finishVoteParams, which identify a vote by its numeric
        // id.
        Map<String, String> params = getDefaultParams();
        params.put("op", "check_vote");
        params.put("room_id", roomId);
        return getRequestParamsMap("vote", params);
    }

    /**
     * 获取动态表情列表
     */
    public static Map<String, String> getDynamicEmojiListParams(String roomId, int isSvip) {
        // The int flag is turned into text by "" + isSvip, so 1 is sent as "1" and 0 as "0"; no
        // other values are filtered here.
        Map<String, String> params = getDefaultParams();
        params.put("op", "face_list");
        params.put("room_id", roomId);
        params.put("is_svip", "" + isSvip);
        return getRequestParamsMap("list", params);
    }

    /**
     * 猜拳礼物列表参数（新）
     */
    public static Map<String, String> getFingerGuessingGiftListParams() {
        // Shares the fist module with getFingerGuessingGiftParams and differs from it only in op:
        // newlist here, list there.
        Map<String, String> params = getDefaultParams();
        params.put("op", "newlist");
        return getRequestParamsMap("fist", params);
    }

    /**
     * 猜拳历史记录的参数
     */
    public static Map<String, String> getFingerGuessingHistory(String roomId) {
        // The history is looked up per room; no page key is added, so this request carries no
        // paging.
        Map<String, String> params = getDefaultParams();
        params.put("op", "message_list");
        params.put("room_id", roomId);
        return getRequestParamsMap("fist",params);
    }

    /**
     * 猜拳礼物列表参数
     */
    public static Map<String, String> getFingerGuessingGiftParams() {
        // Older counterpart of the newlist request above; both send no room id.
        Map<String, String> params = getDefaultParams();
        params.put("op", "list");
        return getRequestParamsMap("fist", params);
    }

    /**
     * 猜拳动态记录
     */
    public static Map<String, String> getGameRecordParams(String roomId) {
        // Like the history request, this is keyed only by room id within the fist module.
        Map<String, String> params = getDefaultParams();
        params.put("op", "fist_dynamic");
        params.put("room_id", roomId);
        return getRequestParamsMap("fist", params);
    }

    /**
     * 猜拳应战
     *
     * @param fistId  游戏id
     */
    public static Map<String, String> getFingerGuessingVsParams(String roomId, String fistId, int tip) {
        // tip is turned into text with tip + "", and the game is named by fist_id plus room_id;
        // the starting side of the same game is built by getToFingerGuessingGameParams.
        Map<String, String> params = getDefaultParams();
        params.put("op", "endfist");
        params.put("room_id", roomId);
        params.put("fist_id", fistId);
        params.put("tip", tip + "");
        return getRequestParamsMap("fist", params);
    }

    /**
     * 游戏认输信息
     */
    public static Map<String, String> getGameForfeitInfoParams(int gameType, String id) {
        // Adds no room id, unlike the join, start, kick and cancel builders; the game id reaches
        // the map only through getGameRequestParamsMap, which picks the key from gameType.
        Map<String, String> params = getDefaultParams();
        params.put("op", "block_game");
        return getGameRequestParamsMap(gameType, id, params);
    }

    /**
     * 加入游戏
     */
    public static Map<String, String> getGameJoinParams(int gameType, String roomId, String id) {
        // Example: gameType 1, room "r1", id "9" gives op join_game, room_id r1 and ludo_id 9 sent
        // to the ludo module, the same entries getLudoJoinParams builds directly.
        Map<String, String> params = getDefaultParams();
        params.put("op", "join_game");
        params.put("room_id", roomId);
        return getGameRequestParamsMap(gameType, id, params);
    }

    /**
     * 游戏踢人
     *
     * @param otherId 被踢用户id
     */
    public static Map<String, String> getGameKillOutParams(int gameType, String roomId, String id, String otherId) {
        // otherId is the player being removed; the acting player's game id is filed under the key
        // that gameType selects.
        Map<String, String> params = getDefaultParams();
        params.put("op", "kick_game");
        params.put("room_id", roomId);
        params.put("other_id", otherId);
        return getGameRequestParamsMap(gameType, id, params);
    }

    /**
     * 开始游戏
     */
    public static Map<String, String> getGameStartParams(int gameType, String roomId, String id) {
        // Same entries as the join request apart from op, so a start for gameType 3 sends okey_id
        // to the okey module.
        Map<String, String> params = getDefaultParams();
        params.put("op", "start_game");
        params.put("room_id", roomId);
        return getGameRequestParamsMap(gameType, id, params);
    }

    /**
     * 取消游戏
     *
     * @param fistId  游戏id
     */
    public static Map<String, String> getGameCancelParams(int gameType, String roomId, String fistId, String otherId) {
        // The argument named fistId is used as the game id for whatever type is given, e.g.
        // gameType 2 files it under domino_id.
        Map<String, String> params = getDefaultParams();
        params.put("op", "cancel_game");
        params.put("room_id", roomId);
        params.put("other_id", otherId);
        return getGameRequestParamsMap(gameType, fistId, params);
    }

    /**
     * 创建游戏
     */
    public static Map<String, String> getGameCreateParams(int gameType, String roomId, int gold,
                                                          int joinNumber, int type, int number) {
        // Passes an empty id, so for gameTypes 1 to 4 the matching id key (for example ludo_id) is
        // written with an empty string; the four counts are each turned into text with + "".
        Map<String, String> params = getDefaultParams();
        params.put("op", "create_game");
        params.put("room_id", roomId);
        params.put("gold", gold + "");
        params.put("type", type + "");
        params.put("number", number + "");
        params.put("join_number", joinNumber + "");
        return getGameRequestParamsMap(gameType, "", params);
    }

    /**
     * 取消骰子游戏
     *
     * @param fistId   游戏id
     * @param drumTag  骰子位置标识
     */
    public static Map<String, String> getGameDrumCancelParams(int gameType, String roomId, String fistId,
                                                              String otherId, int drumTag) {
        // drum_tag is added before getGameRequestParamsMap runs, so it goes with whatever module
        // gameType selects; with gameType 4 the request reaches the drum module with drum_id set
        // to fistId.
        Map<String, String> params = getDefaultParams();
        params.put("op", "cancel_game");
        params.put("room_id", roomId);
        params.put("other_id", otherId);
        params.put("drum_tag", drumTag + "");
        return getGameRequestParamsMap(gameType, fistId, params);
    }

    /**
     * 骰子加入游戏
     *
     * @param drumTag  骰子位置标识
     */
    public static Map<String, String> getGameDrumJoinParams(int gameType, String roomId, String fistId, int drumTag) {
        // Unlike getGameJoinParams, this adds the tag and takes the game id as fistId; the switch
        // still files it under the key for gameType.
        Map<String, String> params = getDefaultParams();
        params.put("op", "join_game");
        params.put("room_id", roomId);
        params.put("drum_tag", drumTag + "");
        return getGameRequestParamsMap(gameType, fistId, params);
    }

    /**
     * 骰子踢人
     *
     * @param fistId   游戏id
     * @param otherId  被踢用户id
     * @param drumTag  骰子位置标识
     */
    public static Map<String, String> getGameDrumKillOutParams(int gameType, String roomId, String fistId,
                                                               String otherId, int drumTag) {
        // Combines the kick entries (other_id) with the tag; e.g. gameType 4, tag 2 sends drum_tag
        // "2" and drum_id set to fistId.
        Map<String, String> params = getDefaultParams();
        params.put("op", "kick_game");
        params.put("room_id", roomId);
        params.put("other_id", otherId);
        params.put("drum_tag", drumTag + "");
        return getGameRequestParamsMap(gameType, fistId, params);
    }

    /**
     * 游戏版本列表
     */
    public static Map<String, String> getGameVersionListParams() {
        // Uses the ludo module for the game list even though the list is not tied to a room or a
        // single game.
        Map<String, String> params = getDefaultParams();
        params.put("op", "game_list");
        return getRequestParamsMap("ludo", params);
    }

    /**
     * 创建游戏
     *
     * @param number     房间限定玩游戏的人数
     */
    public static Map<String, String> getLudoCreateParams(String roomId, int gold,
                                                          int joinNumber, int type, int number) {
        // Builds the same entries as getGameCreateParams but always targets the ludo module and
        // sends no ludo_id at all, whereas the generic builder with gameType 1 adds an empty
        // ludo_id.
        Map<String, String> params = getDefaultParams();
        params.put("op", "create_game");
        params.put("room_id", roomId);
        params.put("gold", gold + "");
        params.put("type", type + "");
        params.put("number", number + "");
        params.put("join_number", joinNumber + "");
        return getRequestParamsMap("ludo", params);
    }

    /**
     * 加入游戏
     */
    public static Map<String, String> getLudoJoinParams(String roomId, String ludoId) {
        // ludo_id is put directly here, whereas the generic builders derive that key from
        // gameType.
        Map<String, String> params = getDefaultParams();
        params.put("op", "join_game");
        params.put("room_id", roomId);
        params.put("ludo_id", ludoId);
        return getRequestParamsMap("ludo", params);
    }

    /**
     * 游戏踢人
     *
     * @param otherId 被踢用户id
     */
    public static Map<String, String> getLudoKillOutParams(String roomId, String ludoId, String otherId) {
        // Same entries as getGameKillOutParams with gameType 1, built without the switch.
        Map<String, String> params = getDefaultParams();
        params.put("op", "kick_game");
        params.put("room_id", roomId);
        params.put("ludo_id", ludoId);
        params.put("other_id", otherId);
        return getRequestParamsMap("ludo", params);
    }

    /**
     * 游戏认输信息
     */
    public static Map<String, String> getLudoForfeitInfoParams(String ludoId) {
        // As with getGameForfeitInfoParams, no room id is sent; only the game id and op.
        Map<String, String> params = getDefaultParams();
        params.put("op", "block_game");
        params.put("ludo_id", ludoId);
        return getRequestParamsMap("ludo", params);
    }

    /**
     * 准备游戏
     */
    public static Map<String, String> getLudoReadyParams(String roomId) {
        // The only ludo builder that sends a room id without any ludo_id.
        Map<String, String> params = getDefaultParams();
        params.put("op", "ready_game");
        params.put("room_id", roomId);
        return getRequestParamsMap("ludo", params);
    }

    /**
     * 开始游戏
     */
    public static Map<String, String> getLudoStartParams(String roomId, String ludoId) {
        // Mirrors getGameStartParams for gameType 1.
        Map<String, String> params = getDefaultParams();
        params.put("op", "start_game");
        params.put("room_id", roomId);
        params.put("ludo_id", ludoId);
        return getRequestParamsMap("ludo", params);
    }

    /**
     * 小游戏取消
     */
    public static Map<String, String> getLudoCancelParams(String roomId, String ludoId, String otherId) {
        // Carries both the game id and the other player id, matching the generic cancel request
        // for gameType 1.
        Map<String, String> params = getDefaultParams();
        params.put("op", "cancel_game");
        params.put("room_id", roomId);
        params.put("ludo_id", ludoId);
        params.put("other_id", otherId);
        return getRequestParamsMap("ludo", params);
    }

    /**
     * 按游戏类型写入对应的游戏id并选择接口模块
     */
    private static Map<String, String> getGameRequestParamsMap(int gameType, String id, Map<String, String> params) {
        // model starts empty and is replaced only for gameType 1 to 4; any other value leaves it
        // empty and adds no id key, while the op and entries already in params stay.
        String model = "";
        // Each case sets the module name and the id key to the same stem, e.g. 3 gives module
        // "okey" and key "okey_id", so adding a game type means adding both in one case.
        switch (gameType) {
            case 1:
                model = "ludo";
                params.put("ludo_id", id);
                break;
            case 2:
                model = "domino";
                params.put("domino_id", id);
                break;
            case 3:
                model = "okey";
                params.put("okey_id", id);
                break;
            case 4:
                model = "drum";
                params.put("drum_id", id);
                break;
        }
        // The id entry is written into the caller's map before it is passed on, so params already
        // holds it whatever getRequestParamsMap returns.
        return getRequestParamsMap(model, params);
    }

    /**
     * 邀请上麦
     */
    public static Map<String, String> getInviteToSeatParams(String roomId, String otherId, int seatIndex) {
        // other_id names the user invited to the seat; the room and seat complete the request to
        // the room module.
        Map<String, String> params = getDefaultParams();
        params.put("op", "invite_seat");
        params.put("other_id", otherId);
        params.put("room_id", roomId);
        // seatIndex + 1 is evaluated as int addition before the string concatenation, because Java
        // works left to right: seatIndex 0 gives "1", not "01"; the sent seat is one more than the
        // argument, unlike the kick and manage builders that send index unchanged.
        params.put("seat", seatIndex + 1 + "");
        return getRequestParamsMap("room", params);
    }

    /**
     * 热门音乐列表
     */
    public static Map<String, String> getHotMusicListParams(int page) {
        // page is turned into text; no room id is sent, so the music list is not tied to a room.
        Map<String, String> params = getDefaultParams();
        params.put("page", page + "");
        params.put("op", "music_list");
        return getRequestParamsMap("audio", params);
    }

    /**
     * 搜索音乐
     */
    public static Map<String, String> getHotMusicSearchParams(String key) {
        // The search key is put as given, with no trimming or empty check.
        Map<String, String> params = getDefaultParams();
        params.put("op", "query");
        params.put("key", key);
        return getRequestParamsMap("audio", params);
    }

    /**
     * 上报音乐下载次数
     */
    public static Map<String, String> getReportMusicDownParams(String id) {
        // The song id is sent under the plain key "id" in the audio module.
        Map<String, String> params = getDefaultParams();
        params.put("op", "add_count");
        params.put("id", id);
        return getRequestParamsMap("audio", params);
    }

    /**
     * 获取背包列表
     */
    public static Map<String, String> getBagList(int page, int type) {
        // Both int arguments are turned into text; note the argument order is page then type.
        Map<String, String> params = getDefaultParams();
        params.put("op", "backpack");
        params.put("type", type + "");
        params.put("page", page + "");
        return getRequestParamsMap("backpack", params);
    }

    /**
     * 使用VIP道具
     */
    public static Map<String, String> consumeVip(String propId) {
        // The prop id alone picks the VIP item in the backpack module.
        Map<String, String> params = getDefaultParams();
        params.put("op", "user_vip");
        params.put("prop_id", propId);
        return getRequestParamsMap("backpack", params);
    }

    /**
     * 魅力榜单页用户支持榜单参数
     *
     * @param userId 用户id
     */
    public static Map<String, String> getCharmSupportByUser(String roomId, String activeId, String userId, int page) {
        // userId is sent under other_id, alongside the room, the charm activity id and the page.
        Map<String, String> params = getDefaultParams();
        params.put("op", "user_supporter");
        params.put("room_id", roomId);
        params.put("active_id", activeId);
        params.put("other_id", userId);
        params.put("page", page + "");
        return getRequestParamsMap("charm", params);
    }

    /**
     * 魅力计算信息
     */
    public static Map<String, String> getCharmCalculationInfo(String roomId, String activeId) {
        // Info and end requests for a charm activity send the same pair of room_id and active_id,
        // differing only in op.
        Map<String, String> params = getDefaultParams();
        params.put("op", "active_info");
        params.put("room_id", roomId);
        params.put("active_id", activeId);
        return getRequestParamsMap("charm", params);
    }

    /**
     * 结束魅力计算
     */
    public static Map<String, String> endCharmCalculation(String roomId, String activeId) {
        // Ends the activity named by activeId; startCharmCalculation creates one from a title and
        // a duration instead of an id.
        Map<String, String> params = getDefaultParams();
        params.put("op", "end_active");
        params.put("room_id", roomId);
        params.put("active_id", activeId);
        return getRequestParamsMap("charm", params);
    }


    /**
     * 上报房间席位数据
     */
    public static Map<String, String> getChatRoomHeartBeatsParams(String roomId, boolean isHost) {
        // Posted to the user_data module rather than room.
        Map<String, String> params = getDefaultParams();
        params.put("op", "user_seat_data");
        params.put("room_id", roomId);
        // true maps to "2" and false to "1", so a host report sends type "2".
        params.put("type", isHost ? "2" : "1");
        return getRequestParamsMap("user_data", params);
    }

    /**
     * 获取房间详情
     */
    public static Map<String, String> getChatRoomDetailInfo(String roomId) {
        // Room details are fetched by room id alone through the room module.
        Map<String, String> params = getDefaultParams();
        params.put("op", "room_info");
        params.put("room_id", roomId);
        return getRequestParamsMap("room", params);
    }

    /**
     * 设置房间密码
     */
    public static Map<String, String> getRoomPasswordSetParams(String roomId, String op) {
        // Sends type setpassword through setroominfo like cases 11 and 12 of
        // getChatRoomInfoEditParams, but with no password_type entry; the argument op goes under
        // operation, not under "op".
        Map<String, String> params = getDefaultParams();
        params.put("op", "setroominfo");
        params.put("room_id", roomId);
        params.put("type", "setpassword");
        params.put("operation", op);
        return getRequestParamsMap("room", params);
    }

    /**
     * 设置管理
     *
     * @param otherId 设置人id
     */
    public static Map<String, String> getChatRoomAdminSetParams(String roomId, String otherId) {
        // Uses op setadmin with operation_type add; the newer getNewChatRoomAdminSetParams uses op
        // InviteRoomAdmin instead.
        Map<String, String> params = getDefaultParams();
        params.put("op", "setadmin");
        params.put("operation_type", "add");
        params.put("room_id", roomId);
        params.put("other_id", otherId);
        return getRequestParamsMap("room", params);
    }

    /**
     * 取消管理
     *
     * @param otherId 取消人id
     */
    public static Map<String, String> getChatRoomAuthCancelParams(String roomId, String otherId) {
        // Uses op setmember, not setadmin, with operation_type dele; the same op with add is what
        // getChatRoomMemberSetParams sends.
        Map<String, String> params = getDefaultParams();
        params.put("op", "setmember");
        params.put("operation_type", "dele");
        params.put("room_id", roomId);
        params.put("other_id", otherId);
        return getRequestParamsMap("room", params);
    }

    /**
     * 设置成员
     *
     * @param otherId 设置人id
     */
    public static Map<String, String> getChatRoomMemberSetParams(String roomId, String otherId) {
        // Shares its op with the cancel builder above; only operation_type add versus dele tells
        // them apart.
        Map<String, String> params = getDefaultParams();
        params.put("op", "setmember");
        params.put("operation_type", "add");
        params.put("room_id", roomId);
        params.put("other_id", otherId);
        return getRequestParamsMap("room", params);
    }

    /**
     * 接受邀请成为房间角色
     */
    public static Map<String, String> acceptInvite(int type, String roomId, String senderId) {
        // senderId names the user who sent the invite; type is turned into text with "" + type.
        Map<String, String> params = getDefaultParams();
        params.put("op", "BecomeRoomRole");
        params.put("room_id", roomId);
        params.put("type", "" + type);
        params.put("sender_id", senderId);
        return getRequestParamsMap("room", params);
    }

    /**
     * 获取房间标签列表
     */
    public static Map<String, String> getChatRoomTagListParams() {
        // No room id is sent; the tag list is global to the list module.
        Map<String, String> params = getDefaultParams();
        params.put("op", "tag_list");
        return getRequestParamsMap("list", params);
    }

    /**
     * 编辑房间设置
     *
     * @param type 设置项：1房间头像 2房间名称 3房间介绍 4房间类型 5房间开关 6房间文字 7房间图片 8猜拳 9骰子
     *             10麦位 11/12密码 13成员费用 14成员开关 15直播模式 16表情开关
     */
    public static Map<String, String> getChatRoomInfoEditParams(String roomId, int type, String operation) {
        // Every request goes out as op setroominfo; the int type only selects the text written
        // under the "type" key.
        Map<String, String> params = getDefaultParams();
        params.put("op", "setroominfo");
        // Stays empty when type is outside 1 to 16, so such a call still sends type with an empty
        // value.
        String typeString = "";
        switch (type) {
            case 1:
                typeString = "room_avatar_new";
                break;
            case 2:
                typeString = "room_name";
                break;
            case 3:
                typeString = "room_report";
                break;
            case 4:
                typeString = "room_type";
                break;
            case 5:
                typeString = "room_on";
                break;
            case 6:
                typeString = "room_text";
                break;
            case 7:
                typeString = "room_picture";
                break;
            case 8:
                typeString = "room_fist";
                break;
            case 9:
                typeString = "room_craps";
                break;
            case 10:
                typeString = "room_seat";
                break;
            case 11:
                // Example: type 11 sends password_type "2" and type "setpassword"; these are the
                // only two cases that add a key beyond the text for type.
                params.put("password_type", "2");
                typeString = "setpassword";
                break;
            case 12:
                // type 12 differs from 11 only by password_type "1".
                params.put("password_type", "1");
                typeString = "setpassword";
                break;
            case 13:
                typeString = "room_member_cost";
                break;
            case 14:
                typeString = "member_on";
                break;
            case 15:
                typeString = "live_mode";
                break;
            case 16:
                typeString = "emo_on";
                break;
        }
        // room_id, type and operation are written after the switch, so they are present for every
        // type, matched or not.
        params.put("room_id", roomId);
        params.put("type", typeString);
        params.put("operation", operation);
        return getRequestParamsMap("room", params);
    }

    /**
     * 获取房间成员
     */
    public static Map<String, String> getChatRoomMemberListParams(int page, String roomId) {
        // Paged member list keyed by room; the newer builder below adds a list type.
        Map<String, String> params = getDefaultParams();
        params.put("op", "memberlist");
        params.put("room_id", roomId);
        params.put("page", page + "");
        return getRequestParamsMap("room", params);
    }

    /**
     * 按类型获取房间成员
     *
     * @param type 列表类型
     */
    public static Map<String, String> getNewChatRoomMemberListParams(int page, String roomId, int type) {
        // Same entries as getChatRoomMemberListParams plus type, under op newmemberlist.
        Map<String, String> params = getDefaultParams();
        params.put("op", "newmemberlist");
        params.put("room_id", roomId);
        params.put("page", page + "");
        params.put("type", type + "");
        return getRequestParamsMap("room", params);
    }

    /**
     * 召集用户
     */
    public static Map<String, String> getGatherParams(int type, String roomId, String redId,String propId) {
        // The argument named redId is sent as content, and propId as prop_id.
        Map<String, String> params = getDefaultParams();
        params.put("room_id", roomId);
        params.put("type", type + "");
        params.put("content", redId);
        params.put("op", "gatherUser");
        params.put("prop_id", propId);
        return getRequestParamsMap("room", params);
    }

    /**
     * 成为房间成员
     */
    public static Map<String, String> getToMemberParams(String roomId) {
        // Only the room id is needed to ask for membership.
        Map<String, String> params = getDefaultParams();
        params.put("op", "tomember");
        params.put("room_id", roomId);
        return getRequestParamsMap("room", params);
    }

    /**
     * 放弃房间角色
     */
    public static Map<String, String> getGiveUpRoleParams(String roomId) {
        // The room id is the only argument; the server call carries no role value.
        Map<String, String> params = getDefaultParams();
        params.put("room_id", roomId);
        params.put("op", "giveuprole");
        return getRequestParamsMap("room", params);
    }

    /**
     * @param redId 发言内容
     */
    public static Map<String, String> getGatherBroadcastParams(String roomId, String redId) {
        // The argument named redId is sent as content; this overload sends no prop_id.
        Map<String, String> params = getDefaultParams();
        params.put("room_id", roomId);
        params.put("content", redId);
        params.put("op", "gathertrumpet");
        return getRequestParamsMap("room", params);
    }

    public static Map<String, String> getGatherBroadcastParams(String roomId, String redId,String propName) {
        // Same as the two-argument overload plus a prop_id taken from the argument named propName.
        Map<String, String> params = getDefaultParams();
        params.put("room_id", roomId);
        params.put("prop_id", propName);
        params.put("content", redId);
        params.put("op", "gathertrumpet");
        return getRequestParamsMap("room", params);
    }

    /**
     * 房间屏蔽
     */
    public static Map<String, String> setRoomScreenMute(String roomId, String type) {
        // type is a caller-supplied string passed through unchanged.
        Map<String, String> params = getDefaultParams();
        params.put("op", "RoomMute");
        params.put("room_id", roomId);
        params.put("type", type);
        return getRequestParamsMap("room", params);
    }

    /**
     * 下麦
     */
    public static Map<String, String> getChatRoomDownSeatParams(String roomId) {
        // Leaving a seat sends no seat number, only the room.
        Map<String, String> params = getDefaultParams();
        params.put("room_id", roomId);
        params.put("op", "off_seat");
        return getRequestParamsMap("room", params);
    }

    /**
     * 超管封房
     */
    public static Map<String, String> getRoomClosureParams(String roomId, String reason, String thumb) {
        // reason and thumb are passed as given, with op ClosureRoom.
        Map<String, String> params = getDefaultParams();
        params.put("op", "ClosureRoom");
        params.put("room_id", roomId);
        params.put("reason", reason);
        params.put("thumb", thumb);
        return getRequestParamsMap("room", params);
    }

    /**
     * 封禁
     */
    public static Map<String, String> getRoomSuperLockParams(String roomId, String reason) {
        // type is fixed at "3" here, and no other_id is sent, so the request names only the room.
        Map<String, String> params = getDefaultParams();
        params.put("op", "ClosureUser");
        params.put("room_id", roomId);
        params.put("type", "3");
        params.put("reason", reason);
        return getRequestParamsMap("room", params);
    }

    /**
     * 房间奖励详情
     */
    public static Map<String, String> getRoomRewardDetail(String roomId) {
        // Reward details are requested by room id alone.
        Map<String, String> params = getDefaultParams();
        params.put("op", "RoomReward");
        params.put("room_id", roomId);
        return getRequestParamsMap("room", params);
    }

    /**
     * 房间奖励提现
     */
    public static Map<String, String> getRoomRewardWithDrawParams(String roomId, String money) {
        // money is a string passed unchanged, so any formatting is the caller's job.
        Map<String, String> params = getDefaultParams();
        params.put("op", "RoomCash");
        params.put("room_id", roomId);
        params.put("money", money);
        return getRequestParamsMap("room", params);
    }

    /**
     * 房间扶持详情
     */
    public static Map<String, String> getRoomSupportInfo(String roomId) {
        // The support, support record, support submit and delete, disband apply and cancel, and
        // room_apply requests all go to the application module keyed by room id.
        Map<String, String> params = getDefaultParams();
        params.put("room_id", roomId);
        params.put("op", "room_support");
        return getRequestParamsMap("application", params);
    }


    /**
     * 房间扶持记录
     */
    public static Map<String, String> getRoomSupportHistory(String roomId, int page) {
        // Adds a page to the room id for the support record list.
        Map<String, String> params = getDefaultParams();
        params.put("room_id", roomId);
        params.put("op", "room_poor_record");
        params.put("page", page + "");
        return getRequestParamsMap("application", params);
    }

    /**
     * 提交扶持
     */
    public static Map<String, String> uploadRoomSupportInfo(String roomId, String userId) {
        // userId is sent under the plural key user_ids; the value is passed as given, so a caller
        // combining several ids must do so first.
        Map<String, String> params = getDefaultParams();
        params.put("room_id", roomId);
        params.put("user_ids", userId);
        params.put("op", "poor_post");
        return getRequestParamsMap("application", params);
    }

    /**
     * 删除扶持
     */
    public static Map<String, String> deleteIdentity(String roomId) {
        // Only the room id and op are sent; no user is named.
        Map<String, String> params = getDefaultParams();
        params.put("room_id", roomId);
        params.put("op", "deletepoor");
        return getRequestParamsMap("application", params);
    }

    /**
     * 取消解散申请
     */
    public static Map<String, String> cancelRequest(String roomId) {
        // Pairs with dismissRoom, which sends op room_disband_apply for the same room.
        Map<String, String> params = getDefaultParams();
        params.put("op", "room_disband_cancel");
        params.put("room_id", roomId);
        return getRequestParamsMap("application", params);
    }

    /**
     * 申请解散房间
     */
    public static Map<String, String> dismissRoom(String roomId) {
        // Apply and cancel share the module and room key and differ only in op.
        Map<String, String> params = getDefaultParams();
        params.put("op", "room_disband_apply");
        params.put("room_id", roomId);
        return getRequestParamsMap("application", params);
    }

    /**
     * 房间申请信息
     */
    public static Map<String, String> getPermanentInfo(String roomId) {
        // Returns the room's application info request with room id and op only.
        Map<String, String> params = getDefaultParams();
        params.put("room_id", roomId);
        params.put("op", "room_apply");
        return getRequestParamsMap("application", params);
    }

    /**
     * 房间Banner申请
     */
    public static Map<String, String> getBannerApplyParams(String roomId, String roomNo, String activityName,
                                                           String describe, String startTime, String duration,
                                                           String accountType, String accountNumber,
                                                           String mediaPicture, String bannerPicture) {
        // All ten text fields are copied unchanged into the map for the index_hurdle module; none
        // is checked for null or empty.
        Map<String, String> params = getDefaultParams();
        params.put("op", "room_banner_apply");
        params.put("room_id", roomId);
        params.put("room_no", roomNo);
        params.put("activity_name", activityName);
        params.put("describe", describe);
        params.put("start_time", startTime);
        params.put("duration", duration);
        params.put("account_type", accountType);
        params.put("account_number", accountNumber);
        params.put("media_picture", mediaPicture);
        params.put("banner_picture", bannerPicture);
        return getRequestParamsMap("index_hurdle", params);
    }

    /**
     * 上报邀请
     *
     * @param otherId 邀请人id
     */
    public static Map<String, String> reportInvite(String roomId, String otherId) {
        // otherId is the inviting user, reported to the index_collect_room module.
        Map<String, String> params = getDefaultParams();
        params.put("op", "invite_report");
        params.put("room_id", roomId);
        params.put("other_id", otherId);
        return getRequestParamsMap("index_collect_room", params);
    }

    /**
     * 搜索房间在线用户
     *
     * @param index 搜索关键字
     */
    public static Map<String, String> searchRoomUser(String roomId, String index) {
        // Shares op onlinelist with getOnlineListParams but sends a search index instead of a
        // page.
        Map<String, String> params = getDefaultParams();
        params.put("op", "onlinelist");
        params.put("room_id", roomId);
        params.put("index", index);
        return getRequestParamsMap("room", params);
    }

    /**
     * 用户房间权限校验
     */
    public static Map<String, String> getUserPermissionParams(String otherId, String roomId) {
        // Checks otherId's rights in the given room through op UserAuth.
        Map<String, String> params = getDefaultParams();
        params.put("op", "UserAuth");
        params.put("other_id", otherId);
        params.put("room_id", roomId);
        return getRequestParamsMap("room", params);
    }

    /**
     * PK礼物列表
     */
    public static Map<String, String> getPkGiftListParams() {
        // PK gift list, with no room or page.
        Map<String, String> params = getDefaultParams();
        params.put("op", "pk_list");
        return getRequestParamsMap("pk", params);
    }

    /**
     * 房间YouTube视频操作
     */
    public static Map<String, String> operateRoomYoutube(int type, String videoId, int position) {
        // Builds through RequestParamsBuilder instead of getDefaultParams; the room id comes from
        // the ChatRoomManager singleton at call time, so callers pass none, and the builder takes
        // ints without the + "" step.
        RequestParamsBuilder builder = new RequestParamsBuilder();
        builder.put("op", "video_operate");
        builder.put("room_id", ChatRoomManager.getInstance().getRoomId());
        builder.put("type", type);
        builder.put("id", videoId);
        // current_time is added only for types 2, 4 and 5: type 2 with position 30 sends
        // current_time 30, while type 1 omits it.
        if (type == 2 || type == 4 || type == 5) {
            builder.put("current_time", position);
        }
        // The module name goes to the builder rather than to getRequestParamsMap.
        return builder.buildParam("index_youtube");
    }

    /**
     * 发起猜拳
     */
    public static Map<String, String> getToFingerGuessingGameParams(String roomId, int tip, String giftId,
                                                                    int giftNumber) {
        // Starts a fist game with a gift stake; tip and gift_number are turned into text, giftId
        // is sent as given.
        Map<String, String> params = getDefaultParams();
        params.put("op", "startfist");
        params.put("room_id", roomId);
        params.put("tip", tip + "");
        params.put("gift_id", giftId);
        params.put("gift_number", giftNumber + "");
        return getRequestParamsMap("fist", params);
    }

    /**
     * 转动大转盘
     */
    public static Map<String, String> getTurntableStartRotateParams(String gameId) {
        // The turntable requests share the fist module and name a game by game_id rather than
        // fist_id.
        Map<String, String> params = getDefaultParams();
        params.put("op", "result_game");
        params.put("game_id", gameId);
        return getRequestParamsMap("fist", params);
    }

    /**
     * 开始大转盘
     *
     * @param giftId 礼物id
     */
    public static Map<String, String> getTurntableStartParams(String roomId, boolean isJoin, String giftId,
                                                              int giftNumber) {
        // isJoin becomes "1" or "0"; the gift id and count form the stake.
        Map<String, String> params = getDefaultParams();
        params.put("op", "start_game");
        params.put("room_id", roomId);
        params.put("is_join", isJoin ? "1" : "0");
        params.put("gift_id", giftId);
        params.put("gift_number", giftNumber + "");
        return getRequestParamsMap("fist", params);
    }

    /**
     * 取消大转盘
     *
     * @param gameId 游戏id
     */
    public static Map<String, String> getTurntableCancelParams(String gameId) {
        // Cancel and join send only the game id and op, no room id.
        Map<String, String> params = getDefaultParams();
        params.put("op", "cancel_game");
        params.put("game_id", gameId);
        return getRequestParamsMap("fist", params);
    }

    /**
     * 加入大转盘
     *
     * @param gameId 游戏id
     */
    public static Map<String, String> getTurntableJoinParams(String gameId) {
        // Same entries as the cancel request with op join_game.
        Map<String, String> params = getDefaultParams();
        params.put("op", "join_game");
        params.put("game_id", gameId);
        return getRequestParamsMap("fist", params);
    }

    /**
     * 获取大转盘礼物列表
     */
    public static Map<String, String> getTurntableGiftListParams() {
        // Shares op game_list with getGameVersionListParams but goes to the fist module rather
        // than ludo.
        Map<String, String> params = getDefaultParams();
        params.put("op", "game_list");
        return getRequestParamsMap("fist", params);
    }

    /**
     * 创建房间转盘游戏
     */
    public static Map<String, String> getChatRoomWheelsCreateParams(String roomId, int type, boolean onceAgain) {
        // onceAgain becomes "1" or "0"; type is turned into text with "" + type.
        Map<String, String> params = getDefaultParams();
        params.put("op", "create_game");
        params.put("room_id", roomId);
        params.put("type", "" + type);
        params.put("once_again", onceAgain ? "1" : "0");
        return getRequestParamsMap("game_wheel", params);
    }

    /**
     * 编辑房间转盘游戏
     */
    public static Map<String, String> getChatRoomWheelEditParams(String roomId, String gameId, String title,
                                                                 List<? extends Object> contentList) {
        // Edits title and content of the wheel game identified by room and game id.
        Map<String, String> params = getDefaultParams();
        params.put("op", "edit_game");
        params.put("room_id", roomId);
        params.put("game_id", gameId);
        params.put("title", title);
        // The whole list is serialized by Gson into one JSON string, e.g. a list of "a" and "b"
        // becomes ["a","b"]; an empty list becomes "[]" and a null list the text null.
        params.put("content", new Gson().toJson(contentList));
        return getRequestParamsMap("game_wheel", params);
    }

    /**
     * 取消房间转盘游戏
     */
    public static Map<String, String> getChatRoomWheelCancelParams(String roomId, String gameId) {
        // Cancels by reusing op edit_game with is_cancel "1" and no title or content, so the same
        // server operation handles both edit and cancel.
        Map<String, String> params = getDefaultParams();
        params.put("op", "edit_game");
        params.put("room_id", roomId);
        params.put("game_id", gameId);
        params.put("is_cancel", "1");
        return getRequestParamsMap("game_wheel", params);
    }

    /**
     * 开始房间转盘游戏
     */
    public static Map<String, String> getChatRoomWheelStartParams(String roomId, String gameId) {
        // Starts the wheel game named by room and game id.
        Map<String, String> params = getDefaultParams();
        params.put("op", "start_game");
        params.put("room_id", roomId);
        params.put("game_id", gameId);
        return getRequestParamsMap("game_wheel", params);
    }

    /**
     * 房间排行
     */
    public static Map<String, String> getRankingListParams(String roomId, int rankType, int statisticalTime, int page) {
        // No op is sent; statisticalTime goes under "type", and the parentheses change nothing, so
        // rankType 2 is sent as "2".
        Map<String, String> params = getDefaultParams();
        params.put("room_id", roomId);
        params.put("rank_type", (rankType ) + "");
        params.put("type", (statisticalTime ) + "");
        params.put("page", page + "");
        return getRequestParamsMap("index_room_rank", params);
    }

    /**
     * 发起PK
     */
    public static Map<String, String> getInitiatePkParams(String roomId, String giftId, String accepterId) {
        // accepterId names the opponent; the gift id is the stake.
        Map<String, String> params = getDefaultParams();
        params.put("op", "start_pk");
        params.put("room_id", roomId);
        params.put("gift_id", giftId);
        params.put("accepter_id", accepterId);
        return getRequestParamsMap("pk", params);
    }

    /**
     * 查询PK结果
     */
    public static Map<String, String> getPkResultParams(String pkId) {
        // Only the PK id and op are sent.
        Map<String, String> params = getDefaultParams();
        params.put("op", "query_result");
        params.put("pk_id", pkId);
        return getRequestParamsMap("pk", params);
    }

    /**
     * PK广场列表
     */
    public static Map<String, String> getPkSquareListParams(int page) {
        // Paged PK square list, not tied to a room.
        Map<String, String> params = getDefaultParams();
        params.put("op", "pk_square");
        params.put("page", page + "");
        return getRequestParamsMap("pk", params);
    }

    /**
     * 查询投票历史记录
     */
    public static Map<String, String> getVoteHistoryListParams(String roomId, int page) {
        // Paged vote history for one room.
        Map<String, String> params = getDefaultParams();
        params.put("op", "room_vote_history");
        params.put("room_id", roomId);
        params.put("page", page + "");
        return getRequestParamsMap("vote", params);
    }

    /**
     * 查询投票详情
     */
    public static Map<String, String> getVoteHistoryDetailParams(int voteId) {
        // The int voteId is turned into text under "id".
        Map<String, String> params = getDefaultParams();
        params.put("op", "room_vote_list");
        params.put("id", voteId + "");
        return getRequestParamsMap("vote", params);
    }

    /**
     * 发起投票
     */
    public static Map<String, String> startVoteParams(String roomId, String giftId, String limit,
                                                      List<String> userId, int userSeat) {
        // limit is a string passed through, and userSeat is turned into text under "type".
        Map<String, String> params = getDefaultParams();
        params.put("op", "start_vote");
        params.put("room_id", roomId);
        params.put("gift_id", giftId);
        params.put("limit", limit);
        params.put("type", userSeat + "");
        // The user id list is not put into params; it is handed with the key name vote_user to a
        // four-argument overload of getRequestParamsMap.
        return getRequestParamsMap("vote", params, "vote_user", userId);
    }

    /**
     * 结束投票
     */
    public static Map<String, String> finishVoteParams(int voteId, String roomId) {
        // Ends a vote by its numeric id, sent as text under "id", together with the room id.
        Map<String, String> params = getDefaultParams();
        params.put("op", "end_vote");
        params.put("id", voteId + "");
        params.put("room_id", roomId);
        return getRequestParamsMap("vote", params);
    }

    /**
     * 结束PK
     */
    public static Map<String, String> getAcceptPkParams(String roomId, String gameId) {
        // Despite the method name, op is end_pk, and gameId is sent as pk_id.
        Map<String, String> params = getDefaultParams();
        params.put("op", "end_pk");
        params.put("room_id", roomId);
        params.put("pk_id", gameId);
        return getRequestParamsMap("pk", params);
    }

    /**
     * 主题更换
     */
    public static Map<String, String> getMyThemeChangeParams(String roomId, String options) {
        // options is sent as the theme id under "id" with op use_backgroup.
        Map<String, String> params = getDefaultParams();
        params.put("op", "use_backgroup");
        params.put("room_id", roomId);
        params.put("id", options);
        return getRequestParamsMap("background", params);
    }

    /**
     * 我的主题列表
     */
    public static Map<String, String> getMyThemeListParams(String roomId) {
        // Lists the room's own themes by room id.
        Map<String, String> params = getDefaultParams();
        params.put("op", "my_backgroup");
        params.put("room_id", roomId);
        return getRequestParamsMap("background", params);
    }

    /**
     * 购买房间主题
     */
    public static Map<String, String> getRoomThemeChangeParams(String roomId, String options) {
        // Same key layout as the change request, with op buy_background.
        Map<String, String> params = getDefaultParams();
        params.put("op", "buy_background");
        params.put("room_id", roomId);
        params.put("id", options);
        return getRequestParamsMap("background", params);
    }

    /**
     * 主题列表
     */
    public static Map<String, String> getRoomThemeListParams(int page) {
        // Paged theme catalogue, not tied to a room.
        Map<String, String> params = getDefaultParams();
        params.put("op", "background_list");
        params.put("page", page + "");
        return getRequestParamsMap("background", params);
    }

    /**
     * 删除主题
     */
    public static Map<String, String> deleteMyTheme(String id) {
        // Deletes by theme id alone; no room id is sent.
        Map<String, String> params = getDefaultParams();
        params.put("op", "del_background");
        params.put("id", id);
        return getRequestParamsMap("background", params);
    }

    /**
     * 上传自定义主题
     * days 天数
     */
    public static Map<String, String> getUpLoadCustomTheme(String roomId, String imgUrl, int days) {
        // The uploaded image URL goes under background_url and days is turned into text.
        Map<String, String> params = getDefaultParams();
        params.put("room_id", roomId);
        params.put("op", "room_background");
        params.put("background_url", imgUrl);
        params.put("days", days + "");
        return getRequestParamsMap("background", params);
    }

    /**
     * 自定义主题天数费用列表
     */
    public static Map<String, String> getUpLoadCustomThemeCost(String roomId) {
        // Fetches the price list for custom themes by room.
        Map<String, String> params = getDefaultParams();
        params.put("op", "background_price");
        params.put("room_id", roomId);
        return getRequestParamsMap("background", params);
    }

    /**
     * 移出黑名单
     */
    public static Map<String, String> getRemoveBlackListParams(String roomId, String opUserId, long time) {
        // Shares op KickRoom with the room kick below; type "2" marks removal from the black list,
        // and no is_forever key is added.
        Map<String, String> params = getDefaultParams();
        params.put("op", "KickRoom");
        params.put("room_id", roomId);
        params.put("other_id", opUserId);
        params.put("black_time", time + "");
        params.put("type", "2");
        return getRequestParamsMap("room", params);
    }

    /**
     * 房间踢人
     *
     * @param otherId 被踢人id
     * @param time    拉黑时长，0 为永久
     */
    public static Map<String, String> getKillOutOfRoomParams(String roomId, String otherId, long time) {
        // Same op and keys as the black-list removal but with type "1"; black_time is always sent,
        // e.g. 0 becomes "0".
        Map<String, String> params = getDefaultParams();
        params.put("op", "KickRoom");
        params.put("room_id", roomId);
        params.put("other_id", otherId);
        params.put("black_time", time + "");
        params.put("type", "1");
        // time 0 gives is_forever "1"; any other time still writes the key, with an empty value.
        params.put("is_forever", time == 0 ? "1" : "");
        return getRequestParamsMap("room", params);
    }

    /**
     * 麦位踢人
     *
     * @param otherId 被踢人id
     */
    public static Map<String, String> getKillOutOfSeatParams(String roomId, int index, String otherId) {
        // other_id names the user removed from the seat.
        Map<String, String> params = getDefaultParams();
        params.put("op", "manage_off");
        params.put("room_id", roomId);
        // The seat index is sent unchanged, unlike getInviteToSeatParams, which adds one.
        params.put("seat", index + "");
        params.put("other_id", otherId);
        return getRequestParamsMap("room", params);
    }

    /**
     * 麦位声音状态改变
     *
     * @param otherId 被操作人id
     */
    public static Map<String, String> getSeatVoiceStatusChangeParams(String roomId, int index, boolean type,
                                                                     String otherId) {
        // Targets one user's voice on one seat via op manage_voice.
        Map<String, String> params = getDefaultParams();
        params.put("op", "manage_voice");
        params.put("room_id", roomId);
        params.put("seat", index + "");
        params.put("other_id", otherId);
        // true maps to "2" and false to "1", the same encoding as the seat and mic builders below.
        params.put("type", type ? "2" : "1");
        return getRequestParamsMap("room", params);
    }

    /**
     * 麦位状态改变
     */
    public static Map<String, String> getSeatStatusChangeParams(String roomId, int index, boolean type) {
        // Changes the seat's state without naming a user; type follows the same true "2", false
        // "1" rule.
        Map<String, String> params = getDefaultParams();
        params.put("op", "manage_seat");
        params.put("room_id", roomId);
        params.put("seat", index + "");
        params.put("type", type ? "2" : "1");
        return getRequestParamsMap("room", params);
    }

    /**
     * 麦位麦克风状态改变
     */
    public static Map<String, String> getSeatMicStatusChangeParams(String roomId, int index, boolean seatOn) {
        // seatOn true sends "2", false sends "1".
        Map<String, String> params = getDefaultParams();
        params.put("op", "manage_mic");
        params.put("room_id", roomId);
        params.put("seat", index + "");
        params.put("type", seatOn ? "2" : "1");
        return getRequestParamsMap("room", params);
    }

    /**
     * 标签更换
     */
    public static Map<String, String> getTagChangeParams(String roomId, String operation) {
        // Changes the tag through setroominfo with type room_tag; operation carries the new value
        // as given.
        Map<String, String> params = getDefaultParams();
        params.put("op", "setroominfo");
        params.put("room_id", roomId);
        params.put("type", "room_tag");
        params.put("operation", operation);
        return getRequestParamsMap("room", params);
    }


    /**
     * 房间水晶信息
     */
    public static Map<String, String> getChatRoomCrystalInfo(String roomId) {
        // Crystal info is fetched by room id in the crystal module.
        Map<String, String> params = getDefaultParams();
        params.put("room_id", roomId);
        params.put("op", "crystal_info");
        return getRequestParamsMap("crystal", params);
    }

    /**
     * 创建房间
     */
    public static Map<String, String> getCreateRoomParams() {
        // Sends only op createroom; no room details go with the create request.
        Map<String, String> params = getDefaultParams();
        params.put("op", "createroom");
        return getRequestParamsMap("room", params);
    }

    /**
     * 礼物分区列表
     */
    public static Map<String, String> getGiftListParams(String roomId) {
        // Gift partition list for a room, in the list module.
        Map<String, String> params = getDefaultParams();
        params.put("op", "gift_partition_list");
        params.put("room_id", roomId);
        return getRequestParamsMap("list", params);
    }

    /**
     * 给单个用户送礼
     *
     * @param isSendGift true 走 SendGift，false 走 BackpackGift
     */
    public static Map<String, String> getGiftGiveNewParams(String roomId, String beneficiary, String giftId,
                                                           int giftNumber, String dynamicText, boolean isSendGift) {
        // No op is added; the module is chosen from isSendGift, and type "1" marks a single
        // recipient named by beneficiary.
        Map<String, String> params = getDefaultParams();
        params.put("room_id", roomId);
        params.put("beneficiary", beneficiary);
        params.put("gift_id", giftId);
        params.put("gift_number", "" + giftNumber);
        params.put("type", "1");
        // TextUtils.isEmpty is true for null or zero length, so dynamic_text is left out in both
        // cases.
        if (!TextUtils.isEmpty(dynamicText)) {
            params.put("dynamic_text", dynamicText);
        }
        return getRequestParamsMap(isSendGift ? "SendGift" : "BackpackGift", params);
    }

    /**
     * 给全房间在线用户送礼
     */
    public static Map<String, String> getGiftGiveAllOnlineParams(String roomId, String giftId, int giftNumber,
                                                                 String dynamicText) {
        // type "2" marks all online users; this builder always uses SendGift and has no backpack
        // option.
        Map<String, String> params = getDefaultParams();
        params.put("room_id", roomId);
        params.put("type", "2");
        params.put("gift_id", giftId);
        params.put("gift_number", "" + giftNumber);
        if (!TextUtils.isEmpty(dynamicText)) {
            params.put("dynamic_text", dynamicText);
        }
        return getRequestParamsMap("SendGift", params);
    }

    /**
     * 给麦上所有用户送礼
     */
    public static Map<String, String> getGiftGiveAllOnSeatParams(String roomId, String giftId, int giftNumber,
                                                                 String dynamicText) {
        // type "3" marks every seated user, again always through SendGift.
        Map<String, String> params = getDefaultParams();
        params.put("room_id", roomId);
        params.put("gift_id", giftId);
        params.put("gift_number", "" + giftNumber);
        params.put("type", "3");
        if (!TextUtils.isEmpty(dynamicText)) {
            params.put("dynamic_text", dynamicText);
        }
        return getRequestParamsMap("SendGift", params);
    }

    /**
     * 黑名单请求参数
     */
    public static Map<String, String> getChatRoomBlackListParams(String roomId, int page) {
        // Room black list requests go to the list module, not room.
        Map<String, String> params = getDefaultParams();
        params.put("op", "room_black_list");
        params.put("room_id", roomId);
        params.put("page", page + "");
        return getRequestParamsMap("list", params);
    }

    /**
     * 在线用户列表请求参数
     */
    public static Map<String, String> getOnlineListParams(String roomId, int page) {
        // Paged online list; see searchRoomUser for the same op with a search index.
        Map<String, String> params = getDefaultParams();
        params.put("op", "onlinelist");
        params.put("room_id", roomId);
        params.put("page", page + "");
        return getRequestParamsMap("room", params);
    }

    /**
     * 在线用户列表请求真实数据参数
     */
    public static Map<String, String> getOnlineRealListParams(String roomId, List<String> onlineList) {
        // onlineList is serialized by Gson into one JSON array string under "onlinelist".
        Map<String, String> params = getDefaultParams();
        params.put("op", "reallist");
        params.put("room_id", roomId);
        params.put("onlinelist", new Gson().toJson(onlineList));
        return getRequestParamsMap("room", params);
    }

    /**
     * 关注房间参数
     */
    public static Map<String, String> getChatRoomAttentionParams(String roomId, int type) {
        // type is turned into text; its values are chosen by callers.
        Map<String, String> params = getDefaultParams();
        params.put("op", "followroom");
        params.put("room_id", roomId);
        params.put("type", type + "");
        return getRequestParamsMap("room", params);
    }

    /**
     * 进入房间参数
     */
    public static Map<String, String> getJoinRoomParams(String roomId, String pwd) {
        // The password is put as given, even when null or empty.
        Map<String, String> params = getDefaultParams();
        params.put("op", "joinroom");
        params.put("room_id", roomId);
        params.put("password", pwd);
        return getRequestParamsMap("room", params);
    }

    /**
     * 离开房间参数
     */
    public static Map<String, String> getLevelChatRoomParams(String roomId) {
        // Only the room id and op leaveroom are sent.
        Map<String, String> params = getDefaultParams();
        params.put("room_id", roomId);
        params.put("op", "leaveroom");
        return getRequestParamsMap("room", params);
    }

    /**
     * 上报房间在线信息
     */
    public static Map<String, String> getReportOnlineNumParams(String roomId, int isOnSeat, int seatNumber) {
        // Both int flags are turned into text with "" + value.
        Map<String, String> params = getDefaultParams();
        params.put("op", "reportroominfo");
        params.put("room_id", roomId);
        params.put("is_onseat", "" + isOnSeat);
        params.put("seat_number", "" + seatNumber);
        return getRequestParamsMap("room", params);
    }


    /**
     * 获取房间刷新token
     */
    public static Map<String, String> getRefreshTokenParams(String roomId) {
        // No op is sent; the agoratoken module gets only the defaults and the room id.
        Map<String, String> params = getDefaultParams();
        params.put("room_id", roomId);
        return getRequestParamsMap("agoratoken", params);
    }

    /**
     * 顶房间
     */
    public static Map<String, String> getRoomPutToFirstParams(String roomId) {
        // Op StickRoom with room id only; the user versions below add a count and a prop.
        Map<String, String> params = getDefaultParams();
        params.put("op", "StickRoom");
        params.put("room_id", roomId);
        return getRequestParamsMap("room", params);
    }

    /**
     * 提交上麦数据参数
     */
    public static Map<String, String> getChatRoomUpSeatParams(String roomId, int index, int isEnter) {
        Map<String, String> params = getDefaultParams();
        params.put("room_id", roomId);
        // Only a positive index adds a seat, written as "seat" plus the number, e.g. 2 gives
        // "seat2"; index 0 or below sends just room_id and op, with no is_switch.
        if (index > 0) {
            params.put("seat", "seat" + index);
            params.put("is_switch", "" + isEnter); // 当从座位移动到其他座位请设置改参数为1
        }
        params.put("op", "on_seat");
        return getRequestParamsMap("room", params);
    }


    /**
     * 设置房间管理员
     */
    public static Map<String, String> getNewChatRoomAdminSetParams(String roomId, String otherId) {
        // Uses op InviteRoomAdmin rather than the older setadmin request.
        Map<String, String> params = getDefaultParams();
        params.put("op", "InviteRoomAdmin");
        params.put("room_id", roomId);
        params.put("other_id", otherId);
        return getRequestParamsMap("room", params);
    }

    /**
     * 设置房间成员
     */
    public static Map<String, String> getNewChatRoomMemberSetParams(String roomId, String otherId) {
        // Uses op InviteRoomMember rather than setmember.
        Map<String, String> params = getDefaultParams();
        params.put("op", "InviteRoomMember");
        params.put("room_id", roomId);
        params.put("other_id", otherId);
        return getRequestParamsMap("room", params);
    }

    /**
     * 周星榜
     */
    public static Map<String, String> getWeekStarParams() {
        // No room is sent; type is fixed at "1" with op list.
        Map<String, String> params = getDefaultParams();
        params.put("type", "1");
        params.put("op", "list");
        return getRequestParamsMap("index_active_week_rank", params);
    }

    /**
     * 发红包
     */
    public static Map<String, String> getTreasureCreate(String roomId, int type, int money, int number, int level) {
        // money goes under "gold" and level under "target"; all four ints are turned into text.
        Map<String, String> params = getDefaultParams();
        params.put("op", "send_package");
        params.put("room_id", roomId);
        params.put("type", type + "");
        params.put("gold", money + "");
        params.put("number", number + "");
        params.put("target", level + "");
        return getRequestParamsMap("red_package", params);
    }

    /**
     * 红包领取记录
     */
    public static Map<String, String> getTreasureReceiveInfo(int page, String redPacketId) {
        // redPacketId + "" turns a null id into the text "null".
        Map<String, String> params = getDefaultParams();
        params.put("op", "get_list");
        params.put("page", page + "");
        params.put("red_id", redPacketId + "");
        return getRequestParamsMap("red_package", params);
    }

    /**
     * 预领取红包
     */
    public static Map<String, String> beforehandReceive(int page,String redPacketId,String roomId) {
        // The argument named page is sent under "type", not "page".
        Map<String, String> params = getDefaultParams();
        params.put("op", "get_package");
        params.put("room_id", roomId);
        params.put("type", page + "");
        params.put("red_id", redPacketId + "");
        return getRequestParamsMap("red_package", params);
    }

    /**
     * 打开红包
     */
    public static Map<String, String> openTreasure(int page, String redPacketId, String roomId) {
        // Same keys as beforehandReceive, with op get_gold instead of get_package.
        Map<String, String> params = getDefaultParams();
        params.put("op", "get_gold");
        params.put("room_id", roomId);
        params.put("type", page + "");
        params.put("red_id", redPacketId + "");
        return getRequestParamsMap("red_package", params);
    }

    /**
     * 开启魅力计算
     */
    public static Map<String, String> startCharmCalculation(String roomId, String name, int time) {
        // name becomes active_title and time becomes active_time.
        Map<String, String> params = getDefaultParams();
        params.put("op", "start_active");
        params.put("room_id", roomId);
        params.put("active_title", name);
        params.put("active_time", time + "");
        return getRequestParamsMap("charm", params);
    }

    /**
     * 召集列表
     */
    public static Map<String, String> getGatherListParams(int type, int page) {
        // Paged convene list, with type turned into text.
        Map<String, String> params = getDefaultParams();
        params.put("op", "convene_list");
        params.put("type", type + "");
        params.put("page", page + "");
        // is_all "1" is added only when AppHelper.isSuperAdmin() is true; otherwise the key is
        // absent.
        if (AppHelper.isSuperAdmin()) {
            params.put("is_all", "1");
        }
        return getRequestParamsMap("index_find", params);
    }

    /**
     * 用户置顶房间
     */
    public static Map<String, String> getTickRoomCastParams(String roomId, int times) {
        // Stick request with a count; the overload below adds a prop_id.
        Map<String, String> params = getDefaultParams();
        params.put("op", "UserStickRoom");
        params.put("room_id", roomId);
        params.put("times", times + "");
        return getRequestParamsMap("room", params);
    }

    /**
     * 用户使用道具置顶房间
     */
    public static Map<String, String> getTickRoomCastParams(String roomId, int times,String propId) {
        // Same as the two-argument overload plus prop_id.
        Map<String, String> params = getDefaultParams();
        params.put("op", "UserStickRoom");
        params.put("room_id", roomId);
        params.put("prop_id", propId);
        params.put("times", times + "");
        return getRequestParamsMap("room", params);
    }

    /**
     * 水果游戏界面
     */
    public static Map<String, String> getGalriVanGameDetailParams() {
        // Only op fruit_game is sent.
        Map<String, String> params = getDefaultParams();
        params.put("op", "fruit_game");
        return getRequestParamsMap("room_game", params);
    }


    /**
     * 水果游戏下注
     */
    public static Map<String, String> getGalriVanGamePlaceBetParams(String room_id,String cur_time,String money,Boolean isFirst) {
        // room_id is sent under "id" and cur_time under "type"; money is passed as given.
        Map<String, String> params = getDefaultParams();
        params.put("op", "fruit_bet");
        params.put("id", room_id);
        params.put("type", cur_time);
        params.put("money", money);
        // isFirst is a Boolean that is unboxed here, so a null argument throws
        // NullPointerException; false leaves is_first out.
        if(isFirst)
            params.put("is_first", "1");
        return getRequestParamsMap("room_game", params);
    }

    /**
     * 水果游戏结果
     */
    public static Map<String, String> getGalriVanGameResultParams(String id) {
        // The result is requested by id alone.
        Map<String, String> params = getDefaultParams();
        params.put("op", "fruit_result");
        params.put("id", id);
        return getRequestParamsMap("room_game", params);
    }

    /**
     * 水果游戏排行（type 为 1）或下注记录
     */
    public static Map<String, String> getGalriVanDetailParams(int type,int page) {
        Map<String, String> params = getDefaultParams();
        // type 1 selects fruit_rank and every other value bet_record; page is sent in both cases.
        params.put("op", type==1?"fruit_rank":"bet_record");
        params.put("page", page+"");
        return getRequestParamsMap("room_game", params);
    }

    /**
     * 获取幸运宝盒数据
     */
    public static Map<String, String> getElreRexInfoParams(String roomId) {
        // Box gift list for a room, with op gift_list.
        Map<String, String> params = getDefaultParams();
        params.put("op", "gift_list");
        params.put("room_id", roomId);
        return getRequestParamsMap("room_game", params);
    }


    /**
     * 获取抽奖记录
     */
    public static Map<String, String> getElreRexRecordParams(int index) {
        // The argument named index is sent as the page number.
        Map<String, String> params = getDefaultParams();
        params.put("op", "record_list");
        params.put("page", index + "");
        return getRequestParamsMap("room_game", params);
    }

    /**
     * 幸运宝盒抽奖
     */
    public static Map<String, String> getElreRexResult(int type, String roomId) {
        // type is turned into text and sent with the room id under op get_prize.
        Map<String, String> params = getDefaultParams();
        params.put("op", "get_prize");
        params.put("type", type + "");
        params.put("room_id", roomId);
        return getRequestParamsMap("room_game", params);
    }

}
