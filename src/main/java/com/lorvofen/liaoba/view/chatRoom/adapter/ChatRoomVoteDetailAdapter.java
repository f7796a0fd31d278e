/*
 * Binds one vote-ranking row per VoteUserBean: the avatar, a gift thumbnail shared by all rows,
 * the nickname, the vote count and a rank taken from the row position. The list must already be in
 * rank order, because the rank text and the top-three crown both come only from
 * getAdapterPosition. giftUrl is held once for the whole adapter and read on every bind.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.chatRoom.VoteUserBean;
import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.catalog.NumberFormatter;

import app.util.ImageLoader2;
import app.util.ImageUrls;

import java.util.Locale;

public class ChatRoomVoteDetailAdapter extends BaseQuickAdapter<VoteUserBean, BaseViewHolder> {
    private RequestManager requestManager;

    public ChatRoomVoteDetailAdapter(Context context) {
        super(R.layout.item_chat_room_vote_detail);
        requestManager = ImageLoader2.getRequestManager(context);
    }

    /**
     * One gift URL serves every row, so set it through setGiftUrl before rows bind.
     */
    private String giftUrl;

    @Override
    protected void convert(BaseViewHolder holder, VoteUserBean item) {
        requestManager.load(ImageUrls.appendThumbnail150Webp(item.getUser_avatar())).into((CircleImageView) holder.getView(R.id.avatar));
        requestManager.load(ImageUrls.appendWidthWebp(giftUrl, 100)).into((ImageView) holder.getView(R.id.gift_thumb));
        holder.setText(R.id.nickname, item.getNickname());
        // getNumber must hold an integer string, because Integer.valueOf throws on anything else;
        // the count is then shortened with English-locale formatting.
        holder.setText(R.id.value, NumberFormatter.formatShort(Integer.valueOf(item.getNumber()), Locale.ENGLISH));
        int index = holder.getAdapterPosition();
        holder.setText(R.id.rank, String.valueOf(index + 1));
        // Positions 0 to 2 get a crown image. For example, index 1 shows rank "2" with king2, and
        // index 5 hides the image so a recycled view loses any earlier crown.
        switch (index) {
            case 0:
                holder.setVisible(R.id.rank_img, true);
                holder.setImageResource(R.id.rank_img, R.drawable.chat_room_vote_king1);
                break;
            case 1:
                holder.setVisible(R.id.rank_img, true);
                holder.setImageResource(R.id.rank_img, R.drawable.chat_room_vote_king2);
                break;
            case 2:
                holder.setVisible(R.id.rank_img, true);
                holder.setImageResource(R.id.rank_img, R.drawable.chat_room_vote_king3);
                break;
            default:
                holder.setVisible(R.id.rank_img, false);
        }
    }

    /**
     * Only stores the URL and does not notify, so rows already on screen keep their previous gift
     * image until they are rebound.
     */
    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }
}
