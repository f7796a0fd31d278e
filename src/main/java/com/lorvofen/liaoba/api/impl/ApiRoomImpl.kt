/*
 * Wraps the voice-room server calls as Kotlin flows. Each public function builds a form map
 * through params, which puts the op name and then each key/value pair into a RequestParamsBuilder
 * and finishes it with the API name. The map goes to one RoomService method, whose declared
 * response type tells Gson how to read the data, and toFlow turns the Observable into a Flow.
 * Calls whose answer needs no shape go through post, which uses postResult and yields the raw
 * string. No state is kept between calls.
 */
package com.lorvofen.liaoba.api.impl

import com.google.gson.annotations.SerializedName
import com.lorvofen.base.net.response.HttpResponse
import com.lorvofen.galdeto.GaldeToRecommend
import com.lorvofen.galdeto.PKSupportInfo
import com.lorvofen.galdeto.PkInfo
import com.lorvofen.liaoba.api.NetWorkApi
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.chatRoom.CrystalInfoBean
import com.lorvofen.liaoba.bean.chatRoom.RoomSupportInfoBean
import com.lorvofen.liaoba.bean.chatRoom.SupportInfo
import com.lorvofen.liaoba.bean.chatRoom.TreasureInfoBean
import com.lorvofen.liaoba.bean.chatRoom.TreasureReceiveInfo
import com.lorvofen.liaoba.bean.chatRoom.elrerex.ElreRexGift
import com.lorvofen.liaoba.bean.chatRoom.elrerex.ElreRexInfo
import com.lorvofen.liaoba.bean.chatRoom.elrerex.ElreRexRecordInfo
import com.lorvofen.liaoba.bean.chatRoom.games.H5GamesBean
import com.lorvofen.liaoba.model.RequestParamsBuilder
import core.network.utils.toFlow
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import network.ApiClient
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 房间相关请求: voice-room calls (seats, treasure boxes, room support, crystal, lucky box,
 * room PK) as flows of the decoded data. Each posts the usual form (Api_name + op) to the
 * app/index.php endpoint.
 */
object ApiRoomImpl {

    /** The response shapes of these calls. */
    private interface RoomService {
        /**
         * Shared by post and upSeat for every call whose answer is read as a plain string rather
         * than a bean.
         */
        @FormUrlEncoded
        @POST(NetWorkApi.service_base)
        fun postResult(@FieldMap params: Map<String, String>): Observable<HttpResponse<String>>

        /**
         * Backs getRoomUserType; the data part of the answer is decoded as an Int.
         */
        @FormUrlEncoded
        @POST(NetWorkApi.service_base)
        fun roomUserType(@FieldMap params: Map<String, String>): Observable<HttpResponse<Int>>

        @FormUrlEncoded
        @POST(NetWorkApi.service_base)
        fun crystalInfo(@FieldMap params: Map<String, String>): Observable<HttpResponse<List<CrystalInfoBean>>>

        @FormUrlEncoded
        @POST(NetWorkApi.service_base)
        fun treasureInfo(@FieldMap params: Map<String, String>): Observable<HttpResponse<TreasureInfoBean>>

        @FormUrlEncoded
        @POST(NetWorkApi.service_base)
        fun treasureReceiveList(@FieldMap params: Map<String, String>): Observable<HttpResponse<TreasureReceiveInfo>>

        @FormUrlEncoded
        @POST(NetWorkApi.service_base)
        fun supportInfo(@FieldMap params: Map<String, String>): Observable<HttpResponse<SupportInfo>>

        @FormUrlEncoded
        @POST(NetWorkApi.service_base)
        fun roomSupportInfo(@FieldMap params: Map<String, String>): Observable<HttpResponse<RoomSupportInfoBean>>

        @FormUrlEncoded
        @POST(NetWorkApi.service_base)
        fun elreRexInfo(@FieldMap params: Map<String, String>): Observable<HttpResponse<ElreRexInfo>>

        @FormUrlEncoded
        @POST(NetWorkApi.service_base)
        fun elreRexRecord(@FieldMap params: Map<String, String>): Observable<HttpResponse<ElreRexRecordInfo>>

        @FormUrlEncoded
        @POST(NetWorkApi.service_base)
        fun elreRexGifts(@FieldMap params: Map<String, String>): Observable<HttpResponse<List<ElreRexGift>>>

        @FormUrlEncoded
        @POST(NetWorkApi.service_base)
        fun h5Games(@FieldMap params: Map<String, String>): Observable<HttpResponse<List<H5GamesBean>>>

