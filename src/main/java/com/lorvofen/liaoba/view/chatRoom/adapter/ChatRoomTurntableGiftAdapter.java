/*
 * Shows turntable gift options as tiles. Each tile shows either a free-spin icon or the gift's big
 * thumbnail with a multiplier text, plus a selected look taken from the item's isSelect flag. The
 * tile at position 0 hides the gold row and uses the plain background pair. Every later tile shows
 * its total gold and uses the "2" background pair.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.chatRoom.TurntableGift;
import com.lorvofen.starvoice.R;

import app.util.ImageLoader2;
import app.util.SpannableUtils;

import glide.ext.GlideHelper;

public class ChatRoomTurntableGiftAdapter extends BaseQuickAdapter<TurntableGift, BaseViewHolder> {
    /**
     * Kept for building the multiplier text in convert.
     */
    private Context context;
    private RequestManager imageLoader;

    private int selectedIndex = 0;

    public ChatRoomTurntableGiftAdapter(Context context) {
        super(R.layout.item_chat_room_turntable_gift);
        this.context = context;
        this.imageLoader = GlideHelper.withContext(context);
    }

    @Override
    protected void convert(BaseViewHolder helper, TurntableGift item) {
        // Free items show a fixed icon and clear the number, so a recycled tile does not keep an
        // old multiplier.
        if (item.isFree()) {
            imageLoader.load(R.drawable.chat_room_turn_start_icon_free)
                    .apply(ImageLoader2.defaultOptions())
                    .into((ImageView) helper.getView(R.id.thumb));
            helper.setText(R.id.number, "");
        } else {
            // A paid gift's thumbnail loads without the default options that the free icon uses.
            imageLoader.load(item.getBig_thumb()).into((ImageView) helper.getView(R.id.thumb));
            // createMultiplierSpan builds the number text from the gift's count, using the stored
            // context.
            helper.setText(R.id.number, SpannableUtils.createMultiplierSpan(context, item.getNumber()));
        }
        // The layout choice depends on position, not on the item. Whatever item sits first gets
        // the bg_pre/bg_nor backgrounds and no gold row.
        if (helper.getAdapterPosition() == 0) {
            helper.setGone(R.id.ll_gold, true);
            // Selection is read from the item, so a tile's look changes only after the caller
            // updates isSelect and rebinds.
            if (item.isSelect()) {
                helper.getView(R.id.item_view)
                        .setBackgroundResource(R.drawable.chat_room_turn_start_item_bg_pre);
                helper.getView(R.id.is_select).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.item_view)
                        .setBackgroundResource(R.drawable.chat_room_turn_start_item_bg_nor);
                helper.getView(R.id.is_select).setVisibility(View.GONE);
            }
        } else {
            helper.setGone(R.id.ll_gold, false);
            helper.setText(R.id.gold, item.getTotalGold());
            if (item.isSelect()) {
                helper.getView(R.id.item_view)
                        .setBackgroundResource(R.drawable.chat_room_turn_start_item_bg_pre2);
                helper.getView(R.id.is_select).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.item_view)
                        .setBackgroundResource(R.drawable.chat_room_turn_start_item_bg_nor2);
                helper.getView(R.id.is_select).setVisibility(View.GONE);
            }
        }

    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
}
