package app.group.marquee;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.common.utils.GiftTextUtils;
import com.lorvofen.liaoba.common.utils.GlideUtil;
import com.lorvofen.liaoba.common.utils.ImageUrlUtils;
import com.lorvofen.liaoba.view.common.adapter.MBaseLoadMoreQuickAdapter;
import com.lorvofen.starvoice.R;

import java.util.List;

import app.util.DensityUtils;
import app.util.ViewUtils;
import paging.ChatRoomClickListener;
import paging.PageRequestListener;

/**
 * Paged list of room rows (item_home_chat_room_list). The screen asks for pages through its
 * {@link PageRequestListener}: {@link #autoRefresh()} asks for the first page, scrolling to the end
 * for {@link #getPage()}, the next page stored by {@link #setNewData(int, List)} /
 * {@link #appendData(int, List)}.
 */
public class PagedChatRoomAdapter extends MBaseLoadMoreQuickAdapter<ChatRoom, BaseViewHolder> {

    private final RequestManager requestManager;
    private final RequestOptions avatarOptions;
    private PageRequestListener pageRequestListener;

    /** The screen sets this adapter on {@code recyclerView} itself. */
    public PagedChatRoomAdapter(Context context, RecyclerView recyclerView) {
        super(R.layout.item_home_chat_room_list);
        requestManager = GlideUtil.with(context);
        // 10dp avatar corners, as in the other room rows of this list style.
        avatarOptions = GlideUtil.roundedCorners(DensityUtils.dpToPx(context, 10.0F));
        // The screen shows its own loading view until the first page arrives.
        setShowLoadingView(false);
        getLoadMoreModule().setOnLoadMoreListener(() -> {
            if (pageRequestListener != null) {
                pageRequestListener.onLoadMore();
            }
        });
    }

    public void setPageRequestListener(PageRequestListener listener) {
        pageRequestListener = listener;
    }

    /** The page a refresh asks for. */
    public int getFirstPage() {
        return 1;
    }

    /** Asks the listener for the first page again; paging restarts with the reply. */
    public void autoRefresh() {
        if (pageRequestListener != null) {
            pageRequestListener.onRefresh();
        }
    }

    public void showNoMoreData() {
        getLoadMoreModule().loadMoreEnd(true);
    }

    /** Replaces the rows with a first page; {@code nextPage} is what load-more asks for next. */
    public void setNewData(int nextPage, List<ChatRoom> rooms) {
        setNewInstance(rooms);
        setPage(nextPage);
        getLoadMoreModule().setEnableLoadMore(true);
    }

    /** Appends a later page; {@code nextPage} is what load-more asks for next. */
    public void appendData(int nextPage, List<ChatRoom> rooms) {
        addData(rooms);
        setPage(nextPage);
        getLoadMoreModule().loadMoreComplete();
    }

    /** Row taps report this listener, the row view, its position and its room. */
    public void setOnChatRoomClickListener(ChatRoomClickListener listener) {
        setOnItemClickListener((adapter, view, position) ->
                listener.onChatRoomClick(listener, view, position, getItemOrNull(position)));
    }

    @Override
    protected void convert(BaseViewHolder holder, ChatRoom item) {
        requestManager.load(ImageUrlUtils.getThumbnailUrl(item.getRoom_avatar(), 150))
                .apply(avatarOptions)
                .into((ImageView) holder.getView(R.id.chat_room_avatar));
        holder.setText(R.id.chat_room_title, item.getRoom_name());
        holder.setText(R.id.chat_room_introduction, item.getRoom_report());
        // A zero online count hides the counter instead of showing "0".
        holder.setGone(R.id.chat_room_online, item.getOnline_num() == 0);
        holder.setText(R.id.chat_room_online, String.valueOf(item.getOnline_num()));
        GiftTextUtils.setRoomType((TextView) holder.getView(R.id.chat_room_type), item.getRoom_type());
        holder.setGone(R.id.chat_room_family, TextUtils.isEmpty(item.getFamily_name()));
        holder.setText(R.id.chat_room_family, item.getFamily_name());
        // The tag text is cleared as well as hidden, so a recycled row carries no stale tag.
        TextView roomTag = holder.getView(R.id.room_tag);
        if (TextUtils.isEmpty(item.getTag_name())) {
            roomTag.setText("");
            roomTag.setVisibility(android.view.View.GONE);
        } else {
            roomTag.setVisibility(android.view.View.VISIBLE);
            roomTag.setText(item.getTag_name());
            Drawable background = ViewUtils.restoreLayoutBackground(roomTag, R.id.room_tag);
            if (!TextUtils.isEmpty(item.getTag_color()) && background instanceof GradientDrawable) {
                try {
                    ((GradientDrawable) background).setColor(Color.parseColor(item.getTag_color()));
                } catch (IllegalArgumentException ignored) {
                    // an unreadable colour keeps the layout's background
                }
            }
        }
        holder.setGone(R.id.is_lock, TextUtils.isEmpty(item.getPassword()));
        ImageView country = holder.getView(R.id.country);
        if (TextUtils.isEmpty(item.getCountry())) {
            country.setVisibility(android.view.View.GONE);
        } else {
            country.setVisibility(android.view.View.VISIBLE);
            requestManager.load(item.getCountry()).into(country);
        }
        ImageView rank = holder.getView(R.id.room_rank);
        if (TextUtils.isEmpty(item.getRoom_rank_img())) {
            rank.setVisibility(android.view.View.GONE);
        } else {
            rank.setVisibility(android.view.View.VISIBLE);
            requestManager.load(item.getRoom_rank_img()).into(rank);
        }
    }
}
