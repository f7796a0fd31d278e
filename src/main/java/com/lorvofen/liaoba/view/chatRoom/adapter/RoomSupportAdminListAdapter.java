/*
 * Binds room members for an admin list, with a checkbox that mirrors each member's support flag
 * and a button whose taps reach the child click listener. A full bind loads the avatar and text; a
 * bind with payloads refreshes only the checkbox.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.lorvofen.starvoice.R;

import glide.ext.GlideHelper;

import java.util.List;

public class RoomSupportAdminListAdapter extends BaseLoadMoreQuickAdapter<ChatRoomOnlineMember, BaseViewHolder> {

    private final RequestManager requestManager;

    public RoomSupportAdminListAdapter(Context context) {
        super(R.layout.item_room_support_admin);
        requestManager = GlideHelper.withContext(context);
        addChildClickViewIds(R.id.btn);
    }

    @Override
    protected void convert(BaseViewHolder holder, ChatRoomOnlineMember item) {

        ImageView avatar = holder.getView(R.id.image_avatar);
        requestManager.load(item.getAvatar()).into(avatar);
        holder.setText(R.id.text_nick, item.getNickname());
        holder.setText(R.id.text_id, "ID:" + item.getUser_no());

        CheckBox checkBox = holder.getView(R.id.checkbox);

        checkBox.setChecked(item.isSupport());
    }

    /**
     * Partial updates arrive here when a notify call carries a payload, so toggling support can
     * redraw the checkbox without reloading the avatar. The payload contents are not read.
     */
    @Override
    protected void convert(BaseViewHolder holder, ChatRoomOnlineMember item, List<?> payloads) {
        CheckBox checkBox = holder.getView(R.id.checkbox);
        checkBox.setChecked(item.isSupport());
    }
}
