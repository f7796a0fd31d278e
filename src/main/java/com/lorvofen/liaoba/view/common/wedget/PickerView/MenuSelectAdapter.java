/*
 * Adapter for the deprecated id list. Each Integer is passed to BaseViewHolder.setText as an int,
 * so it is shown as the string resource with that id.
 */
package com.lorvofen.liaoba.view.common.wedget.PickerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.starvoice.R;

/**
 * 弹窗列表
*/
public class MenuSelectAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public MenuSelectAdapter() {
        super(R.layout.item_pickerview_menu);
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer s) {

        holder.setText(R.id.tv_menu, s.intValue());
    }
}