        @FormUrlEncoded
        @POST(NetWorkApi.service_base)
        fun roomList(@FieldMap params: Map<String, String>): Observable<HttpResponse<List<ChatRoom>>>

        /**
         * Gson fills AgoraToken from channel and agora_token.
         */
        @FormUrlEncoded
        @POST(NetWorkApi.service_base)
        fun agoraToken(@FieldMap params: Map<String, String>): Observable<HttpResponse<AgoraToken>>

        @FormUrlEncoded
        @POST(NetWorkApi.service_base)
        fun galdeToRecommend(@FieldMap params: Map<String, String>): Observable<HttpResponse<GaldeToRecommend>>

        @FormUrlEncoded
        @POST(NetWorkApi.service_base)
        fun pkList(@FieldMap params: Map<String, String>): Observable<HttpResponse<List<PkInfo>>>

        @FormUrlEncoded
        @POST(NetWorkApi.service_base)
        fun pkSupportInfo(@FieldMap params: Map<String, String>): Observable<HttpResponse<PKSupportInfo>>
    }

    /** A room's RTC channel and its (encoded) token. */
    class AgoraToken(
        @SerializedName("channel") val channel: String = "",
        @SerializedName("agora_token") val agoraToken: String = ""
    )

    /**
     * This is a getter, not a stored value, so every use calls ApiClient.getInstance().create
     * again and this object keeps no service of its own.
     */
    private val api: RoomService
        get() = ApiClient.getInstance().create(RoomService::class.java)

    /**
     * Puts op first and then the pairs in the order given, with values handed over as they are;
     * buildParam(apiName) finishes the map. For example, params(NetWorkApi.treasure,
     * "receive_list", "id" to t, "page" to 2) puts op=receive_list, then id and page.
     */
    private fun params(apiName: String, op: String, vararg pairs: Pair<String, Any?>): Map<String, String> {
        val builder = RequestParamsBuilder().put("op", op)
        for ((key, value) in pairs) builder.put(key, value)
        return builder.buildParam(apiName)
    }

    /**
     * Shorthand for string answers: spreads the pairs on to params and sends the map through
     * postResult.
     */
    private fun post(apiName: String, op: String, vararg pairs: Pair<String, Any?>): Flow<String> =
        api.postResult(params(apiName, op, *pairs)).toFlow()

    // ------------------------------------------------------------------ room and seats

    fun getRoomList(type: Int, page: Int): Flow<List<ChatRoom>> =
        api.roomList(params(NetWorkApi.getList, "my_room_list", "type" to type, "page" to page)).toFlow()

    /**
     * The user being checked goes out as other_id next to room_id.
     */
    fun getRoomUserType(roomId: String?, uid: String?): Flow<Int> =
        api.roomUserType(params(NetWorkApi.chat_room_operation, "UserAuth", "other_id" to uid, "room_id" to roomId)).toFlow()

    /**
     * Only call here that skips params: ChatRoomParamsMapUtils builds the whole map from the uid
     * and seat index, with 0 as its third argument.
     */
    fun upSeat(uid: String?, seatIndex: Int): Flow<String> =
        api.postResult(com.lorvofen.liaoba.model.ChatRoomParamsMapUtils.getChatRoomUpSeatParams(uid, seatIndex, 0)).toFlow()

    /**
     * Carries only room_id; the string answer is passed through as is.
     */
    fun downSeat(roomId: String?): Flow<String> = post(NetWorkApi.chat_room_operation, "off_seat", "room_id" to roomId)

    fun leaveRoom(roomId: String?): Flow<String> = post(NetWorkApi.chat_room_operation, "leaveroom", "room_id" to roomId)

    /**
     * Uses the literal API name user_data instead of a NetWorkApi constant. type is 2 when mic is
     * true and 1 otherwise, so mic=false sends type=1.
     */
    fun chatRoomHeartBeat(roomId: String?, mic: Boolean): Flow<String> =
        post("user_data", "user_seat_data", "room_id" to roomId, "type" to if (mic) 2 else 1)

    fun giveUpRoomRole(roomId: String?): Flow<String> = post(NetWorkApi.chat_room_operation, "give_up_role", "room_id" to roomId)

    /**
     * mute=true sends type=1 and false sends 0, unlike the 2/1 mapping in chatRoomHeartBeat, so
     * the two flags are not interchangeable.
     */
    fun muteRoomScreen(roomId: String?, mute: Boolean): Flow<String> =
        post(NetWorkApi.chat_room_operation, "mute_screen", "room_id" to roomId, "type" to if (mute) 1 else 0)

