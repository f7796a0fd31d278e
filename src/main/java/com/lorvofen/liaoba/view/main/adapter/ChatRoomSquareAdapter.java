/*
 * Lays out chat rooms as square tiles, three across the screen width, for a BaseListAdapter list.
 * The constructor works out the tile edge once. onCreateViewHolder inflates item_chat_room_square,
 * forces that width and height on it and wraps it in a ChatRoomSquareHolder. bindItem then fills
 * the thumbnail, online count, name, lock and country flag for each room.
 */
package com.lorvofen.liaoba.view.main.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestManager;
import com.gartarex.ksbk.baseprojectlib.Base.BaseListAdapter;
import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.bean.ChatRoom;
import app.util.DensityUtils;
import com.lorvofen.liaoba.common.utils.GlideUtil;
import com.lorvofen.liaoba.common.utils.ImageUrlUtils;

public class ChatRoomSquareAdapter extends BaseListAdapter<ChatRoom, ChatRoomSquareAdapter.ChatRoomSquareHolder> {

    private RequestManager requestManager;
    private RequestOptions avatarOptions;

    private int itemSize;

    public ChatRoomSquareAdapter(Context mContext) {
        super(mContext);
        requestManager = GlideUtil.with(mContext);
        // Thumbnails get 8 dp rounded corners from one options object shared by all tiles.
        avatarOptions = GlideUtil.roundedCorners(DensityUtils.dpToPx(mContext, 8.0F));

        // The tile edge in pixels is (screen width - 34 dp) / 3 with integer division. On a 1080
        // px screen where 34 dp is 102 px, that is (1080 - 102) / 3 = 326. It is computed only
        // once, here.
        itemSize = (DensityUtils.getScreenWidth(getContext()) - DensityUtils.dpToPx(getContext(), 34.0F)) / 3;
    }

    @Override
    protected void bindItem(ChatRoomSquareHolder holder, int position, ChatRoom entity) {
        requestManager.load(ImageUrlUtils.getThumbnailUrl(entity.getRoom_avatar(), 200))
                .apply(avatarOptions)
                .into(holder.chatRoomThumb);
        // The count is shown even when it is 0, unlike the rows of ChatRoomListAdapter.
        holder.onlineNum.setText(String.valueOf(entity.getOnline_num()));
        holder.name.setText(entity.getRoom_name());
        // The lock and flag views are set both ways on each bind because tiles are reused. isEmpty
        // requires password and country to be non-null.
        holder.isLock.setVisibility(entity.getPassword().isEmpty() ? View.GONE : View.VISIBLE);
        if (entity.getCountry().isEmpty()) {
            holder.country.setVisibility(View.GONE);
        } else {
            holder.country.setVisibility(View.VISIBLE);
            requestManager.load(entity.getCountry()).into(holder.country);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_chat_room_square, parent, false);
        // Inflating with the parent gives the view layout params to edit here. Setting both width
        // and height to itemSize makes the tile square.
        ViewGroup.LayoutParams params = convertView.getLayoutParams();
        params.width = params.height = itemSize;
        convertView.setLayoutParams(params);
        return new ChatRoomSquareHolder(convertView);
    }

    class ChatRoomSquareHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.chat_room_thumb)
        ImageView chatRoomThumb;
        @BindView(R.id.online_num)
        TextView onlineNum;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.layout_item)
        RelativeLayout layoutItem;
        @BindView(R.id.is_lock)
        ImageView isLock;
        @BindView(R.id.country)
        ImageView country;

        public ChatRoomSquareHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
