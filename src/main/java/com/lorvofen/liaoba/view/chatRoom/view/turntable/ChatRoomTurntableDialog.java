/*
 * Shows a chat-room turntable (wheel) game in a centred picker dialog, where the wheel's creator
 * can start or cancel a round and other users can join it. Wheel contents come from
 * ChatRoomManager's room info: refreshTurntable fills the wheel from the game members, and
 * restoreState replays a spin already in progress through setResultAndStart. Presenter replies
 * arrive through the View2 methods and only adjust the buttons. Wheel events reach a static
 * TurntableCallback, which updates the result views and posts chat messages; on a win it dismisses
 * this dialog, opens a winner dialog and posts message 9 to the handler three seconds later.
 * show() attaches that callback, and release() detaches it.
 */
package com.lorvofen.liaoba.view.chatRoom.view.turntable;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.chatRoom.BigEffect;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.lorvofen.liaoba.bean.chatRoom.TurntableGift;
import com.lorvofen.liaoba.bean.chatRoom.TurntableResultInfo;
import com.lorvofen.liaoba.databinding.ViewChatRoomTurntableBinding;
import com.lorvofen.liaoba.model.chatRoom.ChatRoomTurntableLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomTurntablePresenter2Imp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomTurntableContract;
import com.lorvofen.liaoba.view.common.wedget.PickerView.MvpPickerDialog;
import com.lorvofen.starvoice.R;

