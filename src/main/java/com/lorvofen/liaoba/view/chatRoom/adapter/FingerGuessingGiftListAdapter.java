/*
 * Lists gifts to choose from in the finger guessing game. Each bind loads the gift thumbnail
 * through the Glide RequestManager created in the constructor. It sets the count as text from
 * GiftTextUtils and swaps the row background by the item's select flag. Rows are inflated from the
 * gift list layout into FingerGuessingGiftListHolder.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.gartarex.ksbk.baseprojectlib.Base.BaseListAdapter;
import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.bean.chatRoom.FingerGuessingGift;
import com.lorvofen.liaoba.common.networks.traditional.ImageLoader;
import com.lorvofen.liaoba.common.utils.GlideUtil;
import com.lorvofen.liaoba.common.utils.GiftTextUtils;

/**
 * 猜拳游戏中 礼物列表适配器对象
 */
public class FingerGuessingGiftListAdapter extends BaseListAdapter<FingerGuessingGift, FingerGuessingGiftListAdapter.FingerGuessingGiftListHolder> {

    private RequestManager glideManager;

    public FingerGuessingGiftListAdapter(Context context) {
        super(context);
        this.glideManager = ImageLoader.with(context);
    }

    @Override
    protected void onBindViewHolder(FingerGuessingGiftListHolder holder, int position, FingerGuessingGift item) {
        // New request options are created on every bind, unlike the online adapter, which builds
        // them once.
        glideManager.load(item.getThumb()).apply(GlideUtil.createRequestOptions()).into(holder.thumb);
        // GiftTextUtils gets the context along with the count so it can build the displayed text.
        holder.number.setText(GiftTextUtils.formatNumber(getContext(), item.getNumber()));
        // Both branches set a background, so a recycled row never keeps the highlight of a
        // previously selected item.
        if (item.isSelect()) {
            holder.itemView.setBackgroundResource(R.drawable.chat_room_frame_pre);
        } else {
            holder.itemView.setBackgroundResource(R.drawable.chat_room_frame_nor);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_chat_room_finger_guessing_gift_list, parent, false);
        return new FingerGuessingGiftListHolder(itemView);
    }

    class FingerGuessingGiftListHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.thumb)
        ImageView thumb;
        @BindView(R.id.number)
        TextView number;

        public FingerGuessingGiftListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
