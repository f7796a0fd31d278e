/*
 * Declares Retrofit calls that all post a form to one path. The calls differ only in the type
 * their HttpResponse decodes the data into. Each returns a cold RxJava Observable: nothing is sent
 * until something subscribes, and each new subscription sends the request again. The room-avatar
 * upload has two overloads, one sending a plain form and one sending multipart. The nested
 * GiftBanner gives the element shape for getBannerGiftList.
 */
package com.lorvofen.liaoba.api;

import com.google.gson.JsonElement;
import com.lorvofen.base.net.response.HttpResponse;
import com.lorvofen.feature.live.bean.RecommendRoomInfo;
import com.lorvofen.liaoba.bean.BackpackBean;
import com.lorvofen.liaoba.bean.BlackMember;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.GameRecord;
import com.lorvofen.liaoba.bean.Gift;
import com.lorvofen.liaoba.bean.Rankings;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.YoutubeHotVideoData;
import com.lorvofen.liaoba.bean.YoutubeVideoData;
import com.lorvofen.liaoba.bean.chatRoom.CharmCalculationDetailBean;
import com.lorvofen.liaoba.bean.chatRoom.CharmCalculationSupportBean;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomActivityBean;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomConfigBean;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomInfoChangeMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomInfoEditResult;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOperateBean;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomTag;
import com.lorvofen.liaoba.bean.chatRoom.CrystalInfoBean;
import com.lorvofen.liaoba.bean.chatRoom.DynamicEmoji;
import com.lorvofen.liaoba.bean.chatRoom.FingerGuessingGameResult;
import com.lorvofen.liaoba.bean.chatRoom.FingerGuessingGift;
import com.lorvofen.liaoba.bean.chatRoom.FingerGuessingVsResult;
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult;
import com.lorvofen.liaoba.bean.chatRoom.HotMusicBean;
import com.lorvofen.liaoba.bean.chatRoom.LotteryInfoBean;
import com.lorvofen.liaoba.bean.chatRoom.OnlineBean;
import com.lorvofen.liaoba.bean.chatRoom.PKSquareBean;
import com.lorvofen.liaoba.bean.chatRoom.PartyMomentBean;
import com.lorvofen.liaoba.bean.chatRoom.PkInfoBean;
import com.lorvofen.liaoba.bean.chatRoom.PkResult;
import com.lorvofen.liaoba.bean.chatRoom.RoomCertInfo;
import com.lorvofen.liaoba.bean.chatRoom.RoomLevelBean;
import com.lorvofen.liaoba.bean.chatRoom.RoomRewardBean;
import com.lorvofen.liaoba.bean.chatRoom.RoomSupportHistoryBean;
import com.lorvofen.liaoba.bean.chatRoom.RoomSupportInfoBean;
import com.lorvofen.liaoba.bean.chatRoom.RoomThemeCustomBean;
import com.lorvofen.liaoba.bean.chatRoom.RoomThemes;
import com.lorvofen.liaoba.bean.chatRoom.TurntableGift;
import com.lorvofen.liaoba.bean.chatRoom.TurntableResultInfo;
import com.lorvofen.liaoba.bean.chatRoom.VoteHistoryBean;
import com.lorvofen.liaoba.bean.chatRoom.elrerex.ElreRexGift;
import com.lorvofen.liaoba.bean.chatRoom.elrerex.ElreRexInfo;
import com.lorvofen.liaoba.bean.chatRoom.elrerex.ElreRexRecord;
import com.lorvofen.liaoba.bean.chatRoom.elrerex.ElreRexRewardInfo;
import com.lorvofen.liaoba.bean.chatRoom.games.GalriVanGameInfo;
import com.lorvofen.liaoba.bean.chatRoom.games.GalriVanRecordBean;
import com.lorvofen.liaoba.bean.chatRoom.games.GameRankingDataBean;
import com.lorvofen.liaoba.bean.chatRoom.games.H5GamesBean;
import com.lorvofen.liaoba.bean.chatRoom.live.LiveRecord;
import com.lorvofen.liaoba.bean.chatRoom.live.LiveStartBean;
import com.lorvofen.feature.live.bean.LiveStreamInfo;
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameMessageBean;
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameVersionInfo;
import com.lorvofen.liaoba.bean.chatRoom.ludo.LudoInfoBean;
import com.lorvofen.liaoba.bean.chatRoom.task.RoomTaskBean;
import com.lorvofen.liaoba.socket.bean.struct.CrystalMessageStructBean;
import io.reactivex.Observable;
import java.util.List;
import java.util.Map;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Voice-room calls. Like CommonApi, each posts the form built by the params helpers
 * (Api_name, Api_data, Api_sign) to the same endpoint; the method fixes how the response data is
 * decoded.
 */
