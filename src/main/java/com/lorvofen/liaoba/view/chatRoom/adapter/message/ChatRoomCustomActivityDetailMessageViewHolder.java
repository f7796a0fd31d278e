/*
 * Binds a chat-room message that carries an activity poster, showing its poster image, title,
 * subscriber count, start time and a subscribe toggle. onBind reads the ActivityBean from the
 * message and fills the views. A tap on the subscribe icon goes to toggleSubscribe, which flips
 * the follow state and the count on that same bean, repaints the icon and count, then reports the
 * change through the ActivityDetailListeners object given as the holder payload. A tap on the
 * poster opens the detail screen by activity id.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter.message;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage;
import com.lorvofen.liaoba.bean.home.ActivityBean;
import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.lorvofen.liaoba.view.main.activity.ActivityDetailActivity;
import com.lorvofen.starvoice.R;
import com.stfalcon.chatkit.messages.MessageHolders;

import app.util.DateUtils;
import app.util.ImageUrls;
import app.util.StringFormats;

import java.util.Date;

public class ChatRoomCustomActivityDetailMessageViewHolder extends MessageHolders.IncomingTextMessageViewHolder<ChatRoomMessage> {
    private TextView titleText;
    private TextView roomText;
    private CommonButton subscribeButton;
    private TextView timeText;
    private TextView subscribeIcon;
    private ImageView posterImage;
    private ConstraintLayout posterLayout;

    /**
     * The payload is kept by the superclass and later cast to ActivityDetailListeners in onBind,
     * so whoever creates this holder must pass that type or null.
     */
    public ChatRoomCustomActivityDetailMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
        titleText = itemView.findViewById(R.id.text_theme);
        roomText = (TextView) itemView.findViewById(R.id.text_room);
        subscribeButton = itemView.findViewById(R.id.btn_subscription);
        timeText = itemView.findViewById(R.id.text_time);
        subscribeIcon = itemView.findViewById(R.id.img_subscribe);
        posterImage = itemView.findViewById(R.id.image_poster);
        posterLayout = itemView.findViewById(R.id.ll_activity_poster);
    }

    @Override
    public void onBind(ChatRoomMessage message) {
        super.onBind(message);
        ActivityBean activity = message.getActivityDetail();
        ActivityDetailListeners listeners = (ActivityDetailListeners) payload;
        // With no activity detail nothing is rebound, so the views keep whatever an earlier
        // message left in them.
        if (activity != null) {
            if (imageLoader != null) {
                imageLoader.loadImageWithPlaceholder(posterImage, ImageUrls.appendWidthWebp(activity.getUrl(), 500), R.drawable.default_activity_poster);
            }

            titleText.setText(activity.getTitle());
            roomText.setText(StringFormats.formatResource(R.string.chat_room_activity_poster_subscriber, activity.getNumber()));
            subscribeButton.setText(String.valueOf(activity.getNumber()));
            // Start time is multiplied by 1000 because Date takes milliseconds, so the field is
            // read as seconds; for example 1,700,000,000 becomes 1,700,000,000,000 ms before it is
            // formatted as month-day hour:minute.
            timeText.setText(StringFormats.formatResource(R.string.vote_time,DateUtils.formatDate(new Date(activity.getStart_time() * 1000L), "MM-dd HH:mm")));
            // The subscribe icon shows only for status 1 or 2; any other status hides it.
            subscribeIcon.setVisibility((activity.getStatus() == 2 || activity.getStatus() == 1) ? View.VISIBLE : View.GONE);
            posterLayout.setVisibility(activity.isHide()?View.GONE:View.VISIBLE);
            // This tint must match the pair that toggleSubscribe swaps between, or the icon would
            // change colour inconsistently after a tap.
            subscribeIcon.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(!activity.Is_follow() ? "#FF8C12" : "#3DFFFFFF")));

            // Handlers are set again on each bind so the lambdas capture the activity now shown,
            // not one from a recycled row.
            subscribeIcon.setOnClickListener(view -> {
                toggleSubscribe(activity,listeners, view);
            });

            posterImage.setOnClickListener(view -> {
                openActivityDetail(activity, view);
            });

        }
    }

    /**
     * Changes the bean in place, so the new follow flag and count survive a rebind of this row.
     * Example: not followed with number 10 becomes flag 1 and 11; a second tap sets flag 2 and 10.
     * subscribeButton keeps its old number.
     */
    private void toggleSubscribe(ActivityBean activity, ActivityDetailListeners listeners , View view) {
        if (!activity.Is_follow()) {
            activity.setIs_follow(1);
            activity.setNumber(activity.getNumber() + 1);
            subscribeIcon.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#3DFFFFFF")));
            roomText.setText(StringFormats.formatResource(R.string.chat_room_activity_poster_subscriber, activity.getNumber()));
        } else {
            activity.setIs_follow(2);
            activity.setNumber(activity.getNumber() - 1);
            subscribeIcon.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FF8C12")));
            roomText.setText(StringFormats.formatResource(R.string.chat_room_activity_poster_subscriber, activity.getNumber()));
        }
        // The listener runs after the local change, so it sees the updated count and gets the same
        // title and count views.
        if (listeners!=null&&listeners.subscribeListener!=null){
            listeners.subscribeListener.onSubscribeChanged(titleText,roomText,activity);
        }
    }

    private void openActivityDetail(ActivityBean activity, View view) {
        ActivityDetailActivity.start(posterImage.getContext(), activity.getId());
    }

    public static class ActivityDetailListeners {
        public SubscribeChangeListener subscribeListener;
    }

    public interface SubscribeChangeListener {
        void onSubscribeChanged(TextView titleText, TextView subscriberText, ActivityBean activity);
    }

}
