/*
 * Declares the Retrofit service used by the game center and the chat-room games. Every method is a
 * form-encoded POST to the same path, "/app/index.php?". The server can therefore tell the calls
 * apart only by the fields the caller puts into params. The Java method that is called decides
 * just one thing: which type the response's data is parsed into. That data arrives wrapped in
 * HttpResponse and is delivered through an RxJava Observable.
 */
package com.lorvofen.liaoba.api;

import com.lorvofen.base.net.response.HttpResponse;
import com.lorvofen.liaoba.bean.chatRoom.FingerGuessingGameResult;
import com.lorvofen.liaoba.bean.chatRoom.FingerGuessingGift;
import com.lorvofen.liaoba.bean.chatRoom.games.Bet;
import com.lorvofen.liaoba.bean.chatRoom.games.FoodieDrawResult;
import com.lorvofen.liaoba.bean.chatRoom.games.FoodieGameInfo;
import com.lorvofen.liaoba.bean.chatRoom.games.FoodieRecordBean;
import com.lorvofen.liaoba.bean.chatRoom.games.H5GamesBean;
import com.lorvofen.liaoba.bean.chatRoom.games.HomeGameRankResult;
import com.lorvofen.liaoba.bean.chatRoom.games.GalriVanGameInfo;
import com.lorvofen.liaoba.bean.chatRoom.games.GalriVanRecordBean;
import com.lorvofen.liaoba.bean.games.GameSheepMatchInfo;
import com.lorvofen.liaoba.bean.home.User;
import com.lorvofen.liaoba.bean.mine.GameCenterBean;
import com.lorvofen.liaoba.bean.mine.GameRecentlyBean;
import com.lorvofen.liaoba.bean.mine.MyGameLevelInfo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit builds the implementation of this interface from the annotations at runtime. No method
 * carries a path segment or query of its own, so a new call is added as one more method with the
 * same two annotations and its own response type. The server action it triggers is then chosen
 * through params.
 */
public interface GamesApi {

    /**
     * 获取热门游戏列表
     */
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<H5GamesBean>>> getHotGameList(@FieldMap Map<String, String> params);

    /**
     * 获取最近玩的游戏
     */
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<GameRecentlyBean>> getRecentlyGame(@FieldMap Map<String, String> params);

    /**
     * 获取幸运水果排行榜
     */
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<User>>> getGalriVanRanking(@FieldMap Map<String, String> params);

    /**
     * 获取幸运水果游戏记录
     */
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<GalriVanRecordBean>>> getGalriVanRecord(@FieldMap Map<String, String> params);

    /**
     * 获取游戏中心游戏信息
     */
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<GameCenterBean>> getGameCenterInfo(@FieldMap Map<String, String> params);

    /**
     * 获取玩家的游戏等级信息
     */
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<MyGameLevelInfo>> getGameLevelInfo(@FieldMap Map<String, String> params);

    /**
     * 猜拳游戏
     */
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<FingerGuessingGameResult>> toPlayFingerGuessing(@FieldMap Map<String, String> params);

    /**
     * 猜拳游戏礼物列表
     */
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<FingerGuessingGift>>> getFingerGuessingGiftList(@FieldMap Map<String, String> params);

    /**
     * 美食游戏信息
     */
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<FoodieGameInfo>> getFoodieInfo(@FieldMap Map<String, String> params);

    /**
     * 重复投注
     */
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<Bet>>> betRepeat(@FieldMap Map<String, String> params);

    /**
     * 获取开奖结果
     */
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<FoodieDrawResult>> getFoodieDrawResult(@FieldMap Map<String, String> params);

    /**
     * 获取美食游戏记录
     */
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<List<FoodieRecordBean>>> getFoodieRecord(@FieldMap Map<String, String> params);

    /**
     * 获取美食游戏排行榜
     */
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<HomeGameRankResult>> getFoodieRank(@FieldMap Map<String, String> params);

    /**
     * 获取幸运水果游戏信息
     */
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<GalriVanGameInfo>> getFruitInfo(@FieldMap Map<String, String> params);

    /**
     * The shared endpoint's data is parsed as GameSheepMatchInfo. As with the other methods, the
     * server action that runs depends only on the params map.
     */
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<GameSheepMatchInfo>> getGameSheepMatchInfo(@FieldMap Map<String, String> params);

    /**
     * The data part is declared as String, so the caller receives it as text rather than as a
     * parsed bean.
     */
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<String>> postResult(@FieldMap Map<String, String> params);
}
