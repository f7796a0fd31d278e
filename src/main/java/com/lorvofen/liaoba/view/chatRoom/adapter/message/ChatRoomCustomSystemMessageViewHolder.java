/*
 * Binds system-style chat-room rows, where one TextView shows a gift broadcast, a lottery entry, a
 * turntable result or a notice. onBind first sets or clears a user click handler. It then swaps
 * the text, end icon and click handler by what the message carries, checked in order: lottery,
 * then turntable, then notice. Clicks open dialogs on ChatRoomActivity, web or detail screens, or
 * a room, and bindNotice chooses among these by the notice type.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter.message;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomNotice;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.lorvofen.liaoba.bean.chatRoom.TurntableGift;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity;
import com.lorvofen.liaoba.view.common.activity.WebViewActivity;
import com.lorvofen.liaoba.view.community.activity.PostDetailActivity;
import com.lorvofen.liaoba.view.community.activity.TopicDetailActivity;
import com.lorvofen.liaoba.view.mine.activity.NobleDetailsActivity;
import com.lorvofen.liaoba.view.mine.activity.PropMallActivity;
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity;
import com.lorvofen.starvoice.R;
import com.stfalcon.chatkit.messages.MessageHolders;

import app.notification.ChatRoomNavigator;

import app.catalog.AppNavigator;
import app.catalog.LiveRoomLauncher;

import app.util.AppHelper;
import app.util.ResourceUtils;
import app.util.SpannableUtils;

import app.chatroom.lottery.LotteryDialog;

import toast.ToastUtils;

import chatroom2.ChatRoomManager;

public class ChatRoomCustomSystemMessageViewHolder extends MessageHolders.IncomingTextMessageViewHolder<ChatRoomMessage> {

    private int textColor;

    public ChatRoomCustomSystemMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
        textColor = ResourceUtils.getColorForContext(BaseApplication.getInstance(), R.color.chat_room_text_color2);
    }

    @Override
    public void onBind(ChatRoomMessage item) {
        super.onBind(item);
        // All binding targets text. When it is null, the row is left exactly as it was.
        if (text != null) {
            UserClickHolder clickHolder = (UserClickHolder) payload;
            // A user click is attached only when the message names a user and the payload supplies
            // a listener. The lottery, turntable or notice branches below may replace it.
            if (!TextUtils.isEmpty(item.getChatRoomUserId()) && clickHolder != null && clickHolder.listener != null) {
                text.setOnClickListener(v -> clickHolder.listener.onUserClick(item.getUser()));
            } else {
                // setOnClickListener makes the view clickable even when given null, so
                // setClickable(false) must follow it, or a recycled row would still react to taps.
                text.setOnClickListener(null);
                text.setClickable(false);
            }

            // The broadcast text is set first, and a notice or turntable gift branch below can
            // overwrite it.
            if (item.getGiftBroadcastMessage() != null) {
                text.setText(SpannableUtils.createGiftBroadcast(text, item.getGiftBroadcastMessage()));
            }


            // A lottery takes precedence: the row gets the lottery icon and its own click,
            // whatever turntable or notice the message also holds.
            if (item.getLotteryInfo() != null) {
                text.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ResourceUtils.getDrawable(R.drawable.chat_room_lottery_icon_chat), null);
                text.setOnClickListener(v -> {
                    // The click does something only while the room listener held by
                    // ChatRoomManager is a ChatRoomActivity. Status 2 opens a LotteryDialog for
                    // this lottery, and any other status, such as 0 or 1, goes to the activity's
                    // turntable handler.
                    if (ChatRoomManager.getInstance().getRoomListenerValue() instanceof ChatRoomActivity) {
                        if (item.getLotteryInfo().getStatus() == 2) {
                            new LotteryDialog((ChatRoomActivity) ChatRoomManager.getInstance().getRoomListenerValue()).showLottery(item.getLotteryInfo());
                        } else {
                            ((ChatRoomActivity) ChatRoomManager.getInstance().getRoomListenerValue()).onTurntableClicked();
                        }
                    }
                });
            } else if (item.getTurntable() == null) {
                if (item.getChatRoomNotice() != null) {
                    bindNotice(text, item.getChatRoomNotice());
                } else {
                    // With no lottery, turntable or notice, the end icon is cleared so one left by
                    // a recycled row does not show.
                    text.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                }
            } else {
                text.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ResourceUtils.getDrawableFor(text.getContext(), R.drawable.chat_room_turn_icon_turn2), null);
                text.setOnClickListener(v -> onTurntableClick(item, v));
                // Gift text is drawn only for a gift with a non-empty thumb. Otherwise the text
                // already in text stays.
                if (item.getTurntable().getTurntableGift() != null && !item.getTurntable().getTurntableGift().getThumb().isEmpty()) {
                    TurntableGift turntableGift = item.getTurntable().getTurntableGift();
                    // The count passed is member count times the gift number, so 3 members and a
                    // gift number of 2 give 6.
                    SpannableUtils.showGiftText(text.getContext(), text, item.getText(), turntableGift.getThumb(), item.getTurntable().getMemberNum() * turntableGift.getNumber());
                }
            }


        }
    }

    /**
     * Works only when the row's context is a ChatRoomActivity. Turntable type 2 selects index 2,
     * and every other type, for example 0 or 3, selects index 1.
     */
    private void onTurntableClick(ChatRoomMessage turntableMessage, View v) {
        if (text.getContext() instanceof ChatRoomActivity) {
            ((ChatRoomActivity) text.getContext()).setTurntableIndex(turntableMessage.getTurntable().getType() == 2 ? 2 : 1);
        }
    }

    private void bindNotice(TextView textView, ChatRoomNotice notice) {
        // Type 0 is plain text. The end icon is cleared and no own listener is attached, so any listener
        // set earlier stays.
        if (notice.getType() == 0) {
            textView.setText(notice.getContent());
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            return;
        }

        // Any non-zero type gets the go icon and a click that replaces whatever listener onBind
        // set.
        textView.setText(notice.getContent());
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ResourceUtils.getDrawableFor(textView.getContext(), R.drawable.icon_go), null);

        // The notice type decides where a click on the notice leads
        textView.setOnClickListener(v -> {
            Context context = textView.getContext();
            switch (notice.getType()) {
                // Types -3, -1, -2 and 9 open panels or dialogs on ChatRoomActivity, and do
                // nothing in any other context.
                case -3:
                    if (textView.getContext() instanceof ChatRoomActivity) {
                        ((ChatRoomActivity) textView.getContext()).showActivityPanel(null);
                    }
                    break;
                case -1:
                    if (textView.getContext() instanceof ChatRoomActivity) {
                        ((ChatRoomActivity) textView.getContext()).showFruitGameDialog();
                    }
                    break;
                case -2:
                    if (textView.getContext() instanceof ChatRoomActivity) {
                        ((ChatRoomActivity) textView.getContext()).showLotteryPanel();
                    }
                    break;
                case 9:
                    if (textView.getContext() instanceof ChatRoomActivity) {
                        ((ChatRoomActivity) textView.getContext()).showElreRexDialog();
                    }
                    break;
                // Types 1, 4 and 3 navigate only when their link, user id or room id is present.
                case 1:
                    if (!TextUtils.isEmpty(notice.getJump_link())) {
                       WebViewActivity.startWithTitle(textView.getContext(), notice.getJump_link(), "");
                    }
                    break;
                case 4:
                    if (!TextUtils.isEmpty(notice.getUser_id())) {
                        UserDetailActivity.start(textView.getContext(), notice.getUser_id());
                    }
                    break;
                case 3:
                    if (!AppHelper.isEmptyId(notice.getRoom_id())) {
                        ChatRoomNavigator.joinRoom(context,notice.getRoom_id());
                    }
                    break;
                // Types 10, 2, 5, 6, 7 and 8 navigate with no check, and 7 and 8 both use the
                // community id, as a topic or a post.
                case 10:
                    LiveRoomLauncher.INSTANCE.enterRoom(textView.getContext(), notice.getRoom_id(), true);
                    break;
                case 2:
                    AppNavigator.openAccountDetail(context);
                    break;
                case 5:
                    PropMallActivity.start(context, 0, null);
                    break;
                case 6:
                    context.startActivity(new Intent(context, NobleDetailsActivity.class));
                    break;
                case 7:
                    TopicDetailActivity.Companion.startById(context, notice.getCommunityId());
                    break;
                case 8:
                    PostDetailActivity.Companion.start(context, notice.getCommunityId(), true);
                    break;
                // Any type with no case here, such as 11, only shows a toast.
                default:
                    ToastUtils.show(textView.getContext(), R.string.gift_send_message_tips_default);
                    break;
            }
        });
    }

    /**
     * Payload wrapper whose listener receives the row's user, read from the message when the click
     * happens.
     */
    public static class UserClickHolder {
        public UserClickListener listener;
    }

    public interface UserClickListener {
        void onUserClick(ChatRoomUser giftOrigin);
    }
}
