/*
 * Binds family ranking rows: rank number, avatar with 10dp rounded corners, name, ranking value,
 * level, member count, notice and country flag. Glide loading runs through one RequestManager
 * built from the constructor's context. The rounded-corner options are built once there as well.
 */
package com.lorvofen.liaoba.view.main.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.FamilyBean;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.lorvofen.starvoice.R;

import app.util.DisplayUtils;
import app.util.ImageLoader2;
import app.util.ImageUrls;

import glide.ext.GlideHelper;

import com.bumptech.glide.request.RequestOptions;

public class FamilyRankingAdapter extends BaseLoadMoreQuickAdapter<FamilyBean, BaseViewHolder> {

    private RequestManager requestManager;
    private RequestOptions avatarOptions;
    private int rankingType;

    public FamilyRankingAdapter(Context context,int rankingType) {
        super(R.layout.item_family_ranking);
        requestManager = GlideHelper.withContext(context);
        // The corner radius is converted from 10dp with the given context.
        avatarOptions = ImageLoader2.createRoundedOptions(DisplayUtils.dpToPx(context,10f));
        this.rankingType = rankingType;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Only delegates to the base holder creation, with no setup per holder.
        return super.onCreateDefViewHolder(parent, viewType);
    }

    @Override
    protected void convert(BaseViewHolder holder, FamilyBean data) {
        // Rank text is the adapter position plus 3: position 0 shows "3", position 2 shows "5".
        holder.setText(R.id.tv_ranking, String.valueOf(holder.getAdapterPosition() + 3));
        requestManager.load(ImageUrls.appendFillSquareWebp(data.getFamily_avatar(), 150))
                .apply(avatarOptions)
                .into((ImageView) holder.getView(R.id.avatar_ranking));
        holder.setText(R.id.name, data.getFamily_name());
        holder.setText(R.id.gross_value, data.getRankingValue());
        holder.setText(R.id.tv_level, "LV." + data.getLevel());
        holder.setText(R.id.tv_number, data.getMember_number());
        holder.setText(R.id.notice, data.getFamily_report());
        // The flag loads with no request options, unlike the avatar.
        requestManager.load(data.getCountryFlag())
                .into((ImageView) holder.getView(R.id.country_flag));
    }
}
