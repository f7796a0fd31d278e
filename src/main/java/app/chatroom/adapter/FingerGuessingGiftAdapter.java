/*
 * Shows finger-guessing gift choices as rows with a thumbnail, a multiplier-styled count, the
 * total gold and a framed background marking the selected gift. Selection is read from each item's
 * isSelect() only while binding. Code that changes the selection must rebind the row for the frame
 * to switch.
 */
package app.chatroom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BaseRecyclerAdapter;
import app.util.ImageLoader2;
import app.util.SpannableUtils;

import com.bumptech.glide.RequestManager;
import com.lorvofen.liaoba.bean.chatRoom.FingerGuessingGift;
import com.lorvofen.liaoba.databinding.ItemChatRoomFingerGuessingGiftListBinding;
import com.lorvofen.starvoice.R;

import glide.ext.GlideHelper;

public class FingerGuessingGiftAdapter extends BaseRecyclerAdapter<FingerGuessingGift, FingerGuessingGiftAdapter.GiftViewHolder> {
    /**
     * Built once from the constructor's context and shared by all thumbnail loads.
     */
    private RequestManager requestManager;

    public FingerGuessingGiftAdapter(Context context) {
        super(context);
        requestManager = GlideHelper.withContext(context);
    }

    @Override
    protected void bindItem(GiftViewHolder holder, int position, FingerGuessingGift item) {
        // ImageLoader2's default request options are applied before the image is sent into the
        // thumbnail view.
        requestManager.load(item.getThumb())
                .apply(ImageLoader2.defaultOptions())
                .into(holder.binding.thumb);
        holder.binding.number.setText(SpannableUtils.createMultiplierSpan(getContext(), item.getNumber()));

        // Both branches set a background, so a recycled row never keeps the previous item's frame.
        if (item.isSelect()) {
            holder.itemView.setBackgroundResource(R.drawable.chat_room_frame_pre);
        } else {
            holder.itemView.setBackgroundResource(R.drawable.chat_room_frame_nor);
        }

        holder.binding.gold.setText(item.getTotalGold());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemChatRoomFingerGuessingGiftListBinding binding = ItemChatRoomFingerGuessingGiftListBinding.inflate(LayoutInflater.from(getContext()), parent, false);
        return new GiftViewHolder(binding);
    }

    class GiftViewHolder extends RecyclerView.ViewHolder {
        ItemChatRoomFingerGuessingGiftListBinding binding;

        public GiftViewHolder(ItemChatRoomFingerGuessingGiftListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
