/*
 * Fills the tv_menu label of each item_pickerview_menu row from its MenuItem.
 */
package com.lorvofen.liaoba.view.common.wedget.PickerView;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.MenuItem;
import com.lorvofen.starvoice.R;

/** Menu rows of {@link MenuItem}s: the item's text, or its string resource when it has no text. */
public class MenuSelectAdapterNew extends BaseQuickAdapter<MenuItem, BaseViewHolder> {

    public MenuSelectAdapterNew() {
        super(R.layout.item_pickerview_menu);
    }

    @Override
    protected void convert(BaseViewHolder holder, MenuItem item) {
        if (item == null) return;
        // A non-empty string takes priority over the resource id, and a resource id of 0 counts as
        // none.
        if (!TextUtils.isEmpty(item.getMenuStr())) {
            holder.setText(R.id.tv_menu, item.getMenuStr());
        } else if (item.getMenuResId() != 0) {
            holder.setText(R.id.tv_menu, item.getMenuResId());
        } else {
            // The label is cleared explicitly so that a recycled row does not keep the previous
            // item's text.
            holder.setText(R.id.tv_menu, "");
        }
    }
}
