/*
 * Shows a gift thumbnail placed at a seat. Each GiftGiveResult is bound to a holder that loads the
 * gift image and puts the view at the result's target coordinates. The dispatcher is built with a
 * duration of 2100 and treats no two results as the same item.
 */
package com.lorvofen.liaoba.view.chatRoom.animation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult;
import com.lorvofen.liaoba.common.networks.traditional.ImageLoader;
import com.lorvofen.liaoba.common.utils.UserUtils;
import com.lorvofen.liaoba.view.common.anim.ViewAnimUtil;

public class GiftOfSeatDispatcher extends BaseDispatcher<GiftGiveResult> {

    private boolean countBeforeX;

    public GiftOfSeatDispatcher(Context context, int mode) {
        super(context, mode);
        countBeforeX = UserUtils.isCountBeforeX();
        setDuration(2100);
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

        public GiftOfSeatDispatchHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Stores the view in the holder's itemView field, which bindGift later positions.
            this.itemView = itemView;
        }

        public void bindGift(GiftGiveResult model, boolean increment) {
            ImageLoader.with(getContext()).load(model.getGift_url()).into(giftThumb);
            // The view is placed directly at targetX and targetY with no travel animation, and the
            // increment flag changes nothing.
            ViewAnimUtil.setPosition(itemView, model.getTargetX(), model.getTargetY());
        }

        @Override
        public void bindData(Object data, boolean isAppend) {
            bindGift((GiftGiveResult) data, isAppend);
        }
    }
}
