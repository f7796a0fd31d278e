/*
 * Fills gift-wall rows for the discovery screen. convert casts each item to DisGiftWall, and
 * bindGiftWall sets the row's top margin, recipient avatar, gift picture, sender line and VIP
 * medal. One Glide request manager, made with a placeholder drawable, serves every image in the
 * adapter. selectedIndex and otherIndex are plain values kept for callers, both starting at 1, and
 * only selectedIndex has a setter.
 */
package com.lorvofen.liaoba.view.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.bean.discovery.DisGiftWall;
import app.util.DensityUtils;
import com.lorvofen.liaoba.common.utils.GlideUtil;
import com.lorvofen.liaoba.common.utils.ImageUrlUtils;
import com.lorvofen.liaoba.common.utils.StringUtils;
import com.lorvofen.liaoba.common.utils.VipUtils;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 发现礼物墙适配器
 */

public class HomeDiscoveryAdapter extends BaseQuickAdapter {
    private RequestManager requestManager;
    private int selectedIndex = 1;
    private int otherIndex = 1;
    /**
     * 45 dp in pixels, used as the top margin of the rows at positions 0 and 2.
     */
    private int itemTopMargin;

    public HomeDiscoveryAdapter(Context context) {
        super(R.layout.item_home_discovery_gift_wall);
        requestManager = GlideUtil.withPlaceholder(context, R.drawable.default_preloading);
        itemTopMargin = DensityUtils.dpToPx(context, 45.0F);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    protected void bindGiftWall(BaseViewHolder holder, DisGiftWall item) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.getView(R.id.rl_content).getLayoutParams();
        // Positions 0 and 2 get itemTopMargin and every other position gets 10 px. Position 1
        // gives 10, position 2 gives the 45 dp value, and NO_POSITION (-1) gives 10.
        layoutParams.topMargin = holder.getAdapterPosition() != 0 && holder.getAdapterPosition() != 2 ? 10 : itemTopMargin;
        requestManager.load(ImageUrlUtils.getThumbnailUrl(item.getRecepter_avatar(), 200)).into((CircleImageView)holder.getView(R.id.avatar));
        // An empty gift URL hides the gift image. Otherwise the view is set back to VISIBLE
        // because rows are reused.
        if (item.getGift_url().isEmpty()) {
            holder.getView(R.id.gift_img).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.gift_img).setVisibility(View.VISIBLE);
            requestManager.load(ImageUrlUtils.getThumbnailUrl(item.getGift_url(), 100)).into((ImageView)holder.getView(R.id.gift_img));
        }
        // The sender's name is the single format argument of the sender-name string resource.
        holder.setText(R.id.sender_name, StringUtils.getString(R.string.fragment_home_tab_discovery_gift_wall_sender_name, new Object[]{item.getSender_name()}));
        String vipMedalUrl = VipUtils.getVipMedalUrl(item.getVip(), item.getVip_time());
        // TextUtils.isEmpty covers both null and empty, so any vip and vip_time pair that yields
        // no medal URL hides the medal view.
        if (TextUtils.isEmpty(vipMedalUrl)) {
            holder.getView(R.id.vip_medal).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.vip_medal).setVisibility(View.VISIBLE);
            requestManager.load(vipMedalUrl).into((ImageView)holder.getView(R.id.vip_medal));
        }

    }

    public int getOtherIndex() {
        return otherIndex;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindGiftWall(baseViewHolder, (DisGiftWall)o);
    }
}
