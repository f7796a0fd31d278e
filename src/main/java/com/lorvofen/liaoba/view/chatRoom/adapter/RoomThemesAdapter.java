/*
 * Binds room theme cards in two modes chosen by themeType. Type 2 lists themes already held, with
 * remaining time, an in-use check and a delete button; any other type shows shop thumbnails with a
 * price and a selection check. Both modes then load the thumbnail at width 400 and show the
 * preview button and GIF tag only for animated themes. The one-argument constructor leaves
 * themeType at 0 and registers only preview taps, while the two-argument one also registers delete
 * taps.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.chatRoom.RoomThemes;
import com.lorvofen.starvoice.R;

import app.util.DateUtils;
import app.util.DisplayUtils;
import app.util.ImageLoader2;
import app.util.ImageUrls;
import app.util.StringFormats;

import glide.ext.GlideHelper;

import com.bumptech.glide.request.RequestOptions;

public class RoomThemesAdapter extends BaseQuickAdapter<RoomThemes, BaseViewHolder> {

    private final RequestManager requestManager;
    private final RequestOptions placeholder;
    private int themeType;
    /**
     * Corner radius in pixels: 10 dp or 11 dp, depending on the constructor.
     */
    int cornerRadius;

    public RoomThemesAdapter(Context context) {
        super(R.layout.item_chat_room_themes);
        placeholder = ImageLoader2.colorOptions(R.color.text_normal);
        requestManager = GlideHelper.withContext(context);
        cornerRadius = DisplayUtils.dpToPx(context, 10.0F);
        addChildClickViewIds(R.id.preview);
    }

    public RoomThemesAdapter(Context context, int themeType) {
        super(R.layout.item_chat_room_themes);
        placeholder = ImageLoader2.colorOptions(R.color.text_normal);
        requestManager = GlideHelper.withContext(context);
        cornerRadius = DisplayUtils.dpToPx(context, 11.0F);
        this.themeType = themeType;
        addChildClickViewIds(R.id.preview, R.id.delete);
    }

    @Override
    protected void convert(BaseViewHolder holder, RoomThemes item) {

        String iconThumb;
        // type 2 lists owned themes with their remaining time and in-use mark
        if (themeType == 2) {
            // Held themes load the full url, shop themes the thumb.
            iconThumb = item.getUrl();
            holder.setGone(R.id.price, true);
            holder.setGone(R.id.effect_time, false);
            holder.setText(R.id.effect_time, DateUtils.formatDayHourDuration(item.getRemaintime()));
            holder.setVisible(R.id.check, item.isUse());
            holder.setGone(R.id.delete, false);
        } else {
            iconThumb = item.getThumb();
            // Themes whose getPriceNum is 0 or below show an empty price.
            if (item.getPriceNum() > 0) {
                holder.setText(R.id.price, StringFormats.formatResource(R.string.mall_cost, item.getPrice(), String.valueOf(item.getEffective_time())));
            } else {
                holder.setText(R.id.price, "");
            }
            holder.setVisible(R.id.check, item.isSelected());
            holder.setGone(R.id.delete, true);
        }

        requestManager.load(ImageUrls.appendWidthWebp(iconThumb,400)).apply(placeholder).into((ImageView) holder.getView(R.id.theme_thumb));
        holder.setText(R.id.name, item.getTitle());
        // Both views are set in each branch, so a recycled card never keeps the flags of a
        // previous theme.
        if (item.isGif()) {
            holder.setGone(R.id.preview, false);
            holder.setGone(R.id.iconTagGif, false);
        } else {
            holder.setGone(R.id.preview, true);
            holder.setGone(R.id.iconTagGif, true);
        }
    }
}
