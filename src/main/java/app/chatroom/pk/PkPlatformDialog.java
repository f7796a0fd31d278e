package app.chatroom.pk;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.chatRoom.PkInfoBean;
import com.lorvofen.liaoba.view.chatRoom.view.pk.PkProgressBar;
import com.lorvofen.liaoba.view.common.wedget.PickerView.MvpPickerDialog;
import com.lorvofen.starvoice.R;

import java.util.Locale;

import app.util.ImageLoader2;
import app.util.ImageUrls;
import callback.ResultCallback;
import chatroom2.ChatRoomManager;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The room PK panel: both sides' avatars, names and rooms, the score bar and the time left. The
 * own room's side is on the left, as on the PK float. The "mini" button folds the panel into the
 * float: the result listener hears {@link #RESULT_MINIMIZED}; when the time runs out it hears
 * {@link #RESULT_TIME_UP}.
 */
public class PkPlatformDialog extends MvpPickerDialog {

    public static final int RESULT_MINIMIZED = 0;
    public static final int RESULT_TIME_UP = 1;

    private CircleImageView avatarLeft, avatarRight;
    private TextView nameLeft, nameRight, roomLeft, roomRight, countdownView;
    private ImageView giftLeft, giftRight;
    private View miniButton;
    private PkProgressBar progressBar;
    private ResultCallback<Integer> resultListener;
    private CountDownTimer countDownTimer;

    public PkPlatformDialog(Context context) {
        super(context);
    }

    @Override
    protected BaseView getBaseView() {
        return null;
    }

    @Override
    protected void initOptions() {
        mPickerOptions.animGravity = Gravity.TOP;
        mPickerOptions.rounded = false;
    }

    @Override
    protected void initContentView() {
        View root = LayoutInflater.from(context).inflate(R.layout.view_chat_room_pk_platform, contentContainer, true);
        avatarLeft = root.findViewById(R.id.user_avatar1);
        avatarRight = root.findViewById(R.id.user_avatar2);
        nameLeft = root.findViewById(R.id.user_name1);
        nameRight = root.findViewById(R.id.user_name2);
        roomLeft = root.findViewById(R.id.user_room1);
        roomRight = root.findViewById(R.id.user_room2);
        giftLeft = root.findViewById(R.id.gift_thumb1);
        giftRight = root.findViewById(R.id.gift_thumb2);
        countdownView = root.findViewById(R.id.tv_countdown);
        progressBar = root.findViewById(R.id.pk_progress);
        miniButton = root.findViewById(R.id.mini);
    }

    @Override
    protected void initDataBinding() {
        if (miniButton != null) {
            miniButton.setOnClickListener(v -> {
                show(false);
                if (resultListener != null) resultListener.onResult(RESULT_MINIMIZED);
            });
        }
    }

    public void setResultListener(ResultCallback<Integer> resultListener) {
        this.resultListener = resultListener;
    }

    /** Shows the panel filled from the room's PK info, or hides it. */
    public void show(boolean visible) {
        if (!visible) {
            if (isShowing()) dismiss();
            return;
        }
        if (!isShowing()) show();
        refresh();
    }

    /** Closes the panel and stops its countdown. */
    public void close() {
        stopCountdown();
        if (isShowing()) dismiss();
    }

    /** Drops the listener and the countdown; the owner calls it when the room screen goes away. */
    public void release() {
        close();
        resultListener = null;
    }

    /** New scores of the PK's user side and attack side. */
    public void updateProgress(int userValue, int attackValue) {
        if (progressBar == null) return;
        if (isSelfPk()) {
            progressBar.setProgressValues(userValue, attackValue);
        } else {
            progressBar.setProgressValues(attackValue, userValue);
        }
    }

    private PkInfoBean pkInfo() {
        return ChatRoomManager.getInstance().getRoomInfo() != null
                ? ChatRoomManager.getInstance().getRoomInfo().getPk_info() : null;
    }

    /** True when the PK's user room is this room (or the room it is attached to). */
    private boolean isSelfPk() {
        PkInfoBean pk = pkInfo();
        return pk != null && pk.getUser_room() != null
                && (pk.getUser_room().equals(ChatRoomManager.getInstance().getRoomId()) || pk.getUser_room().equals(pk.getAttach_room()));
    }

    private void refresh() {
        PkInfoBean pk = pkInfo();
        if (pk == null) return;
        boolean self = isSelfPk();
        bindSide(self ? avatarLeft : avatarRight, self ? nameLeft : nameRight, self ? roomLeft : roomRight,
                pk.getUser_avatar(), pk.getUser_nickname(), pk.getUser_room_number());
        bindSide(self ? avatarRight : avatarLeft, self ? nameRight : nameLeft, self ? roomRight : roomLeft,
                pk.getAttack_avatar(), pk.getAttack_nickname(), pk.getAttack_room_number());
        if (pk.getThumb() != null && !pk.getThumb().isEmpty()) {
            if (giftLeft != null) ImageLoader2.loadImage(context, pk.getThumb(), giftLeft);
            if (giftRight != null) ImageLoader2.loadImage(context, pk.getThumb(), giftRight);
        }
        updateProgress(pk.getUser_score(), pk.getAttack_score());
        startCountdown(pk.getEnd_time());
    }

    private void bindSide(CircleImageView avatar, TextView name, TextView room, String avatarUrl, String nickname, String roomNumber) {
        if (avatar != null) ImageLoader2.loadImage(context, ImageUrls.appendThumbnail150Webp(avatarUrl), avatar);
        if (name != null) name.setText(nickname == null ? "" : nickname);
        if (room != null) room.setText(roomNumber == null ? "" : "ID:" + roomNumber);
    }

    /**
     * endTime is the PK end in seconds since the epoch; a past or missing end shows 00:00.
     */
    private void startCountdown(long endTime) {
        stopCountdown();
        long left = endTime * 1000L - System.currentTimeMillis();
        if (left <= 0) {
            setCountdownText(0);
            return;
        }
        countDownTimer = new CountDownTimer(left, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                setCountdownText(millisUntilFinished / 1000L);
            }

            @Override
            public void onFinish() {
                setCountdownText(0);
                countDownTimer = null;
                if (resultListener != null) resultListener.onResult(RESULT_TIME_UP);
            }
        };
        countDownTimer.start();
    }

    private void setCountdownText(long seconds) {
        if (countdownView != null) {
            countdownView.setText(String.format(Locale.ENGLISH, "%02d:%02d", seconds / 60, seconds % 60));
        }
    }

    private void stopCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
