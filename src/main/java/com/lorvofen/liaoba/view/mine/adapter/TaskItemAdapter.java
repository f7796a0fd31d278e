/*
 * Binds the task list and also supplies group headers to GroupHeaderDecoration. The decoration
 * calls getHeaderHeight and createHeaderView with an item index, and the header text comes from
 * that item's getTitleByType. convert picks the reward view (a gold amount or gift text), an
 * optional daily progress count and the action button's look from the task's status.
 */
package com.lorvofen.liaoba.view.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.TaskBean;
import com.lorvofen.starvoice.R;

import app.util.DensityUtils;
import app.util.ResourceUtils;
import app.util.StringFormats;

import decoration.GroupHeaderDecoration;

public class TaskItemAdapter extends BaseQuickAdapter<TaskBean, BaseViewHolder> implements GroupHeaderDecoration.HeaderProvider {

    public TaskItemAdapter() {
        super(R.layout.item_task);
        // Only the action button is registered for child clicks.
        addChildClickViewIds(R.id.action);
    }

    @Override
    public int getHeaderHeight() {
        // 20 dp converted to pixels, so 60 px at density 3.
        return DensityUtils.dpToPx(20.0F);
    }

    @Override
    public View createHeaderView(Context context, int index) {
        // A null context returns no header, and so does an index outside 0 to getItemCount() minus
        // 1, which keeps getItem from being called out of range.
        if (context == null) return null;

        View headerView;
        if (index < 0 || index >= getItemCount()) {
            headerView = null;
        } else {
            TextView textView = new TextView(context);

            textView.setTextColor(ResourceUtils.getColor2(R.color.text_normal));
            // Padding is 15 dp at the start and end and none at top and bottom. CENTER_VERTICAL
            // centres the text within the header height.
            textView.setPaddingRelative(DensityUtils.dpToPx(15.0F), 0, DensityUtils.dpToPx(15.0F), 0);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            // The size is set in sp, so it follows the user's font scale.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            textView.setText(getItem(index).getTitleByType());

            headerView = textView;
        }
        return headerView;
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskBean item) {
        helper.setImageResource(R.id.task_icon, item.getDrawableResource());
        helper.setText(R.id.task_content, item.getTask_name());

        // The gold reward shows only when the task has no gift info and isService is true. Every
        // other case shows the gift text instead, so a gold reward of 50.0 appears as "+50".
        if (TextUtils.isEmpty(item.getGiftInfo()) && item.isService()) {
            helper.setGone(R.id.task_reward, false);
            helper.setGone(R.id.task_reward_gift, true);
            helper.setText(R.id.task_reward, StringFormats.formatString("+%1$.0f", item.getTask_gold()));
        } else {
            helper.setGone(R.id.task_reward, true);
            helper.setGone(R.id.task_reward_gift, false);
            helper.setText(R.id.task_reward_gift, item.getGiftInfo());
        }

        //每日任务显示完成数量
        if (item.isDailyTask() && item.isService()) {
            // setVisible(false) leaves the progress view invisible but keeping its space, unlike
            // setGone.
            helper.setVisible(R.id.task_progress, true);
            // A task with 2 of 5 done shows "(2/5)".
            helper.setText(R.id.task_progress, StringFormats.formatString("(%s/%s)",
                    item.getFinish_number(), item.getNumber()));
        } else {
            helper.setVisible(R.id.task_progress, false);
        }

        // Status 1 shows "GO", 2 shows "Get" and 3 shows "Done", each with its own text colour and
        // background.
        if (item.getStatus() == 1) {
            helper.setText(R.id.action, "GO");
            helper.setTextColorRes(R.id.action, R.color.text_menu);
            helper.getView(R.id.action).setBackgroundResource(R.drawable.task_action_go);
        } else if (item.getStatus() == 2){
            helper.setText(R.id.action, "Get");
            helper.setTextColorRes(R.id.action, R.color.white);
            helper.getView(R.id.action).setBackgroundResource(R.drawable.task_action_get);
        } else if (item.getStatus() == 3){
            helper.setText(R.id.action, "Done");
            helper.setTextColorRes(R.id.action, R.color.text_task_done);
            helper.getView(R.id.action).setBackgroundResource(R.drawable.task_action_done);
        }
    }
}
