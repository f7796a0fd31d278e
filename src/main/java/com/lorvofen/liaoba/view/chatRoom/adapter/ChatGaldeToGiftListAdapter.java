/*
 * Shows at most four gift tiles from item_chat_room_pk_gift_list. getItemCount caps the count at
 * four, and convert turns the tile at the last counted position into a "more" tile in place of a
 * gift thumbnail. With six gifts, positions 0 to 2 show gifts and position 3 shows the more tile.
 * Other tiles take their background from each gift's selected flag.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.Gift;
import com.lorvofen.starvoice.R;

import app.util.ImageLoader2;

public class ChatGaldeToGiftListAdapter extends BaseQuickAdapter<Gift, BaseViewHolder> {
    private RequestManager imageLoader;

    protected ChatGaldeToGiftListAdapter() {
        super(0);
    }

    /** Gift tiles of item_chat_room_pk_gift_list; thumbnails load through Glide for context. */
    public ChatGaldeToGiftListAdapter(Context context) {
        super(R.layout.item_chat_room_pk_gift_list);
        imageLoader = Glide.with(context);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.viewholder.BaseViewHolder helper, Gift item) {
        // Compares against the capped count, so the last counted position always becomes the more
        // tile. With three gifts, position 2 shows "more" instead of the third gift.
        if (helper.getAdapterPosition() == getItemCount() - 1) {
            helper.setVisible(R.id.thumb, false);
            helper.setVisible(R.id.more, true);
            helper.setBackgroundResource(R.id.fl, R.drawable.gift_select_nor);
        } else {
            helper.setVisible(R.id.thumb, true);
            helper.setVisible(R.id.more, false);
            // Gift tiles must re-show the thumbnail and hide "more", because a recycled holder may
            // last have been the more tile.
            imageLoader.load(item.getThumb())
                    .apply(ImageLoader2.defaultOptions())
                    .into((ImageView) helper.getView(R.id.thumb));
            helper.setBackgroundResource(R.id.fl, item.isSelected() ? R.drawable.gift_select_pre : R.drawable.gift_select_nor);
        }
    }

    @Override
    public int getItemCount() {
        // Lists longer than four report exactly 4; shorter lists use the base count.
        if (getData().size() > 4) {
            return 4;
        }
        return super.getItemCount();
    }
}
