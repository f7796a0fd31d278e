/*
 * Binds the top couple-ranking rows, each showing two partners with avatars, names, sex icons, VIP
 * name colours, medals and a score. The adapter position picks the headwear frames and place
 * badge: positions 0, 1 and 2 get the t1, t2 and t3 frames with the matching moodno icons. A Glide
 * request manager and the context are captured together on the first bind and reused afterwards,
 * so every later convert depends on that first call having set both.
 */
package com.lorvofen.liaoba.view.main.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.RankingCPBean;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.util.AppHelper;
import app.util.ImageUrls;
import app.util.ResourceUtils;
import app.util.RoomBadgeUtils;

public class RankingListOfCPHeaderAdapter extends BaseLoadMoreQuickAdapter<RankingCPBean, BaseViewHolder> {
    private RequestManager requestManager;
    /**
     * Taken from the first bound item view; it stays null until convert has run once.
     */
    private Context context;

    protected RankingListOfCPHeaderAdapter() {
        super(R.layout.item_ranking_list_cp);
    }

    @Override
    protected void convert(BaseViewHolder helper, RankingCPBean item) {
        // Both fields are filled in the same block, so a non-null requestManager means context is
        // set too, and the drawable lookups below can use it.
        if (requestManager == null) {
            requestManager = Glide.with(helper.itemView);
            context = helper.itemView.getContext();
        }
        // Positions above 2 match no branch below. They leave the two headwear images and the
        // place badge untouched, so the row keeps whatever a recycled view last showed.
        int position = helper.getAdapterPosition();
        if (position == 0) {
            ((ImageView) helper.getView(R.id.user_headwear1)).setImageDrawable(ResourceUtils.getDrawableFor(context, R.drawable.ranking_cp_t1));
            ((ImageView) helper.getView(R.id.user_headwear2)).setImageDrawable(ResourceUtils.getDrawableFor(context, R.drawable.ranking_cp_t1));
            ((ImageView) helper.getView(R.id.iv_no)).setImageDrawable(ResourceUtils.getDrawableFor(context, R.drawable.ranking_cp_icon_moodno1));
        } else if (position == 1) {
            ((ImageView) helper.getView(R.id.user_headwear1)).setImageDrawable(ResourceUtils.getDrawableFor(context, R.drawable.ranking_cp_t2));
            ((ImageView) helper.getView(R.id.user_headwear2)).setImageDrawable(ResourceUtils.getDrawableFor(context, R.drawable.ranking_cp_t2));
            ((ImageView) helper.getView(R.id.iv_no)).setImageDrawable(ResourceUtils.getDrawableFor(context, R.drawable.ranking_cp_icon_moodno2));
        } else if (position == 2) {
            ((ImageView) helper.getView(R.id.user_headwear1)).setImageDrawable(ResourceUtils.getDrawableFor(context, R.drawable.ranking_cp_t3));
            ((ImageView) helper.getView(R.id.user_headwear2)).setImageDrawable(ResourceUtils.getDrawableFor(context, R.drawable.ranking_cp_t3));
            ((ImageView) helper.getView(R.id.iv_no)).setImageDrawable(ResourceUtils.getDrawableFor(context, R.drawable.ranking_cp_icon_moodno3));
        }

        // White is passed as the default name colour here, where the list-row adapter passes
        // text_555.
        helper.setTextColor(R.id.user_name1, RoomBadgeUtils.getVipColorByTime(item.getVip(), item.getVip_time(), R.color.white));
        helper.setTextColor(R.id.user_name2, RoomBadgeUtils.getVipColorByTime(item.getAccepter_vip(), item.getAccepter_vip_time(), R.color.white));
        // requestManager is non-null here because the first block of convert sets it on the first
        // call.
        requestManager.load(ImageUrls.appendThumbnail150Webp(item.getAvatar())).into((CircleImageView) helper.getView(R.id.user_avatar1));
        requestManager.load(ImageUrls.appendThumbnail150Webp(item.getAccepter_avatar())).into((CircleImageView) helper.getView(R.id.user_avatar2));
        helper.setText(R.id.user_name1, item.getNickname());
        helper.setText(R.id.user_name2, item.getAccepter_nickname());

        AppHelper.setSexDrawable((TextView) helper.getView(R.id.user_name1), item.getSex());
        AppHelper.setSexDrawable((TextView) helper.getView(R.id.user_name2), item.getAccepter_sex());

        helper.setText(R.id.tv_value, item.getValue());

        helper.setImageDrawable(R.id.vip_medal1, RoomBadgeUtils.getTimedMedalDrawable(item.getVip(), item.getVip_time()));
        helper.setImageDrawable(R.id.vip_medal2, RoomBadgeUtils.getTimedMedalDrawable(item.getAccepter_vip(), item.getAccepter_vip_time()));
    }
}
