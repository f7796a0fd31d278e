package com.lorvofen.liaoba.view.chatRoom.games.treasure;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvofen.liaoba.view.chatRoom.view.ChatRoomBaseFloatView;
import com.lorvofen.starvoice.R;

/** The floating treasure-chest icon of the room: the number of chests and the opening countdown. */
public class ChatRoomTreasureFloatView extends ChatRoomBaseFloatView {
    private TextView textCount;
    private TextView textCountdown;

    public ChatRoomTreasureFloatView(Context context) {
        super(context);
    }

    public ChatRoomTreasureFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatRoomTreasureFloatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getCustomViewLayoutId() {
        return R.layout.view_chat_room_treasure_float;
    }

    @Override
    public void initView(View view) {
        ImageView image = view.findViewById(R.id.image_treasure);
        if (image != null) image.setImageResource(R.drawable.icon_float_treasure);
        textCount = view.findViewById(R.id.text_count);
        textCountdown = view.findViewById(R.id.text_treasure_count_down);
        showCountdown(false);
    }

    /** Number of chests waiting in the room (the count shows from 2 on). */
    public void setTreasureCount(int count) {
        if (textCount == null) return;
        textCount.setText(String.valueOf(count));
        textCount.setVisibility(count > 1 ? VISIBLE : GONE);
    }

    public void showCountdown(boolean show) {
        if (textCountdown != null) textCountdown.setVisibility(show ? VISIBLE : GONE);
    }

    /** The time left until the chest can be opened ("mm:ss"). */
    public void setCountdown(String time) {
        if (textCountdown != null) textCountdown.setText(time);
    }
}
