/*
 * Binds the headwear shop grid. Each item is either an SVGA animation or a still image and also
 * shows a price, a selected background and a new tag. This adapter never parses SVGA files:
 * convert asks OnSvgaRequestListener for any drawable that is not ready, and the animation appears
 * on a later bind once item.getSvgaDrawable() returns a ready drawable. onCreateDefViewHolder
 * stops SVGAImageView from clearing itself on detach, and onViewAttachedToWindow restarts
 * playback, so animations resume when rows scroll back in.
 */
package com.lorvofen.liaoba.view.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.opensource.svgaplayer.SVGAImageView;
import com.lorvofen.liaoba.bean.mine.PropItemBean;
import com.lorvofen.starvoice.R;

import app.util.ImageLoader2;

import java.lang.ref.WeakReference;

public class PropMallHeadwearAdapter extends PropMallAdapter {
    /**
     * Called with the item and its adapter position each time an SVGA item is bound without a
     * ready drawable, so it can fire again on every rebind until the drawable is ready.
     */
    public interface OnSvgaRequestListener{
        void onSvgaRequest(PropItemBean item, int position);
    }

    private Context context;
    private RequestManager imageLoader;
    private OnSvgaRequestListener svgaRequestListener;

    public PropMallHeadwearAdapter(@NonNull Context context) {
        super(R.layout.item_mall_headwear);
        this.context = context;
        imageLoader = ImageLoader2.getRequestManager(context);
    }

    @Override
    protected void convert(BaseViewHolder holder, PropItemBean item) {
        holder.setText(R.id.price, item.getPrice());
        // The selection comes from the parent PropMallAdapter and is matched by id with equals.
        // When nothing is selected, every row uses the normal background.
        if (getSelectedItem() != null && getSelectedItem().getId().equals(item.getId()))
        {
            holder.getView(R.id.item_view).setBackgroundResource(R.drawable.bg_item_prop_mall_pre);
        }
        else
        {
            holder.getView(R.id.item_view).setBackgroundResource(R.drawable.bg_item_prop_mall_nor);
        }

        // INVISIBLE rather than GONE keeps the price's space for items that are not paid.
        holder.getView(R.id.price).setVisibility(item.isPay() ? View.VISIBLE : View.INVISIBLE);
        holder.setGone(R.id.tag_new, !item.isNew());
        WeakReference<SVGAImageView> svgaImageViewReference = new WeakReference<>(holder.getView(R.id.headwear_svga));
        final SVGAImageView svgaImageView = svgaImageViewReference.get();
        // An empty svga string marks a still image. The isEmpty call needs the getter to return a
        // string, never null.
        if (!item.getSvga().isEmpty()) {//是svga
            // The Glide request on the still-image view is cleared first, so a pending load from a
            // recycled row cannot paint over an animated item.
            imageLoader.clear((ImageView) holder.getView(R.id.headwear_img));
            holder.setImageDrawable(R.id.headwear_img, null);
            if (null != svgaImageView) {
                svgaImageView.clearAnimation();

                // The isReady check keeps a drawable that has not finished loading from being
                // shown.
                if (item.getSvgaDrawable() != null && item.getSvgaDrawable().isReady()) {
                    svgaImageView.setImageDrawable(item.getSvgaDrawable());
                    svgaImageView.startAnimation();
                }
                else {
                    if (null != svgaRequestListener) {
                        // The view is blanked before the request, so a recycled row does not show
                        // the previous item's animation while it waits.
                        svgaImageView.setImageDrawable(null);
                        // The position lets the listener's owner refresh just this row once the
                        // drawable is loaded.
                        svgaRequestListener.onSvgaRequest(item, holder.getAdapterPosition());
                    }
                }
            }
        } else {//普通图片
            if (null != svgaImageView) {
                // stopAnimation(true) also clears the current frame. The drawable is then dropped,
                // so an animation from a recycled row is gone before the still image loads.
                svgaImageView.stopAnimation(true);
                svgaImageView.setImageDrawable(null);
            }
            imageLoader.load(item.getShop_show()).into((ImageView) holder.getView(R.id.headwear_img));
        }
    }

    /**
     * Items bound while this listener is null never trigger an SVGA request.
     */
    public void setSvgaRequestListener(OnSvgaRequestListener svgaRequestListener) {
        this.svgaRequestListener = svgaRequestListener;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateDefViewHolder(parent, viewType);
        final SVGAImageView svgaImageView = holder.getViewOrNull(R.id.headwear_svga);
        if (null != svgaImageView) {
            // Without this, the view would clear its drawable on detach and onViewAttachedToWindow
            // would find nothing to restart.
            svgaImageView.setClearsAfterDetached(false);
        }
        return holder;
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        WeakReference<SVGAImageView> svgaImageViewReference = new WeakReference<>((SVGAImageView)holder.getViewOrNull(R.id.headwear_svga));
        final SVGAImageView svgaImageView = svgaImageViewReference.get();
        // Only rows that already hold a drawable restart. Rows still waiting for their SVGA stay
        // idle.
        if (null != svgaImageView && svgaImageView.getDrawable() != null) {
            svgaImageView.startAnimation();
        }
    }
}
