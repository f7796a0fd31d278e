package com.lorvofen.liaoba.view.chatRoom.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dorvarex.base.net.exception.ExceptionHandle;
import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.game.bean.GameInfoBase;
import com.lorvofen.game.bean.Player;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.YoutubeVideoData;
import com.lorvofen.liaoba.bean.chatRoom.BigEffect;
import com.lorvofen.liaoba.bean.chatRoom.CharmCalculationBean;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomActivityBean;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomOnlineAdapter;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOperationMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomSeatOperationMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult;
import com.lorvofen.liaoba.bean.chatRoom.LotteryInfoBean;
import com.lorvofen.liaoba.bean.chatRoom.PkInfoBean;
import com.lorvofen.liaoba.bean.chatRoom.PkOperationMessage;
import com.lorvofen.liaoba.bean.chatRoom.PkResult;
import com.lorvofen.liaoba.bean.chatRoom.RoomActivity;
import com.lorvofen.liaoba.bean.chatRoom.TreasureBean;
import com.lorvofen.liaoba.view.common.activity.WebViewActivity;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.lorvofen.liaoba.bean.chatRoom.VoteHistoryBean;
import com.lorvofen.liaoba.bean.chatRoom.games.FoodieHandleBean;
import com.lorvofen.liaoba.bean.chatRoom.games.GalriVanGameInfo;
import com.lorvofen.liaoba.bean.chatRoom.games.TGameInfo;
import com.lorvofen.liaoba.bean.discovery.BroadcastBean;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.common.utils.UserUtils;
import com.lorvofen.liaoba.databinding.ActivityChatRoomBinding;
import com.lorvofen.liaoba.model.chatRoom.ChatRoomLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomPresenterImp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomContract;
import com.lorvofen.liaoba.socket.bean.receive.CrystalBean;
import com.lorvofen.liaoba.socket.bean.receive.PKChannelBean;
import com.lorvofen.liaoba.socket.bean.struct.CrystalMessageStructBean;
import com.lorvofen.liaoba.view.chatRoom.ludo.LudoChatRoomFloatView;
import com.lorvofen.liaoba.view.common.activity.PictureSelectHelper;
import com.lorvofen.liaoba.view.common.activity.PictureSelectorCallback;
import com.luck.picture.lib.entity.LocalMedia;
import com.lorvofen.starvoice.R;
import com.lorvofen.liaoba.view.chatRoom.adapter.message.ChatRoomCustomIncomingImageMessageViewHolder;
import com.lorvofen.liaoba.view.chatRoom.adapter.message.ChatRoomCustomIncomingTextMessageViewHolder;
import com.lorvofen.liaoba.view.chatRoom.adapter.message.ChatRoomCustomMatchGameInviteMessageViewHolder;
import com.lorvofen.liaoba.view.chatRoom.adapter.message.ChatRoomCustomNewUserEnterMessageViewHolder;
import com.lorvofen.liaoba.view.chatRoom.adapter.message.ChatRoomCustomRoomFollowRemindMessageViewHolder;
import com.lorvofen.liaoba.view.chatRoom.adapter.message.ChatRoomCustomRoomRoleMessageViewHolder;
import com.lorvofen.liaoba.view.chatRoom.factory.ChatRoomMessageFactory;
import com.lorvofen.liaoba.view.chatRoom.adapter.message.ChatRoomCustomSystemMessageViewHolder;
import com.lorvofen.liaoba.view.chatRoom.adapter.message.ChatRoomCustomTreasureMessageViewHolder;
import com.lorvofen.liaoba.tencentIM.custom.message.GameInviteMessage;
import com.lorvofen.liaoba.view.games.sheep.GameSheepMatchActivity;
import com.stfalcon.chatkit.messages.MessageHolders;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;
import com.stfalcon.chatkit.messages.MessagesListAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.base.ChatRoomVoteController;
import com.lorvofen.liaoba.view.chatRoom.view.live.LiveRoomController;
import app.base.CrystalViewController;
import app.callback.DialogHost;
import app.chatroom.GiftDispatcherAdapter;
import app.charm.CharmCalculationRuleDialog;
import app.chatroom.dialog.ChatRoomBottomToolsDialog;
import app.chatroom.dialog.ChatRoomDetailDialog;
import app.chatroom.dialog.ChatRoomNewUserGiftDialog;
import app.chatroom.viewmodel.MemberRoleViewModel;
import com.lorvofen.liaoba.view.main.activity.ChoseUserActivity;
import com.lorvofen.liaoba.view.group.activity.MyGroupActivity;
import com.lorvofen.liaoba.view.chatRoom.view.ChatRoomOnlineListDialogView;
import com.lorvofen.liaoba.view.chatRoom.view.ChatRoomImageDialogView;
import app.chatroom.dialog.ChatRoomExitDialog;
import app.chatroom.dialog.ChatRoomOperationFragment;
import app.music2.LifecycleMusicPresenter;
import app.chatroom.dialog.EmojiDialog;
import app.util.DialogUtils;
import picture.PictureSelector2;
import chatroom.event.BoolPair;
import chatroom.event.IntBoolPair;
import chatroom.event.TaggedItem;
import chatroom.seat.ChatRoomSeatListener;
import chatroom.seat.ChatRoomSeatManager;
import com.lorvofen.feature.live.utils.DialogFragmentUtil;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember;
import com.lorvofen.liaoba.bean.chatRoom.SeatCharmInfo;
import io.agora.rtc.Constants;
import io.agora.rtc.RtcEngine;
import app.charm.CharmCalculationDialogManager;
import app.chatroom.dialog.CrystalWinningDialog;
import app.chatroom.dialog.FingerGuessingGameDialog;
import app.chatroom.dialog.FingerGuessingVsDialog;
import app.chatroom.lottery.LotteryFloatPresenter;
import app.chatroom.vote.VoteDialog;
import app.notification.ChatRoomMessages;
import app.treasure.TreasureController;
import com.lorvofen.liaoba.view.chatRoom.games.elrerex.ElreRexDialogView;
import com.lorvofen.liaoba.view.chatRoom.games.galrivan.GalriVanGameDialog;
import com.lorvofen.liaoba.view.chatRoom.view.pk.ChatGaldeToGiftDialog;
import com.lorvofen.liaoba.view.chatRoom.view.turntable.TurntableController;
import foodie.FoodieGameDialog;
import app.chatroom2.AdminOperationMenu;
import com.bumptech.glide.Glide;
import app.chatroom2.ChatRoomActionPresenter;
import app.chatroom2.ChatRoomOperation;
import app.chatroom.gift.ChatRoomGiftDialog;
import chatroom.event.ChatRoomEntry;
import com.lorvofen.liaoba.view.chatRoom.event.ChatRoomToolEvent;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import app.chatroom2.CreatorOperationMenu;
import app.chatroom2.MemberOperationMenu;
import app.chatroom2.SuperAdminOperationMenu;
import app.chatroom2.TouristChatRoomController;
import app.notification.ChatRoomNavigator;
import app.share.ChatRoomShareDialog;
import app.share.ShareHelper;
import app.share.ShareTarget;
import com.lorvofen.liaoba.view.common.wedget.anim.BigEffectAnimManager;
import kotlin.Unit;
import androidx.lifecycle.ViewModelProvider;
import app.chatroom.dialog.YoutubeListDialog;
import app.chatroom.pk.PkWinnerDialog;
import com.lorvofen.liaoba.view.chatRoom.view.pk.ChatGaldeToPlatformDialog;
import galdeto.viewmodel.PKViewModel;
import app.ui.CommonControllerHost;
import com.lorvofen.liaoba.view.common.controller.CommonUiEventController;
import app.util.StringFormats;
import chatroom.RoomListener;
import chatroom.games.GamesControllerCompat;
import chatroom.mode.ChatRoomModeController;
import chatroom2.ChatRoomManager;
import chatroom2.RoomRole;
import crystal.CrystalType;
import galdeto.GaldeToController;
import rtc.RtcHolder;
import rtcengine.RtcEventHandler;
import toast.ToastUtils;

/**
 * The voice room screen. It enters the room given by its extras (ChatRoomNavigator builds them):
 * asks the server to join, keeps the room in ChatRoomManager, joins the room's RTC channel, shows
 * the room header (name, id, level, online count) and the room's messages, and lets the user send
 * text. It is the manager's room listener (RoomListener) while it is open; the room's sub-parts
 * (seats, games, gifts, dialogs) are the classes in the tree that reach it through the manager.
 */
