/*
 * Binds a paged list of nice-number props, each showing a price, the number text and a selected
 * background. Unlike the other shop adapters here, it keeps its own selectedItem. That field is
 * set through markSelected and compared by id inside convert, so a selection change appears only
 * after the list is rebound.
 */
package com.lorvofen.liaoba.view.mine.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.mine.PropItemBean;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.lorvofen.starvoice.R;

public class PropMallNiceNumberAdapter extends BaseLoadMoreQuickAdapter<PropItemBean, BaseViewHolder> {

    /**
     * Null until markSelected is called; while it is null, every row uses the normal background.
     */
    private PropItemBean selectedItem;

    public PropMallNiceNumberAdapter() {
        super(R.layout.item_mall_nice_number);

    }

    /**
     * The row whose id matches this item gets the selected background on its next bind; the
     * caller refreshes the list.
     */
    public void markSelected(PropItemBean item) {
        selectedItem = item;
    }

    @Override
    protected void convert(BaseViewHolder helper, @NonNull PropItemBean item) {
        helper.setText(R.id.price, item.getPrice());
        // The number view is filled with the prop name.
        helper.setText(R.id.number, item.getProp_name());

        // Because rows are matched by id, a fresh copy of the selected item still highlights, and
        // two items sharing an id would both highlight.
        if (null != selectedItem && selectedItem.getId().equals(item.getId()))
        {
            helper.getView(R.id.item_view).setBackgroundResource(R.drawable.bg_item_prop_mall_pre);
        }
        else
        {
            helper.getView(R.id.item_view).setBackgroundResource(R.drawable.bg_item_prop_mall_nor);
        }

        // Items that are not paid keep the price's space but hide the price.
        helper.getView(R.id.price).setVisibility(item.isPay() ? View.VISIBLE : View.INVISIBLE);
    }

}
