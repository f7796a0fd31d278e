/*
 * Shows home chat rooms as list rows on top of LoadManagerAdapter. onCreateViewHolder inflates
 * item_home_chat_room_list into a HomeChatRoomListHolder, and onBindViewHolder fills it through
 * bindRoom and attaches a row click. A tap travels from the row's listener to rowClicks, then to
 * dispatchRoomClick, then to the OnRoomClickListener set by either setter, which receives
 * rowClicks as its source. The Glide request manager and the rounded-corner avatar options are
 * built once per adapter and shared by all rows.
 */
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
import app.util.ViewUtils;
import com.lorvofen.liaoba.common.utils.GiftTextUtils;
import com.lorvofen.liaoba.common.utils.GlideUtil;
import com.lorvofen.liaoba.common.utils.ImageUrlUtils;

import app.ui.listener.ItemClickListener;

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
        // The corner radius is 10 dp converted to pixels and is used for every room avatar.
        avatarOptions = GlideUtil.roundedCorners(DensityUtils.dpToPx(context, 10.0F));
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object o) {
        bindRoom((HomeChatRoomListHolder)holder, position, (ChatRoom)o);
        // The lambda captures the room and position passed to this bind. It is replaced on each
        // bind, so a tap reports the row's latest bound position and room.
        holder.itemView.setOnClickListener(v -> rowClicks.onItemClick(v, (ChatRoom) o, position));
    }

    /** Row tap: the click source, the row view, its position and the room of that row. */
    public interface OnRoomClickListener {
        void onRoomClick(ItemClickListener source, View view, int position, ChatRoom room);
    }

    private OnRoomClickListener roomClickListener;

    /**
     * The method reference adapts ItemClickListener's (view, room, position) call to
     * dispatchRoomClick. The same instance is handed to listeners as the click source.
     */
    private final ItemClickListener<View, ChatRoom> rowClicks = this::dispatchRoomClick;

    private void dispatchRoomClick(View view, ChatRoom room, int position) {
        // With no listener set, taps are dropped.
        if (roomClickListener != null) {
            roomClickListener.onRoomClick(rowClicks, view, position, room);
        }
    }

    /**
     * Both setters write the same field, so the setter called last wins; passing null turns row
     * clicks off.
     */
    public void setOnItemClickListener(OnRoomClickListener listener) {
        roomClickListener = listener;
    }

    public void setOnRoomClickListener(OnRoomClickListener listener) {
        roomClickListener = listener;
    }

    protected void bindRoom(HomeChatRoomListHolder holder, int position, ChatRoom item) {
        // A null room returns at once and leaves the holder's views as the previous bind left
        // them.
        if (item == null) {
            return;
        }
        // Requests a 150-size thumbnail URL for the avatar from ImageUrlUtils and rounds its
        // corners with avatarOptions.
        requestManager.load(ImageUrlUtils.getThumbnailUrl(item.getRoom_avatar(), 150))
                .apply(avatarOptions)
                .into(holder.chatRoomAvatar);
        holder.chatRoomTitle.setText(item.getRoom_name());
        holder.chatRoomIntroduction.setText(item.getRoom_report());
        // A count of 0 hides the online view instead of showing "0"; a count of 12 shows "12".
        if (item.getOnline_num() == 0) {
            holder.chatRoomOnline.setVisibility(View.GONE);
        } else {
            holder.chatRoomOnline.setVisibility(View.VISIBLE);
            holder.chatRoomOnline.setText(String.valueOf(item.getOnline_num()));
        }
        GiftTextUtils.setRoomType(holder.chatRoomType, item.getRoom_type());
        // Each optional view is set to VISIBLE or GONE in both branches because holders are
        // recycled; setting only one side would leave a view shown or hidden from the previous
        // room. isEmpty is called on family name, tag name, tag colour, password, country and rank
        // image, so each of them must be a non-null string.
        if (!item.getFamily_name().isEmpty()) {
            holder.chatRoomFamily.setVisibility(View.VISIBLE);
            holder.chatRoomFamily.setText(item.getFamily_name());
        } else {
            holder.chatRoomFamily.setVisibility(View.GONE);
        }
        if (item.getTag_name().isEmpty()) {
            // The text is cleared as well as hidden, so a reused tag view carries no old label.
            holder.roomTag.setText("");
            holder.roomTag.setVisibility(View.GONE);
        } else {
            holder.roomTag.setVisibility(View.VISIBLE);
            holder.roomTag.setText(item.getTag_name());
            ViewUtils.restoreLayoutBackground(holder.roomTag, R.id.room_tag);
            // An empty colour keeps the layout's background. Otherwise Color.parseColor throws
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
            // The country value itself is loaded as the image source for the flag view.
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
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params and leaves attaching it to RecyclerView.
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_home_chat_room_list, parent, false);
        HomeChatRoomListHolder holder = new HomeChatRoomListHolder(convertView);
        return holder;
    }

    /**
     * The fields are package-private so that
     * ChatRoomListAdapter$HomeChatRoomListHolder_ViewBinding can assign them directly.
     */
    class HomeChatRoomListHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.chat_room_avatar)
        ImageView chatRoomAvatar;
        @BindView(R.id.chat_room_title)
        TextView chatRoomTitle;
        @BindView(R.id.chat_room_type)
        TextView chatRoomType;
        @BindView(R.id.chat_room_family)
        TextView chatRoomFamily;
        @BindView(R.id.chat_room_introduction)
        TextView chatRoomIntroduction;
        @BindView(R.id.chat_room_online)
        TextView chatRoomOnline;
        @BindView(R.id.room_tag)
        TextView roomTag;
        @BindView(R.id.is_lock)
        ImageView isLock;
        @BindView(R.id.country)
        ImageView country;
        @BindView(R.id.room_rank)
        ImageView roomRank;

        public HomeChatRoomListHolder(View view) {
            super(view);
            // Fills the @BindView fields through
            // ChatRoomListAdapter$HomeChatRoomListHolder_ViewBinding; a view missing from the
            // layout makes this constructor throw.
            ButterKnife.bind(this, view);
        }
    }
}
