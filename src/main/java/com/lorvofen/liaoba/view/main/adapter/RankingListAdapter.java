/*
 * Binds ranking rows in one of two layouts picked by the constructor's mode. Mode 6 sets
 * isCrystalMode, which shows room-style badges: ID text, crystal level, meal medal and honour
 * spans. Any other mode shows user-style data: user number with VIP, sex icon, timed VIP medal, an
 * SVIP-styled name and an SVIP badge. Rows flagged as a rank hint hide the ID block and the medal.
 * listType decides whether the gross value is shown, and the rank text is the adapter position
 * plus 3.
 */
package com.lorvofen.liaoba.view.main.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.Rankings;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserNo;
import com.lorvofen.starvoice.R;

import glide.ext.GlideHelper;

import app.util.AppHelper;
import app.util.DisplayUtils;
import app.util.ImageLoader2;
import app.util.ImageUrls;
import app.util.RoomBadgeUtils;

import com.bumptech.glide.request.RequestOptions;

public class RankingListAdapter extends BaseLoadMoreQuickAdapter<Rankings, BaseViewHolder> {

    /**
     * Set from the constructor's type. Values of 1 or less show the gross value block, and larger
     * values hide it.
     */
    private int listType;
    private RequestManager requestManager;
    private RequestOptions requestOptions;
    private boolean isCrystalMode;
    public RankingListAdapter(Context context, int type, int mode) {
        super(R.layout.item_ranking_list);
        // Only mode 6 turns on crystal mode; that mode also uses default_empty instead of the
        // round default avatar as its image fallback.
        isCrystalMode = mode == 6;
        requestManager = GlideHelper.withContext(context);
        // 50dp converted to pixels and passed to createOptions for both modes.
        int size = DisplayUtils.dpToPx(50.0F);
        if(isCrystalMode){
            requestOptions = ImageLoader2.createOptions(size, R.drawable.default_empty);
        } else {
            requestOptions = ImageLoader2.createOptions(size, R.drawable.default_avatar_circle);
        }
        listType = type;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateDefViewHolder(parent, viewType);
        // Align the SVIP icon to the end in RTL layouts
        ImageView iconSVip = holder.findView(R.id.icon_svip);
        // The RTL check runs once, when each holder is created, so a row created under RTL keeps
        // its FIT_END icon scaling for its lifetime.
        boolean rtl = AppHelper.isRtl;
        if (rtl && iconSVip != null) {
            iconSVip.setScaleType(ImageView.ScaleType.FIT_END);
        }
        return holder;
    }

    @Override
    protected void convert(BaseViewHolder helper, Rankings item) {
        String avatarPath = item.getAvatar();
        requestManager.load(ImageUrls.formatAvatarUrl(avatarPath))
                .apply(requestOptions)
                .into((ImageView) helper.getView(R.id.avatar_ranking));

        // The rank is offset by 3, so adapter position 0 shows "3" and position 2 shows "5".
        helper.setText(R.id.tv_ranking, String.valueOf(helper.getAdapterPosition() + 3));
        if(!isCrystalMode){
            // Rank-hint rows clear the name's compound drawables so a recycled row loses the sex
            // icon, and hide both the VIP medal and the ID block.
            if(item.isRankHint()){
                TextView tvUserName = helper.getView(R.id.tv_nickname);
                tvUserName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);

                helper.setGone(R.id.vip_medal, true);
                helper.setGone(R.id.ll_id_info, true);
            }else{
                // Normal rows show the ID block, set the sex icon at the end of the name, and show
                // the timed VIP medal only when the helper returns a drawable.
                helper.setGone(R.id.ll_id_info, false);
                TextViewUserNo tvUid = helper.getView(R.id.tv_id);
                tvUid.setUserNo(item.getUser_no(), item.getRealVip());

                TextView tvUserName = helper.getView(R.id.tv_nickname);
                tvUserName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, AppHelper.getSexIcon(item.getSex()), null);

                Drawable vipDrawable = RoomBadgeUtils.getTimedMedalDrawable(item.getVip(), item.getVip_time());
                if (vipDrawable != null) {
                    helper.setGone(R.id.vip_medal, false);
                    helper.setImageDrawable(R.id.vip_medal, vipDrawable);
                } else {
                    helper.setGone(R.id.vip_medal, true);
                }
            }
            TextViewUserName tvUserName = helper.getView(R.id.tv_nickname);
            // Runs for hint and normal rows alike. The effective SVIP level comes from VIP and VIP
            // time, and isRankHint is passed along with it.
            tvUserName.applyVipLevel(RoomBadgeUtils.getSvipLevelEffective(item.getVip(), item.getVip_time()), item.isRankHint());

            // Set SVip badge
            RoomBadgeUtils.setSvipBadgeIcon((ImageView) helper.getView(R.id.icon_svip), item.getSVIP());

        }else{
            // In crystal mode the ID is plain "ID:" plus user_no, without the VIP styling used for
            // normal rows.
            helper.setText(R.id.tv_id, "ID:" + item.getUser_no());
            RoomBadgeUtils.setCrystalIcons(helper.getView(R.id.crystal_level), item.getCrystalLevel());

            // A null meal drawable for this cost hides the medal view.
            Drawable mealDrawable = RoomBadgeUtils.getMealDrawable(item.getCost_money());
            if (mealDrawable == null) {
                helper.setGone(R.id.room_medal, true);
            } else {
                helper.setGone(R.id.room_medal, false);
                helper.setImageDrawable(R.id.room_medal, mealDrawable);
            }

            // Set RoomHonour medals into the TextView
            if (item.getRoom_honour() != null && item.getRoom_honour().size() > 0) {
                helper.setGone(R.id.room_url_medal, false);
                TextView medalTextView = helper.getView(R.id.room_url_medal);
                // Honour medals are drawn as spans with 22 passed as their size. A null or empty
                // honour list hides the view.
                RoomBadgeUtils.setMedalSpansWithSize(medalTextView, item.getRoom_honour(), 22);
            } else {
                helper.setGone(R.id.room_url_medal, true);
            }
        }

        // The nickname text is set in both modes, after the name styling above.
        helper.setText(R.id.tv_nickname, item.getNickname());

        if(listType <= 1){
            helper.setText(R.id.gross_value, item.getSummy());
            helper.getView(R.id.ll_gross).setVisibility(View.VISIBLE);
        }else{
            helper.getView(R.id.ll_gross).setVisibility(View.GONE);
        }
    }

}
