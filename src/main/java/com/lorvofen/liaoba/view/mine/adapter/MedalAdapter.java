/*
 * Shows medals with a name, an image that is full-colour or grey depending on isReceived, and a
 * tag hidden when the available count is zero. A bind that carries payloads updates only that tag
 * and leaves the name and image as they were.
 */
package com.lorvofen.liaoba.view.mine.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.Medals;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.lorvofen.starvoice.R;

import glide.ext.GlideHelper;

import java.util.List;

public class MedalAdapter extends BaseLoadMoreQuickAdapter<Medals, BaseViewHolder> {


    private RequestManager requestManager;

    public MedalAdapter(Context context) {
        super(R.layout.item_medal_wall);
        requestManager = GlideHelper.withContext(context);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Medals medals) {
        baseViewHolder.setText(R.id.name, medals.getProp_name());
        // Received medals load the shop_show image, and the others load the grey_scale image into
        // the same view.
        if (medals.isReceived()) {
            requestManager.load(medals.getShop_show())
                    .into((ImageView) baseViewHolder.getView(com.taobao.accs.R.id.image));
        } else {
            requestManager.load(medals.getGrey_scale())
                    .into((ImageView) baseViewHolder.getView(com.taobao.accs.R.id.image));
        }

        // An available count of 0 hides the tag, and any other value shows it.
        baseViewHolder.setGone(R.id.receiver_tag, medals.getAvailableCount() == 0);
    }

    /**
     * Called when a bind carries payloads. The payload contents are not read, and only the tag
     * visibility is recomputed.
     */
    @Override
    protected void convert(BaseViewHolder helper, Medals item, List<?> payloads) {
        helper.setGone(R.id.receiver_tag, item.getAvailableCount() == 0);
    }


}
