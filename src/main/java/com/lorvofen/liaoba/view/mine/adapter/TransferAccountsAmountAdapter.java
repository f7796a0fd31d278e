/*
 * Binds recharge options into a multi-type list of transfer amounts, choosing the row layout and
 * the gold icon by the item's type. Type 2 rows use the premium layout and show the item's premium
 * text; types 1 and 3 share one layout, show the gold count with digit grouping, and differ only
 * in the icon set when the holder is created. On every bind the selection flag redraws the row
 * background, the check marker and the money badge.
 */
package com.lorvofen.liaoba.view.mine.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.Recharge;
import com.lorvofen.starvoice.R;

import app.catalog.NumberFormatter;

import app.util.StringFormats;
import app.util.ResourceUtils;

/**
 * 转账金额选项列表
 *
 */
public class TransferAccountsAmountAdapter extends BaseMultiItemQuickAdapter<Recharge, BaseViewHolder> {

    public TransferAccountsAmountAdapter() {
        // Types 1 and 3 share a layout, so they can only be told apart by the icon that
        // onCreateDefViewHolder picks from the view type.
        addItemType(1, R.layout.item_transfer_account_amount);
        addItemType(2, R.layout.item_transfer_premium);
        addItemType(3, R.layout.item_transfer_account_amount);
    }

    @Override
    protected void convert(BaseViewHolder helper, Recharge item) {
        // Both branches put the money through the same prefix pattern. Only the second line
        // differs: type 2 shows the premium string as given, and every other type shows getGold()
        // grouped by NumberFormatter.
        if (item.getType() == 2) {
            helper.setText(R.id.tv_money, StringFormats.formatString("\uff04%s", item.getMoney()));
            helper.setText(R.id.tv_gold, item.getPremium());
        } else {
            helper.setText(R.id.tv_money, StringFormats.formatString("\uff04%s", item.getMoney()));
            helper.setText(R.id.tv_gold, NumberFormatter.formatGrouped(item.getGold(), null));
        }

        // Setting the selected state on tv_gold lets any state-based colours or drawables in its
        // layout follow the current choice.
        helper.getView(R.id.tv_gold).setSelected(item.isSelected());
        // Each branch sets all three selection visuals, so a recycled holder never keeps the look
        // of the row it showed before.
        if (item.isSelected()) {
            helper.setBackgroundResource(R.id.ll_item, R.drawable.bg_item_transfer_account_amount_selected);
            helper.setGone(R.id.img_selected, false);
            helper.getView(R.id.tv_money).setBackground(ResourceUtils.getDrawable(R.drawable.bg_transfer_item_recharge_money));
        } else {
            helper.setBackgroundResource(R.id.ll_item, R.drawable.bg_item_transfer_account_amount_normal);
            helper.setGone(R.id.img_selected, true);
            helper.getView(R.id.tv_money).setBackground(ResourceUtils.getDrawable(R.drawable.bg_recharge_money));
        }
    }


    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder helper = super.onCreateDefViewHolder(parent, viewType);
        // getViewOrNull is used so that a layout without iv_gold is skipped instead of throwing.
        ImageView imageView = helper.getViewOrNull(R.id.iv_gold);
        if (imageView != null) {
            // The icon is set once per holder, because a holder's view type never changes. Type 2
            // matches no case and keeps whatever its layout defines.
            switch (viewType) {
                case 1:
                    imageView.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_transfer_item_gold));
                    break;
                case 3:
                    imageView.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_transfer_item_bean));
                    break;
            }
        }
        return helper;
    }
}
