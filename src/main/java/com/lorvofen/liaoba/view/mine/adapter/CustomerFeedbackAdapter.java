/*
 * Binds one customer feedback entry per row: the question text, the user's ID, level and country,
 * a compact creation time and an unread marker. Paging comes from BaseLoadMoreQuickAdapter.
 */
package com.lorvofen.liaoba.view.mine.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.mine.CustomerFeedbackBean;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.lorvofen.starvoice.R;

import app.util.DateUtils;

public class CustomerFeedbackAdapter extends
    BaseLoadMoreQuickAdapter<CustomerFeedbackBean.FeedbackBean, BaseViewHolder> {

  public CustomerFeedbackAdapter() {
    super(R.layout.item_custom_feedback);
  }

  @Override
  protected void convert(BaseViewHolder baseViewHolder, CustomerFeedbackBean.FeedbackBean feedbackBean) {
    baseViewHolder.setText(R.id.custom_feedback_question, feedbackBean.getQuestion_des());
    baseViewHolder.setText(R.id.text_user_no, "ID:" + feedbackBean.getUser_no());
    baseViewHolder.setText(R.id.text_user_level, "Level:" + feedbackBean.getUserLevel());
    baseViewHolder.setText(R.id.text_user_country, feedbackBean.getCountryName());
    // The raw creation time is passed to DateUtils.formatCompactDurationInt to produce the short
    // time label.
    baseViewHolder.setText(R.id.text_created_time, DateUtils.formatCompactDurationInt(feedbackBean.getCreateTime() ));
    // The marker is set to gone for read entries and is shown only while isUnread returns true.
    baseViewHolder.setGone(R.id.new_notification, !feedbackBean.isUnread());
  }

}
