/*
 * Animates a gift thumbnail toward a target point. Each GiftGiveResult is bound to a holder that
 * loads the gift image and registers a global layout listener on the view. On the next layout
 * pass, the listener moves the view toward the result's target coordinates and removes itself, so
 * the move starts only after the view has been measured. No two results compare as the same item.
 */
package com.lorvofen.liaoba.view.chatRoom.animation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult;
import com.lorvofen.liaoba.common.networks.traditional.ImageLoader;
import com.lorvofen.liaoba.view.common.anim.ViewAnimUtil;

public class PkGiftDispather extends BaseDispatcher<GiftGiveResult> {

    protected PkGiftDispather() {
        super(null, 0);
    }

    @Override
    protected BaseHolder createViewHolder(ViewGroup container) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_chat_room_gift_of_seat_dispatcher, container, false);
        return new GiftOfSeatDispatchHolder(view);
    }

    @Override
    protected boolean areItemsSame(GiftGiveResult oldItem, GiftGiveResult newItem) {
        return false;
    }

    public class GiftOfSeatDispatchHolder extends BaseHolder {

        @BindView(R.id.gift_thumb)
        ImageView giftThumb;

        // Starts the move to the target once the view has been laid out, then detaches itself
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (itemView != null) {
                    // The coordinates come from the holder's data field, not from bindGift's
                    // argument, so that field must hold this GiftGiveResult by the time layout
                    // runs.
                    ViewAnimUtil.animateToPosition(itemView, ((GiftGiveResult)data).getTargetX(), ((GiftGiveResult)data).getTargetY());
                    itemView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        };

        public GiftOfSeatDispatchHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }

        public void bindGift(GiftGiveResult model, boolean increment) {
            ImageLoader.with(getContext()).load(model.getGift_url()).into(giftThumb);
            // The increment flag is ignored, and each bind registers the same listener object
            // again.
            itemView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }

        @Override
        public void bindData(Object data, boolean isAppend) {
            bindGift((GiftGiveResult) data, isAppend);
        }
    }
}
