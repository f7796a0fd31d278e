/*
 * Binds support slots for a room. A member with a user id shows an avatar, nickname, ID and delete
 * button, while an item with an empty user id is an add slot that shows a fixed icon.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;
import com.lorvofen.starvoice.R;

import glide.ext.GlideHelper;

public class RoomSupportAdapter extends BaseQuickAdapter<ChatRoomOnlineMember, BaseViewHolder> {

    RequestManager requestManager;

    public RoomSupportAdapter(Context context) {
        super(R.layout.item_room_support);
        requestManager = GlideHelper.withContext(context);
        addChildClickViewIds(R.id.image_delete);
    }

    @Override
    protected void convert(BaseViewHolder holder, ChatRoomOnlineMember item) {
        ImageView imageView = holder.getView(R.id.image_avatar);

        holder.setVisible(R.id.text_index, true);
        // The index text is the raw adapter position, with no one added.
        holder.setText(R.id.text_index, "" + holder.getAdapterPosition());

        // Clearing the Glide request first stops an earlier avatar load from landing on this
        // recycled view after the add icon is set.
        if (TextUtils.isEmpty(item.getUser_id())) {
            requestManager.clear(imageView);
            imageView.setImageResource(R.drawable.icon_add_vote);
            holder.setText(R.id.text_nick, "");
            holder.setText(R.id.text_id, "");
            // Empty slots hide the delete button, whose taps are registered as child clicks in the
            // constructor.
            holder.setVisible(R.id.image_delete, false);

        } else {
            requestManager.load(item.getAvatar()).into(imageView);
            holder.setText(R.id.text_nick, item.getNickname());
            holder.setText(R.id.text_id, "ID:" + item.getUser_no());
            holder.setVisible(R.id.image_delete, true);

        }
    }
}
