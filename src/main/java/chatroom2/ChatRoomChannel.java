package chatroom2;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.lorvofen.game.bean.GameInfoBase;
import com.lorvofen.game.bean.Player;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.chatRoom.CharmCalculationBean;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOperationMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomSeatOperationMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomTurntableOperationMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult;
import com.lorvofen.liaoba.bean.chatRoom.H5ActivityBean;
import com.lorvofen.liaoba.bean.chatRoom.LotteryInfoBean;
import com.lorvofen.liaoba.bean.chatRoom.Message;
import com.lorvofen.liaoba.bean.chatRoom.PkOperationMessage;
import com.lorvofen.liaoba.bean.chatRoom.TreasureBean;
import com.lorvofen.liaoba.bean.chatRoom.TurntableGift;
import com.lorvofen.liaoba.bean.chatRoom.VoteHistoryBean;
import com.lorvofen.liaoba.bean.chatRoom.live.LiveBroadcastMessage;
import com.lorvofen.liaoba.bean.chatRoom.games.FoodieHandleBean;
import com.lorvofen.liaoba.bean.chatRoom.games.GalriVanGameInfo;
import com.lorvofen.liaoba.bean.chatRoom.games.TGameInfo;
import com.lorvofen.liaoba.socket.bean.receive.CrystalBean;
import com.lorvofen.liaoba.socket.bean.receive.PKChannelBean;
import com.lorvofen.liaoba.socket.bean.send.UnicastBean;
import com.lorvofen.liaoba.socket.bean.struct.CrystalMessageStructBean;
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity;
import com.lorvofen.liaoba.view.chatRoom.factory.ChatRoomMessageFactory;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.chatroom.listener.ChatRoomListener;
import app.chatroom.listener.SocketListener;
import app.chatroom.turntable.TurntableListener;
import app.handler.HandlerRegistry;
import app.signing.GsonProvider;
import app.socket.push.ChatSocketClient;
import app.socket.push.SocketMessageHandler;
import app.util.AppHelper;
import app.util.StringFormats;
import chatroom.ChatRoomMessageAdapter;
import chatroom.ChatRoomMessageDispatcher;
import chatroom.RoomListener;
import galdeto.GaldeToManager;

/**
 * The room's channel on the chat socket. join() joins the room's channel ("JoinChannel"; again
 * once the socket has logged in, when it was not yet), leave() leaves it. The room's pushes come
 * in as ChatRoomListener calls: the seat list ("SeatInfo", a JSON list of ChatRoomMember), the
 * room's messages ("SendToChatRoom", a Message envelope, read by ChatRoomMessageDispatcher), the
 * online list, notices and the room's closing. They are kept in ChatRoomManager and handed to the
 * room screen (the manager's RoomListener) on the main thread.
 */
public class ChatRoomChannel extends ChatRoomMessageAdapter implements ChatRoomListener, SocketListener {

    private final ChatRoomManager manager;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final ChatRoomMessageDispatcher dispatcher = new ChatRoomMessageDispatcher();
    /** The socket's id of the joined channel, 0 while none is joined. */
    private volatile int joinedRoom;
    /** The sender of the room message being dispatched (a turntable's starter). */
    private String sender;
    /** The ids of the room's online list last pushed since the join (null: none yet, the next one is who was here). */
    private List<String> knownOnline;

    ChatRoomChannel(ChatRoomManager manager) {
        this.manager = manager;
    }

    /** Joins the channel of the manager's room (the socket is opened first when it is not). */
    public void join() {
        int room = StringFormats.parseIntSafe(manager.getRoomId());
        if (room <= 0) return;
        main.post(() -> knownOnline = null);
        ChatSocketClient client = ChatSocketClient.getInstance();
        client.setChannelListener(this);
        SocketMessageHandler.getInstance().addObserver(this);
        if (!TextUtils.equals(ChatSocketClient.getToken(), AppHelper.getToken())) {
            // the socket's session is not (yet) the signed-in user's: start logs it in, then the join follows
            ChatSocketClient.Companion.setJoinPending(true);
            SocketMessageHandler.getInstance().start(null);
            return;
        }
        SocketMessageHandler.getInstance().start(null);
        ChatSocketClient.Companion.setJoinPending(!client.joinRoom(room));
    }

