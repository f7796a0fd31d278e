/*
 * Shows gifts sent to seats, one row per gift, spaced 2100 ms apart. isSameGift always returns
 * false, so no two gifts merge. Each holder loads the gift thumbnail and animates its item view
 * toward the target coordinates carried by the gift.
 */
package app.chatroom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult;
import com.lorvofen.liaoba.databinding.ViewChatRoomGiftOfSeatDispatcherBinding;

import app.catalog.ViewAnimUtils;
import app.util.AppHelper;
import app.util.ImageUrls;
import glide.ext.GlideHelper;

public class SeatGiftDispatcherAdapter extends BaseGiftAdapter<GiftGiveResult> {
    private boolean rtl = AppHelper.isRtlLayout();

    public SeatGiftDispatcherAdapter(Context context, final int capacity) {
        super(context, capacity);
        // Shorter spacing than the 3000 ms used for the main gift rows.
        setIntervalMs(2100);
    }

    @Override
    protected boolean isSameGift(GiftGiveResult t1, GiftGiveResult t2) {
        // Never merging means every seat gift gets its own row and its own flight.
        return false;
    }

    @Override
    protected BaseGiftAdapter<GiftGiveResult>.BaseGiftViewHolder createViewHolder(ViewGroup parent) {
        return new SeatGiftViewHolder(ViewChatRoomGiftOfSeatDispatcherBinding.inflate(LayoutInflater.from(getContext()), parent, false));
    }

    public class SeatGiftViewHolder extends BaseGiftAdapter<GiftGiveResult>.BaseGiftViewHolder {
        ViewChatRoomGiftOfSeatDispatcherBinding binding;

        public SeatGiftViewHolder(ViewChatRoomGiftOfSeatDispatcherBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(GiftGiveResult content, boolean update) {
            GlideHelper.withContext(getContext())
                    .load(ImageUrls.appendWidthWebp(content.getGift_url(), 100))
                    .into(binding.giftThumb);
            // The update flag is ignored, so each bind reloads the thumbnail and restarts the
            // flight animation.
            ViewAnimUtils.animateToTarget(itemView, content.getTargetX(), content.getTargetY());
        }
    }
}
