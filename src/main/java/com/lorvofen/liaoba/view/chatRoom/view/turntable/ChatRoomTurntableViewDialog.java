/*
 * Runs the chat-room turntable game inside a centered dialog, taking the game's state from
 * ChatRoomManager's room info and driving a TurnTableMainView. The host gets start and cancel
 * controls and other users get a join control, and each goes through the presenter. The presenter
 * answers through joinTheGame, getGameResult and cancelGame, which broadcast chat messages. The
 * wheel's animation then calls back into turnTableListener. Its onWin closes this dialog, opens
 * the winner dialog after 400 ms and hands out the gift after 3000 ms. show() must run for those
 * callbacks to be wired, because it attaches both the listener and the one-shot layout refresh.
 */
package com.lorvofen.liaoba.view.chatRoom.view.turntable;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import toast.ToastUtils;
import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult;
import com.lorvofen.liaoba.bean.chatRoom.TurntableGift;
import com.lorvofen.liaoba.bean.chatRoom.TurntableResultInfo;
import com.lorvofen.liaoba.common.networks.traditional.ImageLoader;
import com.lorvofen.liaoba.common.utils.DialogUtils;
import com.lorvofen.liaoba.common.utils.ColorUtils;
import com.lorvofen.liaoba.common.utils.ImageUrlUtils;
import com.lorvofen.liaoba.common.utils.StringUtils;
import com.lorvofen.liaoba.model.chatRoom.ChatRoomTurntableLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomTurntablePresenter2Imp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomTurntableContract;
import chatroom2.ChatRoomManager;
import com.lorvofen.liaoba.view.chatRoom.factory.ChatRoomMessageFactory;
import com.lorvofen.liaoba.view.common.wedget.dialog.BaseDialog;
import com.lorvofen.base.base.BaseView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 转盘弹框
 */
