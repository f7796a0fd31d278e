/*
 * Shows online chat room members as rows with an avatar, a nickname with a level drawable, and a
 * VIP medal. The medal and the nickname color both come from RoomBadgeUtils, using the member's
 * vip value together with vip_time. The Context given to the constructor binds avatar loading to
 * Glide.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter;

import android.content.Context;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;
import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.util.RoomBadgeUtils;
import app.util.SpannableUtils;

import java.util.List;

public class ChatRoomMemberListAdapter extends BaseQuickAdapter<ChatRoomOnlineMember, BaseViewHolder> {
    private RequestManager imageLoader;

    /**
     * Uses layout id 0 and leaves imageLoader unset; only the public constructor prepares avatar
     * loading.
     */
    protected ChatRoomMemberListAdapter() {
        super(0);
    }

    /** Rows of item_chat_room_online_member_list for the given members; avatars load through Glide for context. */
    public ChatRoomMemberListAdapter(Context context, List<ChatRoomOnlineMember> data) {
        super(R.layout.item_chat_room_online_member_list, data);
        imageLoader = Glide.with(context);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatRoomOnlineMember item) {
        helper.setText(R.id.name, item.getNickname());
        SpannableUtils.setCompoundDrawable((TextView) helper.getView(R.id.name), item.getLevelResource(), 0);
        // Loads the avatar with no placeholder or request options.
        imageLoader.load(item.getAvatar()).into((CircleImageView) helper.getView(R.id.avatar));
        helper.setImageDrawable(R.id.vip_medal, RoomBadgeUtils.getTimedMedalDrawable(item.getVip(), item.getVip_time()));
        // White is passed as the default color when RoomBadgeUtils gives no VIP color.
        helper.setTextColor(R.id.name, RoomBadgeUtils.getVipColorByTime(item.getVip(), item.getVip_time(), R.color.white));
    }
}
