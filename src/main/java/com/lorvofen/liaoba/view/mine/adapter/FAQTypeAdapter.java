/*
 * Lists FAQ categories with a name and an icon taken from resource ids. The row whose adapter
 * position equals selectedPosition is highlighted.
 */
package com.lorvofen.liaoba.view.mine.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.mine.FAQTypeBean;
import com.lorvofen.starvoice.R;

import app.util.ResourceUtils;

public class FAQTypeAdapter extends BaseQuickAdapter<FAQTypeBean, BaseViewHolder> {

  /**
   * Starts at 0, so the first row is highlighted until another is selected. Writing this field
   * directly skips the redraw that setSelectedPosition triggers.
   */
  public int selectedPosition;

  public FAQTypeAdapter() {
    super(R.layout.item_faq_type);
  }

  @Override
  protected void convert(BaseViewHolder baseViewHolder, FAQTypeBean faqTypeBean) {
    TextView textView = baseViewHolder.getView(R.id.text_faq_type);
    textView.setText(faqTypeBean.getNameRes());
    textView.setCompoundDrawablesRelativeWithIntrinsicBounds(ResourceUtils.getDrawable(faqTypeBean.getImageRes()), null, null,null);
    if (baseViewHolder.getAdapterPosition() == selectedPosition) {
      baseViewHolder.setBackgroundColor(R.id.ll_item_faq,
          getContext().getResources().getColor(R.color.item_selected_bg));
    } else {
      baseViewHolder.setBackgroundColor(R.id.ll_item_faq,
          getContext().getResources().getColor(R.color.white));
    }

  }

  public void setSelectedPosition(int selectedPosition) {
    this.selectedPosition = selectedPosition;
    // Rebinding every row is what clears the old highlight, because each row picks its background
    // colour only in convert.
    notifyDataSetChanged();
  }
}
