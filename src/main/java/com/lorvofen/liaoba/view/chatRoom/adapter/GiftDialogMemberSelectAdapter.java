/*
 * Lists chat room users to pick as gift recipients in the gift dialog. Each bind sets an avatar
 * and a name color, choosing a bundled icon and menu color for the entry whose id is "00". All
 * other users get their own avatar URL and white text. The name is set in every case.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.gartarex.ksbk.baseprojectlib.Base.BaseListAdapter;
import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.lorvofen.liaoba.common.networks.traditional.ImageLoader;
import com.lorvofen.liaoba.common.utils.ColorUtils;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 礼物消息中 发送对象选择 列表
 */
public class GiftDialogMemberSelectAdapter extends BaseListAdapter<ChatRoomUser, GiftDialogMemberSelectAdapter.GiftDialogMemberSelectHolder> {

    private RequestManager glideManager;

    public GiftDialogMemberSelectAdapter(Context context) {
        super(context);
        this.glideManager = ImageLoader.with(context);
    }

    @Override
    protected void onBindViewHolder(GiftDialogMemberSelectHolder holder, int position, ChatRoomUser item) {
        // getId must be non-null, since equals is called on it. Comparing this way round throws
        // NullPointerException for a null id.
        if (item.getId().equals("00")) {
            // 加载头像
            glideManager.load(Integer.valueOf(R.drawable.chat_room_icon_allin)).into(holder.avatar);
            // Both branches set a text color, so a recycled row never keeps the other branch's
            // color.
            holder.name.setTextColor(ColorUtils.getColor(getContext(), R.color.text_menu));
        } else {
            // 加载头像
            glideManager.load(item.getAvatar()).into(holder.avatar);
            holder.name.setTextColor(ColorUtils.getColor(getContext(), R.color.white));
        }

        // 昵称
        holder.name.setText(item.getName());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_gift_dialog_member_select, parent, false);
        return new GiftDialogMemberSelectHolder(itemView);
    }

    class GiftDialogMemberSelectHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.avatar)
        CircleImageView avatar;
        @BindView(R.id.name)
        TextView name;

        public GiftDialogMemberSelectHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