public class ChatRoomTurntableViewDialog
    extends BaseDialog<ChatRoomTurntableLogic, ChatRoomTurntablePresenter2Imp>
    implements ChatRoomTurntableContract.View2 {

    /**
     * These fields are assigned by ButterKnife.bind in initView and are null until it runs, so
     * every method that touches them must come after initView.
     */
    @BindView(R.id.turn_info_img)
    ImageView turnInfoImg;

    @BindView(R.id.rv_turn_info)
    RelativeLayout rvTurnInfo;

    @BindView(R.id.turn)
    TurnTableMainView turn;

    @BindView(R.id.turn_action)
    TextView turnAction;

    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;

    @BindView(R.id.close)
    ImageView close;

    @BindView(R.id.result_tv)
    TextView resultTv;

    @BindView(R.id.result_avatar)
    CircleImageView resultAvatar;

    @BindView(R.id.fl_result)
    FrameLayout flResult;

    @BindView(R.id.gift_thumb)
    ImageView giftThumb;

    @BindView(R.id.tv_gift_number)
    TextView giftNum;

    @BindView(R.id.tv_number)
    TextView tvNumber;

    @BindView(R.id.ll_gift_info)
    LinearLayout llGiftInfo;

    /**
     * Created the first time onWin runs and reused after that; show() dismisses it so the two
     * dialogs are never on screen together.
     */
    private ChatRoomTurntableWinnerViewDialog winnerDialog;
    /**
     * Read from ChatRoomManager in initListener, which resetTurntable runs again, so it follows
     * the current host status.
     */
    private boolean isHost = false;
    /**
     * The last value passed to setGift, possibly null; the winner message, the winner dialog and
     * distributeGift all read it.
     */
    private TurntableGift gift;
    /**
     * Total member count of the game result, before filtering; only restoreState sets it, so it
     * stays 0 until restoreState runs.
     */
    private int memberNum;

    public ChatRoomTurntableViewDialog(Context context) {
        super(context);
        usePresenter = true;
    }

    @Override
    protected void initConfig() {
        // Transparent and centered, so the inflated layout supplies all the visuals.
        config.backgroundColor = ColorUtils.getColor(context, R.color.transparent);
        config.gravity = Gravity.CENTER;
        config.cancelable = false;
        config.dismissOnDecorClick = true;
        config.decorViewId = R.id.dialog_decor;
        contentGravity = Gravity.CENTER;
    }


    /*  search the given string in x , if none return -1*/
    private int indexOf(String string, List<String> x) {
        // Linear scan with string.equals, so string must be non-null; for "b" in [a, b] it returns
        // 1, and for "c" it returns -1.
        for (int i = 0; i < x.size(); i++) {
            if (string.equals(x.get(i))) {
                return i;
            }
        }
        return -1;
    }

    /*
     * Public
     * */

    // 添加用户到转盘
    public void addMember(ChatRoomUser user) {
        // The second argument passes whether the dialog is showing; the counter is refreshed
        // because the user count changed.
        turn.addUser(user, isShowing());
        refreshNumber();
    }

    public void setGift(TurntableGift turnGift) {
        // The gift row becomes visible even when turnGift is null; in that case only the stored
        // gift and the counter change.
        llGiftInfo.setVisibility(View.VISIBLE);
        this.gift = turnGift;
        if (turnGift != null && !((Activity) context).isDestroyed()) {
            // An empty thumb URL falls back to the free-start drawable. The load is skipped once
            // the Activity is destroyed, and the cast assumes context is an Activity.
            ImageLoader.with(context).load(turnGift.getThumb().isEmpty()
                ? (Object) Integer.valueOf(R.drawable.chat_room_turn_start_icon_free)
                : (Object) turnGift.getThumb()).into(giftThumb);
        }
        if (turnGift != null) {
            // For example, a gift number of 5 shows "x5".
            giftNum.setText("x" + String.valueOf(turnGift.getNumber()));
        }
        refreshNumber();
    }

    /*
     * Mark: override
     * */

    @Override
    protected void initView() {
        // Binding has to come before initGame, because initGame reads the bound turn view.
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.view_chat_room_turntable, contentLayout));
        initGame();
    }

    @Override
    protected void initListener() {
        // Runs again from resetTurntable, so the click handlers and icons are rebuilt each time
        // the game resets.
        isHost = ChatRoomManager.getInstance().isHost();
        if (isHost) {
            turnAction.setText(R.string.start);
            turnAction.setOnClickListener(this::onStartClick);
            initHostClose();
        } else {
            // A non-host who has already joined gets no action button. Anyone else, including
            // someone outside the room, gets the join button and the minimize close icon.
            if (ChatRoomManager.getInstance().isInRoom()) {
                if (ChatRoomManager.getInstance().getRoomInfo().isJoinTurntable()) {
                    turnAction.setVisibility(View.GONE);
                } else {
                    turnAction.setText(R.string.turntable_join);
                    close.setImageResource(R.drawable.chat_room_turn_icon_mini);
                    turnAction.setOnClickListener(this::onJoinClick);
                }
            } else {
                turnAction.setText(R.string.turntable_join);
                close.setImageResource(R.drawable.chat_room_turn_icon_mini);
                turnAction.setOnClickListener(this::onJoinClick);
            }
            // Only non-hosts get a plain dismiss here; for the host, initHostClose makes the close
            // button ask to cancel the game.
            close.setOnClickListener(this::onCloseClick);
        }
    }

    @Override
    protected BaseView getBaseView() {
        return this;
    }

    @Override
    public void show() {
        super.show();
        // Registers the one-shot refresh that runs once the wheel has been laid out; see
        // globalLayoutListener.
        turn.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
        turn.setTurnTableListener(turnTableListener);

        // Closes a winner popup from an earlier round that is still showing.
        if (winnerDialog != null && winnerDialog.isShowing()) {
            winnerDialog.dismiss();
        }
    }

    /*
     * 恢复动画状态
     * */
    public void initGame() {
        // Restores the wheel only when a game id and game info both exist; turn.refresh runs in
        // either case.
        if (!ChatRoomManager.getInstance().getRoomInfo().getTurntableGameId().isEmpty()
            && ChatRoomManager.getInstance().getRoomInfo().getGame_info() != null) {
            List<ChatRoomUser> users;
            // While the wheel is spinning, only members whose id is in the result list are kept,
            // in member order. For example, members [A, B, C] with result [C, A] give [A, C].
            // Otherwise every member is used.
            if (ChatRoomManager.getInstance().getRoomInfo().isTurntableRotating()) {
                users = new ArrayList<>();
                List<String> results = ChatRoomManager.getInstance().getRoomInfo().getGame_info().getResult();

                for (ChatRoomUser user : ChatRoomManager.getInstance().getRoomInfo().getGame_info().getMembers()) {
                    if (indexOf(user.getId(), results) >= 0) {
                        users.add(user);
                    }
                }
            } else {
                users = new ArrayList<>(ChatRoomManager.getInstance().getRoomInfo().getGame_info().getMembers());
            }
            turn.setUsers(users, false);
            setGift(ChatRoomManager.getInstance().getRoomInfo().getGame_info().getGift_info());
        }
        turn.refresh();
    }

    /*
     * Mark: Contract view
     * */

    @Override
    public void showErrorWithStatus(String message) {
        ToastUtils.show(context, message);
    }

    @Override
    public void joinTheGame(String game_id) {
        // The presenter's join succeeded. The join message is broadcast only while in the room,
        // but the button is hidden either way.
        if (ChatRoomManager.getInstance().isInRoom()) {
            ChatRoomMessage msg = ChatRoomMessageFactory.createJoinTurntableMessage();
            ChatRoomManager.getInstance().sendMessage(msg);
        }
        turnAction.setVisibility(View.GONE);
    }

    @Override
    public void getGameResult(String game_id, TurntableResultInfo result) {
        // Broadcasts the drawn result, members and gift to the room; the close button then just
        // dismisses the dialog instead of cancelling.
        ChatRoomManager.getInstance()
            .sendMessage(ChatRoomMessageFactory.createTurntableResultMessage(result.getResult(), result.getMembers(),
                result.getGift_info()));
        turnAction.setVisibility(View.GONE);
        close.setImageResource(R.drawable.chat_room_turn_icon_mini);
        close.setOnClickListener(this::onResultCloseClick);
    }

    @Override
    public void cancelGame(String game_id) {
        // Tells the room the game with this id was cancelled.
        ChatRoomManager.getInstance().sendMessage(ChatRoomMessageFactory.createCancelTurntableMessage(game_id));
    }

    /*
     * 恢复状态
     * */
    public void restoreState() {
        // Hides the action button first, even when the method then returns early because the user
        // is outside the room or there is no game info.
        turnAction.setVisibility(View.GONE);
        if (ChatRoomManager.getInstance().isInRoom()) {
            TurntableResultInfo info = ChatRoomManager.getInstance().getRoomInfo().getGame_info();
            if (info == null) {
                return;
            }
            // Rebuilds the wheel when its size differs from the member list or when not every
            // member is in the result. The wheel is then cut down to members in the result, as in
            // initGame.
            if (info.getMembers().size() != turn.getListUser().size()
                || info.getMembers().size() != info.getResult().size()) {
                List<ChatRoomUser> users = new ArrayList<>();
                List<String> results = info.getResult();
                for (ChatRoomUser user : info.getMembers()) {
                    if (indexOf(user.getId(), results) >= 0) {
                        users.add(user);
                    }
                }
                turn.setUsers(users, isShowing());
            }
            // The gift is replaced only when it carries a non-empty thumb, so the free case keeps
            // whatever was set before.
            if (info.getGift_info() != null && !info.getGift_info().getThumb().isEmpty()) {
                setGift(info.getGift_info());
            }
            // Starts the spin toward the given result; the listener callbacks below follow from
            // it.
            turn.setResultAndStart(info.getResult());
            ToastUtils.log("turntable_action", turn.getListUser().size() + "------2------"
                + turn.getResult().size());
            // Stored for the winner dialog and the win message, which multiply the gift count by
            // it.
            memberNum = info.getMembers().size();
        }
    }

    /*
     * 重置转盘信息
     * */
    public void resetTurntable() {
        // Clears the wheel, shows the action button again and reapplies the host or join controls.
        turn.reset();
        turnAction.setVisibility(View.VISIBLE);
        initListener();
    }

    /*
     * Private: Click Event
     * */

    private void onCloseClick(View view) {
        this.dismiss();
    }

    private void onResultCloseClick(View view) {
        this.dismiss();
    }

    private void onJoinClick(View view) {
        // A maximum of 10 players, matching the "/10" counter; the join request is sent only while
        // connected and a presenter exists.
        if (this.turn.getListUser().size() < 10) {
            if (presenter != null && ChatRoomManager.getInstance().isConnected()) {
                presenter.joinGame(ChatRoomManager.getInstance().getRoomInfo().getTurntableGameId());
            }
        } else {
            ToastUtils.show(context, R.string.turntable_join_hint);
        }
    }

    private void onStartClick(View view) {
        // At least two players are needed before the host can ask for a result.
        if (turn.getListUser().size() > 1) {
            if (presenter != null && ChatRoomManager.getInstance().isConnected()) {
                presenter.getGameResult(ChatRoomManager.getInstance().getRoomInfo().getTurntableGameId());
            }
        } else {
            ToastUtils.show(context, R.string.turntable_start_hint);
        }
    }

    private void onCancelClick(View view) {
        // Asks for confirmation; doCancelGame runs on confirm and ignores the tag it receives.
        DialogUtils.showConfirmDialog(context, context.getString(R.string.sure),
            context.getString(R.string.turntable_cancel_hint), true, this::doCancelGame);
    }

    /*
     * private: method
     * */

    private void doCancelGame(String tag) {
        presenter.cancelGame(ChatRoomManager.getInstance().getRoomInfo().getTurntableGameId());
    }

    private void refreshNumber() {
        // For example, three users on the wheel show "3/10".
        tvNumber.setText(StringUtils.format("%s/%s", new Object[]{"" + turn.getListUser().size(), "10"}));
    }

    private void initHostClose() {
        // Checks host status again instead of relying on isHost.
        if (ChatRoomManager.getInstance().isHost()) {
            close.setImageResource(R.drawable.chat_room_turn_start_close);
            close.setOnClickListener(this::onCancelClick);
        }
    }

    private boolean isGameInvalid() {
        // Returns true when the screen or the game is gone. Listener callbacks use it to stop
        // early. The null check comes first, so the Activity casts never see null.
        return context == null
            || ((Activity) context).isFinishing()
            || ((Activity) context).isDestroyed()
            || !ChatRoomManager.getInstance().isInRoom()
            || ChatRoomManager.getInstance().getRoomInfo().getGame_info() == null;
    }

    private void distributeGift(ChatRoomUser winner) {
        // Runs 3000 ms after the win. It first closes the winner popup so the gift animations are
        // not hidden behind it.
        if (winnerDialog != null && winnerDialog.isShowing()) {
            winnerDialog.dismiss();
        }
        // 分配大礼物
        if (gift == null || gift.getThumb().isEmpty()) {
            return;
        }
        if (!ChatRoomManager.getInstance().isInRoom()
            || ChatRoomManager.getInstance().getGiftListener() == null
            || ChatRoomManager.getInstance().getRoomInfo().getGame_info() == null) {
            return;
        }
        // 赢得人不包含自己
        for (ChatRoomUser u : turn.getListLoswer()) {
            if (!u.getId().equals(winner.getId())) {
                GiftGiveResult message = new GiftGiveResult(u.getNickname(), u.getAvatar(),
                    winner.getNickname(), gift.getNumber(), gift.getThumb(), gift.getSvga());
                ChatRoomManager.getInstance().getGiftListener().showGift(message);
            }
        }
        // The gift's SVGA effect plays once, after the loop, and only if it has one and a player
        // exists.
        if (!gift.getSvga().isEmpty() && ChatRoomManager.getInstance().getSvgaPlayer() != null) {
            ChatRoomManager.getInstance().getSvgaPlayer().play(gift.getSvga());
        }
    }

    private void showWinnerDialog(ChatRoomUser winner) {
        // winnerDialog is non-null here, because onWin creates it before posting this call.
        winnerDialog.showWinner(winner, gift, memberNum);
    }

    private TurnTableListener turnTableListener = new TurnTableListener() {

        @Override
        public void onStart() {
            ToastUtils.log("turntable_action", "start");
            if (isGameInvalid()) {
                return;
            }
            // At spin start the gift row and counter show and the previous winner text is cleared.
            llGiftInfo.setVisibility(View.VISIBLE);
            tvNumber.setText(StringUtils.format("%s/%s", new Object[]{"" + turn.getListUser().size(), "10"}));
            flResult.setVisibility(View.GONE);
            resultTv.setText("");
        }

        @Override
        public void onEnd(Animator animation, ChatRoomUser winner) {
            ToastUtils.log("turntable_action", "end");
            if (isGameInvalid()) {
                return;
            }
            if (!((Activity) context).isDestroyed()) {
                // The avatar path is turned into a full URL before loading.
                ImageLoader.with(context).load(ImageUrlUtils.getFullUrl(winner.getAvatar())).into(resultAvatar);
            }
            flResult.setVisibility(View.VISIBLE);
            llGiftInfo.setVisibility(View.GONE);
            resultTv.setText(context.getString(R.string.turntable_result, winner.getNickname()));
            // Adds a local tip message naming the winner, with an empty Turntable payload
            // attached.
            ChatRoomMessage message = ChatRoomMessageFactory.createTipMessage(
                context.getString(R.string.turntable_result, winner.getNickname()));
            message.setTurntable(new ChatRoomMessage.Turntable());
            ChatRoomManager.getInstance().addMessage(message);
        }

        @Override
        public void onWin(ChatRoomUser user) {
            ToastUtils.log("turntable_action", "win");
            if (isGameInvalid()) {
                return;
            }
            // Clears the game id while it is rotating, so a later initGame does not restore this
            // finished game.
            if (ChatRoomManager.getInstance().getRoomInfo().isTurntableRotating()) {
                ChatRoomManager.getInstance().getRoomInfo().setTurntableGameId("");
            }
            flResult.setVisibility(View.GONE);
            resultTv.setText("");

            // This dialog closes before the winner popup appears; the 400 ms delay lets it go
            // first.
            if (isShowing()) {
                dismiss();
            }

            if (winnerDialog == null) {
                winnerDialog = new ChatRoomTurntableWinnerViewDialog(context);
            }
            // 赢得消息
            turn.postDelayed(() -> showWinnerDialog(user), 400);

            ChatRoomMessage message = ChatRoomMessageFactory
                .createTipMessage(context.getString(R.string.turntable_result_win, user.getNickname()));

            // The win message carries the gift and memberNum, so the chat entry can show the total
            // prize.
            ChatRoomMessage.Turntable turntable = new ChatRoomMessage.Turntable();
            turntable.setTurntableGift(gift);
            turntable.setMemberNum(memberNum);
            message.setTurntable(turntable);
            ChatRoomManager.getInstance().addMessage(message);
            // The gift is handed out after 3000 ms, and distributeGift then closes the winner
            // popup.
            turn.postDelayed(() -> distributeGift(user), 3000);
        }

        @Override
        public void onUpdate(ValueAnimator valueAnimator) {

        }

    };

    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // The wheel is refreshed once it has real sizes, then the listener removes itself so
            // later layout passes don't refresh it again.
            turn.refresh();
            turn.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    };
}
