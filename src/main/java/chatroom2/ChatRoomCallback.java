/*
 * Declares the events that a chat room reports to its listener: seat and mic changes, mute, text
 * and structured messages, gifts, PK, games, crystals, lottery, treasure, effects and room-wide
 * state such as name, password, lock, role and level. Each event method returns nothing and
 * carries its payload as arguments. Only getGiftPanel returns a value, a GamesControllerCompat,
 * instead of reporting an event.
 */
package chatroom2;

import com.lorvofen.game.bean.GameInfoBase;
import com.lorvofen.game.bean.Player;
import com.lorvofen.liaoba.bean.YoutubeVideoData;
import com.lorvofen.liaoba.bean.chatRoom.BigEffect;
import com.lorvofen.liaoba.bean.chatRoom.CharmCalculationBean;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOperationMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomSeatOperationMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult;
import com.lorvofen.liaoba.bean.chatRoom.LotteryInfoBean;
import com.lorvofen.liaoba.bean.chatRoom.PkOperationMessage;
import com.lorvofen.liaoba.bean.chatRoom.TreasureBean;
import com.lorvofen.liaoba.bean.chatRoom.games.FoodieHandleBean;
import com.lorvofen.liaoba.bean.chatRoom.games.GalriVanGameInfo;
import com.lorvofen.liaoba.bean.chatRoom.games.TGameInfo;
import com.lorvofen.liaoba.socket.bean.receive.CrystalBean;
import com.lorvofen.liaoba.socket.bean.receive.PKChannelBean;
import com.lorvofen.liaoba.socket.bean.struct.CrystalMessageStructBean;

import chatroom.games.GamesControllerCompat;

public interface ChatRoomCallback {
    //麦位变化
    void onPositionChanged(int current);

    //静音变化
    void onMuteChanged(boolean mute);

    //消息变化
    void onTextReceived(String message, boolean is_from_me);

    //全房广播变化
    void onNoticeShown(String content, boolean removed);

    /**
     * Takes the same CrystalMessageStructBean type as onCrystalMessage, while onCrystalReceived
     * takes a CrystalBean.
     */
    void onCrystalUpdate(CrystalMessageStructBean info);

    //房间状态变化
    void onStatusChanged(int status);

    //游戏开个
    void onGameStarted(TGameInfo game);

    void onBigEffectPlayed(BigEffect begin);

    /**
     * Carries the player id, an AI flag, the player details and the id of the room the player
     * joined.
     */
    void onPlayerJoined(int player_id, boolean is_ai, Player info, String roomId);

    void onCharmUpdated(CharmCalculationBean charmCalculationBean);

    void onGiftSent(GiftGiveResult result);

    void onSeatLocked(int lock);

    void onMessageReceived(ChatRoomMessage message, boolean is_from_me);

    void onLotteryUpdate(LotteryInfoBean lotteryInfoBean);

    void onOperationMessage(ChatRoomOperationMessage message);

    void onUserUpdated(ChatRoomUser user);

    void onUserKicked(int uid);

    void onRoomClosed();

    /**
     * Reports two counts together, the online users and the seats.
     */
    void onCounterChanged(int onlines, int seats);

    //倒计时
    void onTimerTick(int timer_seconds);

    //游戏 开奖
    void onGalriVanUpdate(GalriVanGameInfo info);

    void onNetWorkStateChange(boolean isOnline);//network change

    /**
     * Pairs the seat operation with a separate text string.
     */
    void onSeatOperation(ChatRoomSeatOperationMessage operation,String msg);
    //背景更新
    void onBackgroundChanged(String background);

    //管理员变化
    void onAdminChanged(boolean is_admin);

    void onPkOperation(PkOperationMessage pk_info);

    //送礼
    void onGiftReceived(GiftGiveResult giftRecord, ChatRoomUser from_user);

    void onVolumeChanged(int volume);

    //麦克风状态
    void onMicStateChanged(int mic_state);

    void onVideoPlay(int current, YoutubeVideoData item);

    void onTypeChanged(int type);

    void onCrystalMessage(CrystalMessageStructBean crystalBean);

    void onRoomRefresh();

    // 主动加锁、解锁变化
    void onLockChanged(boolean locked);

    /**
     * Takes the same BigEffect type as onBigEffectPlayed, for an effect that is queued rather than
     * played.
     */
    void onEffectQueued(BigEffect effect);

    //房间有等级
    void onLevelUpdated(int level);

    /**
     * The content arrives as a plain Object next to an int type, so an implementer must check or
     * cast it at runtime before use.
     */
    void onExtraDataUpdated(int type, Object content);

    void onRoomNameChanged(String room_name);

    void onRoleChanged(int role);

    void onMusicIndexChanged(int index);

    void onRoomReset();

    void onPkEnd();

    void onPasswordChanged(String password);

    void onRankChanged(int type, int rank);

    void onAnnouncement(String description);

    void onNoticeCount(String content, int count);

    void onCrystalReceived(CrystalBean crystalBean);

    void onFoodieUpdate(FoodieHandleBean foodieHandleBean);

    /**
     * Gives the seat index, the uid on that seat and the game info together.
     */
    void onGameSeatChanged(int seat, int uid, GameInfoBase mGameInfo);

    void onTreasureFound(TreasureBean treasure);

    /**
     * The only member that returns a value instead of reporting an event.
     */
    GamesControllerCompat getGiftPanel();

    void onPkChannelUpdate(PKChannelBean pkChannelBean);

    void onSpeakingChanged(boolean is_mic_open);

    void onCountUpdated(int count);
}