    /** Leaves the channel (command 2) and stops taking the room's pushes. */
    public void leave(String roomId) {
        int room = StringFormats.parseIntSafe(roomId);
        joinedRoom = 0;
        ChatSocketClient.Companion.setJoinPending(false);
        SocketMessageHandler.getInstance().removeObserver(this);
        ChatSocketClient client = ChatSocketClient.getInstance();
        client.clearChannelListener();
        if (room > 0) {
            client.sendJoinRoomWithToken(ChatSocketClient.getSendUserId(), ChatSocketClient.getToken(), room, false);
        }
    }

    public boolean isJoined() {
        return joinedRoom > 0 && joinedRoom == StringFormats.parseIntSafe(manager.getRoomId());
    }

    private void toRoom(RoomEvent event) {
        main.post(() -> {
            RoomListener listener = manager.getRoomListenerValue();
            if (listener != null) event.send(listener);
        });
    }

    private interface RoomEvent {
        void send(RoomListener listener);
    }

    // ---------------------------------------------------------------- SocketListener (session)

    @Override
    public void onStatusChanged(int statusCode) {
        // 1: logged in; a join asked for before that is sent now
        if (statusCode == 1 && ChatSocketClient.Companion.getJoinPending()) join();
    }

    @Override
    public void onConnected() {
    }

    /**
     * A game's frame ("SendToLudo" ... carry the game's type, "SendThirdGame" its own): the game's
     * info, with the player who joined or left (list_members; joined when among its members).
     */
    @Override
    public void onTextMessage(String message) {
        JSONObject json;
        GameInfoBase info;
        try {
            json = new JSONObject(message);
            info = GsonProvider.Companion.getGson().fromJson(message, GameInfoBase.class);
        } catch (JSONException | JsonSyntaxException e) {
            return;
        }
        if (!json.has("game_type") || info == null) return;
        int gameType = json.optInt("game_type");
        Player changed = info.getMemberChangeInfo();
        toRoom(l -> {
            if (changed == null) {
                l.getGiftPanel().onGameStatusInfoChange(gameType, info.getStatus(), info);
            } else {
                boolean joined = false;
                if (info.getMembers() != null) for (Player p : info.getMembers()) joined |= TextUtils.equals(p.getUserId(), changed.getUserId());
                l.getGiftPanel().onGameMemInfoChange(gameType, joined, changed, info.getSenderId() == null ? "" : info.getSenderId());
            }
            l.onGameSeatChanged(changed == null ? -1 : changed.getSeatIndex(), changed == null ? 0 : StringFormats.parseIntSafe(changed.getUserId()), info);
        });
    }

    @Override
    public void onMessageError(String message) {
    }

    @Override
    public void onSystemMessage(String message) {
    }

    @Override
    public void onNotice(String message) {
    }

    @Override
    public void onUnicastMessage(UnicastBean message) {
    }

    @Override
    public void onCrystalStructMessage(CrystalMessageStructBean message) {
    }

    // ---------------------------------------------------------------- ChatRoomListener (pushes)

    @Override
    public void onJoinChannelResult(int ret, int code) {
        if (ret == 1) joinedRoom = code;
    }

    @Override
    public void onLeaveChannelResult(int ret, int code) {
        joinedRoom = 0;
    }

    /** "SeatInfo": the room's seats. */
    @Override
    public void onVoteStarted(String data) {
        List<ChatRoomMember> seats;
        try {
            seats = GsonProvider.Companion.getGson().fromJson(data, new TypeToken<List<ChatRoomMember>>() {}.getType());
        } catch (JsonSyntaxException e) {
            return;
        }
        main.post(() -> {
            manager.setSeatList(seats);
            RoomListener listener = manager.getRoomListenerValue();
            if (listener != null) listener.onRoomRefresh();
        });
    }

    /** "SendToChatRoom": a message of the room (chat, operation, seat operation, PK ...). */
    @Override
    public void onKicked(String data) {
        Message message;
        try {
            message = GsonProvider.Companion.getGson().fromJson(data, Message.class);
        } catch (JsonSyntaxException e) {
            return;
        }
        if (message != null) main.post(() -> {
            sender = message.getSender_id();
            dispatcher.dispatch(message, this);
        });
    }

