/*
 * Lists PK-square entries in two row types that share one layout: type 0 for a waiting challenge,
 * with an optional accepter and a live countdown, and type 1 for a running match that shows both
 * sides and a total time. After the type-specific binding, each row decides whether to show a
 * status heading by comparing its status with the previous item's. Entries with the same status
 * must therefore be adjacent to share one heading. formatCountdown turns seconds into an mm:ss
 * label for both types.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.chatRoom.PkSquareItemBean;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreMultipleItemQuickAdapter;
import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.util.ImageLoader2;
import app.util.ImageUrls;
import app.util.ResourceUtils;
import app.util.StringFormats;
import app.util.TimeUtils;
import glide.ext.GlideHelper;

public class PKSquareListAdapter extends BaseLoadMoreMultipleItemQuickAdapter<PkSquareItemBean, BaseViewHolder> {
    
    RequestManager requestManager;
    
    public PKSquareListAdapter(Context context) {
        super(null);
        // Both types inflate the same layout; only the binding in convert differs.
        addItemType(0, R.layout.item_chat_room_pking_square);
        addItemType(1, R.layout.item_chat_room_pking_square);
        requestManager = GlideHelper.withContext(context);
        // Taps on either avatar go to the child click listener.
        addChildClickViewIds(R.id.user_avatar, R.id.pk_avatar);
    }
    
    
    /**
     * Clamps values above 600 to 599 and formats the result as mm:ss. For example, 125 gives 2
     * minutes and 5 seconds, so "02:05", and 599 gives "09:59". Exactly 600 is not clamped and
     * falls into the minutes-above-9 branch as "10:00".
     */
    public String formatCountdown(long countdown) {
        if (countdown > 600) {
            countdown = 599;
        }
        long minutes = countdown / 60;
        long seconds = countdown % 60;

        String result = "";

        // With seconds above 9, the minutes always get a leading zero. This holds because any
        // input up to 600 with nonzero seconds has minutes of 9 or below.
        if (seconds > 9) {
            result = "0" + minutes + ":" + seconds;
        } else {
            if (minutes > 9) {
                result = minutes + ":0" + seconds;
            } else {
                result = "0" + minutes + ":0" + seconds;
            }
        }
        return result;
    }
    

    @Override
    protected void convert(BaseViewHolder holder, PkSquareItemBean item) {
        // Subtracting the header count turns the holder position into a data index, which the
        // status-heading check below passes to getItem.
        int position = holder.getAdapterPosition() - getHeaderLayoutCount();

        switch (holder.getItemViewType()) {
            case 0:
                requestManager.load(ImageUrls.appendThumbnail150Webp(item.getAvatar()))
                        .apply(ImageLoader2.placeholderOptions(R.drawable.default_avatar))
                        .into((CircleImageView) holder.getView(R.id.user_avatar));
                holder.setText(R.id.user_name, item.getNickname());
                holder.setText(R.id.user_room, "ID:" + item.getUser_no());
                // the countdown is shorter once an opponent has joined
                int countdownLimit;
                // An accepter means the opponent slot is filled. Without one, the row shows the
                // waiting picture and first clears any pending avatar load, so a late image cannot
                // overwrite it on a recycled view.
                if (!TextUtils.isEmpty(item.getAccepterUserId())) {
                    requestManager.load(ImageUrls.appendThumbnail150Webp(item.getAccepterUserAvatar()))
                            .apply(ImageLoader2.placeholderOptions(R.drawable.default_avatar))
                            .into((CircleImageView) holder.getView(R.id.pk_avatar));
                    holder.setText(R.id.pk_name, item.getAccepterUserName());
                    holder.setText(R.id.pk_room, "ID:" + item.getAccepterUserNo());
                    holder.setVisible(R.id.pk_avatar_wait, true);
                    countdownLimit = 60;
                } else {
                    holder.setText(R.id.pk_name, R.string.pk);
                    holder.setText(R.id.pk_room, "");
                    requestManager.clear((ImageView) holder.getView(R.id.pk_avatar));
                    holder.setImageDrawable(R.id.pk_avatar, ResourceUtils.getDrawable(R.drawable.chat_room_pk_user_waitting));
                    holder.setVisible(R.id.pk_avatar_wait, false);
                    countdownLimit = 600;
                }
                // The request is cleared before the default drawable is set for the same reason: a
                // stale Glide request would otherwise replace it.
                if (TextUtils.isEmpty(item.getGift_url())) {
                    requestManager.clear((ImageView) holder.getView(R.id.img_gift));
                    holder.setImageDrawable(R.id.img_gift, ResourceUtils.getDrawable(R.drawable.chat_room_pk_default_gift));
                } else {
                    requestManager.load(ImageUrls.appendWidthWebp(item.getGift_url(), 150)).apply(ImageLoader2.placeholderOptions(R.drawable.icon_gift_placeholder)).into((ImageView) holder.getView(R.id.img_gift));
                }
                // Seconds since creation, with create_time parsed from its string form.
                long elapsed = TimeUtils.getCurrentSeconds() - StringFormats.parseLongSafe(item.getCreate_time());
                long limit = countdownLimit;
                // Remaining time never goes below zero. For example, with an opponent and 45
                // seconds elapsed, 60 - 45 leaves 15, shown as "00:15", while 70 seconds elapsed
                // shows "00:00".
                holder.setText(R.id.countdown, formatCountdown(elapsed < limit ? limit - elapsed : 0L));
                break;
            case 1:
                requestManager.load(ImageUrls.appendThumbnail150Webp(item.getAvatar()))
                        .apply(ImageLoader2.placeholderOptions(R.drawable.default_avatar))
                        .into((CircleImageView) holder.getView(R.id.user_avatar));

                holder.setText(R.id.user_name, item.getNickname());
                holder.setText(R.id.user_room, "ID:" + item.getUser_no());
                requestManager.load(ImageUrls.appendThumbnail150Webp(item.getAttack_avatar()))
                        .apply(ImageLoader2.placeholderOptions(R.drawable.default_avatar))
                        .into((CircleImageView) holder.getView(R.id.pk_avatar));
                holder.setText(R.id.pk_name, item.getAttack_nickname());
                holder.setText(R.id.pk_room, "ID:" + item.getAttack_user_no());
                if (TextUtils.isEmpty(item.getGift_url())) {
                    requestManager.clear((ImageView) holder.getView(R.id.img_gift));
                    holder.setImageDrawable(R.id.img_gift, ResourceUtils.getDrawable(R.drawable.chat_room_pk_default_gift));
                } else {
                    requestManager.load(ImageUrls.appendWidthWebp(item.getGift_url(), 150)).apply(ImageLoader2.placeholderOptions(R.drawable.icon_gift_placeholder)).into((ImageView) holder.getView(R.id.img_gift));
                }
                // Running matches show getTotal_time directly rather than a value computed from
                // the clock.
                holder.setText(R.id.countdown,
                        formatCountdown(item.getTotal_time())
                );
                break;
        }

        // The first data row always gets a heading. Later rows show one only when their status
        // differs from the row before; otherwise the heading is hidden so a recycled view does not
        // keep an old one.
        if (position == 0) {
            holder.setVisible(R.id.status_title, true);
            bindStatusTitle(holder, item);
        } else if (item.getStatus().equals(getItem(position - 1).getStatus())) {
            holder.setVisible(R.id.status_title, false);
        } else {
            holder.setVisible(R.id.status_title, true);
            bindStatusTitle(holder, item);
        }

    }

    /**
     * Status "0" gets the waiting heading and any other status reads as in progress; getStatus
     * must not be null.
     */
    public void bindStatusTitle(BaseViewHolder holder, PkSquareItemBean item) {
        if (item.getStatus().equals("0")) {
            holder.setText(R.id.status_title, R.string.pk_wait);
        } else {
            holder.setText(R.id.status_title, R.string.pk_ing);

        }
    }
}
