/*
 * Binds vote history rows in a paged list, showing each vote's gift image and its start time.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.chatRoom.VoteHistoryBean;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.lorvofen.starvoice.R;

import app.util.DateUtils;

import glide.ext.GlideHelper;

public class VoteHistoryAdapter extends BaseLoadMoreQuickAdapter<VoteHistoryBean, BaseViewHolder> {

    private final RequestManager requestManager;

    public VoteHistoryAdapter(Context context) {
        super(R.layout.item_vote_history);
        requestManager = GlideHelper.withContext(context);
    }

    @Override
    protected void convert(BaseViewHolder holder, VoteHistoryBean item) {
        ImageView imageView = holder.getView(R.id.image_vote_gift);
        requestManager.load(item.getGift_avatar()).into(imageView);

        // DateUtils formats the start time with a fixed pattern to minute precision.
        holder.setText(R.id.text_vote_time, DateUtils.formatTimestampString(item.getStart_time(), "yyyy-MM-dd HH:mm"));


    }
}
