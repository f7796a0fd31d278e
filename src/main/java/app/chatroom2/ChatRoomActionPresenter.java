/*
 * Turns menu choices in a chat room into actions, and is abstract so that each room role supplies
 * its own role and click handling. Subclasses open the shared seat menu through showActions or
 * showActionDialogAt. The menu's picks come back to handleSeatAction with the chosen seat, or -1
 * when the menu is not tied to a seat. Choices on a user card go to handleUserAction. Both
 * handlers end in one of three places: overridable hooks of ChatRoomOperationListener,
 * ChatRoomEntry and similar EventBus posts handled elsewhere, or screen navigation. bindActivity
 * must succeed before use, because it creates the menu dialog and the MemberVoiceController that
 * the mic overrides rely on.
 */
package app.chatroom2;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import chatroom.event.BoolPair;
import chatroom.event.ChatRoomEntry;
import chatroom.event.IntBoolPair;

import com.lorvofen.feature.live.utils.DialogFragmentUtil;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomMemberListActivity;
import com.lorvofen.liaoba.view.chatRoom.view.ChatRoomUserDetailViewBuilder;
import com.lorvofen.liaoba.view.chatRoom.view.live.LiveRoomController;
import com.lorvofen.liaoba.view.mine.activity.FeedBackActivity;
import com.lorvofen.starvoice.R;

import app.notification.RoomUserApi;

import app.chatroom.dialog.ChatRoomBottomToolsDialog;
import app.chatroom.dialog.ChatRoomDetailDialog;
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity;
import app.chatroom.dialog.ChatRoomUserDetailFragment;
import app.chatroom.dialog.ChatRoomMenuDialog;
import app.chatroom.dialog.OnChatRoomUserListener;

import app.catalog.AppNavigator;

import org.greenrobot.eventbus.EventBus;

import analytics.AnalyticsTracker;
import chatroom.MemberVoiceController;
import chatroom2.ChatRoomManager;
import chatroom2.RoomRole;
import toast.ToastUtils;

/**
 * Description：房间操作
 */
public abstract class ChatRoomActionPresenter extends ChatRoomOperationListener {

    /**
     * Set only by a successful bindActivity, so it stays null when the activity given to the
     * constructor is already destroyed.
     */
    protected Activity activity;

    /**
     * One dialog is reused for every seat menu, and its item clicks are always routed to
     * seatActionListener.
     */
    private ChatRoomMenuDialog actionDialog;

    /**
     * Created again on each successful bind. onUserAdded and onUserMuted use it to tell the
     * current user apart from other members.
     */
    protected MemberVoiceController micHelper;

    /**
     * Field initializers such as seatActionListener have already run before this body, so
     * bindActivity can pass a non-null listener to the dialog.
     */
    ChatRoomActionPresenter(Activity activity) {
        bindActivity(activity);
    }

    /**
     * A destroyed activity leaves activity, actionDialog and micHelper as they were. Otherwise all
     * three are replaced, and the previous dialog and controller are no longer referenced here.
     */
    public void bindActivity(Activity activity) {
        if (activity.isDestroyed()) {
            return;
        }
        this.activity = activity;
        this.actionDialog = new ChatRoomMenuDialog(activity);
        this.actionDialog.setItemListener(seatActionListener);
        this.micHelper = new MemberVoiceController();
    }

