/*
 * Shows selected media in a grid, with a delete button on each item and a duration label for
 * videos. addData removes all footer views once a video is added or the item count passes five.
 */
package com.lorvofen.liaoba.view.mine.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.MediaBean;
import com.lorvofen.starvoice.R;

import app.util.StringFormats;
import glide.ext.GlideHelper;

import java.util.Locale;

public class GridImageAdapter extends BaseQuickAdapter<MediaBean, BaseViewHolder> {
    RequestManager requestManager;

    public GridImageAdapter(Context context) {
        super(R.layout.item_grid_image);
        requestManager = GlideHelper.withContext(context);
        // Registering the delete view sends taps on it to the adapter's child click listener
        // instead of the item click listener.
        addChildClickViewIds(R.id.image_delete_user);
    }

    @Override
    public void addData(MediaBean data) {
        super.addData(data);
        // The footer check runs after the item is added, so the count below already includes it.
        // BaseQuickAdapter's getItemCount also counts any header and footer views.
        if (data.isVideo()) {
            removeAllFooterView();
        } else if (getItemCount() > 5) {
            removeAllFooterView();
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MediaBean selectImageModel) {
        requestManager.load(selectImageModel.getPath()).dontAnimate()
                .into((ImageView) baseViewHolder.getView(R.id.feed_back_img));
        baseViewHolder.setVisible(R.id.image_delete_user, true);
        if (selectImageModel.isVideo()) {
            // The duration fills the seconds field under a fixed "00:" minute part. For example, 7
            // gives "00:07".
            baseViewHolder.setText(R.id.text_video_duration, StringFormats
                .formatStringWithLocale("00:%02d", Locale.ENGLISH,
                    selectImageModel.getVideoDuration()));
        } else {
            baseViewHolder.setText(R.id.text_video_duration, "");
        }
    }
}
