/*
 * Shows an incoming gather broadcast for a chat room, with the sender's avatar, name, sex icon,
 * the room name and online count, and the message text. Each onShow fills the views from the
 * stored message and starts a five second countdown that updates the ignore label and closes the
 * dialog when it ends. Tapping enter room may first leave the room the user is in before
 * navigating to the broadcast's room. dismiss always stops the countdown so it cannot fire after
 * the dialog has closed.
 */
package com.lorvofen.liaoba.view.chatRoom.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.bean.chatRoom.GatherBroadcastMessage;
import com.lorvofen.liaoba.common.networks.traditional.ImageLoader;
import com.lorvofen.liaoba.common.utils.StringUtils;
import com.lorvofen.liaoba.common.utils.UserUtils;
import chatroom2.ChatRoomManager;
import app.notification.ChatRoomNavigator;
import com.lorvofen.liaoba.view.common.wedget.dialog.BaseDialog;
import com.lorvofen.base.base.BaseView;

import de.hdodenhof.circleimageview.CircleImageView;

public class GratherReceiveDialog extends BaseDialog {


    @BindView(R.id.user_avatar)
    CircleImageView userAvatar;
    @BindView(R.id.user_sex)
    ImageView userSex;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.room_name)
    TextView roomName;
    @BindView(R.id.input_edit)
    TextView inputEdit;
    @BindView(R.id.ignore)
    TextView ignore;
    @BindView(R.id.enter_room)
    TextView enterRoom;


    /**
     * When null, bindData returns early, so no text, timer or click listeners are set.
     */
    private GatherBroadcastMessage message;

    public GratherReceiveDialog(Context context, GatherBroadcastMessage message) {
        super(context);
        this.message = message;
    }

    private CountDownTimer countDownTimer;

    @Override
    protected void configure() {
        config.cancelable = true;
        // Leaves the screen behind undimmed.
        config.dimBehind = false;
        config.styleRes = R.style.chat_room_dialog_normal;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.view_chat_room_gather_receive_dialog, container));
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected BaseView createPresenter() {
        return null;
    }

    @Override
    public void onShow() {
        super.onShow();
        // Data is bound on every show, so each show builds and starts a new countdown.
        bindData();
    }

    /**
     * 填充数据
     */
    private void bindData() {
        if (message == null) {
            return;
        }
        ImageLoader.with(context).load(message.getAvatar()).into(userAvatar);
        userName.setText(StringUtils.format(R.string.chat_room_gather_user_name, message.getUser_name()));
        userSex.setImageDrawable(UserUtils.getSexDrawable(message.getSex()));
        roomName.setText(StringUtils.format(R.string.chat_room_gather_room_name, message.getRoom_name(), message.getOnline_number()));
        inputEdit.setText(message.getContent());
        enterRoom.setOnClickListener(v -> {
            onEnterRoom(v);
        });
        // The countdown runs 5000 ms, ticking each 1000 ms; l is the time left, and integer
        // division truncates it, so 4999 ms shows as 4.
        countDownTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long l) {
                ignore.setText(StringUtils.format(R.string.chat_room_gather_ignored, l / 1000));
            }

            @Override
            public void onFinish() {
                // Dismissing at the end also cancels and nulls the timer through the overridden
                // dismiss.
                dismiss();
            }
        };
        countDownTimer.start();
        // Ignore is wired after the timer starts, but it only needs to dismiss, which stops the
        // timer.
        ignore.setOnClickListener(v -> {
            onIgnore(v);
        });
    }

    /**
     * 忽略
     */
    private void onIgnore(View v) {
        dismiss();
    }

    private void onEnterRoom(View v) {
        // There are three cases: in a different room, finish that room's activity unless it is
        // already finishing, leave the room, then navigate; already in this broadcast's room, do
        // nothing; with no manager or no current room, navigate at once.
        if(ChatRoomManager.getInstance() != null && ChatRoomManager.getInstance().getCurrentRoom() != null 
                && !ChatRoomManager.getInstance().getCurrentRoom().getRoomId().equals(message.getRoom_id())){
            if(!ChatRoomManager.getInstance().getActivity().isFinishing()){
                ChatRoomManager.getInstance().getActivity().finish();
            }
            ChatRoomManager.getInstance().leaveRoom();
        } else if(ChatRoomManager.getInstance() != null && ChatRoomManager.getInstance().getCurrentRoom() != null){
            return;
        }
        // Passes the room id, text room value and password from the broadcast to the navigator.
        ChatRoomNavigator.enterRoom(context, message.getRoom_id(), message.getText_room(), message.getPassword());
    }

    @Override
    public void dismiss() {
        // Cancelling first keeps onFinish from calling dismiss again later; nulling the field
        // makes repeat dismiss calls skip this step.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.dismiss();
    }
}
