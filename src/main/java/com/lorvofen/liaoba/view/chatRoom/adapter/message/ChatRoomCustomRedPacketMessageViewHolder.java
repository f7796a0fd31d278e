/*
 * Shows a red packet message. The text holder's bind runs first for the name, badges and text,
 * then the packet content is written and the grab button gets a tap handler that shows a toast
 * through the application context.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter.message;

import android.view.View;
import android.widget.TextView;

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.starvoice.R;

import toast.ToastUtils;

public class ChatRoomCustomRedPacketMessageViewHolder extends ChatRoomCustomIncomingTextMessageViewHolder {
    private TextView contentText;
    private TextView grabButton;

    public ChatRoomCustomRedPacketMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
        contentText = itemView.findViewById(R.id.red_packet_content);
        grabButton = itemView.findViewById(R.id.grad_red_packet);
    }

    @Override
    public void onBind(ChatRoomMessage message) {
        super.onBind(message);
        // getRed_packet() must be non-null for every message bound to this holder.
        contentText.setText(message.getRed_packet().getContent());
        RedPacketListeners listeners = (RedPacketListeners) payload;
        grabButton.setOnClickListener(view -> {
            ToastUtils.show(BaseApplication.getInstance(),"123456");
        });
    }

    public static class RedPacketListeners {

    }

}
