/*
 * Shows feedback types as selectable chips. The chip whose id equals selectedId gets white text
 * and a selected background.
 */
package com.lorvofen.liaoba.view.mine.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.mine.FeedBackType;
import com.lorvofen.starvoice.R;

import app.util.ResourceUtils;

public class FeedBackTypeListAdapter extends BaseQuickAdapter<FeedBackType, BaseViewHolder> {

  private String selectedId = "";

  private Context context;

  public FeedBackTypeListAdapter(Context context) {
    super(R.layout.item_feed_back_type);
    this.context = context;
  }

  @Override
  protected void convert(BaseViewHolder baseViewHolder, FeedBackType feedBackType) {
    baseViewHolder.setText(R.id.feed_back_type, feedBackType.getTitle());
    // Both branches set the text colour and the background, so a recycled chip never keeps the
    // selected look.
    if (TextUtils.equals(selectedId, feedBackType.getId())) {
      baseViewHolder.setTextColor(R.id.feed_back_type,
          ResourceUtils.getColorForContext(context, R.color.white));
      baseViewHolder.setBackgroundResource(R.id.feed_back_type, R.drawable.feed_back_type_selected);
    } else {
      baseViewHolder.setTextColor(R.id.feed_back_type,
          ResourceUtils.getColorForContext(context, R.color.text_normal2));
      baseViewHolder.setBackgroundResource(R.id.feed_back_type, R.drawable.feed_back_type_normal);
    }
  }

  /**
   * Only stores the id. Chips change appearance when they are next bound, for example after the
   * caller notifies the adapter.
   */
  public void setSelectedId(String selectedId) {
    this.selectedId = selectedId;
  }

}
