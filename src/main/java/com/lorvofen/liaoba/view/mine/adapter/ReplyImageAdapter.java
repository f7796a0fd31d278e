/*
 * Binds thumbnails of chosen media. Video items get a duration label, and taps on the delete
 * control go to the child-click listener. Glide loads the item's path the same way for images and
 * videos.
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

@SuppressWarnings("all")
public class ReplyImageAdapter extends BaseQuickAdapter<MediaBean, BaseViewHolder> {

    /**
     * Package-private and shared by every row.
     */
    RequestManager imageLoader;

    public ReplyImageAdapter(Context context) {
        super(R.layout.item_reply_image);
        imageLoader = GlideHelper.withContext(context);
        addChildClickViewIds(R.id.image_delete_custom);
    }

    @Override
    protected void convert(BaseViewHolder helper, MediaBean item) {
        imageLoader.load(item.getPath()).into((ImageView) helper.getView(R.id.item_image_reply));
        if (item.isVideo()){
            // The duration fills only the two-digit field after "00:", so 7 gives "00:07" and 45
            // gives "00:45". Locale.ENGLISH keeps ASCII digits whatever the device language.
            helper.setText(R.id.text_video_duration, StringFormats.formatStringWithLocale("00:%02d",Locale.ENGLISH, item.getVideoDuration()));
        }else{
            // Cleared for non-videos, so a recycled row does not keep a video's duration.
            helper.setText(R.id.text_video_duration,"");
        }
    }
}
