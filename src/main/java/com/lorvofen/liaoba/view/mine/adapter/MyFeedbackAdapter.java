/*
 * Binds a paged list of the user's own feedback entries, where each row shows the question, an
 * optional reply and a new_notification badge. Rows come through the load-more base adapter.
 * onCreateViewHolder gives the reply view a rounded grey background once per holder, so convert
 * only has to set text and toggle visibility on each bind.
 */
package com.lorvofen.liaoba.view.mine.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.mine.CustomerFeedbackBean.FeedbackBean;
import com.lorvofen.liaoba.common.widget.topictext.TopicTextView;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.lorvofen.starvoice.R;

import app.util.DensityUtils;
import app.util.ResourceUtils;

public class MyFeedbackAdapter extends BaseLoadMoreQuickAdapter<FeedbackBean, BaseViewHolder> {

    public MyFeedbackAdapter(Context context) {
        super(R.layout.item_my_feedback);
    }


    @Override
    protected void convert(BaseViewHolder holder, FeedbackBean feedbackBean) {
        // The status_time view is hidden on every bind, whatever the entry holds.
        holder.setGone(R.id.status_time, true);
        holder.setText(R.id.text_my_feedback, feedbackBean.getQuestion_des());
        // An empty reply string hides the reply view. A later bind shows it again as soon as the
        // entry has any reply text.
        holder.setGone(R.id.text_reply, feedbackBean.getReplyDesc().length() == 0);
        holder.<TopicTextView>getView(R.id.text_reply).setTextTopic(feedbackBean.getReplyDesc());
        // The new badge shows only when a reply exists and customer service has read the entry.
        holder.setGone(R.id.new_notification, feedbackBean.isUnread() || !feedbackBean.IsReply());
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder = super.onCreateViewHolder(parent, viewType);
        View replyView = viewHolder.getViewOrNull(R.id.text_reply);
        // The background is built here rather than in convert, so each holder creates a single
        // drawable. Layouts without a text_reply view skip this step.
        if (replyView != null) {
            // 设置圆角背景
            GradientDrawable r = new GradientDrawable();
            r.setColor(ResourceUtils.getColor2(R.color.feedback_reply_gray));
            // The 6 dp radius is converted to pixels for the screen density, so it becomes 18 px
            // at density 3.
            r.setCornerRadius(DensityUtils.dpToPx(6.0F));
            replyView.setBackground(r);
        }
        return viewHolder;
    }
}
