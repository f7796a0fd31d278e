/*
 * Binds vote ranking rows with a rank, nickname, shortened vote count, avatar and a gift image
 * shared by all rows. setGiftUrl stores the URL and redraws every row.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.chatRoom.VoteUserBean;
import com.lorvofen.starvoice.R;

import app.catalog.NumberFormatter;

import glide.ext.GlideHelper;

import java.util.Locale;

public class VoteDetailRankAdapter extends BaseQuickAdapter<VoteUserBean, BaseViewHolder> {

    private RequestManager requestManager;

    public VoteDetailRankAdapter(Context context) {
        super(R.layout.item_vote_detail_rank);
        requestManager = GlideHelper.withContext(context);
    }

    private String giftUrl = "";

    @Override
    protected void convert(BaseViewHolder holder, VoteUserBean item) {

        // The rank text is the adapter position as it is, with no offset added.
        holder.setText(R.id.text_vote_rank, String.valueOf(holder.getAdapterPosition()));
        holder.setText(R.id.text_user_name, item.getNickname());

        // A vote number that is not an integer string shows "0" instead of failing the bind.
        try {

            holder.setText(R.id.text_vote_number, NumberFormatter.formatShort(Integer.valueOf(item.getNumber()), Locale.ENGLISH));
        } catch (Exception e) {

            holder.setText(R.id.text_vote_number, "0");

        }
        requestManager.load(item.getUser_avatar()).into((ImageView) holder.getView(R.id.image_user_avatar));
        requestManager.load(giftUrl).into((ImageView) holder.getView(R.id.image_vote_gift));
    }

    /**
     * notifyDataSetChanged rebinds all rows, so the new gift image appears everywhere at once.
     */
    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
        notifyDataSetChanged();
    }
}
