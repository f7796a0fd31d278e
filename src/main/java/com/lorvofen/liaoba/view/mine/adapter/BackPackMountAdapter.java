/*
 * Binds backpack mount rows, each showing a prop image and a time label. A null item, or one with
 * no prop URL, is treated as a "give a mount" entry. Both branches rewrite padding, the label
 * drawable and the image scale type on every bind, because a recycled holder may carry settings
 * from the other kind of row. The give branch stores the image view's original scale type in a
 * view tag, and the normal branch restores it from there.
 */
package com.lorvofen.liaoba.view.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.mine.BackPacket;
import com.lorvofen.starvoice.R;

import app.util.DisplayUtils;
import app.util.ImageLoader2;
import app.util.ResourceUtils;
import app.util.StringFormats;
import glide.ext.GlideHelper;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

public class BackPackMountAdapter extends BaseQuickAdapter<BackPacket, BaseViewHolder> {

  private Context context;
  /**
   * Created once from the context and reused for every row's image load and clear.
   */
  private RequestManager requestManager;
  private RequestOptions placeholder;

  public BackPackMountAdapter(Context context, List<BackPacket> dataList) {
    super(R.layout.item_backpack_mount, dataList);
    this.context = context;
    this.requestManager = GlideHelper.withContext(context);
    this.placeholder = ImageLoader2.defaultOptions();
  }

  @Override
  protected void convert(BaseViewHolder baseViewHolder, BackPacket backPacket) {
    if (backPacket == null || TextUtils.isEmpty(backPacket.getProp_url())) {
      TextView tv = baseViewHolder.getView(R.id.prop_active_time);
      tv.setCompoundDrawablesRelative(null, null, null, null);
      baseViewHolder.getView(R.id.prop_active_time).setPaddingRelative(0,
          DisplayUtils.dpToPx(context, 2.0F), 0, DisplayUtils.dpToPx(context, 2.0F));
      baseViewHolder.setText(R.id.prop_active_time, R.string.mall_give_mount);
      ImageView iv = baseViewHolder.getView(R.id.prop_url);
      // The layout's scale type is saved only the first time, before CENTER overwrites it, so
      // later normal binds can put it back.
      if (iv.getTag(R.id.prop_url) == null) {
        iv.setTag(R.id.prop_url, iv.getScaleType());
      }
      // Clearing cancels any pending load on this recycled view, so a late image cannot replace
      // the give icon.
      requestManager.clear(iv);
      iv.setScaleType(ImageView.ScaleType.CENTER);
      baseViewHolder.setImageDrawable(R.id.prop_url,
          ResourceUtils.getDrawableFor(context, R.drawable.icon_gift_give));
      return;
    }
    // The normal label gets an 8 dp start padding to make room for the clock drawable set next.
    // The give branch removes both the padding and the drawable.
    baseViewHolder.getView(R.id.prop_active_time)
        .setPaddingRelative(DisplayUtils.dpToPx(context, 8.0F), DisplayUtils.dpToPx(context, 2.0F), 0,
            DisplayUtils.dpToPx(context, 2.0F));
    ((TextView) baseViewHolder.getView(R.id.prop_active_time))
        .setCompoundDrawablesRelativeWithIntrinsicBounds(
            ResourceUtils.getDrawableFor(context, R.drawable.chat_room_pk_icon_time), null, null,
            null);
    // An active item that is in use shows its finish time, and an unused one shows its effective
    // time, both through the same format string. Expired items show only the expired text.
    if (!backPacket.isExpired()) {
      if (backPacket.isUsed()) {
        baseViewHolder.setText(R.id.prop_active_time,
            StringFormats.formatResource(R.string.user_data_backpack_effect_active_time,
                backPacket.getFinishtime()));
      } else {
        baseViewHolder.setText(R.id.prop_active_time,
            StringFormats.formatResource(R.string.user_data_backpack_effect_active_time,
                backPacket.getEffective_time()));
      }
    } else {
      baseViewHolder.setText(R.id.prop_active_time, R.string.expired);
    }
    ImageView propImage = baseViewHolder.getView(R.id.prop_url);
    // The tag holds a ScaleType only if this view was once bound as a give row. Otherwise the
    // layout's scale type was never changed and is left as it is.
    Object scaleType = propImage.getTag(R.id.prop_url);
    if (scaleType instanceof ImageView.ScaleType) {
      propImage.setScaleType((ImageView.ScaleType) scaleType);
    }
    requestManager.load(backPacket.getProp_url()).apply(placeholder)
        .into((ImageView) baseViewHolder.getView(R.id.prop_url));

  }

}
