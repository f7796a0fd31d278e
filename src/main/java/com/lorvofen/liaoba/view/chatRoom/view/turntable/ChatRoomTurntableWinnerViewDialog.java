/*
 * Shows the turntable winner popup. showWinner opens it and fills in the winner's avatar, the name
 * and the gift text. Close only dismisses it. The host also gets a play-again button that
 * dismisses the popup and posts a TURNTABLE tool event on the default EventBus to start another
 * round.
 */
package com.lorvofen.liaoba.view.chatRoom.view.turntable;

import android.content.Context;
import androidx.appcompat.widget.AppCompatButton;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.lorvofen.liaoba.bean.chatRoom.TurntableGift;
import com.lorvofen.liaoba.common.networks.traditional.ImageLoader;
import com.lorvofen.liaoba.common.utils.ColorUtils;
import com.lorvofen.liaoba.common.utils.GiftTextUtils;
import app.util.SpannableUtils;
import com.lorvofen.liaoba.view.chatRoom.event.ChatRoomToolEvent;
import chatroom2.ChatRoomManager;
import com.lorvofen.liaoba.view.chatRoom.manager.type.ChatRoomEvent;
import com.lorvofen.liaoba.view.common.wedget.dialog.BaseDialog;
import com.lorvofen.base.base.BaseView;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;

/**
 * 转盘赢得弹框
 */
public class ChatRoomTurntableWinnerViewDialog extends BaseDialog {

    @BindView(R.id.imageView5)
    ImageView imageView5;

    @BindView(R.id.winner_avatar)
    CircleImageView winnerAvatar;

    @BindView(R.id.winner_name)
    TextView winnerName;

    @BindView(R.id.tv_gift)
    TextView tvGift;

    @BindView(R.id.play_again)
    AppCompatButton playAgain;

    @BindView(R.id.close)
    ImageView close;

    /**
     * Built once from the dialog's context in the constructor and used for every avatar load.
     */
    private RequestManager requestManager;

    public ChatRoomTurntableWinnerViewDialog(Context context) {
        super(context);
        requestManager = ImageLoader.with(context);
    }

    /*
     * Mark: override
     * */

    @Override
    protected void initConfig() {
        config.backgroundColor = ColorUtils.getColor(context, R.color.transparent);
        config.gravity = Gravity.CENTER;
        // Custom enter and exit animations for the popup.
        config.enterAnimation = R.anim.anim_chat_room_turn_win_in;
        config.exitAnimation = R.anim.anim_chat_room_turn_win_out;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.view_chat_room_turntable_winner, contentLayout));
        // Only the host sees play again. This is decided once, when the view is built.
        if (ChatRoomManager.getInstance().isHost()) {
            playAgain.setVisibility(View.VISIBLE);
            playAgain.setOnClickListener(this::onPlayAgainClick);
        }
    }

    @Override
    protected void initListener() {
        close.setOnClickListener(this::onCloseClick);
    }

    @Override
    protected BaseView getBaseView() {
        // Returns no view contract; this dialog has no presenter.
        return null;
    }

    /// Mark Private click

    private void onCloseClick(View view) {
        this.dismiss();
    }

    private void onPlayAgainClick(View view) {
        this.dismiss();
        // Closes first, then asks the chat room through EventBus to open the turntable tool again.
        EventBus.getDefault().post(new ChatRoomToolEvent(ChatRoomEvent.TURNTABLE));
    }

    /// Mark: Public

    public void showWinner(ChatRoomUser winner, TurntableGift gift, int memberNum) {
        // Shows the dialog before filling in the views; winner and gift must both be non-null.
        super.show();
        requestManager.load(winner.getAvatar()).into(winnerAvatar);
        winnerName.setText(winner.getNickname());
        // An empty thumb means a free game, so the gift text is blanked. Otherwise the total is
        // the gift number times the member count, for example 2 × 5 = 10.
        if (gift.getThumb().isEmpty()) {
            tvGift.setText("");
        } else {
            SpannableUtils.showGiftText(context, tvGift, context.getString(R.string.turntable_winner_gift_hint),
                    gift.getThumb(), gift.getNumber() * memberNum);
        }
    }
}
