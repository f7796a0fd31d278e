/*
 * Binds the mounts shop grid. Each item shows a price, a preview image, a selected background and
 * a new tag, with the selection read from the parent PropMallAdapter and matched by id. Taps on
 * the mounts_test view reach the adapter's child-click listener.
 */
package com.lorvofen.liaoba.view.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.mine.PropItemBean;
import com.lorvofen.starvoice.R;

import app.util.ImageLoader2;

public class PropMallMountsAdapter extends PropMallAdapter {
    private RequestManager imageLoader;

    public PropMallMountsAdapter(@NonNull Context context) {
        super(R.layout.item_mall_mounts);
        imageLoader = ImageLoader2.getRequestManager(context);
        // Only mounts_test is registered, so no other child view in the row raises child clicks.
        addChildClickViewIds(R.id.mounts_test);
    }

    @Override
    protected void convert(BaseViewHolder helper, @NonNull PropItemBean item) {
        helper.setText(R.id.price, item.getPrice());

        imageLoader.load(item.getShop_show()).into((ImageView) helper.getView(R.id.mounts_url));

        // Ids are compared with equals. When nothing is selected, every row uses the normal
        // background.
        if (getSelectedItem() != null && getSelectedItem().getId().equals(item.getId()))
        {
            helper.getView(R.id.item_view).setBackgroundResource(R.drawable.bg_item_prop_mall_pre);
        }
        else
        {
            helper.getView(R.id.item_view).setBackgroundResource(R.drawable.bg_item_prop_mall_nor);
        }
        // INVISIBLE keeps the price's space for items that are not paid.
        helper.getView(R.id.price).setVisibility(item.isPay() ? View.VISIBLE : View.INVISIBLE);
        // setGone(true) removes the tag and its space for items that are not new.
        helper.setGone(R.id.tag_new, !item.isNew());
    }
}
