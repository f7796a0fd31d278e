/*
 * Shows a paged chat room ranking. Each row has a rank number, avatar, nickname, user id and an
 * optional total value, and the first three positions get a top-rank frame. gross_value visibility
 * is fixed per holder from grossMode when the holder is created. The RecyclerView constructor
 * attaches the adapter and works with a LoadListener: load-more calls onLoadMore, loadFirstPage
 * calls onRefresh, and the caller answers with replaceData, appendData or setNoMoreData. Rank
 * numbers come from adapter position, so the data order is the ranking order.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.Rankings;
import com.lorvofen.liaoba.common.controller.LoadManager.LoadListener;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.lorvofen.starvoice.R;

import app.ui.listener.ItemClickListener;
import app.util.AppHelper;
import app.util.ImageLoader2;
import app.util.ImageUrls;
import app.util.RoomBadgeUtils;
import app.util.StringFormats;

import glide.ext.GlideHelper;

import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class ChatRoomRankingListAdapter extends BaseLoadMoreQuickAdapter<Rankings, BaseViewHolder> {

    private RequestManager imageLoader;
    private RequestOptions avatarOptions;

    /**
     * 默认0，1为总价值
     */
    private int grossMode;

    public ChatRoomRankingListAdapter(Context context, int grossMode) {
        super(R.layout.item_chat_room_ranking_list);
        this.imageLoader = GlideHelper.withContext(context);
        this.avatarOptions = ImageLoader2.placeholderOptions(
                R.drawable.default_avatar);
        this.grossMode = grossMode;
    }

    /**
     * The paged-list form: rows without the total value (grossMode 0), shown in recyclerView,
     * driven by {@link #setLoadListener} and the replaceData / appendData calls.
     */
    public ChatRoomRankingListAdapter(Context context, RecyclerView recyclerView) {
        this(context, 0);
        // Attaches only when the RecyclerView has no adapter yet, so an adapter already set there
        // is left in place.
        if (recyclerView != null && recyclerView.getAdapter() == null) {
            recyclerView.setAdapter(this);
        }
    }

    // ---- paged-list calls (LoadListener, first / next page) ----

    private LoadListener loadListener;

    /** Load-more asks listener.onLoadMore for the next page; loadFirstPage asks onRefresh. */
    public void setLoadListener(LoadListener listener) {
        this.loadListener = listener;
        // Passing null also removes the load-more callback, so paging stops asking for pages.
        getLoadMoreModule().setOnLoadMoreListener(listener == null ? null : listener::onLoadMore);
    }

    public int getFirstPage() {
        return getFirstPageIndex();
    }

    /** Asks the load listener for the first page again. */
    public void loadFirstPage() {
        if (loadListener != null) {
            loadListener.onRefresh();
        }
    }

    /** The last page came back empty: load-more stops and its footer is hidden. */
    public void setNoMoreData() {
        getLoadMoreModule().loadMoreEnd(true);
    }

    /** Rows of the first page replace the list; nextPage is the page load-more asks for next. */
    public void replaceData(int nextPage, List<Rankings> rows) {
        // The rows are swapped in first, then the page is set, then loadMoreComplete lets
        // load-more fire again for nextPage. For example, after page 1 arrives, call
        // replaceData(2, rows).
        setNewInstance(rows);
        setPage(nextPage);
        getLoadMoreModule().loadMoreComplete();
    }

    /** Rows of a later page are appended; nextPage is the page load-more asks for next. */
    public void appendData(int nextPage, List<Rankings> rows) {
        // Rows are added after the existing ones, and their rank numbers continue from their
        // adapter positions.
        addData(rows);
        setPage(nextPage);
        getLoadMoreModule().loadMoreComplete();
    }

    /** Row click with its ranking entry: (listener slot, always null here), view, position, entry. */
    public interface OnRankingClickListener {
        void onItemClick(ItemClickListener listener, View view, int position, Rankings item);
    }

    public void setOnItemClickListener(OnRankingClickListener listener) {
        // Wraps the base click listener. Clicks on a position with no item, or with no listener
        // set, are dropped.
        setOnItemClickListener((adapter, view, position) -> {
            Rankings item = getItemOrNull(position);
            if (listener != null && item != null) {
                listener.onItemClick(null, view, position, item);
            }
        });
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateDefViewHolder(parent, viewType);
        View totalViewById = baseViewHolder.getViewOrNull(R.id.gross_value);
        // Visibility is set once per holder here rather than in convert, because grossMode cannot
        // change after construction.
        if (grossMode == 1) {
            if (totalViewById != null) {
                totalViewById.setVisibility(View.VISIBLE);
            }
        } else {
            if (totalViewById != null) {
                totalViewById.setVisibility(View.GONE);
            }
        }
        return baseViewHolder;
    }

    @Override
    protected void convert(BaseViewHolder helper, Rankings item) {
        // Rank-hint rows hide the id and clear the nickname drawables. The else branch restores
        // both, because holders are recycled.
        if (item.isRankHint()) {
            helper.setGone(R.id.tv_id, true);
            ((TextView) helper.getView(R.id.tv_nickname)).setCompoundDrawablesRelativeWithIntrinsicBounds
                    (null, null, null, null);
        } else {
            helper.setGone(R.id.tv_id, false);
            helper.setText(R.id.tv_id, StringFormats.formatResource(R.string.user_id_format, item.getUser_no()));
            AppHelper.setSexDrawable((TextView) helper.getView(R.id.tv_nickname), item.getSex());
        }
        helper.setTextColor(R.id.tv_nickname, RoomBadgeUtils.getVipColorByTime(item.getVip(), item.getVip_time(), R.color.text_normal));
        imageLoader.load(ImageUrls.appendThumbnail150Webp(item.getAvatar()))
                .apply(avatarOptions)
                .into(
                        (ImageView) helper.getView(R.id.avatar_ranking));
        // The rank is position plus one, so position 0 shows "1".
        helper.setText(R.id.tv_ranking, String.valueOf(helper.getAdapterPosition() + 1));
        helper.setText(R.id.tv_nickname, item.getNickname());
        ((TextViewUserName) helper.getView(R.id.tv_nickname)).applyVipLevel(item.getRealVip(), item.isRankHint());
        helper.setText(R.id.gross_value, item.getSummy());
        // Positions 0 to 2 load a top-rank frame; later positions pass resource 0.
        imageLoader.load(getRankIcon(helper.getAdapterPosition())
        ).into(
                (ImageView) helper.getView(R.id.avatar_frame));

        RoomBadgeUtils.setSvipBadgeIcon((ImageView) helper.getView(R.id.icon_svip), item.getSVIP());
    }

    /**
     * Maps positions 0, 1 and 2 to the top1, top2 and top3 drawables, and every other position to
     * 0.
     */
    private int getRankIcon(int position) {
        switch (position) {
            case 0:
                return R.drawable.chat_room_ranking_top1;
            case 1:
                return R.drawable.chat_room_ranking_top2;
            case 2:
                return R.drawable.chat_room_ranking_top3;
            default:
                return 0;
        }
    }
}
