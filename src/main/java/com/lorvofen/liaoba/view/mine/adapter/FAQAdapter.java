/*
 * Shows each FAQ entry as a single row holding only its question text, with paging inherited from
 * BaseLoadMoreQuickAdapter.
 */
package com.lorvofen.liaoba.view.mine.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.mine.FAQBean;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.lorvofen.starvoice.R;

public class FAQAdapter extends BaseLoadMoreQuickAdapter<FAQBean, BaseViewHolder> {

  public FAQAdapter() {
    super(R.layout.item_faq);
  }

  @Override
  protected void convert(BaseViewHolder baseViewHolder, FAQBean faqBean) {
    baseViewHolder.setText(R.id.text_question, faqBean.getQuestion());
  }
}
