/*
 * Turns each medal condition into one text row of a list, joining the current count, the target
 * count and the description through the shared format helper.
 */
package com.lorvofen.liaoba.view.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.Medals;
import com.lorvofen.starvoice.R;

import app.util.StringFormats;

public class MedalConditionsAdapter extends BaseQuickAdapter<Medals.MedalCondition, BaseViewHolder> {
    public MedalConditionsAdapter() {
        super(R.layout.item_medal_condition);
    }

    /**
     * With current 3, target 10 and description "likes", the row reads "3/10 likes".
     */
    @Override
    protected void convert(BaseViewHolder helper, Medals.MedalCondition item) {
        //勋章条件显示规范 “当前累积数值/后台设置目标累积数值描述”
        helper.setText(R.id.condition, StringFormats.formatString("%s/%s %s", item.getCurrent(), item.getExcepted(), item.getDescription()));
    }
}