public class ChatRoomActivity extends ChatRoomBaseActivity<ChatRoomLogic, ChatRoomPresenterImp>
        implements RoomListener, ChatRoomContract.View, ChatRoomManager.ToolListener,
        MessageInput.InputListener, DialogHost, CommonControllerHost {

    private static ChatRoomActivity instance;

    /** The room layout's view binding (set in onInitView). */
    public ActivityChatRoomBinding viewBinding;

    private String password = "";
    private String extraData = "";
    private boolean autoJoin;
    private int seatIndex;
    private int cardIndex = -1;
    private ChatRoom room;
    private int turntableIndex;
    private int crystalState;
    private GamesControllerCompat giftPanel;
    private TurntableController turntableController;
    private TreasureController treasureController;
    private LotteryFloatPresenter lotteryPresenter;
    private ChatRoomVoteController voteController;
    private LiveRoomController liveController;
    private ChatRoomOnlineAdapter onlineAdapter;
    private CrystalViewController crystalController;
    private CharmCalculationDialogManager charmDialogs;
    private String crystalId;
    private ChatRoomModeController modeController;
    private GaldeToController roomDisplayHelper;
    /** The room's pop-ups over the screen (a room PK's invitation among them). */
    private CommonUiEventController uiEventController;
    private MessagesList roomMessages;
    private ChatRoomSeatManager seatManager;
    private GiftDispatcherAdapter giftBanner;
    private BigEffectAnimManager effects;
    private ChatGaldeToPlatformDialog pkPanel;
    private ChatRoomDetailDialog roomDetail;
    /** The membership prompt's join (the room's tourist becoming a member), made on its first use. */
    private MemberRoleViewModel memberRole;
    /** After this long in a room not followed (by other than its owner), the room prompts to follow it among its messages, once. */
    public static final long FOLLOW_PROMPT_DELAY = 3 * 60 * 1000L;
    private final Handler prompts = new Handler(Looper.getMainLooper());
    private final Runnable followPrompt = () -> {
        ChatRoomManager manager = ChatRoomManager.getInstance();
        if (isFinishing() || room == null || room.isFollow() || manager.isRoomOwner() || hasRow(ChatRoomMessageFactory.SYSTEM_FOLLOW_REMIND)) return;
        manager.addMessage(ChatRoomMessageFactory.createFollowRemindMessage());
    };
    private LifecycleMusicPresenter musicPresenter;
    private static final int REQUEST_SHARE_FRIENDS = 4099, REQUEST_SHARE_INVITATION = 4100, REQUEST_SHARE_GROUPS = 4101;

    private final RtcEventHandler rtcHandler = new RtcEventHandler() {
        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            ChatRoomManager.joinedChannel = true;
        }

        @Override
        public void onLeaveChannel(RtcStats stats) {
            ChatRoomManager.joinedChannel = false;
        }
    };

    /** Opens the room (see ChatRoomNavigator.enterRoomWithChecks, which checks first). */
    public static void start(Context context, String roomId, String password) {
        ChatRoomNavigator.enterRoomWithChecks(context, roomId, password, "", false, 0, -1);
    }

    /** The room screen that is open, or null. */
    @Nullable
    public static ChatRoomActivity getInstance() {
        return instance;
    }

    public static boolean isRunning() {
        return instance != null && !instance.isFinishing();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_room;
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        instance = this;
        viewBinding = ActivityChatRoomBinding.bind(findViewById(R.id.chat_room_parent));
        readExtras(getIntent());

        ChatRoomManager manager = ChatRoomManager.getInstance();
        manager.enterRoom(roomId, null);
        manager.setRoomListener(this);
        manager.setToolListener(this);
        manager.setPermissionHelper(new TouristChatRoomController(this));

        roomMessages = new MessagesList(this);
        viewBinding.messagesListContainer2.addView(roomMessages,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        messagesAdapter = new MessagesListAdapter<>(UserUtils.getUserId(), messageHolders(), imageLoader);
        roomMessages.setAdapter(messagesAdapter);
        for (ChatRoomMessage message : manager.getMessages()) {
            messagesAdapter.addToStart(message, true);
        }
        viewBinding.messageInput.setInputListener(this);

        seatManager = new ChatRoomSeatManager(this);
        seatManager.attach(viewBinding.seatContentView, viewBinding.viewBillboard.seatContentViewLive);
        seatManager.setOnSeatClickListener((member, position) -> {
            ChatRoomActionPresenter helper = ChatRoomManager.getInstance().getPermissionHelper();
            if (helper != null) helper.onMicClick(member, position);
        });
        // the header's online members (their avatars), from the room's online list
        onlineAdapter = new ChatRoomOnlineAdapter(this);
        viewBinding.viewBillboard.chatRoomOnlineRecycler.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this, androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL, false));
        viewBinding.viewBillboard.chatRoomOnlineRecycler.setAdapter(onlineAdapter);
        giftBanner = new GiftDispatcherAdapter(this, 2);
        giftBanner.attach(this, viewBinding.effectLayout);
        effects = new BigEffectAnimManager(this, () -> {
            effects.play(viewBinding.mEffectContainer, new BigEffectListener(this));
            return Unit.INSTANCE;
        });
        bindSeats();
        // the room PK's board and floating entry (GaldeToController shows them through the view model)
        PKViewModel pk = new ViewModelProvider(this).get("GaldeToController", PKViewModel.class);
        pk.getHeaderView().observe(this, view -> {
            showPkView(view);
            seatManager.setHidden(view != null);
            // the board shows both rooms' seats
            if (view != null) getRoomDisplayHelper().refreshAllSeats();
        });
        pk.getContentView().observe(this, this::showPkView);
        uiEventController = new CommonUiEventController(this);

        showRoomHeader();
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Override
    protected void onEvent() {
        viewBinding.viewHead.topMore.setOnClickListener(v -> openRoomMenu());
        viewBinding.viewBottom.chatRoomBottomGame.setOnClickListener(v -> openRoomGame());
        // the running game's float reopens the game
        viewBinding.viewActiveContent.floatGame.setOnClickListener(v -> getGiftPanel().showGame());
        for (View view : new View[] {viewBinding.viewHead.chatRoomAvatar, viewBinding.viewHead.chatRoomAttention, viewBinding.viewBillboard.chatRoomOnlineTv, viewBinding.viewBottom.chatRoomBottomSendMsg,
                viewBinding.viewBottom.chatRoomBottomGift, viewBinding.viewBottom.chatRoomBottomMoreTools, viewBinding.viewBottom.chatRoomBottomEffect, viewBinding.chatRoomInputFrame,
                viewBinding.viewActiveContent.chatRoomMusicIv, viewBinding.viewInputTools.chatRoomInputPic, viewBinding.viewInputTools.chatRoomInputFlashPic, viewBinding.viewInputTools.chatRoomInputDice}) {
            view.setOnClickListener(this::onViewClicked);
        }
        viewBinding.viewBottom.chatRoomBottomEm.setOnClickListener(v -> new EmojiDialog(this).show());
        // the room's sound off and on for this listener (the room's mute close / open); selected while off
        viewBinding.viewBottom.chatRoomBottomMute.setOnClickListener(v -> EventBus.getDefault().post(new IntBoolPair(v.isSelected())));
        RtcHolder holder = BaseApplication.getInstance().getAppManager();
        if (holder != null) holder.getEventRegistry().addListener(rtcHandler);
        if (mPresenter != null && !TextUtils.isEmpty(roomId)) {
            showHUD(R.string.wait_loading);
            mPresenter.joinRoom(roomId, password);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        String oldRoom = roomId;
        readExtras(intent);
        if (!TextUtils.equals(oldRoom, roomId) && mPresenter != null) {
            ChatRoomManager.getInstance().enterRoom(roomId, null);
            mPresenter.joinRoom(roomId, password);
        }
    }

    private void readExtras(Intent intent) {
        if (intent == null) return;
        String id = intent.getStringExtra(ChatRoomNavigator.EXTRA_ROOM_ID);
        if (!TextUtils.isEmpty(id)) roomId = id;
        password = nonNull(intent.getStringExtra(ChatRoomNavigator.EXTRA_PASSWORD));
        extraData = nonNull(intent.getStringExtra(ChatRoomNavigator.EXTRA_DATA));
        autoJoin = intent.getBooleanExtra(ChatRoomNavigator.EXTRA_AUTO_JOIN, false);
        seatIndex = intent.getIntExtra(ChatRoomNavigator.EXTRA_SEAT_INDEX, 0);
        cardIndex = intent.getIntExtra(ChatRoomNavigator.EXTRA_CARD_INDEX, -1);
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    /**
     * The rows of the room's messages: chat lines (a user's card, a gift back, the finger-guessing
     * PK), pictures (a tap opens one, a failed one's mark sends it again), a treasure (opens it), a
     * match game invite (joins the match), and the room's
     * notes (notices with their links, gift broadcasts, lotteries, the turntable, messages without
     * a user).
     */
    private MessageHolders messageHolders() {
        ChatRoomCustomIncomingTextMessageViewHolder.TextMessageListeners text = new ChatRoomCustomIncomingTextMessageViewHolder.TextMessageListeners();
        text.userClickListener = user -> {
            ChatRoomActionPresenter helper = ChatRoomManager.getInstance().getPermissionHelper();
            if (helper != null) helper.showUserCard(user);
        };
        text.giftClickListener = user -> {
            ChatRoomActionPresenter helper = ChatRoomManager.getInstance().getPermissionHelper();
            if (helper != null) helper.giveGift(user);
        };
        text.fingerGuessingListener = (user, fingerGuessing) -> {
            if (fingerGuessing.getStep() == 1) new FingerGuessingVsDialog(this, user, fingerGuessing).show();
        };
        ChatRoomCustomIncomingImageMessageViewHolder.ImageMessageListeners image = new ChatRoomCustomIncomingImageMessageViewHolder.ImageMessageListeners();
        image.textListeners = text.userClickListener;
        image.imageListeners = new ChatRoomCustomIncomingImageMessageViewHolder.ImageMessageListener() {
            @Override
            public void onImageClick(ChatRoomMessage message) {
                // a flash photo (type 19) shows once: viewed, its row reads so and it opens no more
                if (message.getMessage_type() == 19 && message.isRead()) return;
                ChatRoomImageDialogView viewer = new ChatRoomImageDialogView(ChatRoomActivity.this);
                viewer.setImageUrl(message.getImageUrl());
                viewer.show();
                if (message.getMessage_type() == 19) {
                    message.setRead(true);
                    messagesAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onResendClick(ChatRoomMessage message) {
                // the failed picture goes up again under its own id (uploadCallbackResult sends it once uploaded)
                if (mPresenter != null) mPresenter.uploadImage(message.getImageLocalPath(), message.getMessage_type() == 19, message.getId());
            }
        };
        ChatRoomCustomSystemMessageViewHolder.UserClickHolder system = new ChatRoomCustomSystemMessageViewHolder.UserClickHolder();
        system.listener = text.userClickListener::onUserClick;
        ChatRoomCustomTreasureMessageViewHolder.Payload treasure = new ChatRoomCustomTreasureMessageViewHolder.Payload();
        treasure.setListener((view, bean) -> {
            if (bean != null) getTreasureController().showTreasureDialog(bean.getRedId());
        });
        ChatRoomCustomMatchGameInviteMessageViewHolder.Payload match = new ChatRoomCustomMatchGameInviteMessageViewHolder.Payload();
        match.setUserListener(text.userClickListener::onUserClick);
        match.setInviteListener((view, user, pk) -> {
            if (TextUtils.isEmpty(pk.getMatchId())) return;
            GameInviteMessage invite = new GameInviteMessage();
            invite.setGameType(pk.getType());
            invite.setGameId(pk.getMatchId());
            GameSheepMatchActivity.launcher.start(view.getContext(), invite);
        });
        // the room's own rows (ChatRoomMessageFactory): a user came in (its hi offers the welcome gift), the follow
        // prompt (follows as the header's follow does), the membership prompt (joins as the room card's join does)
        ChatRoomCustomNewUserEnterMessageViewHolder.NewUserPayload newUser = new ChatRoomCustomNewUserEnterMessageViewHolder.NewUserPayload();
        newUser.setListener((view, user) -> new ChatRoomNewUserGiftDialog(this).showWelcome(user.getId(), user.getName()));
        ChatRoomCustomRoomFollowRemindMessageViewHolder.FollowClickHolder follow = new ChatRoomCustomRoomFollowRemindMessageViewHolder.FollowClickHolder();
        follow.listener = button -> {
            if (mPresenter != null) mPresenter.roomAttention(roomId, 1);
        };
        ChatRoomCustomRoomRoleMessageViewHolder.RoleClickHolder role = new ChatRoomCustomRoomRoleMessageViewHolder.RoleClickHolder();
        role.listener = button -> joinAsMember();
        MessageHolders.ContentChecker<ChatRoomMessage> isSystem = (message, type) -> message.getUser() == null
                || message.getSystem_message_type() != 0 || message.getChatRoomNotice() != null
                || message.getGiftBroadcastMessage() != null || message.getLotteryInfo() != null || message.getTurntable() != null;
        return new MessageHolders()
                .setIncomingTextConfig(ChatRoomCustomIncomingTextMessageViewHolder.class, R.layout.item_custom_chat_room_incoming_text_message, text)
                .setIncomingImageConfig(ChatRoomCustomIncomingImageMessageViewHolder.class, R.layout.item_custom_chat_room_incoming_image_message, image)
                .registerContentType((byte) 108, ChatRoomCustomTreasureMessageViewHolder.class, treasure, R.layout.item_custom_chat_room_treasure,
                        (ChatRoomMessage message, byte type) -> message.getTreasureMessage() != null)
                .registerContentType((byte) 24, ChatRoomCustomMatchGameInviteMessageViewHolder.class, match, R.layout.item_custom_chat_room_match_game_invite,
                        (ChatRoomMessage message, byte type) -> message.getMessage_type() == 24 && message.getMatchBean() != null)
                .registerContentType(ChatRoomMessageFactory.SYSTEM_NEW_USER_ENTER, ChatRoomCustomNewUserEnterMessageViewHolder.class, newUser, R.layout.item_custom_chat_room_new_user_enter,
                        (ChatRoomMessage message, byte type) -> message.getSystem_message_type() == type && message.getChatRoomUser() != null)
                .registerContentType(ChatRoomMessageFactory.SYSTEM_FOLLOW_REMIND, ChatRoomCustomRoomFollowRemindMessageViewHolder.class, follow, R.layout.item_custom_chat_room_follow_remind_message,
                        (ChatRoomMessage message, byte type) -> message.getSystem_message_type() == type)
                .registerContentType(ChatRoomMessageFactory.SYSTEM_ROLE_REMIND, ChatRoomCustomRoomRoleMessageViewHolder.class, role, R.layout.item_custom_chat_room_member_remind_message,
                        (ChatRoomMessage message, byte type) -> message.getSystem_message_type() == type)
                .registerContentType((byte) 1, ChatRoomCustomSystemMessageViewHolder.class, system, R.layout.item_custom_chat_room_system_message, isSystem);
    }

    /** The membership prompt's join, as the room card's join: a guest becomes a member, asked first when it costs (member_gold). */
    private void joinAsMember() {
        ChatRoomManager manager = ChatRoomManager.getInstance();
        ChatRoom info = manager.getRoomInfo();
        if (info == null || !manager.isTourist()) return;
        if (memberRole == null) {
            memberRole = new ViewModelProvider(this).get(MemberRoleViewModel.class);
            memberRole.getToMemberResult().observe(this, result -> {
                if (result.getFirst() != 0) ToastUtils.show(this, result.getSecond());
            });
        }
        if ((int) StringFormats.parseDoubleSafe(info.getMember_gold()) == 0) {
            memberRole.requestMemberRole();
        } else {
            DialogUtils.showCustomConfirm(this, getString(R.string.sure), StringFormats.formatResource(R.string.chat_room_to_be_member_tip, info.getMember_gold()), true,
                    yes -> memberRole.requestMemberRole());
        }
    }

    /** Whether the room's messages hold a row of the kind (ChatRoomMessageFactory's system kinds). */
    private static boolean hasRow(byte kind) {
        for (ChatRoomMessage message : ChatRoomManager.getInstance().getMessages()) if (message.getSystem_message_type() == kind) return true;
        return false;
    }

    @Override
    protected void onDestroy() {
        prompts.removeCallbacksAndMessages(null);
        releaseGames();
        RtcHolder holder = BaseApplication.getInstance().getAppManager();
        if (holder != null) holder.getEventRegistry().removeListener(rtcHandler);
        ChatRoomManager manager = ChatRoomManager.getInstance();
        if (manager.getRoomListenerValue() == this) {
            manager.setRoomListener(null);
            manager.setToolListener(null);
        }
        if (instance == this) instance = null;
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    // ---------------------------------------------------------------- the room header

    private void showRoomHeader() {
        ChatRoom info = room;
        if (viewBinding == null) return;
        viewBinding.viewHead.chatRoomTitle.setText(info == null ? "" : info.getRoom_name());
        viewBinding.viewHead.chatRoomId.setText(info == null ? nonNull(roomId)
                : getString(R.string.chat_room_id, info.getRoom_number()));
        viewBinding.viewHead.chatRoomLv.setText(info == null ? "" : "Lv." + nonNull(info.getRoom_level()));
        viewBinding.viewHead.chatRoomAttention.setVisibility(info != null && info.isFollow() ? View.GONE : View.VISIBLE);
        viewBinding.viewBillboard.chatRoomOnlineTv.setText(info == null ? "" : String.valueOf(info.getOnline_num()));
    }

    /** Shows the room's background image (kept on the binding's background view). */
    public void refreshRoomView() {
        showRoomHeader();
    }

    private void openRoomMenu() {
        new ChatRoomExitDialog(this).show();
    }

    /** Shows the seats the room's channel last sent (ChatRoomManager's seat list), on the room PK's board too while it shows. */
    private void bindSeats() {
        List<ChatRoomMember> seats = ChatRoomManager.getInstance().getSeatList();
        if (seatManager != null && !seats.isEmpty()) seatManager.bindMembers(new ArrayList<>(seats), null, null, null);
        if (roomDisplayHelper != null) roomDisplayHelper.refreshAllSeats();
    }

    /** Puts a PK view into the room's PK frame; null takes the frame's views away. */
    private void showPkView(View view) {
        if (view == null) {
            viewBinding.frameGaldeTo.removeAllViews();
        } else if (view.getParent() != viewBinding.frameGaldeTo) {
            if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
            viewBinding.frameGaldeTo.addView(view);
        }
    }

    /** The PK panel of the room's PK (its info is the room's pk_info). */
    private void showPkPanel(boolean accept) {
        if (pkPanel == null) {
            pkPanel = new ChatGaldeToPlatformDialog(this);
            // 1: the PK's time is up
            pkPanel.setResultCallback(result -> {
                if (result == 1) onPkEnd();
            });
        }
        pkPanel.show(accept);
    }

    /** Seat index (0-based) the entry is about: its user's seat, else its position. */
    private int seatOf(ChatRoomEntry entry) {
        int seat = entry.getUser() == null ? -1 : ChatRoomManager.getInstance().indexOfUser(entry.getUserId());
        return seat >= 0 ? seat : entry.getPosition();
    }

    private String userOnSeat(int seat) {
        List<ChatRoomMember> seats = ChatRoomManager.getInstance().getSeatList();
        return seat >= 0 && seat < seats.size() ? seats.get(seat).getUser_id() : "";
    }

    /** The room actions the permission helper (ChatRoomActionPresenter) posts. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatRoomEntry(ChatRoomEntry entry) {
        if (entry == null || entry.getMessage() == null || isFinishing()) return;
        ChatRoomOperation operation = entry.getMessage();
        switch (operation) {
            case UP_SEAT:
                // seats are sent 1-based
                if (mPresenter != null) mPresenter.upSeat(roomId, entry.getPosition() + 1, 0);
                break;
            case SWITCH_SEAT:
                if (mPresenter != null) mPresenter.upSeat(roomId, entry.getPosition() + 1, 1);
                break;
            case MIC_LOCK:
            case MIC_UNLOCK:
                if (mPresenter != null) mPresenter.changeSeatVoiceStatus(roomId, seatOf(entry) + 1,
                        operation == ChatRoomOperation.MIC_UNLOCK, userOnSeat(seatOf(entry)));
                break;
            case CLOSE_SEAT:
            case OPEN_SEAT:
                if (mPresenter != null) mPresenter.changeSeatStatus(roomId, entry.getPosition() + 1, operation == ChatRoomOperation.OPEN_SEAT);
                break;
            case CLOSE_MIC:
            case OPEN_MIC:
                if (entry.getUser() != null && !TextUtils.equals(entry.getUserId(), UserUtils.getUserId())) {
                    if (mPresenter != null) mPresenter.changeSeatVoiceStatus(roomId, seatOf(entry) + 1,
                            operation == ChatRoomOperation.OPEN_MIC, entry.getUserId());
                } else {
                    setLocalMic(operation == ChatRoomOperation.OPEN_MIC);
                }
                break;
            case INVITE_TO_UP_SEAT:
                if (entry.getUser() != null && mPresenter != null) {
                    mPresenter.inviteToSeat(roomId, entry.getUserId(), entry.getPosition());
                } else if (mPresenter != null) {
                    // from a seat's menu: the member to invite to that seat is picked from the online list
                    startActivity(new Intent(this, RoomOnlineActivity.class).putExtra("invite_seat_position", entry.getPosition()));
                }
                break;
            case KILL_OUT_OF_SEAT:
                if (mPresenter != null) mPresenter.killOutOfSeat(roomId, seatOf(entry) + 1, entry.getUserId());
                break;
            case KILL_OUT_OF_ROOM:
                if (mPresenter != null && entry.getUser() != null) mPresenter.killOutOfRoom(roomId, entry.getUser(), entry.getTimestamp());
                break;
            case MEMBER_CONTROL_AUTH_ADMIN:
                if (mPresenter != null) mPresenter.authSetAdmin(roomId, entry.getUserId(), password);
                break;
            case MEMBER_CONTROL_AUTH_MEMBER:
                if (mPresenter != null) mPresenter.authSetMember(roomId, entry.getUserId(), password);
                break;
            case MEMBER_CONTROL_AUTH_CANCEL:
                if (mPresenter != null) mPresenter.authCancel(roomId, entry.getUserId(), password);
                break;
            case SHARE:
                ChatRoomShareDialog share = new ChatRoomShareDialog(this);
                share.setResultCallback(target -> {
                    if (mPresenter != null) mPresenter.getShortLink(roomId, target);
                });
                share.show();
                break;
            case SCREEN_CLEAN:
                if (mPresenter != null) mPresenter.screenClean(roomId);
                break;
            case DOWN_SEAT:
                if (mPresenter != null) mPresenter.downSeat(roomId);
                ChatRoomManager.getInstance().leaveMicIfSeated();
                break;
            case GIFT_GIVE:
                ChatRoomGiftDialog gifts = new ChatRoomGiftDialog(this, 0, ChatRoomManager.getInstance().getRegion(), "");
                gifts.viewModel.setRoomId(roomId);
                gifts.updateSelectedUser(entry.getUser());
                break;
            case EXIT:
                ChatRoomManager.getInstance().leaveRoom();
                if (!isFinishing()) finish();
                break;
            case PHOTO_GRAPH:
            case PHOTO_TAKE:
            case PHOTO_FLASH:
                // a picture for the room's chat: picked (or taken), then uploaded and sent by the presenter
                boolean flash = operation == ChatRoomOperation.PHOTO_FLASH;
                PictureSelectHelper picker = new PictureSelectHelper(this);
                picker.setListener(new PictureSelectorCallback() {
                    @Override
                    public void onPictureSelectorImageResult(String path) {
                        if (mPresenter != null) mPresenter.uploadImage(path, flash, "");
                    }

                    @Override
                    public void onPictureSelectorImageResult(List<String> paths) {
                    }

                    @Override
                    public void onPictureSelectorImagesResult(List<LocalMedia> images) {
                    }
                });
                if (operation == ChatRoomOperation.PHOTO_TAKE) picker.openCamera2();
                else picker.selectPictures(new PictureSelector2());
                break;
            case SMALL:
                // the room keeps running (RTC channel and manager state) without its screen
                moveTaskToBack(true);
                break;
            case TURNTABLE:
                getTurntableController().openTurntable();
                break;
            case FINGER_GUESSING:
                new FingerGuessingGameDialog(this).show();
                break;
            case DICE:
                sendDiceMessage();
                break;
            case TREASURE:
                getTreasureController().showHelpDialog();
                break;
            case PK:
                new ChatGaldeToGiftDialog(this).show();
                break;
            case VOTE:
                VoteCreateActivity.start(this);
                break;
            // the super admin's (SuperAdminOperationMenu), with the reason picked; the closure's evidence is the room as shown
            case SUPER_ROOM_FIRST:
                if (mPresenter != null) mPresenter.roomPutToFirst(roomId);
                break;
            case SUPER_ROOM_LOCK:
                if (mPresenter != null) mPresenter.roomSuperLock(roomId, nonNull(entry.getContent()));
                break;
            case ROOM_CLOSURE:
                if (mPresenter != null) mPresenter.roomClosure(roomId, nonNull(entry.getContent()), roomSnapshot());
                break;
            default:
                break;
        }
    }

    /** The room as shown, a picture in the cache ("" when it cannot be written). */
    private String roomSnapshot() {
        View root = getWindow().getDecorView();
        android.graphics.Bitmap shot = android.graphics.Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), android.graphics.Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(shot));
        java.io.File file = new java.io.File(getCacheDir(), "room_" + roomId + ".png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            shot.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            return "";
        }
        return file.getAbsolutePath();
    }

    /** The password the owner set in PasswordSetDialog (CreatorOperationMenu). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTaggedItem(TaggedItem item) {
        if (item != null && item.getMessage() == ChatRoomOperation.PASSWORD && mPresenter != null && !isFinishing()) {
            mPresenter.setRoomPassword(roomId, item.getTag());
        }
    }

    /** The menu's minimise (first) or exit (second). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBoolPair(BoolPair pair) {
        if (pair == null || isFinishing()) return;
        onChatRoomEntry(new ChatRoomEntry(pair.isFirst() ? ChatRoomOperation.SMALL : ChatRoomOperation.EXIT));
    }

    /**
     * 0: the room's sound on (true) or off (false) for the local user (the menu's room mute, the
     * bottom mute, which shows it);
     * 2: gift effects shown or hidden (the settings sheet's switch): hidden, the effects go.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIntBoolPair(IntBoolPair pair) {
        if (pair != null && pair.getValue() == 2) {
            if (!pair.isEnabled() && effects != null) {
                effects.clearQueue();
                effects.stopCurrent(viewBinding.mEffectContainer);
            }
            return;
        }
        RtcEngine engine = ChatRoomManager.getInstance().getRtcEngine();
        if (pair == null || engine == null) return;
        engine.muteAllRemoteAudioStreams(!pair.isEnabled());
        viewBinding.viewBottom.chatRoomBottomMute.setSelected(!pair.isEnabled());
    }

    /** Tool actions posted by the room's views (turntable, PK invitation accepted). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatRoomToolEvent(ChatRoomToolEvent event) {
        if (event == null || event.getEvent() == null || isFinishing()) return;
        switch (event.getEvent()) {
            case TURNTABLE:
                getTurntableController().openTurntable();
                break;
            case PK:
                new ChatGaldeToGiftDialog(this).show();
                break;
            case PK_ACCEPT:
                if (event.getData() instanceof BroadcastBean && mPresenter != null) {
                    mPresenter.acceptPk(roomId, (BroadcastBean) event.getData());
                }
                break;
            default:
                break;
        }
    }

    /** Clicks of the header, the online count, the bottom bar, the music icon, the input frame and its tools (wired in onEvent). */
    void onViewClicked(View v) {
        int id = v.getId();
        ChatRoomActionPresenter helper = ChatRoomManager.getInstance().getPermissionHelper();
        if (id == R.id.chat_room_avatar) {
            if (helper != null) helper.openRoomEvent();
        } else if (id == R.id.chat_room_online_tv) {
            // the online list (its more opens the room's member list)
            new ChatRoomOnlineListDialogView(this).show();
        } else if (id == R.id.top_more) {
            openRoomMenu();
        } else if (id == R.id.chat_room_bottom_send_msg || id == R.id.chat_room_input_frame) {
            if (viewBinding != null) viewBinding.messageInput.getInputEditText().requestFocus();
        } else if (id == R.id.chat_room_bottom_gift) {
            if (helper != null) helper.giveGift(null);
        } else if (id == R.id.chat_room_bottom_more_tools) {
            DialogFragmentUtil.showAllowingStateLoss(ChatRoomBottomToolsDialog.create(1), getSupportFragmentManager());
        } else if (id == R.id.chat_room_attention) {
            // the header's follow (showSuccess 2: followed)
            if (mPresenter != null) mPresenter.roomAttention(roomId, 1);
        } else if (id == R.id.chat_room_bottom_effect) {
            // the room's other settings: mic, noise reduction, mount and gift effects, screen text
            DialogFragmentUtil.showAllowingStateLoss(new ChatRoomOperationFragment(), getSupportFragmentManager());
        } else if (id == R.id.chat_room_music_iv) {
            if (musicPresenter == null) musicPresenter = new LifecycleMusicPresenter(this);
            musicPresenter.requestPermissionAndShow();
        } else if (id == R.id.chat_room_input_pic) {
            sendPic();
        } else if (id == R.id.chat_room_input_flash_pic) {
            if (helper != null) helper.onPhotoFlash();
        } else if (id == R.id.chat_room_input_dice) {
            rollDice();
        }
    }

    /** The follow button of the header (hidden once the room is followed). */
    public View getFollowView() {
        return viewBinding.viewHead.chatRoomAttention;
    }

    private void applyRole(int level) {
        ChatRoomManager manager = ChatRoomManager.getInstance();
        manager.getChatRoomConfig().setRoleByLevel(level);
        RoomRole role = manager.getRoomRole();
        ChatRoomActionPresenter helper;
        switch (role) {
            case SUPER_ADMIN:
                helper = new SuperAdminOperationMenu(this);
                break;
            case CREATOR:
                helper = new CreatorOperationMenu(this);
                break;
            case ADMIN:
                helper = new AdminOperationMenu(this);
                break;
            case MEMBER:
                helper = new MemberOperationMenu(this);
                break;
            default:
                helper = new TouristChatRoomController(this);
        }
        manager.setPermissionHelper(helper);
    }

    private void joinRtcChannel(ChatRoom info) {
        RtcHolder holder = BaseApplication.getInstance().getAppManager();
        if (holder == null || info == null) return;
        int uid = StringFormats.parseIntSafe(UserUtils.getUserId());
        holder.joinChannel(info.getRoom_id(), uid, info.getToken());
    }

    // ---------------------------------------------------------------- sending text

    @Override
    public boolean onSubmit(CharSequence input) {
        if (input == null || TextUtils.isEmpty(input.toString().trim())) return false;
        ChatRoomManager manager = ChatRoomManager.getInstance();
        if (!manager.canSpeak()) {
            ToastUtils.show(this, R.string.mute_broadcast_tips);
            return false;
        }
        // a text message (type 1), the kind the room's other members are shown
        manager.sendMessage(ChatRoomMessages.textMessage(input.toString()));
        return true;
    }

    // ---------------------------------------------------------------- members other room parts call

    public ViewGroup getModeContainer() {
        return viewBinding.frameRoomTogetherGame;
    }

    @Override
    public CommonUiEventController getCommonController() {
        return uiEventController;
    }

    public GaldeToController getRoomDisplayHelper() {
        if (roomDisplayHelper == null) roomDisplayHelper = new GaldeToController(this);
        return roomDisplayHelper;
    }

    /** The floating game window shown while a board game runs (hidden until a game shows it). */
    public LudoChatRoomFloatView getLudoFloatView() {
        return viewBinding == null ? null : viewBinding.viewActiveContent.floatGame;
    }

    public LudoChatRoomFloatView getGameContainer() {
        return getLudoFloatView();
    }

    // The float window handed to the room games (SudGameController's floatView) under the names
    // the game classes use.
    public LudoChatRoomFloatView getGameHost() {
        return getLudoFloatView();
    }

    public LudoChatRoomFloatView gameHost() {
        return getLudoFloatView();
    }

    public LudoChatRoomFloatView x5() {
        return getLudoFloatView();
    }

    public LudoChatRoomFloatView getChatRoomPresenter() {
        return getLudoFloatView();
    }

    public LudoChatRoomFloatView getRoomViewModel() {
        return getLudoFloatView();
    }

    // ---- DialogHost (the in-room games)

    @Override
    public ViewGroup getContentContainer() {
        return viewBinding == null ? null : viewBinding.gameContentView;
    }

    @Override
    public void showMessage(String url, boolean isGame) {
        if (viewBinding == null || isFinishing()) return;
        if (TextUtils.isEmpty(url)) {
            viewBinding.chatRoomBgImg.setImageDrawable(null);
        } else {
            Glide.with(this).load(url).into(viewBinding.chatRoomBgImg);
        }
    }

    /** The game's panel changed (shown, swapped or cleared by the game itself): the room redraws around it. */
    @Override
    public void resetState() {
        refreshRoomView();
    }

    public ChatRoomPresenterImp getPresenter() {
        return mPresenter;
    }

    @Override
    public GamesControllerCompat getGiftPanel() {
        if (giftPanel == null) giftPanel = new GamesControllerCompat(this);
        return giftPanel;
    }

    public ChatRoomModeController getModeController() {
        if (modeController == null) modeController = new ChatRoomModeController(this);
        return modeController;
    }

    /** Mutes (true) or opens the voice of the user's seat (seats are sent 1-based). */
    public void changeSeatVoice(String userId, boolean mute) {
        ChatRoomManager manager = ChatRoomManager.getInstance();
        int seat = manager.indexOfUser(userId);
        if (seat < 0 || mPresenter == null) return;
        mPresenter.changeSeatVoiceStatus(roomId, seat + 1, !mute, userId);
    }

    public void setTurntableIndex(int index) {
        turntableIndex = index;
        getTurntableController().openTurntable();
    }

    public boolean isTurntableEnabled(int level) {
        return ChatRoomManager.getInstance().getRoleLevel() >= level || ChatRoomManager.getInstance().isRoomOwner();
    }

    /** The wheel tools (lucky turntable, mic, gift and text wheels). */
    public void onTurntableClicked() {
        getTurntableController().openPicker(2);
    }

    /** The room's turntable or wheel as its info tells it (game_info, wheel_info), shown again; its controller takes the room's turntable frames. */
    private void restoreTurntable(ChatRoom info, boolean refresh) {
        TurntableController turntable = getTurntableController();
        if (info.isTurntableRotatingOrJoining() || info.isWheelGameStarted()) turntable.restoreState(info, refresh);
    }

    private TurntableController getTurntableController() {
        if (turntableController == null) turntableController = new TurntableController(this);
        return turntableController;
    }

    private TreasureController getTreasureController() {
        if (treasureController == null) {
            treasureController = new TreasureController(this, viewBinding.viewActiveContent.floatTreasure);
        }
        return treasureController;
    }

    private LotteryFloatPresenter getLotteryPresenter() {
        if (lotteryPresenter == null) {
            lotteryPresenter = new LotteryFloatPresenter(this, viewBinding.viewActiveContent.floatLottery);
            viewBinding.viewActiveContent.floatLottery.setOnClickListener(v -> showLotteryPanel());
        }
        return lotteryPresenter;
    }

    private CrystalViewController getCrystalController() {
        if (crystalController == null) {
            crystalController = new CrystalViewController(this, viewBinding.viewActiveContent.floatCrystal);
        }
        return crystalController;
    }

    /** The room's games and tools end with the room screen. */
    private void releaseGames() {
        if (giftPanel != null) giftPanel.destroy();
        if (turntableController != null) turntableController.release();
        if (lotteryPresenter != null) lotteryPresenter.release();
        if (voteController != null) voteController.dismissDialog();
        if (liveController != null) liveController.release();
    }

    /** The room's game list (the bottom "game" button). */
    private void openRoomGame() {
        ChatRoomActionPresenter helper = ChatRoomManager.getInstance().getPermissionHelper();
        if (helper != null) helper.openRoomGame();
    }

    /**
     * Rolls the room's dice count (set in the room settings) and sends the points as a dice
     * message (type 6), which the room's message list shows as dice faces.
     */
    private void sendDiceMessage() {
        int count = Math.max(1, room == null ? 1 : room.getDiceCount());
        Random random = new Random();
        List<Integer> points = new ArrayList<>();
        for (int i = 0; i < count; i++) points.add(1 + random.nextInt(6));
        ChatRoomMessage message = new ChatRoomMessage((byte) 6, ChatRoomMessages.currentChatUser(), "");
        message.setId(String.valueOf(System.currentTimeMillis()));
        message.setDice(new ChatRoomMessage.Dice(points));
        ChatRoomManager.getInstance().sendMessage(message);
    }

    public void syncCrystalState(int state) {
        crystalState = state;
    }

    /** Puts "@nickname " into the input box (the mention of a user). */
    public void putMessageInputExtra(String userId, String nickname) {
        if (viewBinding == null || TextUtils.isEmpty(nickname)) return;
        viewBinding.messageInput.getInputEditText().append("@" + nickname + " ");
    }

    /** The room's detail card (header avatar, the tools' events entry), made once and shown again. */
    public void showRoomDetail() {
        if (roomDetail == null) roomDetail = new ChatRoomDetailDialog(this);
        roomDetail.show();
    }

    public void dismissRoomDetail() {
        if (roomDetail != null) roomDetail.dismiss();
    }

    /** The tools sheet's room PK (the owner's): the room PK's match dialog, or its create / end dialog. */
    public void resetGiftPanel() {
        getRoomDisplayHelper().openPkDialog();
    }

    /** A board game picked in the games list: the game now running in the room, or its create page. */
    public void onGameStateChange(int gameId) {
        getGiftPanel().relaunchGame(gameId);
    }

    public void showElreRexDialog() {
        DialogFragmentUtil.showAllowingStateLoss(new ElreRexDialogView(), getSupportFragmentManager());
    }

    public void showFruitGameDialog() {
        DialogFragmentUtil.showAllowingStateLoss(new GalriVanGameDialog(), getSupportFragmentManager());
    }

    public void showMainDialog() {
        DialogFragmentUtil.showAllowingStateLoss(new FoodieGameDialog(), getSupportFragmentManager());
    }

    /** The room's video (YouTube) list. */
    public void showUserListDialog() {
        DialogFragmentUtil.showAllowingStateLoss(new YoutubeListDialog(), getSupportFragmentManager());
    }

    /** The charm calculation running in the room, or the dialog that starts one. */
    public void showCharmCalculation() {
        if (room != null && room.getCharmActiveId() > 0) {
            // the calculation the room runs (entered while it ran, the room's info names it)
            ChatRoomManager.getInstance().getCharmOrDefault().setActiveId(String.valueOf(room.getCharmActiveId()));
            getCharmDialogs().showDetailDialog(false);
        } else {
            getCharmDialogs().showCreateDialog();
        }
    }

    private CharmCalculationDialogManager getCharmDialogs() {
        if (charmDialogs == null) charmDialogs = new CharmCalculationDialogManager(this);
        return charmDialogs;
    }

    /** The charm calculation's rules (the charm calculation dialogs' rule icon). */
    public void showCharmCalculationRule() {
        if (!isFinishing()) new CharmCalculationRuleDialog(this).show();
    }

    public void showCharmRule() {
        showCharmCalculationRule();
    }

    /** The room's current activity (its vote); without one given it is asked from the server. */
    public void showActivityPanel(ChatRoomActivityBean bean) {
        if (bean == null) {
            if (mPresenter != null) mPresenter.getCurrentActivity(roomId);
            return;
        }
        if (bean.getVote() == null) return;
        ChatRoomManager.getInstance().setVoteHistoryValue(bean.getVote());
        getVoteController().showDialog();
    }

    private ChatRoomVoteController getVoteController() {
        if (voteController == null) voteController = new ChatRoomVoteController(this, viewBinding.viewActiveContent.floatVote);
        return voteController;
    }

    /** The room's vote changed (its push): an ended vote shows its result, a running one its counts where shown. */
    public void onVoteChanged(VoteHistoryBean vote) {
        if (vote == null || isFinishing()) return;
        if (vote.getStatus() == 2) {
            getVoteController().hideFloat();
            getVoteController().cancelVote();
        } else if (getVoteController().getVoteDialog().isShowing()) {
            getVoteController().getVoteDialog().refreshData();
        }
        getVoteController().loadVoteUser();
    }

    public void showLotteryPanel() {
        getLotteryPresenter().showLotteryDialog();
    }

    // ---------------------------------------------------------------- ChatRoomManager.ToolListener

    @Override
    public void guessFingerGame() {
        ChatRoomActionPresenter helper = ChatRoomManager.getInstance().getPermissionHelper();
        if (helper != null) helper.startFingerGuessing();
    }

    @Override
    public void rollDice() {
        ChatRoomActionPresenter helper = ChatRoomManager.getInstance().getPermissionHelper();
        if (helper != null) helper.rollDice();
    }

    @Override
    public void share() {
        ChatRoomActionPresenter helper = ChatRoomManager.getInstance().getPermissionHelper();
        if (helper != null) helper.shareRoom();
    }

    @Override
    public void turntable() {
        onTurntableClicked();
    }

    @Override
    public void sendPic() {
        ChatRoomActionPresenter helper = ChatRoomManager.getInstance().getPermissionHelper();
        if (helper != null) helper.onPhotoGraph();
    }

    // ---------------------------------------------------------------- ChatRoomContract.View

    @Override
    public void getRoomInfo(ChatRoom info) {
        dismiss();
        ChatRoomManager manager = ChatRoomManager.getInstance();
        // a join answered after the room was left (or another entered) enters it no more
        if (!TextUtils.equals(manager.getRoomId(), info.getRoom_id())) return;
        room = info;
        manager.enterRoom(info.getRoom_id(), info);
        UserUtils.addBrowseRoom(info);
        applyRole(info.getUser_type());
        showRoomHeader();
        showMessage(info.getBackground(), false);
        prompts.removeCallbacks(followPrompt);
        prompts.postDelayed(followPrompt, FOLLOW_PROMPT_DELAY);
        joinRtcChannel(info);
        manager.getChannel().join();
        manager.bindRoomServices(this);
        // the room's PK as the join gives it; its PK messages reach the room's PK views from now on
        getModeController().bindRoom(info);
        if (mPresenter != null) mPresenter.getFingerGuessingHistory(info.getRoom_id());
        restoreTurntable(info, false);
        // a lottery running in the room shows its float (and dialog)
        if (info.isLotteryProgress()) getLotteryPresenter().updateLotteryInfo(info.getLotteryInfo());
        showActivitiesBanner(info);
        showLiveMode(info);
    }

    /** The room's video live (its live mode: 1 or 2 video seats) in its area, ended when the mode is off. */
    private void showLiveMode(ChatRoom info) {
        if (info.getLiveMode() > 0) {
            if (liveController == null) {
                liveController = new LiveRoomController(this);
                liveController.setContainerView(viewBinding.liveContentView);
                liveController.setPresenterInstance(mPresenter);
            }
            liveController.activate(info.getLiveMode());
            liveController.setLiveCount(info.getLiveMode());
            liveController.addLiveMembers(info.getLiveMemInfo());
        } else if (liveController != null && liveController.isActive()) {
            liveController.release();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // the live mode may have been set in the room's settings meanwhile
        if (room != null && viewBinding != null) showLiveMode(room);
    }

    /** The room's activities (their show_url pictures) in the banner; a tap opens the activity's page for this room. */
    @SuppressWarnings("unchecked")
    private void showActivitiesBanner(ChatRoom info) {
        List<RoomActivity> shown = new ArrayList<>();
        List<String> urls = new ArrayList<>();
        if (info.getActive() != null) for (RoomActivity active : info.getActive()) {
            if (!TextUtils.isEmpty(active.getShow_url())) {
                shown.add(active);
                urls.add(active.getShow_url());
            }
        }
        com.youth.banner.Banner banner = viewBinding.viewActiveContent.activitiesBanner;
        banner.setVisibility(urls.isEmpty() ? View.GONE : View.VISIBLE);
        if (urls.isEmpty()) return;
        banner.setLoopTime(4000);
        banner.addBannerLifecycleObserver(this).setAdapter(new BannerImageAdapter<String>(urls) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                if (!isFinishing()) Glide.with(ChatRoomActivity.this).load(data).into(holder.imageView);
            }
        }).setOnBannerListener((data, position) -> {
            String url = shown.get(position).getRealJumpUrl(roomId);
            if (!TextUtils.isEmpty(url)) WebViewActivity.start(this, url);
        }).start();
    }

    @Override
    public void refreshRoomInfo(ChatRoom data, boolean isEmpty) {
        if (data == null || !TextUtils.equals(ChatRoomManager.getInstance().getRoomId(), data.getRoom_id())) return;
        room = data;
        ChatRoomManager.getInstance().setRoomInfo(data);
        showRoomHeader();
        restoreTurntable(data, true);
        PkInfoBean pk = data.getPk_info();
        if (pk != null && pkPanel != null && pkPanel.isShowing()) pkPanel.updateProgress(pk.getUser_score(), pk.getAttack_score());
    }

    @Override
    public void getOnlineNum(int num) {
        if (room != null) room.setOnline_num(num);
        showRoomHeader();
    }

    @Override
    public void showError(int requestCode, ResponseThrowable t) {
        dismiss();
        if (t != null) ToastUtils.show(this, t.getMessage());
        if (requestCode == 1 && t != null && t.code < ExceptionHandle.ERROR.UNKNOWN) {
            // refused by the server: a locked room, entered with a wrong password or with none (the
            // home lists enter a room by its id alone), asks for it
            DialogUtils.showChatRoomPasswordDialog(this, typed -> {
                password = typed;
                showHUD(R.string.wait_loading);
                if (mPresenter != null) mPresenter.joinRoom(roomId, typed);
            });
        } else if (requestCode == 1) {
            // the room could not be entered
            ChatRoomManager.getInstance().leaveRoom();
            finish();
        }
    }

    @Override
    public void showErrorWithStatus(String msg) {
        dismiss();
        ToastUtils.show(this, msg);
    }

    // ---------------------------------------------------------------- RoomListener (room events)

    @Override
    public void onMessageReceived(ChatRoomMessage message, boolean is_from_me) {
        if (message == null || messagesAdapter == null) return;
        runOnUiThread(() -> messagesAdapter.addToStart(message, true));
    }

    @Override
    public void onRoomClosed() {
        runOnUiThread(() -> {
            ChatRoomManager.getInstance().leaveRoom();
            if (!isFinishing()) finish();
        });
    }

    @Override
    public void onUserKicked(int uid) {
        if (String.valueOf(uid).equals(UserUtils.getUserId())) onRoomClosed();
    }

    /** The room's online list (its push): the header shows their avatars. */
    public void showOnlineMembers(List<? extends ChatRoomOnlineMember> members) {
        if (onlineAdapter != null) onlineAdapter.setData(new ArrayList<>(members));
    }

    @Override
    public void onCounterChanged(int onlines, int seats) {
        if (room != null) room.setOnline_num(onlines);
        if (viewBinding != null) viewBinding.viewBillboard.chatRoomOnlineTv.setText(String.valueOf(onlines));
    }

    @Override
    public void onBackgroundChanged(String background) {
        if (room != null) room.setBackground(background);
        runOnUiThread(() -> showMessage(background, false));
    }

    @Override
    public void onRoomNameChanged(String room_name) {
        if (room != null) room.setRoom_name(room_name);
        runOnUiThread(this::showRoomHeader);
    }

    @Override
    public void onRoleChanged(int role) {
        runOnUiThread(() -> applyRole(role));
    }

    @Override
    public void onRoomRefresh() {
        runOnUiThread(() -> {
            showRoomHeader();
            bindSeats();
            // the live mode and its lives as the room's pushes changed them
            if (room != null) showLiveMode(room);
            // the settings sheet's mic shows the seat's voice again
            Fragment settings = getSupportFragmentManager().findFragmentByTag(ChatRoomOperationFragment.class.getSimpleName());
            if (settings instanceof ChatRoomOperationFragment && settings.getView() != null) ((ChatRoomOperationFragment) settings).refreshMicButton();
        });
    }

    @Override
    public void onMicStateChanged(int mic_state) {
        ChatRoomManager.getInstance().micOpen = mic_state == 1;
    }

    @Override
    public void onSpeakingChanged(boolean is_mic_open) {
        ChatRoomManager.getInstance().micOpen = is_mic_open;
    }

    @Override
    public void onPositionChanged(int current) {
    }

    @Override
    public void onMuteChanged(boolean mute) {
    }

    @Override
    public void onTextReceived(String message, boolean is_from_me) {
    }

    @Override
    public void onNoticeShown(String content, boolean removed) {
        if (viewBinding != null) viewBinding.viewBillboard.chatRoomBillboardTv.setText(removed ? "" : content);
    }

    /** A crystal of the room counts down to its draw; its result is asked for when the time is up. */
    @Override
    public void onCrystalUpdate(CrystalMessageStructBean info) {
        if (info == null || mPresenter == null) return;
        crystalId = info.getCrystalId();
        runOnUiThread(() -> mPresenter.crystalModuleCountDown(CrystalType.fromLevel(info.getCrystal_level()), info.getCount_down_time()));
    }

    @Override
    public void onStatusChanged(int status) {
    }

    @Override
    public void onGameStarted(TGameInfo game) {
    }

    @Override
    public void onBigEffectPlayed(BigEffect begin) {
        if (effects == null || begin == null) return;
        effects.enqueue(begin, false);
        effects.play(viewBinding.mEffectContainer, new BigEffectListener(this));
    }

    @Override
    public void onPlayerJoined(int player_id, boolean is_ai, Player info, String roomId) {
    }

    /** The room's charm calculation started or ended: the room's info (its running calculation) is read again; ended, its result shows. */
    @Override
    public void onCharmUpdated(CharmCalculationBean charmCalculationBean) {
        if (mPresenter != null) mPresenter.refreshRoomInfo(roomId, true);
        if (charmCalculationBean.getType() == 0) getCharmDialogs().showDetailDialog(true);
    }

    /** Plays the gift's effect over the room. */
    @Override
    public void onGiftSent(GiftGiveResult result) {
        if (result == null || TextUtils.isEmpty(result.getEffect_url()) || ChatRoomManager.getInstance().isEffectDisabled()) return;
        BigEffect effect = new BigEffect();
        effect.setEffectPath(result.getEffect_url());
        effect.setDynamicSender(result.getSender_avatar());
        effect.setDynamicReceiver(result.getAccepterAvatar());
        effect.setDynamicUID(result.getDynamicUID());
        onBigEffectPlayed(effect);
    }

    @Override
    public void onSeatLocked(int lock) {
    }

    @Override
    public void onLotteryUpdate(LotteryInfoBean lotteryInfoBean) {
        if (lotteryInfoBean != null) runOnUiThread(() -> getLotteryPresenter().updateLotteryInfo(lotteryInfoBean));
    }

    @Override
    public void onOperationMessage(ChatRoomOperationMessage message) {
    }

    @Override
    public void onUserUpdated(ChatRoomUser user) {
    }

    @Override
    public void onTimerTick(int timer_seconds) {
    }

    @Override
    public void onGalriVanUpdate(GalriVanGameInfo info) {
        if (info == null) return;
        runOnUiThread(() -> {
            Fragment dialog = getSupportFragmentManager().findFragmentByTag(GalriVanGameDialog.class.getSimpleName());
            // after its board is set up (the game attaches it to lucky_view in a post of that view)
            View board = dialog instanceof GalriVanGameDialog && dialog.getView() != null ? dialog.getView().findViewById(R.id.lucky_view) : null;
            if (board != null) board.post(() -> ((GalriVanGameDialog) dialog).onGameInfoUpdated(info));
        });
    }

    @Override
    public void onNetWorkStateChange(boolean isOnline) {
    }

    /** A seat operation (e.g. an emoji) of the member msg: shown on that member's seat. */
    @Override
    public void onSeatOperation(ChatRoomSeatOperationMessage operation,String msg) {
        int seat = ChatRoomManager.getInstance().indexOfUser(msg);
        View view = seat < 0 || seatManager == null ? null : seatManager.getSeatView(seat);
        if (view instanceof ChatRoomSeatListener) ((ChatRoomSeatListener) view).onSeatOperation(operation, msg);
    }

    @Override
    public void onAdminChanged(boolean is_admin) {
    }

    /** The room's PK changed: its state is read again (refreshRoomInfo shows it). */
    @Override
    public void onPkOperation(PkOperationMessage pk_info) {
        if (mPresenter != null) mPresenter.refreshRoomInfo(roomId, true);
    }

    /** A gift given in the room: its banner, the receiver's seat charm and its effect. */
    @Override
    public void onGiftReceived(GiftGiveResult giftRecord, ChatRoomUser from_user) {
        if (giftRecord == null) return;
        if (giftBanner != null) giftBanner.onGiftReceived(giftRecord);
        SeatCharmInfo charm = giftRecord.getSeatCharmInfo();
        int seat = charm == null ? -1 : ChatRoomManager.getInstance().indexOfUser(charm.getUserId());
        if (seat >= 0) {
            ChatRoomManager.getInstance().getSeatList().get(seat).setCharmValue(charm.getCharmValue());
            if (seatManager != null) seatManager.updateSeat(seat, 1);
        }
        onGiftSent(giftRecord);
    }

    @Override
    public void onVolumeChanged(int volume) {
    }

    @Override
    public void onVideoPlay(int current, YoutubeVideoData item) {
        if (viewBinding != null) viewBinding.viewYoutube.mYoutubeRoot.setVisibility(item == null ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onTypeChanged(int type) {
    }

    @Override
    public void onCrystalMessage(CrystalMessageStructBean crystalBean) {
        onCrystalUpdate(crystalBean);
    }

    @Override
    public void onLockChanged(boolean locked) {
        ChatRoomManager.getInstance().getChatRoomConfig().setLocked(locked);
    }

    @Override
    public void onEffectQueued(BigEffect effect) {
        onBigEffectPlayed(effect);
    }

    @Override
    public void onLevelUpdated(int level) {
    }

    @Override
    public void onExtraDataUpdated(int type, Object content) {
    }

    @Override
    public void onMusicIndexChanged(int index) {
    }

    @Override
    public void onRoomReset() {
    }

    /** The PK is over: its panel closes and its result is asked for. */
    @Override
    public void onPkEnd() {
        if (pkPanel != null) pkPanel.dismissQuietly();
        PkInfoBean pk = room == null ? null : room.getPk_info();
        if (pk != null && mPresenter != null) mPresenter.getPkResult(pk);
    }

    @Override
    public void onPasswordChanged(String password) {
        if (room != null) room.setPassword(password);
        onLockChanged(!TextUtils.isEmpty(password));
    }

    @Override
    public void onRankChanged(int type, int rank) {
    }

    @Override
    public void onAnnouncement(String description) {
        onNoticeShown(description, false);
    }

    @Override
    public void onNoticeCount(String content, int count) {
    }

    /** The room's crystal state (the socket's join reply and crystal pushes). */
    @Override
    public void onCrystalReceived(CrystalBean crystalBean) {
        if (crystalBean == null) return;
        runOnUiThread(() -> {
            CrystalViewController controller = getCrystalController();
            controller.updateCrystalState(CrystalType.fromLevel(crystalBean.getType()), crystalBean.getPercent(),
                    crystalBean.getCrystal_current_count(), crystalBean.getCount_down_time());
            controller.onCrystalBeanChanged(crystalBean.getCount_down_time() > 0, crystalBean);
        });
    }

    /** The room's crystal changed (the room socket's crystal result and notice). */
    public void onCrystalChanged(CrystalMessageStructBean bean) {
        getCrystalController().updateCrystalState(bean.getCrystalLevelEnum(), bean.getCurrentPercent(),
                bean.getCrystal_current_count(), bean.getCount_down_time());
    }

    @Override
    public void onFoodieUpdate(FoodieHandleBean foodieHandleBean) {
        if (foodieHandleBean == null) return;
        runOnUiThread(() -> {
            Fragment dialog = getSupportFragmentManager().findFragmentByTag(FoodieGameDialog.class.getSimpleName());
            if (dialog instanceof FoodieGameDialog) ((FoodieGameDialog) dialog).handleMessage(foodieHandleBean);
        });
    }

    /** The players of the room's board game changed: the game's float shows them. */
    @Override
    public void onGameSeatChanged(int seat, int uid, GameInfoBase mGameInfo) {
        if (mGameInfo == null) return;
        runOnUiThread(() -> {
            LudoChatRoomFloatView floatView = getLudoFloatView();
            if (floatView != null) floatView.updateAvatars(mGameInfo.getStatus(), mGameInfo.getMembers());
        });
    }

    /** A treasure came to the room: it joins the room's treasures and is announced. */
    @Override
    public void onTreasureFound(TreasureBean treasure) {
        if (treasure == null) return;
        runOnUiThread(() -> {
            ChatRoomManager manager = ChatRoomManager.getInstance();
            manager.getTreasureInfo().add(treasure);
            manager.getTreasureMapLazy().put(treasure.getRedId(), treasure);
            getTreasureController().showTreasureNotice(treasure);
        });
    }

    @Override
    public void onPkChannelUpdate(PKChannelBean pkChannelBean) {
    }

    @Override
    public void onCountUpdated(int count) {
    }

    @Override
    public void getUserPermissionToOperation(String position, int permission, ChatRoomOperation operation) {
    }

    @Override
    public void killOutOfRoomSuccess(ChatRoomUser userId) {
        ToastUtils.show(this, R.string.action_success_tips);
    }

    /** The room's open finger-guessing challenges, shown among the room's messages. */
    @Override
    public void getFingerGuessingHistory(List<ChatRoomMessage> list) {
        if (list == null) return;
        for (ChatRoomMessage message : list) ChatRoomManager.getInstance().addMessage(message);
    }

    /** Shows the PK's winner (the side with the higher score). */
    @Override
    public void getPkResult(PkResult data, PkInfoBean bean) {
        boolean user = bean.getUser_score() >= bean.getAttack_score();
        new PkWinnerDialog(this).showWinner(user ? bean.getUser_id() : bean.getAttack_id(),
                user ? bean.getUser_nickname() : bean.getAttack_nickname(),
                user ? bean.getUser_avatar() : bean.getAttack_avatar(), "");
    }

    /** The accepted PK is the room's PK now: its panel shows it. */
    @Override
    public void acceptPk(PkInfoBean bean, BroadcastBean broadcastBean) {
        if (room != null) room.setPk_info(bean);
        showPkPanel(true);
    }

    @Override
    public void getLastBroadcast(BroadcastBean data) {
    }

    @Override
    public void getShortLink(String url, ShareTarget shareTarget) {
        if (shareTarget == ShareTarget.FANS || shareTarget == ShareTarget.INVITATION) {
            // to friends (or invited: the gather message's type 1): chosen in the user chooser, then sent the room's gather message (onActivityResult)
            startActivityForResult(new Intent(this, ChoseUserActivity.class), shareTarget == ShareTarget.FANS ? REQUEST_SHARE_FRIENDS : REQUEST_SHARE_INVITATION);
            return;
        }
        if (shareTarget == ShareTarget.GROUP) {
            MyGroupActivity.start(this, REQUEST_SHARE_GROUPS, true);
            return;
        }
        new ShareHelper.Builder().setLink(url).build(this).setTargetAndStart(shareTarget);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null || room == null || mPresenter == null) return;
        if (requestCode == REQUEST_SHARE_FRIENDS || requestCode == REQUEST_SHARE_INVITATION) {
            showHUD(R.string.loading);
            mPresenter.sendShareMessage(data.getStringArrayListExtra("uids"), roomId, room.getText_room(), room.getRoom_name(), room.getRoom_avatar(),
                    requestCode == REQUEST_SHARE_INVITATION ? 1 : 0);
        } else if (requestCode == REQUEST_SHARE_GROUPS) {
            showHUD(R.string.loading);
            mPresenter.sendShareMessageToGroup(data.getParcelableArrayListExtra("group_list_selected"), roomId, room.getText_room(), room.getRoom_name(), room.getRoom_avatar(), 0);
        }
    }

    @Override
    public void getCrystalResult(CrystalMessageStructBean data) {
        CrystalWinningDialog dialog = new CrystalWinningDialog(this);
        dialog.show();
        if (data == null) {
            dialog.showNoPrize();
        } else {
            dialog.bindCrystalMessage(data);
        }
    }

    @Override
    public void crystalModuleCountDown(CrystalType type, int time) {
        if (time <= 0 && mPresenter != null && !TextUtils.isEmpty(crystalId)) mPresenter.getCrystalResult(crystalId);
    }

    @Override
    public void getCurrentActivity(ChatRoomActivityBean activityBean) {
        if (activityBean != null) showActivityPanel(activityBean);
    }

    @Override
    public void showFirstRechargeDialog() {
    }

    @Override
    public void sendMessage() {
        // the room's gather message went to the chosen friends (or could not)
        dismiss();
    }

    @Override
    public void onFlashPermission(boolean b) {
    }

    /** Taken seat indexOnLine (0-based): the local user speaks in the RTC channel. */
    @Override
    public void onUserUpSeat(int indexOnLine) {
        ChatRoomManager manager = ChatRoomManager.getInstance();
        manager.setSeatIndex(indexOnLine);
        RtcEngine engine = manager.getRtcEngine();
        if (engine != null) engine.setClientRole(Constants.CLIENT_ROLE_BROADCASTER);
    }

    /** Opens/closes the local user's mic on its seat. */
    private void setLocalMic(boolean open) {
        ChatRoomManager manager = ChatRoomManager.getInstance();
        manager.micOpen = open;
        RtcEngine engine = manager.getRtcEngine();
        if (engine != null) engine.muteLocalAudioStream(!open);
        int seat = manager.indexOfUser(UserUtils.getUserId());
        if (seat >= 0 && mPresenter != null) mPresenter.changeSeatMicStatus(roomId, seat + 1, open);
    }

    /** The owner (from) invited the local user to seat (from 1): asked, the seat is taken on yes. */
    public void onSeatInvitation(String from, int seat) {
        if (isFinishing()) return;
        DialogUtils.showSimpleConfirm(this, from + ": " + ChatRoomOperation.INVITE_TO_UP_SEAT.getLabel(), yes -> {
            if (mPresenter != null) mPresenter.upSeat(roomId, seat, 0);
        });
    }

    /** The owner (from) invited the local user to a room role (its level): asked, the role is taken on yes. */
    public void onRoleInvitation(String from, int level) {
        if (isFinishing()) return;
        // invited to be a member, a guest also gets the membership prompt among the room's messages
        if (level == RoomRole.MEMBER.getLevel() && ChatRoomManager.getInstance().isTourist()) {
            ChatRoomManager.getInstance().addMessage(ChatRoomMessageFactory.createRoleRemindMessage());
        }
        ChatRoomOperation role = level == RoomRole.ADMIN.getLevel() ? ChatRoomOperation.MEMBER_CONTROL_AUTH_ADMIN : ChatRoomOperation.MEMBER_CONTROL_AUTH_MEMBER;
        DialogUtils.showSimpleConfirm(this, from + ": " + role.getLabel(), yes -> {
            if (mPresenter != null) mPresenter.acceptInvite(level, roomId, UserUtils.getUserId());
        });
    }

    @Override
    public void acceptInvite(int inviteType) {
        // the invitation to a room role (its level) is taken: the menus of that role from now on
        applyRole(inviteType);
    }

    @Override
    public void isBackpackEmpty(boolean isEmpty) {
    }

    @Override
    public void showUploadYoutubeVideoSuccess(String sizeTemp, String youtubeId) {
    }

    @Override
    public void showSuccess(int requestCode, String message) {
        // 5: the room's password was set (the presenter keeps it in the room info); 2: the room is followed; 7, 8: put first, locked
        if (requestCode == 5 || requestCode == 7 || requestCode == 8) ToastUtils.show(this, R.string.action_success_tips);
        // 6: the super admin closed the room, which is left
        if (requestCode == 6) onRoomClosed();
        if (requestCode == 2 && room != null) {
            room.setIs_follow(1);
            showRoomHeader();
            // the follow prompt's button is off now
            if (messagesAdapter != null) messagesAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void uploadCallbackResult(byte fileId, String logourl, boolean isOk, String errorString) {
        // the upload of a picture message (id errorString) is under way (1), failed (-1) or done (0):
        // done, the message gets its address and goes to the room
        for (ChatRoomMessage message : ChatRoomManager.getInstance().getMessages()) {
            if (!TextUtils.equals(message.getId(), errorString)) continue;
            message.message_status = fileId;
            if (fileId == 0) {
                message.setImage(new ChatRoomMessage.Image(logourl, message.getImage() == null ? null : message.getImage().localPath));
                ChatRoomManager.getInstance().sendToSocket(ChatRoomMessages.chatMessageJson(message));
            }
        }
        if (messagesAdapter != null) messagesAdapter.notifyDataSetChanged();
    }

    @Override
    public void getMyRoom(ChatRoom data) {
    }

    @Override
    public void timer(int type, Long time) {
    }
}
