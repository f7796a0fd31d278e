/*
 * Binds the props a user owns: an image, an in-use marker with a highlighted background, an
 * end-time text and an optional SVIP level icon. The caller supplies both the layout id and
 * mallType, so the same class can drive different row layouts. When mallType is 10, a local
 * vipBubbleRes drawable can take the place of the prop URL. setSvipLevelIcon is called only from
 * convert, and convert skips it for layouts that lack the icon view.
 */
package com.lorvofen.liaoba.view.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import noble.privilege.SvipPrivileges;

import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.mine.BackPacket;
import com.lorvofen.starvoice.R;

import glide.ext.GlideHelper;

public class PropInUseAdapter extends BaseQuickAdapter<BackPacket, BaseViewHolder> {

    private RequestManager imageLoader;
    /**
     * Compared only with 10 in convert; any other value always loads the prop URL.
     */
    private int mallType;

    public PropInUseAdapter(@NonNull Context context, int layoutResId, int mallType) {
        super(layoutResId);
        imageLoader = GlideHelper.withContext(context);
        this.mallType = mallType;
    }
    /**
     * A level of zero or below clears and hides the icon, so a recycled row does not keep an
     * earlier badge. Level 3, for example, shows SvipPrivileges.getBackpackIcon(3).
     */
    private void setSvipLevelIcon(ImageView svipLevelIcon, int svipLevel) {
        if (svipLevelIcon == null) {
            return;
        }

        if (svipLevel <= 0) {
            svipLevelIcon.setImageDrawable(null);
            svipLevelIcon.setVisibility(View.GONE);
        } else {
            svipLevelIcon.setVisibility(View.VISIBLE);
            svipLevelIcon.setImageDrawable(SvipPrivileges.getBackpackIcon(svipLevel));
        }
    }
    @Override
    protected void convert(BaseViewHolder holder, BackPacket item) {
        // Both conditions must hold. A zero vipBubbleRes means there is no local drawable, so even
        // with mallType 10 the row falls back to the prop URL.
        if (mallType==10 && item.vipBubbleRes != 0) {
            // Glide accepts the drawable resource id itself as the load model.
            imageLoader.load(item.vipBubbleRes).into((android.widget.ImageView) holder.getView(R.id.prop_img));
        }
        else {
            imageLoader.load(item.getProp_url()).into((android.widget.ImageView) holder.getView(R.id.prop_img));
        }
        // Both branches set the same end-time text; only the marker and the background differ.
        if (item.isUsed())
        {
            holder.getView(R.id.tv_in_use).setVisibility(View.VISIBLE);
            holder.getView(R.id.item_view).setBackgroundResource(R.drawable.bg_item_prop_mall_pre);
            holder.setText(com.taobao.accs.R.id.time, item.getFinishtime2());
        }
        else
        {
            // INVISIBLE keeps the marker's space, so used and unused rows line up.
            holder.getView(R.id.tv_in_use).setVisibility(View.INVISIBLE);
            holder.getView(R.id.item_view).setBackgroundResource(R.drawable.bg_item_prop_mall_nor);
            holder.setText(com.taobao.accs.R.id.time, item.getFinishtime2());
        }

        // Rows whose layout has no svip_icon skip the level icon entirely.
        ImageView svipIcon = holder.getViewOrNull(R.id.svip_icon);
        if (svipIcon != null) {
            setSvipLevelIcon(svipIcon, item.getSVIPLevel());
        }
    }
}
