/*
 * Binds ranked chat-room cards: thumbnail, online count, name, lock marker, announcement and an
 * optional country flag. All images load through the RequestManager built by the public
 * constructor. When showRankIcon is set, positions 0 to 2 get medal drawables and every later row
 * gets resource 0.
 */
package com.lorvofen.liaoba.view.main.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.common.networks.traditional.ImageLoader;
import com.lorvofen.lib.widget.ratioview.RatioImageView;
import com.lorvofen.starvoice.R;

import app.util.ImageUrls;

public class ChatRoomRankAdapter extends BaseQuickAdapter<ChatRoom, BaseViewHolder> {

    private boolean showRankIcon;
    private RequestManager requestManager;

    protected ChatRoomRankAdapter() {
        super(0);
    }

    /** Rank cards (item_home_chat_room_rank) with the top-three icons; images load through context. */
    public ChatRoomRankAdapter(Context context) {
        super(R.layout.item_home_chat_room_rank);
        showRankIcon = true;
        // Built once from the given context and reused for the thumbnail and flag of every row.
        requestManager = ImageLoader.with(context);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatRoom item) {
        requestManager.load(ImageUrls.appendFillSquareWebp(item.getRoom_avatar(),200))
                .into((RatioImageView) helper.getView(R.id.chat_room_thumb));
        helper.setText(R.id.online_num, String.valueOf(item.getOnline_num()));
        helper.setText(R.id.name, String.valueOf(item.getRoom_name()));
        // The lock shows only for a non-empty password, and a null password would throw here.
        helper.getView(R.id.is_lock).setVisibility(item.getPassword().isEmpty() ? View.GONE : View.VISIBLE);
        helper.setText(R.id.announcement, item.getRoom_report());
        // Only the public constructor sets this; the protected one leaves it false.
        if (showRankIcon) {
            // Starts at 0 so rows from position 3 on clear an icon left by recycling: position 1
            // gets rank_room_no2, position 5 gets nothing.
            int rankIcon = 0;
            int adapterPosition = helper.getAdapterPosition();
            if (adapterPosition == 0){
                rankIcon = R.drawable.rank_room_no1;
            } else if (adapterPosition == 1) {
                rankIcon = R.drawable.rank_room_no2;
            } else if (adapterPosition == 2) {
                rankIcon = R.drawable.rank_room_no3;
            }

            ImageView rankImg = (ImageView) helper.getView(R.id.rank_img);
            rankImg.setImageResource(rankIcon);
        }
        // Country is an image source loaded directly; empty hides the flag, and the else branch
        // shows it again on recycled rows.
        if (item.getCountry().isEmpty()){
            helper.getView(R.id.country).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.country).setVisibility(View.VISIBLE);
            requestManager.load(item.getCountry()).into((ImageView) helper.getView(R.id.country));
        }

    }




}
