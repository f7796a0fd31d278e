/*
 * Shows a running PK between two sides: each side's avatar, name and room number, a shared gift
 * thumbnail, a score bar and an mm:ss countdown. All data comes from the pk_info of
 * ChatRoomManager's current room info each time show() runs. Which side goes on the left depends
 * on whether the current room is the PK's user room. When the countdown ends it reports 1 to
 * resultCallback; dismiss() and the mini button report 2, while dismissQuietly() closes without
 * reporting. Avatar taps either open a user card or leave this room for the other side's room.
 */
package com.lorvofen.liaoba.view.chatRoom.view.pk;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.RequestManager;
import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.lorvofen.liaoba.bean.chatRoom.PkInfoBean;
import com.lorvofen.liaoba.common.networks.traditional.ImageLoader;
import com.lorvofen.liaoba.common.utils.ColorUtils;
import chatroom2.ChatRoomManager;
import app.notification.ChatRoomNavigator;
import callback.ResultCallback;
import com.lorvofen.liaoba.view.common.wedget.dialog.BaseDialog;
import com.lorvofen.base.base.BaseView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChatGaldeToPlatformDialog extends BaseDialog {

    @BindView(R.id.user_avatar1)
    CircleImageView userAvatar1;
    @BindView(R.id.user_name1)
    TextView userName1;
    @BindView(R.id.user_room1)
    TextView userRoom1;
    @BindView(R.id.tv_countdown)
    TextView tvCountdown;
    @BindView(R.id.user_avatar2)
    CircleImageView userAvatar2;
    @BindView(R.id.user_name2)
    TextView userName2;
    @BindView(R.id.user_room2)
    TextView userRoom2;
    @BindView(R.id.gift_thumb1)
    ImageView giftThumb1;
    @BindView(R.id.pk_progress)
    PkProgressBar pkProgress;
    @BindView(R.id.gift_thumb2)
    ImageView giftThumb2;
    @BindView(R.id.mini)
    ImageView mini;
    @BindView(R.id.effect_layout)
    FrameLayout effectLayout;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    /**
     * Set in initView(). Image loads below are skipped while it is null.
     */
    private RequestManager imageLoader;
    /**
     * Holds at most one timer; a refresh with isAccept true cancels the old one and replaces it.
     */
    private CountDownTimer countdownTimer;

    // Receives 1 when the countdown ends and 2 when the dialog is closed
    private ResultCallback<Integer> resultCallback;

    public ChatGaldeToPlatformDialog(Context context) {
        super(context);
    }

    @Override
    protected void initWindow() {
        windowParams.backgroundColor = ColorUtils.getColor(context,R.color.transparent);
        windowParams.gravity = Gravity.CENTER;
        // Touches outside the dialog do not cancel it.
        windowParams.cancelOnTouchOutside = false;
        windowParams.decorViewId = R.id.dialog_decor;
        windowParams.dimBehind = true;
        contentGravity = Gravity.CENTER;
    }

    /**
     * scoreA is the user side's score and scoreB the attack side's. When the current room is not
     * the user room, the pair is swapped so each score lines up with the avatar refreshPkInfo()
     * placed on that side. For example, user 30 and attack 50 outside the user room set the bar to
     * (50, 30).
     */
    public void updateProgress(int scoreA, int scoreB) {
        if(isUserRoomCurrent()){
            pkProgress.setProgressValues(scoreA,scoreB);
        }else{
            pkProgress.setProgressValues(scoreB,scoreA);
        }
    }

    public void setResultCallback(ResultCallback<Integer> resultCallback) {
        this.resultCallback = resultCallback;
    }

    @Override
    public void show(boolean isAccept) {
        // A repeat call while the dialog is visible returns at once, so the bar is not reset and
        // the countdown is not restarted.
        if(isShowing()){
            return;
        }
        super.show();
        // The bar is reset before refreshPkInfo() writes the current scores.
        pkProgress.reset();
        refreshPkInfo(isAccept);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.view_chat_room_pk_platform, container));
        imageLoader = ImageLoader.with(context);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected BaseView getBaseView() {
        return null;
    }

    private void refreshPkInfo(boolean isAccept) {

        // Returns without changes when there is no room info, no pk_info or an empty pk_id. Names,
        // avatars, click handlers and the countdown are set only when isAccept is true; the scores
        // are updated in both cases.
        PkInfoBean pkBean = null;
        if(ChatRoomManager.getInstance().getRoomInfo() != null){
            pkBean = ChatRoomManager.getInstance().getRoomInfo().getPk_info();
        }
        if(pkBean == null){
            return;
        }
        // Effectively final copy so the click lambdas can capture it.
        final PkInfoBean finalPkInfoBean = pkBean;
        if(TextUtils.isEmpty(pkBean.getPk_id())){
            return;
        }
        if(isAccept){
            // When this holds, the user goes on side 1 and the attacker on side 2. Otherwise the
            // placement is swapped, matching the swap in updateProgress().
            if(isUserRoomCurrent()){
                if(imageLoader != null){
                    imageLoader.load(pkBean.getUser_avatar()).into(userAvatar1);
                }
                userName1.setText(pkBean.getUser_nickname());
                userRoom1.setText(context.getString(R.string.room_id, pkBean.getUser_room_number()));
                userAvatar1.setOnClickListener(v -> onUserAvatarClick(finalPkInfoBean, v));
                if(imageLoader != null){
                    imageLoader.load(pkBean.getAttack_avatar()).into(userAvatar2);
                }
                userName2.setText(pkBean.getAttack_nickname());
                userRoom2.setText(context.getString(R.string.room_id, pkBean.getAttack_room_number()));
                // onOpponentClick() shows a card when both parties share a room, and otherwise
                // moves to the attack room.
                userAvatar2.setOnClickListener(v -> onOpponentClick(finalPkInfoBean, v));
            }else{
                if(imageLoader != null){
                    imageLoader.load(pkBean.getUser_avatar()).into(userAvatar2);
                }
                userName2.setText(pkBean.getUser_nickname());
                userRoom2.setText(context.getString(R.string.room_id, pkBean.getUser_room_number()));
                // Tapping the user side here leaves the current room and enters the user room.
                userAvatar2.setOnClickListener(v -> enterUserRoom(finalPkInfoBean, v));
                if(imageLoader != null){
                    imageLoader.load(pkBean.getAttack_avatar()).into(userAvatar1);
                }
                userName1.setText(pkBean.getAttack_nickname());
                userRoom1.setText(context.getString(R.string.room_id, pkBean.getAttack_room_number()));
                userAvatar1.setOnClickListener(v -> onAttackAvatarClick(finalPkInfoBean, v));
            }
            if(imageLoader != null){
                // Both sides show the same gift thumbnail from pk_info.
                imageLoader.load(pkBean.getThumb()).into(giftThumb1);
                imageLoader.load(pkBean.getThumb()).into(giftThumb2);
            }
            if(countdownTimer == null){
                // total_time is in seconds, and multiplying by 1000L keeps the product a long. The
                // timer ticks once per second.
                countdownTimer = new CountDownTimer(pkBean.getTotal_time() * 1000L,1000){

                    @Override
                    public void onTick(long l) {
                        // Example: l = 125000 ms gives minute 2 and second 125 % 60 = 5, which
                        // shows as "02:05". Minutes are not wrapped, so 3600000 ms shows "60:00".
                        long minute = l / 60000;
                        String minuteStr = minute < 10 ? "0" + String.valueOf(minute) : String.valueOf(minute);
                        long second = l / 1000%60;
                        String secondStr = second < 10 ? "0" + String.valueOf(second) : String.valueOf(second);
                        if(tvCountdown != null){
                            tvCountdown.setText(minuteStr + ":" + secondStr);
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Shows the settlement text and reports 1.
                        if(tvCountdown != null){
                            tvCountdown.setText(R.string.pk_in_settlement);
                        }
                        if(resultCallback != null){
                            resultCallback.onResult(1);
                        }
                    }
                };
            }else{
                // Cancelling the old timer first keeps it from ticking and firing its own onFinish
                // alongside the new one.
                countdownTimer.cancel();
                countdownTimer = new CountDownTimer(pkBean.getTotal_time() * 1000L,1000){

                    @Override
                    public void onTick(long l) {
                        long minute = l / 60000;
                        String minuteStr = minute < 10 ? "0" + String.valueOf(minute) : String.valueOf(minute);
                        long second = l / 1000%60;
                        String secondStr = second < 10 ? "0" + String.valueOf(second) : String.valueOf(second);
                        if(tvCountdown != null){
                            tvCountdown.setText(minuteStr + ":" + secondStr);
                        }
                    }

                    @Override
                    public void onFinish() {
                        if(tvCountdown != null){
                            tvCountdown.setText(R.string.pk_in_settlement);
                        }
                        if(resultCallback != null){
                            resultCallback.onResult(1);
                        }
                    }
                };
            }
            // Counts down from the full total_time of the current pk_info on every refresh with
            // isAccept true.
            countdownTimer.start();
        }
        // Runs for both values of isAccept, so show(false) still refreshes the scores.
        updateProgress(pkBean.getUser_score(),pkBean.getAttack_score());
    }

    /**
     * Builds a user card from the attack fields and shows it through the current room view.
     */
    private static void onAttackAvatarClick(PkInfoBean pkInfoBean, View view) {
        String userId = pkInfoBean.getAttack_id();
        String username = pkInfoBean.getAttack_nickname();
        String avatar = pkInfoBean.getAttack_avatar();
        ChatRoomUser user = new ChatRoomUser(userId,username,avatar);
        ChatRoomManager.getInstance().getRoomView().showUserCard(user);
    }

    /**
     * Finishes the current room activity if it is still alive, and exits the room before entering
     * the user room with its text room and password.
     */
    private void enterUserRoom(PkInfoBean pkInfoBean, View view) {
        if(ChatRoomManager.getInstance().getActivity() != null && !ChatRoomManager.getInstance().getActivity().isFinishing()){
            ChatRoomManager.getInstance().getActivity().finish();
        }
        ChatRoomManager.getInstance().exitRoom();
        ChatRoomNavigator.enterRoom(context,pkInfoBean.getUser_room(),pkInfoBean.getUser_text_room(),pkInfoBean.getUser_room_password());
    }

    private void onOpponentClick(PkInfoBean pkInfoBean, View view) {
        // If both parties share a room, this shows the attacker's card. Otherwise it leaves this
        // room and enters attach_room with the attack text room and password.
        if(pkInfoBean.getUser_room().equals(pkInfoBean.getAttach_room())){
            String userId = pkInfoBean.getAttack_id();
            String username = pkInfoBean.getAttack_nickname();
            String avatar = pkInfoBean.getAttack_avatar();
            ChatRoomUser user = new ChatRoomUser(userId,username,avatar);
            ChatRoomManager.getInstance().getRoomView().showUserCard(user);
        }else{
            if(ChatRoomManager.getInstance().getActivity() != null && !ChatRoomManager.getInstance().getActivity().isFinishing()){
                ChatRoomManager.getInstance().getActivity().finish();
            }
            ChatRoomManager.getInstance().exitRoom();
            ChatRoomNavigator.enterRoom(context,pkInfoBean.getAttach_room(),pkInfoBean.getAttack_text_room(),pkInfoBean.getAttack_room_password());
        }
    }

    private static void onUserAvatarClick(PkInfoBean pkInfoBean, View view) {
        String userId = pkInfoBean.getUser_id();
        String username = pkInfoBean.getUser_nickname();
        String avatar = pkInfoBean.getUser_avatar();
        ChatRoomUser user = new ChatRoomUser(userId,username,avatar);
        ChatRoomManager.getInstance().getRoomView().showUserCard(user);
    }

    private boolean isUserRoomCurrent(){
        PkInfoBean pkBean = null;
        if(ChatRoomManager.getInstance().getRoomInfo() != null){
            pkBean = ChatRoomManager.getInstance().getRoomInfo().getPk_info();
        }
        // True when the PK's user room is the current room, or when the user room equals
        // attach_room. False when there is no room info or no pk_info.
        return pkBean != null && (pkBean.getUser_room().equals(ChatRoomManager.getInstance().getRoomId())
                || pkBean.getUser_room().equals(pkBean.getAttach_room()));
    }

    @Override
    public void dismiss() {
        // Always reports 2 after closing; dismissQuietly() closes without the report.
        super.dismiss();
        if(resultCallback != null){
            resultCallback.onResult(2);
        }
    }

    public void dismissQuietly() {
        super.dismiss();
    }

    /**
     * Stops the countdown but leaves the field set. A later refresh with isAccept true cancels it
     * again and builds a fresh timer.
     */
    public void cancelCountdown(){
        if(countdownTimer != null){
            countdownTimer.cancel();
        }
    }
    @OnClick(R.id.mini)
    public void onViewClicked() {
        this.dismiss();
    }
}
