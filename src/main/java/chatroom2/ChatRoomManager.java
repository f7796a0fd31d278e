package chatroom2;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;

import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.chatRoom.CharmCalculationBean;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage;
import com.lorvofen.liaoba.bean.chatRoom.Message;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult;
import com.lorvofen.liaoba.bean.chatRoom.TreasureBean;
import com.lorvofen.liaoba.bean.chatRoom.TurntableGift;
import com.lorvofen.liaoba.bean.chatRoom.VoteHistoryBean;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.server.ChatRoomServer;
import com.lorvofen.liaoba.services.ChatRoomService;
import com.lorvofen.liaoba.view.chatRoom.core.ChatRoomRole;
import com.lorvofen.liaoba.view.chatRoom.manager.MusicPlayer;
import com.lorvofen.liaoba.view.chatRoom.helper.MusicLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import app.chatroom2.ChatRoomActionPresenter;
import app.handler.HandlerRegistry;
import app.notification.ChatRoomMessages;
import app.signing.GsonProvider;
import app.notification.RoomUserApi;
import app.socket.push.ChatSocketClient;
import app.util.AppHelper;
import chatroom.ChatRoomConfig;
import chatroom.RoomListener;
import id.ForegroundController;
import io.agora.rtc.RtcEngine;
import live.listener.RoomEventListener;
import rtc.RtcHolder;
import galdeto.GaldeToManager;

/**
 * The current voice room, one for the whole app: which room is joined (id, the room bean), the seats
 * and who sits on them, the online members, the local user's role and mic/speaker state, the room's
 * messages, and the running room games. The room screen (ChatRoomActivity) registers itself as the
 * room listener and installs the permission helper; everything else reads the state from here.
 */
public class ChatRoomManager {
    public static final ChatRoomManager instance = new ChatRoomManager();

    /** Guard against overlapping up-seat requests (set while one is in flight). */
    public static boolean roomReady;
    /** True once the local user has joined the room's RTC channel. */
    public static boolean joinedChannel;

    public static ChatRoomManager getInstance() {
        return instance;
    }

    private String roomId = "";
    private ChatRoom roomInfo;
    private final ChatRoomChannel channel = new ChatRoomChannel(this);
    private final List<ServiceConnection> roomServices = new ArrayList<>();
    private ChatRoomService.ChatRoomBinder refreshBinder;
    private final ChatRoomConfig chatRoomConfig = new ChatRoomConfig.Builder().build();
    private final RoomMember myRoomMember = new RoomMember();
    private final RoleManager roleManager = new RoleManager();
    private final List<ChatRoomMember> seatList = new CopyOnWriteArrayList<>();
    private final List<ChatRoomUser> onlineMembers = new CopyOnWriteArrayList<>();
    private final List<ChatRoomMessage> messages = new CopyOnWriteArrayList<>();
    private final List<Integer> agoraUids = new CopyOnWriteArrayList<>();
    private final List<Integer> charmLevels = new ArrayList<>();
    private List<TreasureBean> treasures = new ArrayList<>();
    private final Map<String, TreasureBean> treasureMapLazy = new HashMap<>();

    private RoomListener roomListener;
    private ChatRoomActionPresenter permissionHelper;
    private Activity currentActivity;
    private ToolListener toolListener;
    private GiftListener giftListener;
    private SvgaPlayer svgaPlayer;
    private ChatRoomMusicPlayer musicPlayer;
    private MusicPlayer legacyMusicPlayer;
    private VoteHistoryBean voteHistory;
    private CharmCalculationBean charm;

    // ---- plain state the room screens read and write ----
    /** The gift the turntable's creator picked for the automatic next round. */
    public TurntableGift turntableGift;
    /** Effect sounds of the app (check-in, post voice clips ...) are played. */
    public boolean soundEnabled = true;
    /** Speaker (loudspeaker) permission granted and speaker on. */
    public boolean speakerOn;
    /** The local microphone may be used by the RTC engine. */
    public boolean localAudioEnabled;
    /** The local microphone is open on a seat. */
    public boolean micOpen;
    /** The local user is banned from speaking in the room's chat. */
    public boolean bannedFlag;
    /** Count of room-level UI events in progress (the shared UI controller counts up and down). */
    public int statusFlag;
    /** The user's own number of votes in the running vote. */
    public int voteMyNumber;
    /** Charm calculation index chosen from the match screen. */
    public int charmIndex;
    /** The user's fan count / room type value (the room type below 20 is a personal room). */
    public int roomTypeValue;

