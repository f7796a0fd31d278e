package com.lorvofen.liaoba.view.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.common.controller.LoadManager.LoadManagerAdapter;
import app.util.DensityUtils;
import com.lorvofen.liaoba.common.utils.GiftTextUtils;
import com.lorvofen.liaoba.common.utils.GlideUtil;
import com.lorvofen.liaoba.common.utils.ImageUrlUtils;

/**
 * 主页直播间
 */
public class ChatRoomListAdapter extends LoadManagerAdapter {

    private RequestManager requestManager;
    private com.bumptech.glide.request.RequestOptions avatarOptions;
    private Context context;

    public ChatRoomListAdapter(Context context, RecyclerView recyclerView) {
        super(context, recyclerView);
        this.context = context;
        requestManager = GlideUtil.with(context);
        // Avatar corners of 10dp are converted to pixels once, and the options are reused for
        // every row.
        avatarOptions = GlideUtil.roundedCorners(DensityUtils.dpToPx(context, 10.0F));
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    protected void convert(RecyclerView.ViewHolder holder, int position, Object o) {
        // Holders must come from createHolder and items must be ChatRoom, or the casts throw.
        bindRoom((HomeChatRoomListHolder)holder, position, (ChatRoom)o);
    }

    protected void bindRoom(HomeChatRoomListHolder holder, int position, ChatRoom item) {
        // A null item leaves the holder untouched, so it keeps whatever the recycled view last
        // showed.
        if (item == null) {
            return;
        }
        requestManager.load(ImageUrlUtils.getThumbnailUrl(item.getRoom_avatar(), 150))
                .apply(avatarOptions)
                .into(holder.chatRoomAvatar);
        holder.chatRoomTitle.setText(item.getRoom_name());
        holder.chatRoomIntroduction.setText(item.getRoom_report());
        // A zero online count hides the counter instead of showing "0".
        if (item.getOnline_num() == 0) {
            holder.chatRoomOnline.setVisibility(View.GONE);
        } else {
            holder.chatRoomOnline.setVisibility(View.VISIBLE);
            holder.chatRoomOnline.setText(String.valueOf(item.getOnline_num()));
        }
        GiftTextUtils.setRoomType(holder.chatRoomType, item.getRoom_type());
        // Family name, tag, tag colour, password, country and rank image must be non-null, because
        // isEmpty is called on them directly.
        if (!item.getFamily_name().isEmpty()) {
            holder.chatRoomFamily.setVisibility(View.VISIBLE);
            holder.chatRoomFamily.setText(item.getFamily_name());
        } else {
            holder.chatRoomFamily.setVisibility(View.GONE);
        }
        // The text is cleared as well as hidden, so a recycled view carries no stale tag.
        if (item.getTag_name().isEmpty()) {
            holder.roomTag.setText("");
            holder.roomTag.setVisibility(View.GONE);
        } else {
            holder.roomTag.setVisibility(View.VISIBLE);
            holder.roomTag.setText(item.getTag_name());
            // An empty colour leaves the background as it is. Otherwise Color.parseColor throws
            // IllegalArgumentException on a string it cannot read. The background must also be a
            // GradientDrawable, or the cast throws.
            if (!item.getTag_color().isEmpty()) {
                GradientDrawable drawable = (GradientDrawable) holder.roomTag.getBackground();
                drawable.setColor(Color.parseColor(item.getTag_color()));
            }
        }
        // Any non-empty password shows the lock icon.
        holder.isLock.setVisibility(item.getPassword().isEmpty() ? View.GONE : View.VISIBLE);
        if (item.getCountry().isEmpty()) {
            holder.country.setVisibility(View.GONE);
        } else {
            holder.country.setVisibility(View.VISIBLE);
            requestManager.load(item.getCountry()).into(holder.country);
        }
        if (item.getRoom_rank_img().isEmpty()) {
            holder.roomRank.setVisibility(View.GONE);
        } else {
            holder.roomRank.setVisibility(View.VISIBLE);
            requestManager.load(item.getRoom_rank_img()).into(holder.roomRank);
        }

    }

    protected HomeChatRoomListHolder createHolder(ViewGroup parent, int viewType) {
        // The parent supplies the layout params, and attachToRoot is false because the
        // RecyclerView adds the item itself.
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_home_chat_room_list, parent, false);
        HomeChatRoomListHolder holder = new HomeChatRoomListHolder(convertView);
        return holder;
    }

    /**
     * These fields are filled by the generated _ViewBinding class through ButterKnife.bind.
     */
    class HomeChatRoomListHolder extends RecyclerView.ViewHolder {

        @BindView
        ImageView chatRoomAvatar;
        @BindView
        TextView chatRoomTitle;
        @BindView
        TextView chatRoomType;
        @BindView
        TextView chatRoomFamily;
        @BindView
        TextView chatRoomIntroduction;
        @BindView
        TextView chatRoomOnline;
        @BindView
        TextView roomTag;
        @BindView
        ImageView isLock;
        @BindView
        ImageView country;
        @BindView
        ImageView roomRank;

        public HomeChatRoomListHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
