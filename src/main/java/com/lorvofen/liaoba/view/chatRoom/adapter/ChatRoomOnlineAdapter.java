/*
 * Shows online chat room members as an avatar with a VIP medal. The constructor creates one Glide
 * RequestManager and one RequestOptions, and every bind reuses them. onBindViewHolder loads the
 * avatar URL resolved by ImageUrlUtils with the shared options. It then loads the icon VipUtils
 * picks from the member's vip value and vip_time.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestManager;
import com.gartarex.ksbk.baseprojectlib.Base.BaseListAdapter;
import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;
import com.lorvofen.liaoba.common.networks.traditional.ImageLoader;
import com.lorvofen.liaoba.common.utils.GlideUtil;
import com.lorvofen.liaoba.common.utils.ImageUrlUtils;
import com.lorvofen.liaoba.common.utils.VipUtils;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 聊天室 在线用户列表适配器对象
 */
public class ChatRoomOnlineAdapter extends BaseListAdapter<ChatRoomOnlineMember, ChatRoomOnlineAdapter.ChatRoomOnlineHolder> {

    /**
     * Built once in the constructor, so binding a row does not repeat the Glide lookup.
     */
    private RequestManager glideManager;
    private RequestOptions requestOptions;

    public ChatRoomOnlineAdapter(Context context) {
        super(context);
        glideManager = ImageLoader.with(context);
        requestOptions = GlideUtil.createRequestOptions();
    }

    @Override
    protected void onBindViewHolder(ChatRoomOnlineHolder holder, int position, ChatRoomOnlineMember item) {
        glideManager.load(ImageUrlUtils.getUrl(item.getAvatar())).apply(requestOptions).into(holder.onlineAvatar);
        // The medal is loaded without the shared options, so whatever those options set applies
        // only to the avatar.
        glideManager.load(VipUtils.getVipIcon(item.getVip(), item.getVip_time())).into(holder.vipMedal);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflated with attachToRoot false; RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_chat_room_online, viewGroup, false);
        return new ChatRoomOnlineHolder(itemView);
    }

    public class ChatRoomOnlineHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.online_avatar)
        CircleImageView onlineAvatar;
        @BindView(R.id.vip_medal)
        ImageView vipMedal;

        public ChatRoomOnlineHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
