/*
 * Binds one couple-ranking row: both partners' names, sex icons, VIP name colours, medals and
 * avatars, plus a score, with the rank label and background chosen from the adapter position. A
 * single Glide request manager is created on the first bind and reused for every later row.
 */
package com.lorvofen.liaoba.view.main.adapter;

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
import app.util.RoomBadgeUtils;

public class RankingListOfCP2Adapter extends BaseLoadMoreQuickAdapter<RankingCPBean, BaseViewHolder> {
    private RequestManager requestManager;

    protected RankingListOfCP2Adapter() {
        super(R.layout.item_ranking_list_cp2);
    }

    @Override
    protected void convert(BaseViewHolder helper, RankingCPBean item) {
        // The displayed rank is the adapter position plus 3, so position 0 shows "3" and position
        // 4 shows "7".
        int postion = helper.getAdapterPosition();
        helper.setText(R.id.tv_ranking, "" + (postion + 3));

        // Only position 1 gets the highlighted drawable. Every other row is set back to white,
        // because a recycled view keeps the last background it was given.
        if (postion == 1) {
            helper.getView(R.id.root_view).setBackgroundResource(R.drawable.bg_fragment_ranking_list_cp);
        } else {
            helper.getView(R.id.root_view).setBackgroundResource(R.color.white);
        }

        // text_555 is passed to the helper as the default name colour for these rows.
        helper.setTextColor(R.id.user_name1, RoomBadgeUtils.getVipColorByTime(item.getVip(), item.getVip_time(), R.color.text_555));
        helper.setTextColor(R.id.user_name2, RoomBadgeUtils.getVipColorByTime(item.getAccepter_vip(), item.getAccepter_vip_time(), R.color.text_555));
        // Bound to the first row's view and then kept, so every later load in this adapter shares
        // it.
        if (requestManager == null) {
            requestManager = Glide.with(helper.itemView);
        }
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
