/*
 * Binds gift-wall entries of the discovery page. Each row gets the receiver's avatar, an optional
 * gift image, a sender name styled by SVIP level and an optional receiver VIP medal. The first
 * three positions get staggered top margins. A single RequestManager, built from the constructor's
 * Context, serves every load, and they all share one RequestOptions that allows disk and memory
 * caching. onViewRecycled cancels those loads for the avatar and gift views.
 */
package com.lorvofen.liaoba.view.main.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.discovery.DisGiftWall;
import com.lorvofen.liaoba.view.common.adapter.BaseAdapter;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.util.DisplayUtils;
import app.util.ImageUrls;
import app.util.RoomBadgeUtils;

import com.bumptech.glide.request.RequestOptions;

public class HomeDisGiftWallAdapter extends BaseAdapter<DisGiftWall, BaseViewHolder> {

  private RequestManager requestManager;
  private final RequestOptions requestOptions;
  private int offsetPx;

  /**
   * pageSize starts at 1 and has no setter in this class; page starts at 1 and is changed only
   * through setPage.
   */
  public int getPageSize() {
    return pageSize;
  }

  public int getPage() {
    return page;
  }

  public void setPage(int page) {
    this.page = page;
  }

  private int page = 1;
  private int pageSize = 1;

  public HomeDisGiftWallAdapter(Context context) {
    super(R.layout.item_home_discovery_gift_wall);
    requestManager = Glide.with(context);
    requestOptions = new RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .skipMemoryCache(false); // 允许内存缓存
    // 50dp converted to pixels once. At density 3.0 this is 150 px, and it drives the staggered
    // top margins in convert.
    offsetPx = DisplayUtils.dpToPx(context, 50.0F);
  }

  @Override
  protected void convert(BaseViewHolder helper, DisGiftWall item) {
      LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) helper.getView(R.id.rl_content).getLayoutParams();

      // Positions 0 and 2 get offsetPx and position 1 gets offsetPx/10 + 10, so the middle item
      // sits higher. With offsetPx 150, position 1 gets 15 + 10 = 25 px, and positions from 3 on
      // get 10 px.
      if (helper.getAdapterPosition() == 0 || helper.getAdapterPosition() == 2) {
          params.topMargin = offsetPx;
      }else if (helper.getAdapterPosition() == 1) {
          params.topMargin = offsetPx / 10 + 10;
      }else {
          params.topMargin = 10;
      }

      // The receiver avatar is requested at width 200 webp. default_avatar shows while it loads
      // and replaces it if the load fails.
      requestManager.load(ImageUrls.appendWidthWebp(item.getRecepter_avatar(), 200))
              .apply(requestOptions)
              .placeholder(R.drawable.default_avatar)
              .error(R.drawable.default_avatar)
              .into((CircleImageView) helper.getView(R.id.avatar));

        // getGift_url must not return null. An empty URL hides the gift image; otherwise it is
        // shown and loaded at width 100, with the gift placeholder used while loading and on
        // failure.
        if (item.getGift_url().isEmpty()) {
            helper.getView(R.id.gift_img).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.gift_img).setVisibility(View.VISIBLE);
            requestManager.load(ImageUrls.appendWidthWebp(item.getGift_url(), 100))
                    .apply(requestOptions)
                    .placeholder(R.drawable.icon_gift_placeholder)
                    .error(R.drawable.icon_gift_placeholder)
                    .into((ImageView) helper.getView(R.id.gift_img));
        }

        TextViewUserName tvSenderName = helper.getView(R.id.sender_name);
        // The name style comes from the sender's VIP value and VIP time taken together, so the
        // effective SVIP level can differ from the raw VIP value.
        tvSenderName.setNameStyle(RoomBadgeUtils.getSvipLevelEffective(item.getSenderVip(), item.getSender_vip_time()));
        tvSenderName.setText(item.getSender_name());

        // A null drawable hides the medal view, so a recycled row does not keep the previous
        // receiver's medal.
        Drawable vipDrawable = RoomBadgeUtils.getTimedMedalDrawable(item.getReceiverVip(), item.getReceiverVip_time());
        if (vipDrawable == null) {
            helper.getView(R.id.vip_medal).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.vip_medal).setVisibility(View.VISIBLE);
            helper.setImageDrawable(R.id.vip_medal, vipDrawable);
        }
    }

    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        super.onViewRecycled(holder);
        // Clear Glide requests when the ViewHolder is recycled
        android.widget.ImageView avatarImg = holder.findView(R.id.avatar);
        android.widget.ImageView giftImg = holder.findView(R.id.gift_img);
        if (avatarImg != null) {
            requestManager.clear(avatarImg);
        }
        if (giftImg != null) {
            requestManager.clear(giftImg);
        }
    }
}