    @Override
    public void onMembersLoaded(List<? extends ChatRoomOnlineMember> list, int total) {
        List<ChatRoomUser> users = new ArrayList<>();
        for (ChatRoomOnlineMember member : list) {
            ChatRoomUser user = new ChatRoomUser();
            user.setId(member.getUser_id());
            user.setName(member.getNickname());
            user.setAvatar(member.getAvatar());
            users.add(user);
        }
        manager.setOnlineMembers(users);
        toRoom(l -> l.onCounterChanged(total, manager.getSeatList().size()));
        toRoom(l -> {
            if (l instanceof ChatRoomActivity) ((ChatRoomActivity) l).showOnlineMembers(list);
        });
    }

    /** A room notice, or the room's lottery ("RoomLottery": its info as an object). */
    @Override
    public void onRoomNotice(String data) {
        if (data.trim().startsWith("{")) {
            LotteryInfoBean lottery;
            try {
                lottery = GsonProvider.Companion.getGson().fromJson(data, LotteryInfoBean.class);
            } catch (JsonSyntaxException e) {
                return;
            }
            toRoom(l -> l.onLotteryUpdate(lottery));
            return;
        }
        toRoom(l -> l.onNoticeShown(data, false));
    }

    @Override
    public void onAnnouncement(String data) {
        toRoom(l -> l.onAnnouncement(data));
    }

    @Override
    public void onRoomClosed(String reason) {
        toRoom(RoomListener::onRoomClosed);
    }

    @Override
    public void onPkChannelUpdate(PKChannelBean data) {
        toRoom(l -> l.onPkChannelUpdate(data));
    }

    @Override
    public void onCrystalMessage(CrystalMessageStructBean data) {
        toRoom(l -> l.onCrystalMessage(data));
    }

    @Override
    public void onCrystalUpdate(CrystalBean data) {
        toRoom(l -> l.onCrystalReceived(data));
    }

    @Override
    public void onFoodieHandled(FoodieHandleBean data) {
        toRoom(l -> l.onFoodieUpdate(data));
    }

    @Override
    public void onFruitRound(GalriVanGameInfo data) {
        toRoom(l -> l.onGalriVanUpdate(data));
    }

    @Override
    public void onTreasureChanged(TreasureBean data) {
        toRoom(l -> l.onTreasureFound(data));
    }

    /** "RoomVote": the room's vote, counted again or ended; the room shows it. */
    @Override
    public void onVoteHistoryLoaded(VoteHistoryBean data) {
        manager.setVoteHistoryValue(data);
        toRoom(l -> {
            if (l instanceof ChatRoomActivity) ((ChatRoomActivity) l).onVoteChanged(data);
        });
    }

    @Override
    public void onNetWorkStateChange(boolean b) {
        toRoom(l -> l.onNetWorkStateChange(b));
    }

    @Override
    public void onCountdown(int time) {
        toRoom(l -> l.onTimerTick(time));
    }

    @Override
    public void onSeatStatusChanged(int id, int state) {
    }

    @Override
    public void onError(Throwable throwable) {
    }

    @Override
    public void onScoreChanged(int teamA, int teamB) {
    }

    @Override
    public void onTaskUpdated(int taskId, String status) {
    }

    /** "RoomRank": the room's place on a rank list (its type), for the room's onRankChanged. */
    @Override
    public void onRankUpdated(int rankType, String rankData) {
        toRoom(l -> l.onRankChanged(rankType, StringFormats.parseIntSafe(rankData)));
    }

    /**
     * The ids of the room's online list (after onMembersLoaded kept its members): each user new to it
     * since the last list, other than the local user, gets the welcome row.
     */
    @Override
    public void onOnlineListUpdated(List<String> list) {
        List<String> ids = new ArrayList<>(list);
        List<ChatRoomUser> users = new ArrayList<>(manager.getOnlineMembers());
        main.post(() -> {
            List<String> before = knownOnline;
            knownOnline = ids;
            if (before == null) return;
            for (ChatRoomUser user : users) {
                if (ids.contains(user.getId()) && !before.contains(user.getId()) && !TextUtils.equals(user.getId(), AppHelper.getUserId())) {
                    manager.addMessage(ChatRoomMessageFactory.createNewUserEnterMessage(user));
                }
            }
        });
    }

    @Override
    public void onSeatUserJoined(int seatIndex, String userId) {
    }

    @Override
    public void onSeatChanged(int seatIndex, int newIndex, String userId) {
    }

    /** SendGaldeToMsg: a room PK's message (its type and extension) for the room PK's manager, on the main thread. */
    @Override
    public void onGiftReceived(int type, String extension) {
        main.post(() -> GaldeToManager.Companion.getInstance().onPkMessage(type, extension));
    }

