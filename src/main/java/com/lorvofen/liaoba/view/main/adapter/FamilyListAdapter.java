/*
 * Binds family list rows: a 150px square avatar, name, description, member count, a level label
 * and a star marker shown only when is_start() is true.
 */
package com.lorvofen.liaoba.view.main.adapter;

import android.widget.ImageView;

import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.FamilyBean;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.lorvofen.starvoice.R;

import app.util.ImageUrls;

import com.bumptech.glide.request.RequestOptions;

public class FamilyListAdapter extends BaseLoadMoreQuickAdapter<FamilyBean, BaseViewHolder> {
    private RequestOptions avatarOptions;
    private RequestManager requestManager;

    protected FamilyListAdapter() {
        super(0);
    }

    @Override
    protected void convert(BaseViewHolder holder, FamilyBean data) {
        requestManager.load(ImageUrls.appendFillSquareWebp(data.getFamily_avatar(),150))
                .apply(avatarOptions).into((ImageView) holder.getView(R.id.avatar_ranking));
        holder.setText(R.id.name, data.getFamily_name());
        holder.setText(R.id.description, data.getFamily_report());
        holder.setText(R.id.tv_number, data.getMember_number());
        // Level 5 shows as "LV.5".
        holder.setText(R.id.tv_level, "LV." + data.getLevel());
        // Hidden when is_start() is false, and shown again when a recycled row's family has it
        // set.
        holder.setGone(R.id.family_star,!data.is_start());

    }
}