    private boolean banned;
    private int rechargeState;
    private int mediaState;
    private int crystalState;
    private int seatIndex;
    private boolean seatOpen = true;
    private boolean noiseReduction;
    private boolean gameInProgress;

    private ChatRoomManager() {
    }

    // ---------------------------------------------------------------- room identity

    public String getRoomId() {
        return roomId;
    }

    public String getCurrentRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId == null ? "" : roomId;
        chatRoomConfig.setRoomId(roomId);
    }

    public ChatRoom getRoomInfo() {
        return roomInfo;
    }

    /** Sets the room bean after entering (or refreshing) the room. */
    public void setRoomInfo(ChatRoom roomInfo) {
        this.roomInfo = roomInfo;
        if (roomInfo != null) {
            if (!TextUtils.isEmpty(roomInfo.getRoom_id())) setRoomId(roomInfo.getRoom_id());
            chatRoomConfig.setRoomNumber(roomInfo.getRoom_number());
            chatRoomConfig.setBackgroundUrl(roomInfo.getBackground());
            chatRoomConfig.setCoverUrl(roomInfo.getRoom_avatar());
            chatRoomConfig.setLocked(!TextUtils.isEmpty(roomInfo.getPassword()));
            chatRoomConfig.setOnlineCount(roomInfo.getOnline_num());
        }
    }

    public ChatRoom getRoom() {
        return roomInfo;
    }

    public ChatRoom getRoomDetail() {
        return roomInfo;
    }

    public RoleManager getCurrentRoom() {
        return isInRoom() ? roleManager : null;
    }

    public RoleManager getRoleManagerValue() {
        return roleManager;
    }

    public ChatRoomConfig getChatRoomConfig() {
        return chatRoomConfig;
    }

    public String getRoomName() {
        return roomInfo == null ? "" : roomInfo.getRoom_name();
    }

    public String getBackgroundUrl() {
        return roomInfo == null ? chatRoomConfig.getBackgroundUrl() : roomInfo.getBackground();
    }

    public String getRegion() {
        return roomInfo == null ? "" : roomInfo.getRegion();
    }

    public int getRoomType() {
        return roomTypeValue;
    }

    public int getRoomFeatureFlag() {
        return roomInfo == null ? 0 : roomInfo.getRoom_type();
    }

    public int getVipLevel() {
        return roomInfo == null ? 0 : roomInfo.getSvipLevel();
    }

    public boolean isInRoom() {
        return !TextUtils.isEmpty(roomId);
    }

    /** The room's channel on the chat socket is joined. */
    public boolean isJoined() {
        return isInRoom() && channel.isJoined();
    }

    /** True when the room's channel is joined; else asks to join it again. */
    public boolean ensureJoined() {
        if (isInRoom() && !channel.isJoined()) channel.join();
        return isJoined();
    }

    public boolean isConnected() {
        return ChatSocketClient.getInstance().isConnected() && isJoined();
    }

    /** The room's channel on the chat socket. */
    public ChatRoomChannel getChannel() {
        return channel;
    }

    // ---------------------------------------------------------------- listeners

    public RoomListener getRoomListenerValue() {
        return roomListener;
    }

    /** The room screen registers itself while it shows the room; null when it goes. */
    public void setRoomListener(RoomListener roomListener) {
        this.roomListener = roomListener;
        if (roomListener instanceof Activity) currentActivity = (Activity) roomListener;
        else if (roomListener == null) currentActivity = null;
    }

    public ChatRoomActionPresenter getPermissionHelper() {
        return permissionHelper;
    }

    public ChatRoomActionPresenter getOperationListener() {
        return permissionHelper;
    }

    public void setPermissionHelper(ChatRoomActionPresenter permissionHelper) {
        this.permissionHelper = permissionHelper;
    }

    public Activity getActivity() {
        return currentActivity;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public ToolListener getToolListener() {
        return toolListener;
    }

    public void setToolListener(ToolListener toolListener) {
        this.toolListener = toolListener;
    }

    public GiftListener getGiftListener() {
        return giftListener;
    }

    public void setGiftListener(GiftListener giftListener) {
        this.giftListener = giftListener;
    }

    public SvgaPlayer getSvgaPlayer() {
        return svgaPlayer;
    }

    public void setSvgaPlayer(SvgaPlayer svgaPlayer) {
        this.svgaPlayer = svgaPlayer;
    }

    /** Opens the profile card of a user through the permission helper. */
    public UserManager getUserManager() {
        final ChatRoomActionPresenter helper = permissionHelper;
        if (helper == null) return null;
        return new UserManager() {
            @Override
            public void showUserProfile(ChatRoomUser user) {
                helper.onUserClick(user);
            }

            @Override
            public void showUserCard(ChatRoomUser user, long joinTime) {
                helper.onUserClickWithTime(user, joinTime);
            }
        };
    }

    public RoomView getRoomView() {
        final ChatRoomActionPresenter helper = permissionHelper;
        return user -> {
            if (helper != null) helper.onUserClick(user);
        };
    }

    // ---------------------------------------------------------------- role

    public RoomRole getRoomRole() {
        return chatRoomConfig.getRole();
    }

    public int getRoleLevel() {
        return chatRoomConfig.getRole() == null ? RoomRole.TOURIST.getLevel() : chatRoomConfig.getRole().getLevel();
    }

    /** The item view type of member rows: the local user's role level. */
    public int getRoleType() {
        return getRoleLevel();
    }

    public boolean isRoomOwner() {
        if (roomInfo != null && !TextUtils.isEmpty(roomInfo.getCreater())
                && TextUtils.equals(roomInfo.getCreater(), AppHelper.getUserId())) {
            return true;
        }
        return getRoleLevel() == RoomRole.CREATOR.getLevel();
    }

    public boolean isOwner(String userId) {
        return roomInfo != null && !TextUtils.isEmpty(userId) && TextUtils.equals(roomInfo.getCreater(), userId);
    }

    public boolean isHost() {
        return isRoomOwner();
    }

    public boolean isAdmin() {
        return getRoleLevel() == RoomRole.ADMIN.getLevel();
    }

    public boolean isTourist() {
        return getRoleLevel() <= RoomRole.TOURIST.getLevel();
    }

    public boolean isGuest() {
        return isTourist();
    }

    /** Tourists are asked to become members before they may join in. */
    public boolean needsMemberHint() {
        return isTourist() && !isRoomOwner();
    }

    /** Members and above may speak when not banned. */
    public boolean canSpeak() {
        return !banned && !bannedFlag && getRoleLevel() >= RoomRole.MEMBER.getLevel();
    }

    public void setRoomRole(RoomRole role, Activity activity) {
        if (role == null) return;
        chatRoomConfig.setRole(role);
        myRoomMember.setRole(ChatRoomRole.fromRoomRole(role));
        if (activity != null && activity == currentActivity && roomListener != null) {
            roomListener.onRoleChanged(role.getLevel());
        }
    }

    public void changeRole(RoomRole role, Activity activity) {
        setRoomRole(role, activity);
    }

    public void applyRole(RoomRole role, Activity activity) {
        setRoomRole(role, activity);
    }

    public void onRoleChanged(RoomRole role, Activity activity) {
        setRoomRole(role, activity);
    }

    /** The local user's membership as the older room views read it. */
    public RoomMember getMyRoomMember() {
        myRoomMember.uid = AppHelper.getUserId();
        return myRoomMember;
    }

    public RoomMember getRoleInfo() {
        return getMyRoomMember();
    }

    public void setRole(ChatRoomRole role) {
        if (role == null) return;
        myRoomMember.setRole(role);
        chatRoomConfig.setRole(role.toRoomRole());
    }

    // ---------------------------------------------------------------- seats and members

    public List<ChatRoomMember> getSeatList() {
        return seatList;
    }

    /** Replaces the seats (room info / seat message). */
    public void setSeatList(List<ChatRoomMember> seats) {
        seatList.clear();
        if (seats != null) seatList.addAll(seats);
    }

    public List<ChatRoomMember> getMembers() {
        return seatList;
    }

    public int getSeatCountSetting() {
        return roomInfo != null && roomInfo.getSeatNumber() > 0 ? roomInfo.getSeatNumber() : seatList.size();
    }

    /** Seat index of the user, or -1. */
    public int indexOfUser(String userId) {
        if (TextUtils.isEmpty(userId)) return -1;
        for (int i = 0; i < seatList.size(); i++) {
            if (TextUtils.equals(seatList.get(i).getUser_id(), userId)) return i;
        }
        return -1;
    }

    public boolean isSeatOccupied(String userId) {
        return indexOfUser(userId) >= 0;
    }

    public boolean isOnSeat(String userId) {
        return indexOfUser(userId) >= 0;
    }

    /** The user's seat is muted by the owner/admin. */
    public boolean isSeatMuted(String userId) {
        int index = indexOfUser(userId);
        return index >= 0 && seatList.get(index).isMuteRemoteAudio();
    }

    /** The local user holds a seat (and with it the microphone) in a room. */
    public boolean isMicLocked() {
        return isInRoom() && isSeatOccupied(AppHelper.getUserId());
    }

    public void leaveMicIfSeated() {
        if (!isSeatOccupied(AppHelper.getUserId())) return;
        micOpen = false;
        RtcEngine engine = getRtcEngine();
        if (engine != null) {
            engine.muteLocalAudioStream(true);
            engine.setClientRole(2);
        }
    }

    public void setSeatIndex(int seatIndex) {
        this.seatIndex = seatIndex;
    }

    public int getSeatIndex() {
        return seatIndex;
    }

    public void setSeatOpen(boolean open) {
        this.seatOpen = open;
    }

    public boolean isSeatOpen() {
        return seatOpen;
    }

    public List<ChatRoomUser> getOnlineMembers() {
        return onlineMembers;
    }

    public List<ChatRoomUser> getOnlineUsers() {
        return onlineMembers;
    }

    public void setOnlineMembers(List<ChatRoomUser> users) {
        onlineMembers.clear();
        if (users != null) onlineMembers.addAll(users);
    }

    public int getOnlineCount() {
        if (roomInfo != null && roomInfo.getOnline_num() > onlineMembers.size()) return roomInfo.getOnline_num();
        return onlineMembers.size();
    }

    /** RTC uids of the users in the channel. */
    public List<Integer> getAgoraUids() {
        return agoraUids;
    }

    public int indexOfAgoraUid(int uid) {
        return agoraUids.indexOf(uid);
    }

    /** Charm thresholds of the seat header levels (at most five, ascending). */
    public List<Integer> getSeatUidList() {
        if (roomInfo != null && roomInfo.getRankValues() != null) return roomInfo.getRankValues();
        return charmLevels;
    }

    public boolean isLiveMode() {
        return roomInfo != null && roomInfo.getLiveMode() > 0;
    }

    /** The local user is one of the room's live (video) members. */
    public boolean isSelfLiveMember() {
        if (roomInfo == null || roomInfo.getLiveMemInfo() == null) return false;
        String me = AppHelper.getUserId();
        for (Object info : roomInfo.getLiveMemInfo()) {
            if (info != null && me.equals(String.valueOf(readUserId(info)))) return true;
        }
        return false;
    }

    private static Object readUserId(Object info) {
        try {
            return info.getClass().getMethod("getUserId").invoke(info);
        } catch (Exception e) {
            return null;
        }
    }

    /** Ends a live stream of the room: the room's live area (while it shows) drops it. */
    public void removeLive(int liveId, boolean notify) {
        RoomEventListener live = HandlerRegistry.getSharedTypeOneHandler();
        if (live != null) live.onSeatChanged(false, liveId, null, null);
        if (notify && roomListener != null) roomListener.onRoomRefresh();
    }

    // ---------------------------------------------------------------- messages

    public List<ChatRoomMessage> getMessages() {
        return messages;
    }

    /** Shows a message in the room locally (not sent). */
    public void addMessage(ChatRoomMessage message) {
        if (message == null) return;
        messages.add(message);
        RoomListener listener = roomListener;
        if (listener != null) listener.onMessageReceived(message, false);
    }

    /** Sends a message to the current room and shows it locally. */
    public void sendMessage(ChatRoomMessage message) {
        sendMessage(roomId, message);
    }

    /** Sends a message to the given room (e.g. the PK opponent's); shown locally when it is this room. */
    public void sendMessage(String targetRoomId, ChatRoomMessage message) {
        if (message == null) return;
        if (TextUtils.equals(targetRoomId, roomId)) {
            messages.add(message);
            RoomListener listener = roomListener;
            if (listener != null) listener.onMessageReceived(message, true);
        }
        // a picture still uploading is only shown here; it goes out once uploaded (the room screen's uploadCallbackResult)
        String json = message.message_status == 1 ? null : ChatRoomMessages.chatMessageJson(message);
        if (json != null) sendToSocket(json);
    }

    /**
     * Sends a ready-made JSON frame over the room socket; one's own room message in it (a chat
     * envelope, e.g. a finger-guessing game's start or result) is shown here as the room's other
     * members get it.
     */
    public void sendRawSocket(String content) {
        if (TextUtils.isEmpty(content) || !isInRoom()) return;
        Message own = GsonProvider.Companion.getGson().fromJson(content, Message.class);
        if (own != null && own.getType() == ChatRoomMessages.ENVELOPE_CHAT) channel.onKicked(content);
        sendToSocket(content);
    }

    /** Sends a ready-made JSON frame over the room socket, without showing it here (e.g. a message shown already). */
    public void sendToSocket(String content) {
        if (TextUtils.isEmpty(content) || !isInRoom()) return;
        try {
            ChatSocketClient.Companion.getInstance().sendChatMessage(content);
        } catch (RuntimeException ignored) {
            // no socket yet (not connected): nothing is sent
        }
    }

    /** A gift message showed the party (first-speak) effect for the room. */
    public void markFirstSpeak(int showParty, String giftRoomId) {
        if (showParty == 1 && TextUtils.equals(giftRoomId, roomId) && roomListener != null) {
            roomListener.onRoomRefresh();
        }
    }

    public boolean isBroadcastEnabled() {
        return isInRoom() && !banned;
    }

    public boolean isBanned() {
        return banned;
    }

    public void setBanned(boolean banned) {
        this.banned = banned;
    }

    public boolean isEffectDisabled() {
        return AppHelper.getBoolean("chat_room_gift_effect_hide", false);
    }

    public boolean isToolsVisible() {
        return roomInfo != null && roomInfo.isShowFingerAndFist();
    }

    // ---------------------------------------------------------------- audio (RTC)

    public RtcHolder getAgoraEngineHolder() {
        return BaseApplication.getInstance().getAppManager();
    }

    public RtcEngine getRtcEngine() {
        RtcHolder holder = getAgoraEngineHolder();
        return holder == null ? null : holder.getRtcEngine();
    }

    public boolean isLocalAudioEnabled() {
        return localAudioEnabled;
    }

    public boolean isSoundEnabled() {
        return soundEnabled;
    }

    public void setSoundEnabled(boolean soundEnabled) {
        this.soundEnabled = soundEnabled;
    }

    /** The remote audio (the room's voices) is muted locally. */
    public boolean isSpeakerMuted() {
        return roomInfo != null && roomInfo.isMute();
    }

    public void setNoiseReduction(boolean enabled) {
        noiseReduction = enabled;
        RtcEngine engine = getRtcEngine();
        if (engine != null) engine.setParameters("{\"che.audio.ains_mode\":" + (enabled ? 2 : 0) + "}");
    }

    public boolean isNoiseReduction() {
        return noiseReduction;
    }

    public int getMediaState() {
        return mediaState;
    }

    public void setMediaState(int mediaState) {
        this.mediaState = mediaState;
    }

    /** The background music player of the room (created on first use). */
    public ChatRoomMusicPlayer getMusicPlayer(Context context) {
        if (musicPlayer == null) musicPlayer = new ChatRoomMusicPlayer(new MusicLoader(context.getContentResolver()));
        return musicPlayer;
    }

    public MusicPlayer getMusicPlayer() {
        if (legacyMusicPlayer == null) legacyMusicPlayer = new MusicPlayer();
        return legacyMusicPlayer;
    }

    public boolean hasMusicPlayer() {
        return legacyMusicPlayer != null;
    }

    // ---------------------------------------------------------------- recharge state

    /** 0 = unknown, 1 = first recharge still available, 2 = not. */
    public int getRechargeState() {
        return rechargeState;
    }

    public void setRechargeState(int rechargeState) {
        this.rechargeState = rechargeState;
    }

    public int getFirstRechargeState() {
        return rechargeState;
    }

    public void setFirstRechargeState(int state) {
        this.rechargeState = state;
    }

    // ---------------------------------------------------------------- room games and events

    public List<TreasureBean> getTreasureInfo() {
        return treasures;
    }

    public List<TreasureBean> getTreasures() {
        return treasures;
    }

    public void setTreasures(List<TreasureBean> treasures) {
        this.treasures = treasures == null ? new ArrayList<>() : treasures;
    }

    public List<TreasureBean> getTreasureList() {
        return Collections.unmodifiableList(treasures);
    }

    /** Treasures seen in this room by red id (filled as they are loaded). */
    public Map<String, TreasureBean> getTreasureMapLazy() {
        return treasureMapLazy;
    }

    public VoteHistoryBean getVoteHistoryValue() {
        return voteHistory;
    }

    public void setVoteHistoryValue(VoteHistoryBean voteHistory) {
        this.voteHistory = voteHistory;
    }

    public boolean isVoteActive() {
        return roomInfo != null && roomInfo.getVote() != null;
    }

    public boolean isPkInProgress() {
        return roomInfo != null && roomInfo.isPKInProgress();
    }

    public boolean isTurntableCreator() {
        return roomInfo != null && roomInfo.isTurntableCreator();
    }

    public boolean isTurntableRunning() {
        return roomInfo != null && roomInfo.isTurntableRotatingOrJoining();
    }

    public boolean isGameInProgress() {
        return gameInProgress || isTurntableRunning();
    }

    public void setGameInProgress(boolean gameInProgress) {
        this.gameInProgress = gameInProgress;
    }

    public void markGameEnding() {
        gameInProgress = false;
    }

    public CharmCalculationBean getCharmOrDefault() {
        if (charm == null) {
            charm = new CharmCalculationBean();
        }
        if (roomId != null && (charm.getRoomId() == null || charm.getRoomId().isEmpty())) charm.setRoomId(roomId);
        return charm;
    }

    public void setCharm(CharmCalculationBean charm) {
        this.charm = charm;
    }

    public int getCrystalState() {
        return crystalState;
    }

    public void setCrystalState(int crystalState) {
        this.crystalState = crystalState;
    }

    // ---------------------------------------------------------------- enter / leave

    /** Starts a room: the id and bean are set by the room screen once the enter request succeeds. */
    public void enterRoom(String roomId, ChatRoom room) {
        if (!TextUtils.equals(this.roomId, roomId)) resetRoomState();
        setRoomId(roomId);
        if (room != null) setRoomInfo(room);
    }

    /** Leaves the room: the server is told, the socket and RTC channels are left and every room state is cleared. */
    public void leaveRoom() {
        if (isInRoom()) {
            RoomUserApi.sendLeaveRoom(roomId);
            channel.leave(roomId);
        }
        unbindRoomServices();
        RtcHolder holder = getAgoraEngineHolder();
        if (holder != null) holder.leaveChannel();
        joinedChannel = false;
        RoomListener listener = roomListener;
        resetRoomState();
        // the room's PK (room against room) is left with the room
        GaldeToManager.Companion.getInstance().reset(false);
        roomId = "";
        chatRoomConfig.setRoomId(null);
        roomListener = null;
        permissionHelper = null;
        currentActivity = null;
        toolListener = null;
        giftListener = null;
        svgaPlayer = null;
        if (listener instanceof Activity && !((Activity) listener).isFinishing()) {
            ((Activity) listener).finish();
        }
    }

    /**
     * While in a room the foreground service (ChatRoomServer) runs and ChatRoomService refreshes
     * the still-in-room notification; both are bound to the application until the room is left.
     */
    public void bindRoomServices(Context context) {
        if (!roomServices.isEmpty()) return;
        Context app = context.getApplicationContext();
        ServiceConnection server = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                if (service instanceof ForegroundController) ((ForegroundController) service).setForeground(true);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        ServiceConnection notifier = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                if (service instanceof ChatRoomService.ChatRoomBinder) {
                    ((ChatRoomService.ChatRoomBinder) service).startRefresh();
                    refreshBinder = (ChatRoomService.ChatRoomBinder) service;
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        roomServices.add(server);
        roomServices.add(notifier);
        app.bindService(new Intent(app, ChatRoomServer.class), server, Context.BIND_AUTO_CREATE);
        app.bindService(new Intent(app, ChatRoomService.class), notifier, Context.BIND_AUTO_CREATE);
    }

    private void unbindRoomServices() {
        if (refreshBinder != null) refreshBinder.stopRefresh();
        refreshBinder = null;
        for (ServiceConnection connection : roomServices) {
            BaseApplication.getContext().unbindService(connection);
        }
        roomServices.clear();
    }

    public void exitRoom() {
        leaveRoom();
    }

    private void resetRoomState() {
        roomInfo = null;
        seatList.clear();
        onlineMembers.clear();
        messages.clear();
        agoraUids.clear();
        treasures = new ArrayList<>();
        treasureMapLazy.clear();
        voteHistory = null;
        charm = null;
        turntableGift = null;
        micOpen = false;
        banned = false;
        bannedFlag = false;
        gameInProgress = false;
        mediaState = 0;
        crystalState = 0;
        roomReady = false;
        chatRoomConfig.setRole(RoomRole.TOURIST);
        myRoomMember.setRole(ChatRoomRole.TOURIST);
    }

    // ---------------------------------------------------------------- small types

    /** The current room's id and the local user's role in it. */
    public class RoleManager {
        public String getId() {
            return roomId;
        }

        public String getRoomId() {
            return roomId;
        }

        public String getRoomName() {
            return ChatRoomManager.this.getRoomName();
        }

        public RoomRole getRole() {
            return chatRoomConfig.getRole();
        }

        public void setRole(RoomRole role) {
            if (role == null) return;
            chatRoomConfig.setRole(role);
            myRoomMember.setRole(ChatRoomRole.fromRoomRole(role));
        }

        /** Sets the role by its level (1 tourist ... 5 room owner). */
        public void setRoleType(int level) {
            for (RoomRole role : RoomRole.values()) {
                if (role.getLevel() == level) setRole(role);
            }
        }
    }

    /** The local user's membership in the current room (uid and role), as older room views read it. */
    public static class RoomMember {
        private String uid;
        private ChatRoomRole role = ChatRoomRole.TOURIST;

        public String getUid() {
            return uid;
        }

        public ChatRoomRole getRole() {
            return role;
        }

        public void setRole(ChatRoomRole role) {
            this.role = role;
        }
    }

    /** The bottom tool bar's actions, carried out by the room screen. */
    public interface ToolListener {
        void guessFingerGame();

        void rollDice();

        void share();

        void turntable();

        void sendPic();
    }

    /** Shows a gift message's animation in the room. */
    public interface GiftListener {
        void showGift(GiftGiveResult result);
    }

    /** Plays an SVGA effect (by URL) over the room. */
    public interface SvgaPlayer {
        void play(String svgaUrl);
    }

    public interface UserManager {
        void showUserProfile(ChatRoomUser user);

        void showUserCard(ChatRoomUser user, long joinTime);
    }

    public interface RoomView {
        void showUserCard(ChatRoomUser user);
    }
}