public interface ChatRoomApi {

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<PkInfoBean>> acceptPk(@FieldMap Map<String, String> params);

    /**
     * The game bean is named in full because its package is not imported in this file.
     */
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<com.lorvofen.game.bean.GameInfoBase>> createSudGame(@FieldMap Map<String, String> params);

    /**
     * A List return type needs a JSON array in the data; an object there fails to decode and
     * reaches the subscriber as an error instead of an item.
     */
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<BackpackBean>>> getBagList(@FieldMap Map<String, String> params);

    /**
     * Each element decodes into the GiftBanner class declared at the end of this interface.
     */
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<ChatRoomApi.GiftBanner>>> getBannerGiftList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<CharmCalculationDetailBean>> getCharmCalculationDetail(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<CharmCalculationSupportBean>> getCharmCalculationSupport(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<BlackMember>>> getChatRoomBlackList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<ChatRoomConfigBean>> getChatRoomConfig(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<CrystalInfoBean>>> getChatRoomCrystalInfo(@FieldMap Map<String, String> params);

    /**
     * With the body type as the result, a non-2xx reply comes to the subscriber as an
     * HttpException through onError rather than as an HttpResponse.
     */
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<ChatRoom>> getChatRoomInfo(@FieldMap Map<String, String> params);

    /**
     * Decodes into the same element type as getOnlineList, so both calls share one member bean and
     * its field names.
     */
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<ChatRoomOnlineMember>>> getChatRoomMemberlist(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<ChatRoomOperateBean>>> getChatRoomOperateRecord(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<RoomRewardBean>> getChatRoomRewardDetails(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<RoomThemes>>> getChatRoomThemeList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<TurntableGift>>> getChatRoomTurnGiftList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<TurntableResultInfo>> getChatRoomTurntableResult(@FieldMap Map<String, String> params);

    /**
     * The result decodes into a bean from the socket struct package rather than from the chat-room
     * bean packages.
     */
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<CrystalMessageStructBean>> getCrystalResult(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<ChatRoomActivityBean>> getCurrentActivity(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<DynamicEmoji>>> getDynamicEmojiList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<ElreRexInfo>> getElreRexInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<ElreRexGift>>> getElreRexPrize(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<ElreRexRecord>>> getElreRexRecord(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<ElreRexRewardInfo>> getElreRexRewardInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<FingerGuessingGameResult>> getFingerGuessingGameResult(@FieldMap Map<String, String> params);

    /**
     * Decodes one gift object, while getFingerGuessingGiftList below expects an array of the same
     * bean in the data.
     */
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<FingerGuessingGift>> getFingerGuessingGift(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<FingerGuessingGift>>> getFingerGuessingGiftList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<ChatRoomMessage>>> getFingerGuessingHistory(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<FingerGuessingVsResult>> getFingerGuessingVsResult(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<GalriVanGameInfo>> getGalriVanGameDetail(@FieldMap Map<String, String> params);

    /**
     * The User here is named in full, because the simple name already refers to the imported User
     * from the bean package.
     */
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<com.lorvofen.liaoba.bean.home.User>>> getGalriVanRanking(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<GalriVanRecordBean>>> getGalriVanRecord(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<GameMessageBean>> getGameForfeitInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<GameRankingDataBean>> getGameRankingList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<GameRecord>>> getGameRecord(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<GameVersionInfo>>> getGameVersionList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<Gift>>> getGiftList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<H5GamesBean>>> getH5GamesList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<HotMusicBean>>> getHotMusicList(@FieldMap Map<String, String> params);

    /**
     * LiveRecord comes from the chat-room live package, while LiveStreamInfo below comes from the
     * feature live package, which also holds RecommendRoomInfo.
     */
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<LiveRecord>>> getLiveRecordList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<LiveStreamInfo>>> getLiveStreamList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<LotteryInfoBean>> getLotteryInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<LudoInfoBean>> getLudoInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<ChatRoomOnlineMember>>> getOnlineList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<PartyMomentBean>>> getPartyMomentList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<PkResult>> getPkResult(@FieldMap Map<String, String> params);

    /**
     * Decodes one PKSquareBean object, not a list, so the data must be a JSON object.
     */
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<PKSquareBean>> getPkSquareList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<Rankings>>> getRankingList(@FieldMap Map<String, String> params);

    /**
     * Decodes into a single OnlineBean object, whereas getOnlineList above expects an array of
     * members.
     */
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<OnlineBean>> getRealOnlineList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<RecommendRoomInfo>>> getRecommendRoomInfoList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<RoomCertInfo>> getRoomCertInfo(@FieldMap Map<String, String> params);

    /**
     * The level-up info is a type nested in RoomCertInfo, so this call and getRoomCertInfo decode
     * into types from the same class.
     */
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<RoomCertInfo.UpLevelInfo>> getRoomCertUpLevelInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<RoomLevelBean>> getRoomLevel(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<RoomSupportHistoryBean>>> getRoomSupportHistory(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<RoomSupportInfoBean>> getRoomSupportInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<RoomTaskBean>> getRoomTask(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<RoomThemeCustomBean>> getRoomThemeCustomBean(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<ChatRoomTag>>> getTagList(@FieldMap Map<String, String> params);

    /**
     * With Object as the data type, Gson builds plain maps, lists, strings and booleans, and any
     * JSON number becomes a Double; no typed fields are available to the caller.
     */
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<Object>> getTreasureInfo(@FieldMap Map<String, String> params);

    /**
     * Decodes one VoteHistoryBean, while getVoteHistoryList below decodes an array of the same
     * bean.
     */
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<VoteHistoryBean>> getVoteHistoryDetail(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<VoteHistoryBean>>> getVoteHistoryList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<YoutubeHotVideoData>>> getYoutubeVideoHotList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<YoutubeVideoData>>> getYoutubeVideoPlayList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<GiftGiveResult>> giftGive(@FieldMap Map<String, String> params);

    /**
     * String data decodes from a JSON string; Gson also turns a bare number or boolean into its
     * text form.
     */
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<String>> postResult(@FieldMap Map<String, String> params);

    /**
     * Untyped in the same way as getTreasureInfo: the data becomes whatever Gson builds for an
     * Object.
     */
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<Object>> recommendLiveRoom(@FieldMap Map<String, String> params);

    /**
     * JsonElement keeps the data as a Gson tree of any shape, so reading it is left to the caller.
     */
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<JsonElement>> reportSudGame(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<Object>> roomFavorite(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<ChatRoomInfoChangeMessage>> roomMeetingOn(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<Object>> selectGift(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<LiveStartBean>> startLive(@FieldMap Map<String, String> params);

    /**
     * Overloaded with the multipart call below; Java picks the overload by its arguments, so a map
     * alone sends this form version, and a part plus a map sends multipart with the map in the
     * query string.
     */
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<ChatRoomInfoEditResult>> upLoadChatRoomAvatar(@FieldMap Map<String, String> params);

    /**
     * Like postResult, this returns String data.
     */
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<String>> upLoadChatRoomTheme(@FieldMap Map<String, String> params);
    /** The avatar travels as a multipart part; the params go in the query string. */
    @retrofit2.http.Multipart
    @POST("/app/index.php?")
    Observable<HttpResponse<ChatRoomInfoEditResult>> upLoadChatRoomAvatar(@retrofit2.http.Part okhttp3.MultipartBody.Part part,
                                                                        @retrofit2.http.QueryMap Map<String, String> params);

    /** One activity panel of the gift dialog: the gifts it shows. */
    class GiftBanner {
        /**
         * Gson reads either "gift_list" or "giftList" and writes only "gift_list"; if a reply
         * holds both, the last one read wins.
         */
        @com.google.gson.annotations.SerializedName(value = "gift_list", alternate = {"giftList"})
        public List<com.lorvofen.liaoba.bean.Gift> giftList = new java.util.ArrayList<>();

        /**
         * Returns the field itself, not a copy, so changes made through it change the banner. An
         * absent key keeps the empty list from the initializer, because Gson runs the no-arg
         * constructor of this implicitly static nested class; an explicit JSON null leaves null
         * here.
         */
        public List<com.lorvofen.liaoba.bean.Gift> getGiftList() {
            return giftList;
        }
    }
}