    /**
     * roomId and targetId go out as room_id and target_id; the answer is read into AgoraToken.
     */
    fun getRoomAgoraToken(roomId: String?, targetId: String?): Flow<AgoraToken> =
        api.agoraToken(params(NetWorkApi.chat_room_operation, "agora_token", "room_id" to roomId, "target_id" to targetId)).toFlow()

    /**
     * checkVoice is sent as check_voice, 1 for true and 0 for false.
     */
    fun startTogetherGame(roomId: String?, gameId: Int, checkVoice: Boolean): Flow<String> =
        post(NetWorkApi.room_game, "start_together_game", "room_id" to roomId, "game_id" to gameId, "check_voice" to if (checkVoice) 1 else 0)

    /**
     * Uses the literal API name group_chat; the answer is read as a list of H5GamesBean.
     */
    fun getGameListByGroup(groupId: String?): Flow<List<H5GamesBean>> =
        api.h5Games(params("group_chat", "group_game_list", "group_id" to groupId)).toFlow()

    /**
     * Sends both sides of the PK, mine with room_id and other with other_room_id; the answer is
     * read as a string.
     */
    fun getGaldeToEffect(mine: Int, roomId: String?, other: Int, otherRoomId: String?): Flow<String> =
        post(NetWorkApi.pk, "pk_effect", "mine" to mine, "room_id" to roomId, "other" to other, "other_room_id" to otherRoomId)

    // ------------------------------------------------------------------ crystal and lucky box

    fun getCrystalInfo(roomId: String?): Flow<List<CrystalInfoBean>> =
        api.crystalInfo(params(NetWorkApi.crystal, "crystal_info", "room_id" to roomId)).toFlow()

    /**
     * boxId and type go out as box_id and type unchanged; the answer fills ElreRexInfo.
     */
    fun getElreRexGiftList(boxId: String?, type: Int): Flow<ElreRexInfo> =
        api.elreRexInfo(params(NetWorkApi.room_game, "box_gift_list", "box_id" to boxId, "type" to type)).toFlow()

    /**
     * Sends only count, with no room or box id.
     */
    fun getElreRexRecord(count: Int): Flow<ElreRexRecordInfo> =
        api.elreRexRecord(params(NetWorkApi.room_game, "box_record", "count" to count)).toFlow()

    /**
     * openRedDoeBox=true sends type=2 and false sends type=1. The decoded list holds the gifts
     * from the open_box answer.
     */
    fun getResultGiftList(openRedDoeBox: Boolean, count: Int, boxId: String?): Flow<List<ElreRexGift>> =
        api.elreRexGifts(params(NetWorkApi.room_game, "open_box", "type" to if (openRedDoeBox) 2 else 1, "count" to count, "box_id" to boxId)).toFlow()

    // ------------------------------------------------------------------ treasure boxes

    fun createTreasure(roomId: String?, type: Int, number: Int, password: Int, time: Int): Flow<String> =
        post(NetWorkApi.treasure, "create_treasure", "room_id" to roomId, "type" to type, "number" to number, "password" to password, "time" to time)

    /**
     * The treasure id goes out under the key id. Here password is a String, while createTreasure
     * takes it as an Int.
     */
    fun openTreasure(type: Int, treasureId: String?, password: String?): Flow<String> =
        post(NetWorkApi.treasure, "open_treasure", "type" to type, "id" to treasureId, "password" to password)

    /**
     * Uses the same key layout as openTreasure, with code in place of password, but reads the
     * answer as TreasureInfoBean instead of a string.
     */
    fun beforehandReceive(type: Int, receiveId: String?, code: String?): Flow<TreasureInfoBean> =
        api.treasureInfo(params(NetWorkApi.treasure, "beforehand_receive", "type" to type, "id" to receiveId, "code" to code)).toFlow()

    /**
     * Paged with page and size; the treasure id is sent under id, and amount is passed through as
     * given.
     */
    fun getTreasureReceiveList(treasureId: String?, amount: Int, page: Int, size: Int): Flow<TreasureReceiveInfo> =
        api.treasureReceiveList(params(NetWorkApi.treasure, "receive_list", "id" to treasureId, "amount" to amount, "page" to page, "size" to size)).toFlow()

    // ------------------------------------------------------------------ room support

    fun checkRoomSupport(roomId: String?): Flow<SupportInfo> =
        api.supportInfo(params(NetWorkApi.room_support, "check_support", "room_id" to roomId)).toFlow()

