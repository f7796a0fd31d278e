/*
 * Shows a prompt offering two ways forward in the current chat room: become a room member for a
 * gold price taken from the room info, or open the noble details screen. The member button goes
 * through the presenter with the current room id. The presenter's success reply arrives in
 * toMember, which updates the local role, applies it through ChatRoomManager, shows a toast and
 * closes the dialog. Presenter errors appear as a toast, and the other contract callbacks are left
 * empty here.
 */
package app.chatroom.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.databinding.ViewChatRoomEmojiHintBinding;
import com.lorvofen.liaoba.model.chatRoom.ChatRoomDetailDialogLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomDetailDialogPresenterImp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomDetailDialogContract;
import com.lorvofen.liaoba.view.common.wedget.PickerView.MvpPickerDialog;
import com.lorvofen.liaoba.view.mine.activity.NobleDetailsActivity;
import com.lorvofen.starvoice.R;

import app.util.StringFormats;

import toast.ToastUtils;

import chatroom2.ChatRoomManager;
import chatroom2.RoomRole;

public class ChatRoomMemberHintDialog
    extends
    MvpPickerDialog<ChatRoomDetailDialogLogic, ChatRoomDetailDialogPresenterImp>
    implements
    ChatRoomDetailDialogContract.View {

    /**
     * Filled by initContentView and then read by initDataBinding and the result callbacks.
     */
    ViewChatRoomEmojiHintBinding binding;

    public ChatRoomMemberHintDialog(Context context) {
        super(context);
    }

    @Override
    protected BaseView getBaseView() {
        return this;
    }

    @Override
    protected void initContentView() {
        binding = ViewChatRoomEmojiHintBinding.inflate(LayoutInflater.from(context),
            contentContainer,
            true);
    }

    @Override
    protected void initDataBinding() {
        ChatRoom room = ChatRoomManager.getInstance()
            .getRoomInfo();
        // Without room info there is no price to show, so the text and both click listeners stay
        // unset and the buttons do nothing.
        if (room == null) {
            return;
        }
        // The member gold value is turned into a number by parseDoubleSafe before being formatted
        // into the button text.
        binding.toMember.setText(StringFormats.formatResource(R.string.chat_room_to_be_member,
            StringFormats.parseDoubleSafe(room.getMember_gold())));

        binding.toMember.setOnClickListener(this::onToMemberClick);
        binding.buyVip.setOnClickListener(this::onBuyVipClick);
    }

    private void onToMemberClick(View v) {
        // The request only goes out while a presenter exists; the reply comes back through
        // toMember.
        if (presenter != null) {
            presenter.toMember(ChatRoomManager.getInstance()
                .getRoomId());
        }
    }


    @Override
    protected void initOptions() {
        mPickerOptions.animGravity = Gravity.CENTER;
        mPickerOptions.textSize = R.anim.pickerview_dialog_scale_in;
        mPickerOptions.textStyle = R.anim.pickerview_dialog_scale_out;
    }

    @Override
    public void getChatRoomInfo(ChatRoom room) {

    }

    @Override
    public void attention(int status) {

    }

    @Override
    public void giveUpRole() {

    }

    @Override
    public void toStickRoom(int status) {

    }

    @Override
    public void showErrorWithStatus(String msg) {
        ToastUtils.showToastText(context, msg);
    }

    @Override
    public void toMember() {
        // The role is changed only when a role manager value exists, but the success toast and
        // dismissal happen either way. The cast requires this dialog's context to be an Activity.
        if (ChatRoomManager.getInstance().getRoleManagerValue() != null) {
            ChatRoomManager.getInstance()
                .getRoleManagerValue().setRole(RoomRole.MEMBER);
            ChatRoomManager.getInstance()
                .applyRole(RoomRole.MEMBER, (Activity) context);
        }
        ToastUtils.showToast(context, R.string.action_success_tips);
        // Dismissing only while showing avoids closing a dialog that has already gone.
        if (isShowing()) {
            dismiss();
        }
    }

    private void onBuyVipClick(View v) {
        // Opens the noble details screen from this dialog's context and then closes the dialog.
        context.startActivity(new Intent(context, NobleDetailsActivity.class));
        dismiss();
    }

}