    @Override
    public void onTreasureReceived(TreasureBean data) {
        toRoom(l -> l.onTreasureFound(data));
    }

    /** RoomCrystal 5 (a level of the room's crystal filled) and 10 (its count): the crystal's new state. */
    @Override
    public void onCrystalResult(CrystalMessageStructBean data) {
        toRoom(l -> {
            if (l instanceof ChatRoomActivity) ((ChatRoomActivity) l).onCrystalChanged(data);
        });
    }

    @Override
    public void onTreasureRemoved(TreasureBean data) {
    }

    /**
     * "SendVideoLive": the room's live mode (a LiveBroadcastMessage naming the room): type 1 a
     * member's live starts, 2 it ends, 3 the mode is now live_number; the room's live area follows.
     */
    @Override
    public void onMuted(String data) {
        if (!data.trim().startsWith("{")) return;
        LiveBroadcastMessage live;
        try {
            live = GsonProvider.Companion.getGson().fromJson(data, LiveBroadcastMessage.class);
        } catch (JsonSyntaxException e) {
            return;
        }
        if (live == null || !TextUtils.equals(live.getRoomId(), manager.getRoomId())) return;
        main.post(() -> {
            ChatRoom room = manager.getRoomInfo();
            if (room == null) return;
            if (live.getType() == 3) room.setLiveMode(live.getLiveNumber());
            else if (live.getType() == 1 || live.getType() == 2) room.changeLiveMem(live.getType() == 1, live.getLiveId(), live.getUserNo(), live.getStreamSource());
            if (live.getType() == 2) manager.removeLive(StringFormats.parseIntSafe(live.getLiveId()), true);
            else toRoom(RoomListener::onRoomRefresh);
        });
    }

    @Override
    public void onChatMessage(String data) {
    }

    @Override
    public void onCrystalGift(CrystalMessageStructBean data) {
    }

    @Override
    public void onCrystalNotice(CrystalMessageStructBean data) {
        onCrystalResult(data);
    }

    @Override
    public void onTreasureOpened(TreasureBean data) {
    }

    // ---------------------------------------------------------------- MessageCallback (room messages)

    @Override
    public void onMessageReceived(ChatRoomMessage message) {
        manager.addMessage(message);
    }

    @Override
    public void onGiftReceived(GiftGiveResult giveResult, ChatRoomUser sender) {
        RoomListener listener = manager.getRoomListenerValue();
        if (listener != null) listener.onGiftReceived(giveResult, sender);
    }

    @Override
    public void onSeatOperation(ChatRoomSeatOperationMessage message, String senderId) {
        RoomListener listener = manager.getRoomListenerValue();
        if (listener != null) listener.onSeatOperation(message, senderId);
    }

    @Override
    public void onPkOperation(PkOperationMessage message) {
        RoomListener listener = manager.getRoomListenerValue();
        if (listener != null) listener.onPkOperation(message);
    }

    @Override
    public void onOperationMessage(ChatRoomOperationMessage message) {
        RoomListener listener = manager.getRoomListenerValue();
        if (listener != null) listener.onOperationMessage(message);
    }

    @Override
    public void onUserRemoved(String targetId) {
        RoomListener listener = manager.getRoomListenerValue();
        if (listener != null) listener.onUserKicked(StringFormats.parseIntSafe(targetId));
    }

    @Override
    public void onBackgroundChanged(String backgroundUrl) {
        RoomListener listener = manager.getRoomListenerValue();
        if (listener != null) listener.onBackgroundChanged(backgroundUrl);
    }

    @Override
    public void onMicStateChanged(boolean isMicOn) {
        RoomListener listener = manager.getRoomListenerValue();
        if (listener != null) listener.onMicStateChanged(isMicOn ? 1 : 0);
    }

    /** The room's charm calculation (messages 9, 10, 11: type 1 started, 0 ended, 2), its type kept on it for the room. */
    @Override
    public void onCharmChanged(int type, CharmCalculationBean charmBean) {
        charmBean.setType(type);
        manager.setCharm(charmBean);
        RoomListener listener = manager.getRoomListenerValue();
        if (listener != null) listener.onCharmUpdated(charmBean);
    }

    @Override
    public void onGameChanged(TGameInfo info) {
        RoomListener listener = manager.getRoomListenerValue();
        if (listener != null) listener.onGameStarted(info);
    }