import analytics.AnalyticsTracker;
import chatroom2.ChatRoomManager;
import glide.ext.GlideHelper;
import app.notification.ChatRoomMessages;
import toast.ToastUtils;
import app.util.DialogUtils;
import app.util.ImageUrls;
import app.util.ResourceUtils;
import app.util.StringFormats;
import app.chatroom.turntable.TurntableWinnerDialog;
import app.chatroom.turntable.WinAnimationListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ChatRoomTurntableDialog extends MvpPickerDialog<ChatRoomTurntableLogic, ChatRoomTurntablePresenter2Imp> implements ChatRoomTurntableContract.View2 {

    /**
     * Set again by every initDataBinding call from isTurntableCreator, and decides whether the
     * action button starts the game or joins it.
     */
    private boolean isHost = false;
    /**
     * Last gift passed to showGiftInfo; the win message, the winner dialog, restoreState's total
     * count and showGiftEffect all read it.
     */
    private TurntableGift gift;
    /**
     * Count used for the winner dialog, the win message and restoreState's "x" total: incremented
     * by onUserJoined, zeroed by resetTurntable and overwritten by restoreState with the game's
     * member count.
     */
    private int memberCount;
    /**
     * Held strongly here while the wheel holds it as its listener; release sets it to null, after
     * which notifyWin does nothing.
     */
    private TurntableCallback turntableCallback = new TurntableCallback(this);
    /**
     * Created on the first win and reused afterwards; show and showGiftEffect dismiss it if it is
     * still open.
     */
    private TurntableWinnerDialog winHelper;
    /**
     * Receives the delayed win message; when set before inflation it is kept only in this field.
     */
    private TurntableController.TurntableHandler handler;
    private ViewChatRoomTurntableBinding binding;

    public ChatRoomTurntableDialog(Context context) {
        super(context);
        keepPresenter = true;
    }

    @Override
    protected void initContentView() {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Attaches the inflated layout to contentContainer; binding must exist here because
        // refreshTurntable and every later method use it.
        binding = ViewChatRoomTurntableBinding.inflate(inflater, contentContainer, true);
        refreshTurntable();
    }

    @Override
    protected BaseView getBaseView() {
        return this;
    }

    @Override
    protected void initOptions() {
        mPickerOptions.textColor = ResourceUtils.getColorForContext(context, R.color.transparent);
        mPickerOptions.animGravity = Gravity.CENTER;
        mPickerOptions.animEnabled = false;
        mPickerOptions.touchOutside = true;
        mPickerOptions.layoutRes = R.id.dialog_decor;
        this.animGravity = Gravity.CENTER;
    }

    @Override
    protected void initDataBinding() {
        // Also runs from resetTurntable, so the button text and click target are chosen again for
        // each new round.
        isHost = ChatRoomManager.getInstance().isTurntableCreator();
        if (isHost) {
            binding.turnAction.setText(R.string.start);
            binding.turnAction.setOnClickListener(this::onStartClick);
        } else {
            // A non-creator clears the shared turntableGift when the dialog is bound.
            ChatRoomManager.getInstance().turntableGift = null;
            // A user already in the room's turntable gets no action button; anyone else gets a
            // join button.
            if (ChatRoomManager.getInstance().isInRoom() && ChatRoomManager.getInstance().getRoomInfo().isJoinTurntable()) {
                binding.turnAction.setVisibility(View.GONE);
            } else {
                binding.turnAction.setText(R.string.turntable_join);
                binding.turnAction.setOnClickListener(this::onJoinClick);
            }
        }
        binding.close.setOnClickListener(this::onCloseClick);
        updateCancelButton();
    }

    // 返回第一个匹配的下标，没有则返回 -1
    private int indexOfUser(String id, List<String> uidList) {
        for (int i = 0; i < uidList.size(); i++) {
            if (id.equals(uidList.get(i))) {
                return i;
            }
        }
        return -1;
    }

    private void updateUserCount() {
        // Shows the wheel's current users against the fixed limit of 10, which is the same limit
        // onJoinClick enforces, so 3 users show "3/10".
        binding.tvNumber.setText(StringFormats.formatString("%s/%s", binding.turn.getListUser().size() + "", "10"));
    }

    private boolean isUnavailable() {
        // Casts context to Activity, so the dialog must be built with an Activity; the callbacks
        // use this check to skip view updates once the activity is ending, the user has left the
        // room or no game info is present.
        return context == null || ((Activity) context).isFinishing() || ((Activity) context).isDestroyed() || !ChatRoomManager.getInstance().isInRoom() || ChatRoomManager.getInstance().getRoomInfo().getGame_info() == null;
    }

    private void onStartClick(View view) {
        // Starting needs at least two users on the wheel; the result comes back through
        // getGameResult.
        if (binding.turn.getListUser().size() > 1) {
            if (presenter != null && ChatRoomManager.getInstance().ensureJoined()) {
                if (ChatRoomManager.getInstance().getRoomInfo() != null) {
                    presenter.getGameResult(ChatRoomManager.getInstance().getRoomInfo().getTurntableGameId());
                }
            }
        } else {
            ToastUtils.showToast(context, R.string.turntable_start_hint);
        }
    }

    private void onJoinClick(View view) {
        // Joining is allowed only while the wheel holds fewer than 10 users.
        if (binding.turn.getListUser().size() < 10) {
            if (presenter != null && ChatRoomManager.getInstance().ensureJoined()) {
                presenter.joinGame(ChatRoomManager.getInstance().getRoomInfo().getTurntableGameId());
            }
        } else {
            ToastUtils.showToast(context, R.string.turntable_join_hint);
        }
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    private void onCancelConfirmed(String text) {
        if (presenter != null) {
            presenter.cancelGame(ChatRoomManager.getInstance().getRoomInfo().getTurntableGameId());
        }
    }

    private void onCancelClick(View v) {
        // The confirm dialog calls onCancelConfirmed with its text, which is ignored before the
        // cancel request goes to the presenter.
        DialogUtils.showCustomConfirm(context, context.getString(R.string.sure), context.getString(R.string.turntable_cancel_hint), true, this::onCancelConfirmed);
    }

    private void updateCancelButton() {
        // The cancel button appears only to the creator while a round is running; otherwise it is
        // hidden and keeps no new listener.
        if (ChatRoomManager.getInstance().isTurntableCreator() && ChatRoomManager.getInstance().isTurntableRunning()) {
            binding.cancel.setVisibility(View.VISIBLE);
            binding.cancel.setOnClickListener(this::onCancelClick);
        } else {
            binding.cancel.setVisibility(View.GONE);
        }
    }

    /**
     * One-shot listener: it refreshes the wheel once the wheel has real layout sizes, then
     * unregisters itself so later layout passes don't redraw it; show() adds it again each time.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            binding.turn.refresh();
            binding.turn.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    };

    public void onUserJoined(ChatRoomUser user) {
        // The wheel's return value decides whether this user counts, so memberCount and the label
        // change only when the user was actually added.
        if (binding.turn.addUser(user, isShowing())) {
            memberCount += 1;
            updateUserCount();
        }
    }

    public void release() {
        turntableCallback = null;
        if (binding != null) {
            // Stops the wheel and removes its listener so no further animation events reach the
            // callbacks.
            binding.turn.release();
            binding.turn.setTurnTableListener((WinAnimationListener) null);
        }
    }

    public void refreshTurntable() {
        // With no room info or an empty game id the wheel keeps its users, but it is still
        // refreshed below.
        if (ChatRoomManager.getInstance().getRoomInfo() != null && !ChatRoomManager.getInstance().getRoomInfo().getTurntableGameId().isEmpty()) {
            if (ChatRoomManager.getInstance().getRoomInfo().getGame_info() != null) {
                // While spinning, only members whose id appears in the result list are kept, in
                // member order: members A, B, C with result [C, A] give [A, C].
                if (ChatRoomManager.getInstance().getRoomInfo().isTurntableRotating()) {
                    List<ChatRoomUser> users = new ArrayList<>();
                    List<String> uidList = ChatRoomManager.getInstance().getRoomInfo().getGame_info().getResult();
                    for (ChatRoomUser user : ChatRoomManager.getInstance().getRoomInfo().getGame_info().getMembers()) {
                        int index = indexOfUser(user.getId(), uidList);
                        if (index >= 0) {
                            users.add(user);
                        }
                    }
                    binding.turn.setUsers(users, false);
                } else {
                    ArrayList<ChatRoomUser> users = new ArrayList<>(ChatRoomManager.getInstance().getRoomInfo().getGame_info().getMembers());
                    binding.turn.setUsers(users, false);
                }
                showGiftInfo(ChatRoomManager.getInstance().getRoomInfo().getGame_info().getGift_info());
            }
        }
        binding.turn.refresh();
    }

    public void pauseTurntable() {
        if (binding != null) {
            binding.turn.pause();
        }
    }

    public void showGiftInfo(TurntableGift gift) {
        binding.llGiftInfo.setVisibility(View.VISIBLE);
        this.gift = gift;
        // An empty thumb loads the local free-start icon instead; the image is skipped once the
        // activity is destroyed.
        if (gift != null && !((Activity) context).isDestroyed()) {
            GlideHelper.withContext(context).load(gift.getThumb().isEmpty() ? R.drawable.chat_room_turn_start_icon_free : gift.getThumb()).into(binding.giftThumb);
        }

        if (gift != null) {
            int unitPrice = gift.getNumber();
            // Shows the gift's per-unit number; restoreState later replaces it with that number
            // times memberCount.
            binding.tvGiftNumber.setText("x" + unitPrice);
        }
        updateUserCount();
    }

    public void resetTurntable() {
        binding.turn.reset();
        memberCount = 0;
        binding.turnAction.setVisibility(View.VISIBLE);
        binding.flResult.setVisibility(View.GONE);
        binding.resultTv.setText("");
        // Re-running initDataBinding restores the action button's text and click target for a new
        // round.
        initDataBinding();
    }

    public void setHandler(TurntableController.TurntableHandler handler) {
        // The wheel gets the handler only if the layout is already inflated.
        if (binding != null) binding.turn.setMyHandler(handler);
        this.handler = handler;
    }

    public void restoreState() {
        // A replayed spin needs no start, join or cancel controls.
        binding.turnAction.setVisibility(View.GONE);
        binding.cancel.setVisibility(View.GONE);
        if (ChatRoomManager.getInstance().isInRoom()) {
            TurntableResultInfo turntableResultInfo = ChatRoomManager.getInstance().getRoomInfo().getGame_info();
            if (turntableResultInfo == null) return;

            // The user list is rebuilt when the wheel's count differs from the members, or the
            // members differ in size from the result; for example 4 members and 3 result ids put 3
            // users on the wheel.
            if (turntableResultInfo.getMembers().size() != binding.turn.getListUser().size() || turntableResultInfo.getMembers().size() != turntableResultInfo.getResult().size()) {
                List<ChatRoomUser> users = new ArrayList<>();
                List<String> uidList = turntableResultInfo.getResult();
                for (ChatRoomUser user : turntableResultInfo.getMembers()) {
                    int index = indexOfUser(user.getId(), uidList);
                    if (index >= 0) {
                        users.add(user);
                    }
                }
                binding.turn.setUsers(users, isShowing());
            }
            if (turntableResultInfo.getGift_info() != null &&
                    !turntableResultInfo.getGift_info().getThumb().isEmpty()) {
                showGiftInfo(turntableResultInfo.getGift_info());
            }
            // Passes a copy so the wheel doesn't share the room info's result list.
            binding.turn.setResultAndStart(new ArrayList<>(turntableResultInfo.getResult()));
            ToastUtils.log("turntable_action", binding.turn.getListUser().size() + "------2------" + binding.turn.getResult().size());
            memberCount = turntableResultInfo.getMembers().size();
        }
        if (gift != null)
            binding.tvGiftNumber.setText("x" + gift.getNumber() * memberCount);
        binding.tvNumber.setText(StringFormats.formatString("%s/%s", binding.turn.getListUser().size() + "", memberCount + ""));
    }

    @Override
    public void show() {
        super.show();
        // Attaches the wheel listener on each show; after release the listener passed is null.
        binding.turn.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        binding.turn.setTurnTableListener(turntableCallback);
        // A winner dialog left from an earlier round is closed when this dialog reopens.
        if (winHelper != null && winHelper.isShowing()) {
            winHelper.dismiss();
        }
    }

    @Override
    public void cancelGame(String json) {

    }

    @Override
    public void joinTheGame(String json) {
        // 已经加入时，隐藏加入按钮
        binding.turnAction.setVisibility(View.GONE);
        // Records the join as an analytics event once the presenter reports success.
        AnalyticsTracker.getInstance().logSdkEvent("Play_Turntable", null);
    }

    @Override
    public void getGameResult(String json, TurntableResultInfo resultInfo) {
        // 已经开始时，隐藏开始按钮
        binding.turnAction.setVisibility(View.GONE);
        binding.cancel.setVisibility(View.GONE); // 开奖后隐藏取消
    }

    @Override
    public void showErrorWithStatus(String msg) {
        ToastUtils.showToastText(context, msg);
    }

    /**
     * Static and holding only a weak reference, so the wheel keeping this listener doesn't keep
     * the dialog alive.
     */
    private static class TurntableCallback implements WinAnimationListener {

        WeakReference<ChatRoomTurntableDialog> activityRef;

        private TurntableCallback(ChatRoomTurntableDialog activityRef) {
            this.activityRef = new WeakReference<>(activityRef);
        }

        @Override
        public void onFinished() {
            // Logged as the start of a spin: it clears any earlier result and shows gift info with
            // the wheel count over memberCount.
            if (activityRef != null && activityRef.get() != null && activityRef.get().binding != null) {
                ToastUtils.log("turntable_action", "start");
                if (!activityRef.get().isUnavailable()) {
                    activityRef.get().binding.llGiftInfo.setVisibility(View.VISIBLE);
                    activityRef.get().binding.tvNumber.setText(StringFormats.formatString("%s/%s", activityRef.get().binding.turn.getListUser().size() + "", activityRef.get().memberCount + ""));
                    activityRef.get().binding.flResult.setVisibility(View.GONE);
                    activityRef.get().binding.resultTv.setText("");
                }
            }
        }

        @Override
        public void onAnimationFinished(Animator animation, ChatRoomUser winner){
            if (activityRef != null && activityRef.get() != null && activityRef.get().binding != null) {
                ToastUtils.log("turntable_action", "end");
                if (!activityRef.get().isUnavailable()) {
                    // Shows the winner's avatar as a 150-pixel WebP thumbnail, hides the gift row
                    // and posts the same text to the room tagged with an empty Turntable.
                    GlideHelper.withContext(activityRef.get().context).load(ImageUrls.appendThumbnail150Webp(winner.getAvatar())).into(activityRef.get().binding.resultAvatar);
                    activityRef.get().binding.flResult.setVisibility(View.VISIBLE);
                    activityRef.get().binding.llGiftInfo.setVisibility(View.GONE);
                    activityRef.get().binding.resultTv.setText(StringFormats.formatResource(R.string.chat_room_wheel_out_txt, winner.getNickname()));
                    ChatRoomMessage chatRoomMessage = ChatRoomMessages.textMessage(StringFormats.formatResource(R.string.chat_room_wheel_out_txt, winner.getNickname()));
                    chatRoomMessage.setTurntable(new ChatRoomMessage.Turntable());
                    ChatRoomManager.getInstance().sendMessage(chatRoomMessage);
                }
            }
        }

        public void onWin(ChatRoomUser winner) {
            // Not a listener method; it runs only through notifyWin, and a non-creator clears the
            // shared turntableGift first.
            if (!ChatRoomManager.getInstance().isTurntableCreator()) ChatRoomManager.getInstance().turntableGift = null;
            if (activityRef != null && activityRef.get() != null) {
                ToastUtils.log("turntable_action", "win");
                if (!activityRef.get().isUnavailable()) {
                    activityRef.get().binding.flResult.setVisibility(View.GONE);
                    activityRef.get().binding.resultTv.setText("");
                    // Closes this dialog so the winner dialog takes its place, showing the gift
                    // and memberCount.
                    if (activityRef.get().isShowing()) activityRef.get().dismiss();
                    if (activityRef.get().winHelper == null) {
                        activityRef.get().winHelper = new TurntableWinnerDialog(activityRef.get().context);
                    }
                    activityRef.get().winHelper.showWinner(winner, activityRef.get().gift, activityRef.get().memberCount);

                    // The room message carries the gift and member count in its Turntable part.
                    ChatRoomMessage message = ChatRoomMessages.textMessage(StringFormats.formatResource(R.string.turntable_result_win, winner.getNickname()));
                    ChatRoomMessage.Turntable turntable = new ChatRoomMessage.Turntable();
                    turntable.setTurntableGift(activityRef.get().gift);
                    turntable.setMemberNum(activityRef.get().memberCount);
                    message.setTurntable(turntable);
                    ChatRoomManager.getInstance().sendMessage(message);

                    if (activityRef.get().handler != null) {
                        // Message 9 carries the winner and is delivered after 3000 ms; what it
                        // triggers is decided by the handler.
                        Message msg = new Message();
                        msg.what = 9;
                        msg.obj = winner;
                        activityRef.get().handler.sendMessageDelayed(msg, 3 * 1000);
                    }

                    // Clearing the game id makes a later refreshTurntable leave the wheel's users
                    // unchanged before the game is marked as ending.
                    if (ChatRoomManager.getInstance().getRoomInfo().isTurntableRotating()) {
                        ChatRoomManager.getInstance().getRoomInfo().setTurntableGameId("");
                    }
                    ChatRoomManager.getInstance().markGameEnding();
                }
            }
        }
    }

    public void notifyWin(ChatRoomUser user) {
        // Does nothing after release has cleared the callback.
        if (turntableCallback != null) {
            turntableCallback.onWin(user);
        }
    }

    public void showGiftEffect(ChatRoomUser winner) {
        if (winHelper != null && winHelper.isShowing()) {
            winHelper.dismiss();
        }
        // The SVGA effect is queued only when the gift has both a thumb and an SVGA path, the user
        // is in the room with game info present, and a room listener exists.
        if (gift != null && !gift.getThumb().isEmpty() && ChatRoomManager.getInstance().isInRoom() &&
                ChatRoomManager.getInstance().getRoomInfo().getGame_info() != null
                && !gift.getSvga().isEmpty() && ChatRoomManager.getInstance().getRoomListenerValue() != null) {
            BigEffect bigEffect = new BigEffect();
            bigEffect.setEffectPath(gift.getSvga());
            ChatRoomManager.getInstance().getRoomListenerValue().onEffectQueued(bigEffect);
        }
    }
}