    /**
     * Sends the same room_id as checkRoomSupport but a different op, and decodes the answer as
     * RoomSupportInfoBean instead of SupportInfo.
     */
    fun getRoomSupport(roomId: String?): Flow<RoomSupportInfoBean> =
        api.roomSupportInfo(params(NetWorkApi.room_support, "support_info", "room_id" to roomId)).toFlow()

    /**
     * rewardId is sent under the key level, not under an id key.
     */
    fun getRoomSupportReward(roomId: String?, rewardId: String?): Flow<String> =
        post(NetWorkApi.room_support, "get_support_reward", "room_id" to roomId, "level" to rewardId)

    /**
     * Carries no room id, only target_id; force is sent as 1 or 0.
     */
    fun quickRoomSupport(targetId: String?, force: Boolean): Flow<String> =
        post(NetWorkApi.room_support, "quick_support", "target_id" to targetId, "force" to if (force) 1 else 0)

    // ------------------------------------------------------------------ room PK

    /** The room asks for a match of pkTime minutes; pkId is the room's PK (or match) so far. Answers the match's PK id. */
    fun startMatchGaldeTo(roomId: String?, pkId: String?, pkTime: Int?): Flow<String> =
        post(NetWorkApi.pk, "start_match", "room_id" to roomId, "pk_id" to pkId, "pk_time" to pkTime)

    /**
     * Carries the same room_id and pk_id keys as startMatchGaldeTo.
     */
    fun cancelMatchGaldeTo(roomId: String?, pkId: String?): Flow<String> =
        post(NetWorkApi.pk, "cancel_match", "room_id" to roomId, "pk_id" to pkId)

    /** The room invites targetId's room (or takes the invitation back); type is where it was picked: 1 friends, 2 rooms, 3 search. */
    fun inviteGaldeTo(isInvite: Boolean, isFriend: Any?, roomId: Any?, targetId: Any?, pkTime: Int?, type: Any?): Flow<String> =
        post(NetWorkApi.pk, if (isInvite) "invite_pk" else "cancel_invite_pk", "is_friend" to isFriend, "room_id" to roomId, "target_id" to targetId, "pk_time" to pkTime, "type" to type)

    /** The room takes the invitation of targetId's room, with the invitation's type, PK time and PK type. */
    fun acceptPkInvite(type: Int?, roomId: String?, targetId: String?, pkTime: Any?, pkType: Int?): Flow<String> =
        post(NetWorkApi.pk, "accept_pk", "type" to type, "room_id" to roomId, "target_id" to targetId, "pk_time" to pkTime, "pk_type" to pkType)

    /**
     * Carries only the two room ids, with no PK time or type.
     */
    fun refusePkInvite(roomId: String?, targetId: String?): Flow<String> =
        post(NetWorkApi.pk, "refuse_pk", "room_id" to roomId, "target_id" to targetId)

    /**
     * Ends the PK named by pk_id in the given room; the answer is read as a string.
     */
    fun endGaldeTo(roomId: String?, pkId: String?): Flow<String> =
        post(NetWorkApi.pk, "end_pk", "room_id" to roomId, "pk_id" to pkId)

    /**
     * other_room_id names the muted side; mute=true sends type=1 and false sends 0.
     */
    fun muteOtherRoom(roomId: String?, otherRoomId: String?, mute: Boolean): Flow<String> =
        post(NetWorkApi.pk, "mute_other_room", "room_id" to roomId, "other_room_id" to otherRoomId, "type" to if (mute) 1 else 0)

    /**
     * The answer fills GaldeToRecommend for the given room_id.
     */
    fun getGaldeToRecommend(roomId: String?): Flow<GaldeToRecommend> =
        api.galdeToRecommend(params(NetWorkApi.pk, "pk_recommend", "room_id" to roomId)).toFlow()

    /**
     * Paged by page alone; the answer is a list of PkInfo.
     */
    fun getPkMatchList(roomId: String?, page: Int): Flow<List<PkInfo>> =
        api.pkList(params(NetWorkApi.pk, "pk_match_list", "room_id" to roomId, "page" to page)).toFlow()

    /**
     * roomUid goes out as user_id, and type is sent as the string it is given.
     */
    fun getPkSupportList(type: String?, roomUid: String?, page: Int): Flow<PKSupportInfo> =
        api.pkSupportInfo(params(NetWorkApi.pk, "pk_support_list", "type" to type, "user_id" to roomUid, "page" to page)).toFlow()
}
