/*
 * Shows each gift on a gift wall as a thumbnail, a name and a count. Thumbnails load through Glide
 * with a gift placeholder.
 */
package com.lorvofen.liaoba.view.mine.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.GiftWall;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.lorvofen.starvoice.R;

import app.util.ImageLoader2;
import app.util.ImageUrls;
import glide.ext.GlideHelper;

import com.bumptech.glide.request.RequestOptions;

public class GiftWallAdapter extends BaseLoadMoreQuickAdapter<GiftWall, BaseViewHolder> {

  private RequestManager requestManager;
  private RequestOptions placeholder;

  public GiftWallAdapter(Context context) {
    super(R.layout.item_gift_wall);
    requestManager = GlideHelper.withContext(context);
    placeholder = ImageLoader2.optionsFor(R.drawable.icon_gift_placeholder);
    // Clears the inherited loadMoreEnabled flag, so the base class's load-more handling stays off
    // for this list.
    loadMoreEnabled = false;
  }

  @Override
  protected void convert(BaseViewHolder baseViewHolder, GiftWall giftWall) {

    // The thumbnail URL is passed through ImageUrls.appendWidthWebp with width 150 before loading.
    requestManager.load( ImageUrls.appendWidthWebp(giftWall.getThumb(),150))
        .apply(placeholder)
        .into((ImageView) baseViewHolder.getView(R.id.gift_thumb));
    baseViewHolder.setText(R.id.gift_name, giftWall.getGift_name());
    // The count is prefixed with "x", so a count of 3 shows as "x3".
    baseViewHolder.setText(R.id.gift_number, "x" + giftWall.getNumber());
  }
}
