/*
 * Dialog that announces a turntable winner with the winner's avatar, nickname and won gift.
 * showWinner fills it and decides, for the room's turntable creator, whether a close button and a
 * play-again action are offered. Play again closes the dialog and posts a turntable room-entry
 * event on the default EventBus. The auto-next flag read here uses the same stored key as the
 * start dialog's auto-again checkbox, but defaults to false.
 */
package app.chatroom.turntable;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.RequestManager;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.lorvofen.liaoba.bean.chatRoom.TurntableGift;
import com.lorvofen.liaoba.databinding.ViewChatRoomTurntableWinnerBinding;
import com.lorvofen.liaoba.view.common.wedget.PickerView.MvpPickerDialog;
import com.lorvofen.starvoice.R;

import app.chatroom2.ChatRoomOperation;
import org.greenrobot.eventbus.EventBus;
import app.util.AppHelper;
import app.util.ResourceUtils;
import app.util.SpannableUtils;
import chatroom.event.ChatRoomEntry;
import chatroom2.ChatRoomManager;
import glide.ext.GlideHelper;

public class TurntableWinnerDialog extends MvpPickerDialog {
    private RequestManager requestManager;
    private ViewChatRoomTurntableWinnerBinding binding;
    public TurntableWinnerDialog(Context context) {
        super(context);
        // The avatar image is loaded through a Glide request manager bound to the dialog's
        // context.
        requestManager = GlideHelper.withContext(context);
    }

    @Override
    protected BaseView getBaseView() {
        return null;
    }

    @Override
    protected void initContentView() {
        binding = ViewChatRoomTurntableWinnerBinding.inflate(LayoutInflater.from(context), contentContainer, true);
    }

    @Override
    protected void initDataBinding() {
        binding.close.setOnClickListener(view -> onWinnerCloseClicked(view));
    }

    private void onWinnerCloseClicked(View view) {
        dismiss();
    }

    private void onPlayAgainClicked(View view) {
        dismiss();
        EventBus.getDefault().post(new ChatRoomEntry(ChatRoomOperation.TURNTABLE));
    }

    @Override
    protected void initOptions() {
        mPickerOptions.textColor = ResourceUtils.getColorForContext(context, R.color.transparent);
        mPickerOptions.animGravity = Gravity.CENTER;
        mPickerOptions.textSize = R.anim.anim_chat_room_turn_win_in;
        mPickerOptions.textStyle = R.anim.anim_chat_room_turn_win_out;
    }

    public void showWinner(ChatRoomUser u, TurntableGift gift, int num) {
        // The dialog is shown before the null check, so a null user or gift leaves it visible with
        // the layout unfilled.
        super.show();
        if (u == null || gift == null) {
            return;
        }
        requestManager.load(u.getAvatar()).into(binding.winnerAvatar);
        binding.winnerName.setText(u.getNickname());
        // The gift line shows gift.getNumber() times num; for example, 2 per prize and num 3 shows
        // 6 next to the thumbnail. An empty thumb clears the text instead.
        if (gift.getThumb().isEmpty()) {
            binding.tvGift.setText("");
        } else {
            SpannableUtils.showGiftText(context, binding.tvGift,
                    context.getString(R.string.turntable_winner_gift_hint),
                    gift.getThumb(), (gift.getNumber() * num));
        }
        // For the creator, the close button is hidden only when auto-next is on and a
        // turntableGift is set. Otherwise close is shown and play again gets its click handler.
        // Other users get only the close button.
        if (ChatRoomManager.getInstance().isTurntableCreator()) {
            boolean auto = AppHelper.getBoolean("turn_auto_next", false);
            if (auto && ChatRoomManager.getInstance().turntableGift != null) {
                binding.close.setVisibility(View.GONE);
            } else {
                binding.close.setVisibility(View.VISIBLE);
                binding.playAgain.setOnClickListener(view -> onPlayAgainClicked(view));
            }
        } else {
            binding.close.setVisibility(View.VISIBLE);
        }
    }
}
