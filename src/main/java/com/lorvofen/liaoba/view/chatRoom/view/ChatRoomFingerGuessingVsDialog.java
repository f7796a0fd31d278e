/*
 * Lets the current user answer a finger guessing challenge from another chat room user. The
 * constructor takes the opponent and the FingerGuessing message data. show() widens the layout,
 * fills in both users' avatars, names and sex icons plus the staked gift, and re-enables the VS
 * button. Picking a gesture sets selectedFinger, and submitVs sends it to the presenter's
 * toFingerPk together with the room id, the message and the opponent. A result dismisses the
 * dialog; an error re-enables the button and shows a toast.
 */
package com.lorvofen.liaoba.view.chatRoom.view;

import android.content.Context;
import androidx.appcompat.widget.AppCompatButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import toast.ToastUtils;
import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.lorvofen.liaoba.bean.chatRoom.FingerGuessingVsResult;
import com.lorvofen.liaoba.common.networks.traditional.ImageLoader;
import app.util.DensityUtils;
import com.lorvofen.liaoba.common.utils.GiftTextUtils;
import app.util.SpannableUtils;
import com.lorvofen.liaoba.common.utils.UserUtils;
import com.lorvofen.liaoba.model.chatRoom.FingerGuessingVsLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.FingerGuessingVsPresenterImp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.FingerGuessingVsDialogContract;
import chatroom2.ChatRoomManager;
import com.lorvofen.liaoba.view.common.wedget.dialog.BaseDialog;
import com.lorvofen.liaoba.view.common.wedget.dialog.DialogParams;
import com.lorvofen.base.base.BaseView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChatRoomFingerGuessingVsDialog extends BaseDialog<FingerGuessingVsLogic, FingerGuessingVsPresenterImp> implements FingerGuessingVsDialogContract.View {
    @BindView(R.id.mine_avatar)
    CircleImageView mineAvatar;
    @BindView(R.id.mine_name)
    TextView mineName;
    @BindView(R.id.gift_image)
    TextView giftImage;
    @BindView(R.id.target_avatar)
    CircleImageView targetAvatar;
    @BindView(R.id.target_name)
    TextView targetName;
    @BindView(R.id.to_vs)
    AppCompatButton toVs;
    @BindView(R.id.mine_sex)
    ImageView mineSex;
    @BindView(R.id.target_sex)
    ImageView targetSex;
    @BindView(R.id.finger_radio_group)
    RadioGroup fingerRadioGroup;
    @BindView(R.id.base_layout)
    LinearLayout baseLayout;

    /**
     * Image request manager created from the constructor's context and used for both avatars.
     */
    private RequestManager imageLoader;

    private VsDismissListener vsListener;
    private ChatRoomUser targetUser;
    private ChatRoomMessage.FingerGuessing fingerGuessing;

    /**
     * Gesture code. 0 means nothing picked; finger_a gives 2, finger_b gives 1 and finger_c gives
     * 3, the same mapping as the game dialog.
     */
    private int selectedFinger = 0;

    public ChatRoomFingerGuessingVsDialog(Context c, ChatRoomUser target, ChatRoomMessage.FingerGuessing fingerGuessing) {
        super(c);
        imageLoader = ImageLoader.with(c);
        this.targetUser = target;
        this.fingerGuessing = fingerGuessing;
    }

    /**
     * 绘制界面
     */
    @Override
    protected void initView() {
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.view_chat_room_finger_guessing_vs_dialog, container));
    }

    /**
     * 绑定监听
     */
    @Override
    protected void initListener() {
        fingerRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.finger_a:
                    selectedFinger = 2;
                    break;
                case R.id.finger_b:
                    selectedFinger = 1;
                    break;
                case R.id.finger_c:
                    selectedFinger = 3;
                    break;
            }
        });
        toVs.setOnClickListener(v -> {
            submitVs();
        });
    }

    /**
     * 设置window属性
     */
    @Override
    protected void setupWindow() {
        params = new DialogParams();
        params.useStyle = true;
        params.style = R.style.chat_room_dialog_normal;
    }

    /**
     * presenter
     */
    @Override
    protected BaseView createPresenter() {
        return this;
    }

    @Override
    public void show() {
        super.show();

        // The width is recomputed on each show. For example, a 1080 px wide screen at density 3
        // gives 1080 - 96 = 984 px.
        ViewGroup.LayoutParams layoutParams = baseLayout.getLayoutParams();
        layoutParams.width = DensityUtils.getScreenWidth(context) - DensityUtils.dpToPx(context, 32.0F);
        baseLayout.setLayoutParams(layoutParams);

        // Rebinds the user info on every show, so the current user's data is read from UserUtils
        // each time.
        bindUserInfo();
        // Resets the button in case an earlier submit disabled it and the dialog closed before a
        // reply came.
        toVs.setEnabled(true);
    }

    @Override
    public void getFingerVsResult(FingerGuessingVsResult bean) {
        dismiss();
    }

    /**
     * 绑定用户信息
     */
    private void bindUserInfo() {
        this.imageLoader.load(UserUtils.getAvatar()).into(mineAvatar);
        mineName.setText(UserUtils.getName());
        mineSex.setImageDrawable(UserUtils.getSexDrawable(UserUtils.getSex()));
        this.imageLoader.load(targetUser.getAvatar()).into(targetAvatar);
        targetName.setText(targetUser.getName());
        targetSex.setImageDrawable(UserUtils.getSexDrawable(targetUser.getSex()));
        // Shows the gift staked in the challenge message, with its thumbnail and count.
        SpannableUtils.showGiftText(context, giftImage, "", fingerGuessing.getGift_thumb(), fingerGuessing.getGift_number());
    }

    /**
     * 提交游戏
     */
    private void submitVs() {
        // A value of 0 means no gesture has been picked.
        if (selectedFinger < 1) {
            ToastUtils.show(context, R.string.chat_room_game_chose_finger_hint);
            return;
        }
        // Stays disabled until getFingerVsResult or showErrorWithStatus answers, which blocks
        // double submission.
        toVs.setEnabled(false);
        // The room id is read from the ChatRoomManager's current room at the moment of submitting.
        presenter.toFingerPk(ChatRoomManager.getInstance().getCurrentRoom().getRoomId(), selectedFinger, fingerGuessing, targetUser);
    }

    /**
     * 监听
     */
    public void setVsListener(VsDismissListener vsListener) {
        this.vsListener = vsListener;
    }

    @Override
    public void showErrorWithStatus(String msg) {
        toVs.setEnabled(true);
        ToastUtils.show(context, msg);
    }

    public interface VsDismissListener {
    }
}
