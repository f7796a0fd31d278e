/*
 * Binds discovery tags into rows: convert casts each item to DisTag, and bindTag gives the tag
 * image a square size of itemSize, prefixes the tag text with "#" and loads the tag picture.
 */
package com.lorvofen.liaoba.view.main.adapter;

import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gartarex.ksbk.baseprojectlib.UI.ShapeImageView;
import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.bean.discovery.DisTag;

public class HomeDiscoveryTagAdapter extends BaseQuickAdapter {

    private RequestManager requestManager;
    private int itemSize;

    protected void bindTag(BaseViewHolder holder, DisTag item) {

        // A null tag returns at once and leaves the row as it was last bound.
        if (item == null) {
            return;
        }
        ShapeImageView tagImage = (ShapeImageView)holder.getView(R.id.tag_image);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)tagImage.getLayoutParams();
        layoutParams.width = layoutParams.height = itemSize;
        tagImage.setLayoutParams(layoutParams);

        holder.setText(R.id.tag_name, "#" + item.getBig_tag());
        // The request manager is made lazily from the context of the first bound image view and
        // reused for all later rows.
        if (requestManager == null) {
            requestManager = Glide.with(tagImage.getContext());
        }
        requestManager.load(item.getBig_avatar()).into((ShapeImageView)holder.getView(R.id.tag_image));
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindTag(baseViewHolder, (DisTag)o);
    }

    /**
     * The constructor is protected, so only subclasses and classes in this package can create the
     * adapter.
     */
    protected HomeDiscoveryTagAdapter() {
        super(0);
    }
}
