/*
 * Callback contract for chat room events: member lists, seats, votes, PK and crystal updates, game
 * rounds, treasures, gifts, moderation and room closure. It holds only signatures, so all handling
 * lives in implementors.
 */
package app.chatroom.listener;

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;
import com.lorvofen.liaoba.bean.chatRoom.TreasureBean;
import com.lorvofen.liaoba.bean.chatRoom.VoteHistoryBean;
import com.lorvofen.liaoba.bean.chatRoom.games.FoodieHandleBean;
import com.lorvofen.liaoba.bean.chatRoom.games.GalriVanGameInfo;
import com.lorvofen.liaoba.socket.bean.receive.CrystalBean;
import com.lorvofen.liaoba.socket.bean.receive.PKChannelBean;
import com.lorvofen.liaoba.socket.bean.struct.CrystalMessageStructBean;

import java.util.List;

public interface ChatRoomListener {

    /**
     * Takes a wildcard list so callers may pass a list of any ChatRoomOnlineMember subtype; total
     * is passed separately from the list.
     */
    void onMembersLoaded(List<? extends ChatRoomOnlineMember> list, int total);

    void onSeatStatusChanged(int id, int state);

    void onJoinChannelResult(int ret, int code);

    void onVoteHistoryLoaded(VoteHistoryBean data);

    void onLeaveChannelResult(int ret, int code);

    /**
     * Single path for failures, given as a Throwable rather than an error code.
     */
    void onError(Throwable throwable);

    void onNetWorkStateChange(boolean b);

    void onRoomNotice(String data);

    void onVoteStarted(String data);

    void onPkChannelUpdate(PKChannelBean data);

    void onCrystalMessage(CrystalMessageStructBean data);

    /**
     * Both team scores arrive together in one call, so an implementor can update both at once.
     */
    void onScoreChanged(int teamA, int teamB);

    void onCountdown(int time);

    void onTaskUpdated(int taskId, String status);

    void onAnnouncement(String data);

    void onRankUpdated(int rankType, String rankData);

    void onCrystalUpdate(CrystalBean data);

    void onFoodieHandled(FoodieHandleBean data);

    void onFruitRound(GalriVanGameInfo data);

    void onOnlineListUpdated(List<String> list);

    void onSeatUserJoined(int seatIndex, String userId);

    /**
     * Carries the old seat index, the new one and the user id in one call.
     */
    void onSeatChanged(int seatIndex, int newIndex, String userId);

    void onGiftReceived(int giftId, String senderId);

    void onTreasureChanged(TreasureBean data);

    void onTreasureReceived(TreasureBean data);

    void onCrystalResult(CrystalMessageStructBean data);

    void onKicked(String reason);

    void onTreasureRemoved(TreasureBean data);

    void onMuted(String targetId);

    void onChatMessage(String data);

    void onCrystalGift(CrystalMessageStructBean data);

    void onCrystalNotice(CrystalMessageStructBean data);

    void onTreasureOpened(TreasureBean data);

    void onRoomClosed(String reason);
}
