/*
 * Binds an incoming image message in a chat room. The superclass draws the image and avatar, and
 * onBind adds the sender's name with VIP styling, rank, family and badge views, a flash-photo tag,
 * and the send-progress or failure indicators. Taps go through an ImageMessageListeners object
 * passed as the holder payload, which pairs an image listener with the user-click and long-click
 * types from the text holder. Each listener is optional and is checked for null before it fires.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.lorvofen.starvoice.R;
import com.stfalcon.chatkit.messages.MessageHolders;

import app.click.ThrottledClickListener;
import app.util.ResourceUtils;
import app.util.RoomBadgeUtils;

public class ChatRoomCustomIncomingImageMessageViewHolder extends MessageHolders.IncomingImageMessageViewHolder<ChatRoomMessage> {

    private TextViewUserName userNameView;
    private TextView levelsView;
    private TextView familyView;
    private TextView medalsView;
    private TextView rankView;
    private TextView tagView;
    private ImageView svipIcon;
    private View progressBar;
    private View sendStatusView;


    public ChatRoomCustomIncomingImageMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
        userNameView = itemView.findViewById(R.id.user_name);
        levelsView = itemView.findViewById(R.id.user_levels);
        familyView = (TextView) itemView.findViewById(R.id.text_family);
        medalsView = (TextView) itemView.findViewById(R.id.user_medals);
        rankView = (TextView) itemView.findViewById(R.id.user_rank);
        tagView = itemView.findViewById(R.id.image_tag);
        svipIcon = (ImageView) itemView.findViewById(R.id.icon_svip);
        progressBar = itemView.findViewById(R.id.progress_bar);
        sendStatusView = itemView.findViewById(R.id.send_status);
    }

    /**
     * The whole message is what the image loader receives as its payload for this holder.
     */
    @Override
    protected Object getPayloadForImageLoader(ChatRoomMessage message) {
        return message;
    }

    @Override
    public void onBind(ChatRoomMessage message) {
        super.onBind(message);
        ChatRoomUser user = message.getUser();
        userNameView.setText(user.getName());
        userNameView.applyVipLevel(RoomBadgeUtils.getSvipLevelEffective(user.getVip(), user.getVip_time()), user.isRankHint());
        // The payload must be an ImageMessageListeners or null, or this cast throws.
        ImageMessageListeners listeners = (ImageMessageListeners) payload;
        userAvatar.setOnClickListener(thisView -> {
            if (listeners != null && listeners.textListeners != null) {
                listeners.textListeners.onUserClick(message.getUser());
            }
        });
        // With a rank hint every badge view is hidden or emptied, and applyVipLevel gets the same
        // flag for the name styling.
        if (!user.isRankHint()) {
            if (user.getUser_rank() > 0) {
                rankView.setVisibility(View.VISIBLE);
                rankView.setText(String.valueOf(user.getUser_rank()));
            } else {
                rankView.setVisibility(View.GONE);
            }
            // getFamily_name() is used without a null check, so each bound user must carry a
            // non-null family name.
            if (user.getFamily_name().isEmpty()) {
                familyView.setVisibility(View.GONE);
            } else {
                familyView.setVisibility(View.VISIBLE);
                familyView.setText(user.getFamily_name());
            }
            RoomBadgeUtils.setSvipBadgeIcon(svipIcon, user.getSVIP());
            if (null != levelsView) {
                RoomBadgeUtils.setBadgeTextWithNice(levelsView, user.getWealth_level(), user.getCharm_level(), user.getIs_nice_number(), user.getVip(), user.getVip_time());
            }

            if (null != medalsView) {
                RoomBadgeUtils.setMedalTextList(medalsView, user.getMedals(), user.getVip(), user.getVip_time());
            }
        } else {
            rankView.setVisibility(View.GONE);
            familyView.setVisibility(View.GONE);
            svipIcon.setVisibility(View.GONE);
            levelsView.setText("");
            medalsView.setText("");
        }
        if (tagView != null) {
            // Type 19 gets the flash-photo tag, whose text and top icon switch between cleared and
            // unread by message.isRead(); every other type hides the tag.
            if (message.getMessage_type() == 19) {
                //闪照
                tagView.setVisibility(View.VISIBLE);
                if (message.isRead()) {
                    tagView.setText(R.string.flash_photo_status_clear);
                    tagView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, ResourceUtils.getDrawable(R.drawable.icon_flash_photo_clear), null, null);
                } else {
                    tagView.setText(R.string.flash_photo_status_unread);
                    tagView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, ResourceUtils.getDrawable(R.drawable.icon_flash_photo_unread), null, null);
                }
            } else {
                tagView.setVisibility(View.GONE);
            }

        }
        // Click handlers are reassigned on every bind so they capture this message, not one from a
        // recycled row.
        image.setOnClickListener(view -> {
            if (listeners != null && listeners.imageListeners != null) {
                listeners.imageListeners.onImageClick(message);
            }
        });
        image.setOnLongClickListener(view -> onMessageLongClick(listeners, message, view));
        // Runs only when both status views exist. Status 1 shows only the progress bar, -1 shows
        // only the failure view with a resend tap, and any other value hides both.
        if (progressBar != null && sendStatusView != null) {
            if (message.message_status == 1) {
                sendStatusView.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
            } else if (message.message_status == -1) {
                sendStatusView.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                // Only the failed state wires resend, and the tap passes through
                // ThrottledClickListener before it reaches onResendClick.
                sendStatusView.setOnClickListener(new ThrottledClickListener(3000, () -> {
                    if (listeners != null && listeners.imageListeners != null) {
                        listeners.imageListeners.onResendClick(message);
                    }
                }));
            } else {
                sendStatusView.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns true in every case so the long press counts as handled; the callback gets the image
     * field.
     */
    private boolean onMessageLongClick(ImageMessageListeners listeners, ChatRoomMessage message, View view) {
        if (listeners != null) {
            if (listeners.longClickListeners != null) {
                listeners.longClickListeners.onLongClick(image, message);
            }
        }
        return true;
    }

    /**
     * Optional callbacks for this holder. The user-click and long-click types are the text
     * holder's, so one implementation can serve both holders.
     */
    public static class ImageMessageListeners {
        public ImageMessageListener imageListeners;
        public ChatRoomCustomIncomingTextMessageViewHolder.UserClickListener textListeners;
        public ChatRoomCustomIncomingTextMessageViewHolder.MessageLongClickListener longClickListeners;
    }

    /**
     * onImageClick fires on a tap of the image, and onResendClick fires on a tap of the failure
     * view shown when message_status is -1.
     */
    public interface ImageMessageListener {

        /**
         * Callback to notify that image message was clicked.
         * Allows interaction with the message.
         */
        void onImageClick(ChatRoomMessage message);

        /**
         * Callback to notify that resending a failed message was requested.
         */
        void onResendClick(ChatRoomMessage message);
    }
}