    @Override
    public void onOperationWithUser(ChatRoomOperationMessage message, ChatRoomUser operator) {
        onOperationMessage(message);
    }

    @Override
    public void onActivityInfo(H5ActivityBean info) {
    }

    @Override
    public void onCharmBonus(CharmCalculationBean charmBeans) {
    }

    @Override
    public void onCharmRankChanged(CharmCalculationBean charmRank) {
    }

    /** A turntable started: the room's info keeps it (its id, its starter, its gift, the starter when playing too). */
    @Override
    public void onTurntableGame(ChatRoomTurntableOperationMessage message) {
        ChatRoom room = manager.getRoomInfo();
        if (room != null) {
            room.setTurntableGameId(message.getGame_id());
            room.setTurntableCreator(sender);
            room.getGame_info().setGift_info(message.getGift());
            if (message.getUser() != null && !message.getUser().getId().isEmpty()) room.addTurntableUser(message.getUser());
        }
        TurntableListener turntable = HandlerRegistry.getSharedInstance().getTypeThreeHandler();
        if (turntable != null) turntable.onTurntableOperation(message);
    }

    @Override
    public void onTurntableUser(ChatRoomUser turntableUser) {
        ChatRoom room = manager.getRoomInfo();
        if (room != null) room.addTurntableUser(turntableUser);
        TurntableListener turntable = HandlerRegistry.getSharedInstance().getTypeThreeHandler();
        if (turntable != null) turntable.onTurntableWinner(turntableUser);
    }

    @Override
    public void onTurntableResult(List<String> result, List<ChatRoomUser> members, TurntableGift turntableGift) {
        // the room's info keeps the draw (its players, the order they go out, the winner last), which the wheel then plays
        ChatRoom room = manager.getRoomInfo();
        if (room == null || room.getGame_info() == null) return;
        if (members != null) room.getGame_info().setMembers(new ArrayList<>(members));
        if (turntableGift != null) room.getGame_info().setGift_info(turntableGift);
        room.setTurntableGameResult(result == null ? new ArrayList<>() : new ArrayList<>(result));
        room.getGame_info().setStatus(2);
        TurntableListener turntable = HandlerRegistry.getSharedInstance().getTypeThreeHandler();
        if (turntable != null) turntable.onTurntableFinished();
    }

    /** The turntable was called off before its draw (status 3): the room has none, its dialog closes. */
    @Override
    public void onTurntableEnded() {
        ChatRoom room = manager.getRoomInfo();
        if (room != null && room.getGame_info() != null) room.getGame_info().setStatus(3);
        TurntableListener turntable = HandlerRegistry.getSharedInstance().getTypeThreeHandler();
        if (turntable != null) turntable.onTurntableCancelled();
    }

    @Override
    public void onCrapsChanged(int craps) {
    }

    @Override
    public void onSeatBackgroundChanged(String seatBackgroundUrl) {
    }

    /** A finger-guessing game's result: the winner's gift is shown as a gift of the room. */
    @Override
    public void onFingerGuessResult(GiftGiveResult result) {
        RoomListener listener = manager.getRoomListenerValue();
        if (listener != null) listener.onGiftReceived(result, null);
    }

    @Override
    public void onAuthStateChanged(int type, int authState) {
    }

    @Override
    public void onSeatStyleChanged(int seatNumber, int seatStyleId, int mic_style_type, String pic_url) {
    }

    @Override
    public void onCrystalGift(String nickname, String gift_name) {
    }

    @Override
    public void onOperationReset() {
    }

    /** Operation 3: the room's owner invites targetId to seat seatNumber (from 1); the invited member is asked. */
    @Override
    public void onSeatAssigned(String targetId, String senderName, int seatNumber) {
        RoomListener listener = manager.getRoomListenerValue();
        if (TextUtils.equals(targetId, AppHelper.getUserId()) && listener instanceof ChatRoomActivity) {
            ((ChatRoomActivity) listener).onSeatInvitation(senderName, seatNumber);
        }
    }

    /** Operation 1: the room's owner invites targetId to a room role (senderUserType, its level); the invited member is asked. */
    @Override
    public void onUserOperation(String targetId, String senderName, String targetName, int senderUserType) {
        RoomListener listener = manager.getRoomListenerValue();
        if (TextUtils.equals(targetId, AppHelper.getUserId()) && listener instanceof ChatRoomActivity) {
            ((ChatRoomActivity) listener).onRoleInvitation(senderName, senderUserType);
        }
    }
}
