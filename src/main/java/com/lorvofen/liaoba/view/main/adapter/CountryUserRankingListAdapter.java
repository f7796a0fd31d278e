/*
 * Binds a ranked user list. Each row shows an avatar and a rank, drawn as an image for the first
 * three positions and as a number after that. It also shows a nickname styled by VIP level, an ID
 * row, a sex icon, a VIP medal and an SVIP badge. Rows whose isRankHint is true hide the ID row
 * and the medal. The rankType given at construction decides whether the summed value column shows,
 * and in RTL layouts each new holder gives the SVIP icon FIT_END scaling.
 */
package com.lorvofen.liaoba.view.main.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.Rankings;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserNo;
import com.lorvofen.starvoice.R;

import app.util.AppHelper;
import app.util.DisplayUtils;
import app.util.ImageLoader2;
import app.util.ImageUrls;
import app.util.RoomBadgeUtils;
import app.util.SpannableUtils;

import glide.ext.GlideHelper;

import com.bumptech.glide.request.RequestOptions;

public class CountryUserRankingListAdapter extends BaseLoadMoreQuickAdapter<Rankings, BaseViewHolder> {
    /**
     * Fixed for the adapter's lifetime, and only the value 1 shows gross_value.
     */
    private int rankType;
    /**
     * Circular 50dp avatar options with a placeholder, shared by all rows.
     */
    private RequestOptions avatarOptions;


    public CountryUserRankingListAdapter(int rankType) {
        super(R.layout.item_ranking_list);
        emptyViewEnabled = true;
        avatarOptions = ImageLoader2.createCircleOptions(DisplayUtils.dpToPx(50f), R.drawable.default_avatar_circle);
        this.rankType = rankType;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateDefViewHolder(parent, viewType);
        // findView is used so a layout without icon_svip yields null and is skipped; this runs
        // once per holder, not on every bind.
        ImageView v = holder.findView(R.id.icon_svip);
        if (AppHelper.isRtl && v != null) {
            v.setScaleType(ImageView.ScaleType.FIT_END);
        }
        return holder;
    }

    @Override
    protected void convert(BaseViewHolder helper, Rankings item) {
        GlideHelper.withContext(getContext()).load(ImageUrls.appendThumbnailWebp(item.getAvatar())).apply(avatarOptions).into((ImageView) helper.getView(R.id.avatar_ranking));
        // 设置排名图标或文字
        int rank = helper.getAdapterPosition() + 1;
        switch (rank) {
            case 1:
                helper.setText(R.id.tv_ranking, SpannableUtils.createResImageSpan(R.drawable.rank_1));
                break;
            case 2:
                helper.setText(R.id.tv_ranking, SpannableUtils.createResImageSpan(R.drawable.rank_2));
                break;
            case 3:
                helper.setText(R.id.tv_ranking, SpannableUtils.createResImageSpan(R.drawable.rank_3));
                break;
            default:
                helper.setText(R.id.tv_ranking, String.valueOf(rank));
                break;
        }
        // Nickname colour comes from VIP level and expiry, and falls back to text_normal.
        helper.setTextColor(R.id.tv_nickname,RoomBadgeUtils.getVipColorByTime(item.getVip(),item.getVip_time(),R.color.text_normal));
        TextViewUserName viewUserName = helper.getView(R.id.tv_nickname);
        viewUserName.applyVipLevel(item.getRealVip(), item.isRankHint());
        helper.setText(R.id.tv_nickname, item.getNickname());

        // 是否隐藏
        if (item.isRankHint()) {
            helper.setGone(R.id.vip_medal, true);
            helper.setGone(R.id.ll_id_info,true);
        } else {
            helper.setGone(R.id.ll_id_info,false);
            TextViewUserNo tvId = helper.getView(R.id.tv_id);
            tvId.setUserNo(item.getUser_no(),item.getRealVip());
            TextView tvNickname = helper.getView(R.id.tv_nickname);
            tvNickname.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, AppHelper.getSexIcon(item.getSex()), null);
            // A null medal hides the view, so a recycled row does not keep the previous user's
            // medal.
            Drawable drawable = RoomBadgeUtils.getTimedMedalDrawable(item.getVip(), item.getVip_time());
            if (drawable == null) {
                helper.setGone(R.id.vip_medal, true);
            } else {
                helper.setGone(R.id.vip_medal, false);
                helper.setImageDrawable(R.id.vip_medal, drawable);
            }
        }
        // Applied to every row, hidden or not.
        RoomBadgeUtils.setSvipBadgeIcon((ImageView) helper.getView(R.id.icon_svip), item.getSVIP());
        // 只有类型 1 显示数值
        if (rankType == 1) {
            helper.setText(R.id.gross_value, item.getSummy());
            helper.getView(R.id.gross_value).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.gross_value).setVisibility(View.GONE);
        }
    }

}