    /**
     * Reconfigures the shared dialog on each call, setting items, target seat and listener before
     * showing it. targetPosition is handed back unchanged in the click callback, so -1 marks a
     * menu that has no seat.
     */
    private void showActionDialog(int targetPosition, ChatRoomOperation... items) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        // The dialog is rebuilt lazily from whatever activity is still bound, for example after a
        // skipped bind.
        if (actionDialog == null) {
            actionDialog = new ChatRoomMenuDialog(this.activity);
        }
        actionDialog.setMenuItems(items);
        actionDialog.setTargetPosition(targetPosition);
        actionDialog.setItemListener(seatActionListener);//基类管理操作 点击
        actionDialog.show();
    }

    /**
     * The menu is opened with position -1, so any seat-bound choices in it are ignored by
     * handleSeatAction.
     */
    void showActions(ChatRoomOperation... items) {
        showActionDialog(-1, items);
    }

    void showActionDialogAt(int position, ChatRoomOperation... items) {
        showActionDialog(position, items);
    }

    /**
     * Bound to this instance when the object is created, before the constructor body runs.
     */
    private ChatRoomMenuDialog.MenuItemListener seatActionListener = this::handleSeatAction;//点击监听

    /**
     * The switch works on ordinals, so inserting or reordering ChatRoomOperation constants
     * silently changes which branch runs. Ordinals with no case do nothing.
     */
    private void handleSeatAction(int position, ChatRoomOperation itemId, ChatRoomMember member, int targetPosition) {//点击回调

        // the cases are ordinals of ChatRoomOperation
        switch (itemId.ordinal()) {//管理动作指令 事件分发
            case 30:
                onInviteToSeat(null, targetPosition);
                break;
            case 11:
                AppNavigator.contactCustomerService(activity);
                break;
            // The two BoolPair posts differ only in which flag is set: true,false here and
            // false,true in the next case. Subscribers decide what each pair means.
            case 0:
                EventBus.getDefault().post(new BoolPair(true, false));
                break;
            case 1:
                EventBus.getDefault().post(new BoolPair(false, true));
                break;
            // Both mic cases go through setMicEnabled, which posts an IntBoolPair carrying the
            // flag.
            case 6:
                setMicEnabled(true);
                break;
            case 7:
                setMicEnabled(false);
                break;
            case 8:
                onRoomClosure();
                break;
            case 9:
                openMemberList();
                break;
            case 10:
                onSuperManager();
                break;
            case 13:
                onSettings();
                break;
            // Seat-bound choices act only on a real seat index. When the menu came from
            // showActions, the position is -1 and the pick is dropped.
            case 23:
                if (targetPosition >= 0) {
                    upSeat(targetPosition);
                }
                break;
            case 24:
                if (targetPosition >= 0) {
                    switchSeat(targetPosition);
                }
                break;
            case 26:
                if (targetPosition >= 0) {
                    onOpenSeat(targetPosition);
                }
                break;
            case 27:
                if (targetPosition >= 0) {
                    onCloseSeat(targetPosition);
                }
                break;
            case 28:
                if (targetPosition >= 0) {
                    onMicLockChanged(targetPosition, true);
                }
                // The lock and unlock events are logged even when no seat index was given, so the
                // counts can exceed the lock calls actually made.
                AnalyticsTracker.getInstance().logEventBundle("SC_Room_Lock_Mic", null);
                break;
            case 29:
                if (targetPosition >= 0) {
                    onMicLockChanged(targetPosition, false);
                }
                AnalyticsTracker.getInstance().logEventBundle("SC_Room_UnLock_Mic", null);
                break;
            case 36:
                EventBus.getDefault().post(new ChatRoomEntry(ChatRoomOperation.PHOTO_FLASH));
                break;
            case 34:
                EventBus.getDefault().post(new ChatRoomEntry(ChatRoomOperation.PHOTO_GRAPH));
                break;
            case 35:
                EventBus.getDefault().post(new ChatRoomEntry(ChatRoomOperation.PHOTO_TAKE));
                break;
            case 5:
                onThemes();
                break;
            case 2:
                onPasswordSet();
                break;
            case 12:
                shareRoom();//房间分享事件
                break;
            case 14:
                EventBus.getDefault().post(new ChatRoomEntry(ChatRoomOperation.CHANNEL_MANAGER));//频道管理
                break;
            default:
                break;
        }
    }


    /**
     * Only an AppCompatActivity that is neither finishing nor destroyed can host the card;
     * otherwise nothing is shown. The card is shown allowing state loss under the tag user_detail,
     * and its clicks reach handleUserAction through userActionListener.
     */
    void showUserDetail(ChatRoomUserDetailViewBuilder viewBuilder) {//用户信息详情页面
        if (activity instanceof AppCompatActivity) {
            AppCompatActivity container = (AppCompatActivity) activity;
            if (!container.isFinishing() && !container.isDestroyed()) {
                ChatRoomUserDetailFragment memberOperationFragment = ChatRoomUserDetailFragment.newInstance(viewBuilder);
                memberOperationFragment.setListener(userActionListener);//房间成员操作动作监听
                DialogFragmentUtil.showAllowingStateLoss(
                        memberOperationFragment,
                        container.getSupportFragmentManager(),
                        "user_detail");
            }
        }
    }

    public abstract RoomRole getUserRole();

    /** Same as {@link #getUserRole()}. */
    public RoomRole getRole() {
        return getUserRole();
    }

    /** Opens the user card of user (the same as tapping the user in the room). */
    public void showUserCard(ChatRoomUser user) {
        if (user != null) {
            onUserClick(user);
        }
    }

    /** Room closure from the room detail menu; only the roles allowed to close act on it. */
    public void closeRoom() {
        onRoomClosure();
    }

    /** The theme picker of the room settings; only the owner's menus open it. */
    public void showThemeDialog() {
        onThemes();
    }

    public abstract void onMicClick(ChatRoomMember member, int position);

    public abstract void onUserClick(ChatRoomUser user);

    public abstract void onUserClickWithTime(ChatRoomUser user, long joinTime);

    /**
     * Opens the room's game list: the bottom tools sheet in games mode. Needs a bound
     * AppCompatActivity that is not finishing.
     */
    public void openRoomGame() {
        if (activity instanceof AppCompatActivity && !activity.isFinishing()) {
            DialogFragmentUtil.showAllowingStateLoss(ChatRoomBottomToolsDialog.create(2),
                    ((AppCompatActivity) activity).getSupportFragmentManager());
        }
    }

    /**
     * Opens the room's detail card, whose activity tab lists the room's events. Needs a bound
     * activity that is not finishing.
     */
    public void openRoomEvent() {
        // Inside ChatRoomActivity that screen's own room detail is used. Any other live activity
        // gets a standalone ChatRoomDetailDialog, and a null or finishing one gets nothing.
        if (activity instanceof ChatRoomActivity && !activity.isFinishing()) {
            ((ChatRoomActivity) activity).showRoomDetail();
        } else if (activity != null && !activity.isFinishing()) {
            new ChatRoomDetailDialog(activity).show();
        }
    }

    /**
     * Starts the member list as a new screen on top of the bound activity, unless that activity is
     * finishing.
     */
    public void openMemberList() {
        if (!activity.isFinishing()) {
            Intent intent = new Intent(activity, ChatRoomMemberListActivity.class);//列表
            activity.startActivity(intent);
        }
    }


    /**
     * Receives the card's user and seat index. INVITE_TO_UP_SEAT passes -1 instead of the index,
     * so that invite is not tied to a seat.
     */
    private void handleUserAction(ChatRoomOperation itemId, ChatRoomUser member, int targetPosition) {
        try {
            switch (itemId) {
                case INVITE_TO_UP_SEAT://邀请上麦
                    onInviteToSeat(member, -1);
                    break;
                case KILL_OUT_OF_ROOM://踢出房间
                    onKillOutOfRoom(member);
                    break;
                case KILL_OUT_OF_SEAT://踢出麦位
                    onKillOutOfSeat(member, targetPosition);
                    break;
                case DOWN_SEAT://下麦
                    // Leaving the seat first asks the live controller. Only a true answer sends
                    // the down-seat request for the current room id and then leaves the mic
                    // locally, in that order.
                    LiveRoomController.requestCloseLive(
                            activity,
                            s -> {
                                // The callback returns null as its result on every path.
                                if (!s) return null;
                                RoomUserApi.sendDownSeat(ChatRoomManager.getInstance().getRoomId());
                                ChatRoomManager.getInstance().leaveMicIfSeated();
                                return null;
                            }
                    );
                    break;
                // OPEN_MIC is routed to onUserMuted and CLOSE_MIC to onUserAdded; the overrides
                // below do the mic work.
                case OPEN_MIC:
                    onUserMuted(member, targetPosition);
                    break;
                case CLOSE_MIC://关麦
                    onUserAdded(member, targetPosition);
                    break;
                case MEMBER_CONTROL:
                    onMemberControl(member);
                    break;
                case REPORT:
                    // Opens the report form for the card's user, with fixed string arguments and
                    // an empty last argument.
                    FeedBackActivity.startForReport(
                            activity,
                            "2",
                            "4",
                            member.getId(),
                            "");
                    break;
                case GIFT_GIVE://送礼
                    giveGift(member);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            // failures of a user action are ignored
        }
    }

    /**
     * Like seatActionListener, it is assigned before the constructor body runs and is bound to
     * this instance.
     */
    private OnChatRoomUserListener userActionListener = this::handleUserAction;

    /**
     * Runs the base handling first. For the current user it posts a CLOSE_MIC entry carrying user
     * and seat; for anyone else it calls onCloseMic with that seat.
     */
    @Override
    public void onUserAdded(ChatRoomUser member, int position) {
        super.onUserAdded(member, position);
        if (micHelper.isSelf(member.getId())) {
            EventBus.getDefault().post(new ChatRoomEntry(ChatRoomOperation.CLOSE_MIC, member, position));
        } else {
            onCloseMic(member, position);
        }
    }

    /**
     * Mirrors onUserAdded: the current user gets an OPEN_MIC entry, and any other member goes to
     * onUserChanged.
     */
    @Override
    public void onUserMuted(ChatRoomUser member, int position) {
        super.onUserMuted(member, position);
        if (micHelper.isSelf(member.getId())) {
            EventBus.getDefault().post(new ChatRoomEntry(ChatRoomOperation.OPEN_MIC, member, position));
        } else {
            onUserChanged(member, position);
        }
    }


    public void giveGift(ChatRoomUser user) {
        EventBus.getDefault().post(new ChatRoomEntry(ChatRoomOperation.GIFT_GIVE, user));
    }

    public void openTurntable() {
        EventBus.getDefault().post(new ChatRoomEntry(ChatRoomOperation.TURNTABLE));
    }

    public void upSeat(int position) {
        EventBus.getDefault().post(new ChatRoomEntry(ChatRoomOperation.UP_SEAT, null, position));
    }

    public void switchSeat(int position) {
        EventBus.getDefault().post(new ChatRoomEntry(ChatRoomOperation.SWITCH_SEAT, null, position));
    }

    public void shareRoom() {
        EventBus.getDefault().post(new ChatRoomEntry(ChatRoomOperation.SHARE));
    }

    public void rollDice() {
        EventBus.getDefault().post(new ChatRoomEntry(ChatRoomOperation.DICE));
    }

    /**
     * Because isSeated returns true in this class, the toast can only appear when a subclass
     * overrides isSeated.
     */
    public void startFingerGuessing() {
        if (isSeated()) {
            EventBus.getDefault().post(new ChatRoomEntry(ChatRoomOperation.FINGER_GUESSING));
        } else {
            ToastUtils.show(activity, R.string.chat_room_please_in_seat_hint);
        }
    }

    public void setMicEnabled(boolean enabled) {
        EventBus.getDefault().post(new IntBoolPair(enabled));
    }

    /**
     * Always true here, so seat-only actions such as finger guessing pass unless a subclass
     * overrides this.
     */
    public boolean isSeated() {
        return true;
    }
}
