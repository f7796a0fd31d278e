/*
 * Binds paged rows of recently banned users with an avatar, nickname and number, end time and the
 * frozen-by nickname. A nickname "nick" with number 42 is shown as "nick(ID:42)". The default
 * avatar drawable is passed both to the request manager and to the shared RequestOptions applied
 * to every avatar load. Only avatar taps are registered as child clicks.
 */
package com.lorvofen.liaoba.view.mine.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.mine.OrderHallBean;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.util.DateUtils;
import app.util.ImageLoader2;
import app.util.ImageUrls;
import com.bumptech.glide.request.RequestOptions;

public class OrderRecentlyBannedAdapter extends BaseLoadMoreQuickAdapter<OrderHallBean, BaseViewHolder> {
    private RequestManager imageLoader;
    private RequestOptions avatarOptions;

    public OrderRecentlyBannedAdapter(@NonNull Context context) {
        super(R.layout.item_order_recently_banned);
        imageLoader = ImageLoader2.getRequestManager(context, R.drawable.default_avatar);
        avatarOptions = ImageLoader2.getImageOptions(R.drawable.default_avatar);
        addChildClickViewIds(R.id.user_avatar);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderHallBean item) {
        // Glide cancels any earlier request on this view when a recycled row is rebound, so a
        // stale avatar cannot land on the new row.
        imageLoader.load(ImageUrls.appendThumbnail150Webp(item.getAvatar())).apply(avatarOptions)
                .into((CircleImageView) holder.getView(R.id.user_avatar));
        //这里拼接id
        holder.setText(R.id.user_name, item.getNickname()+"(ID:"+item.getUser_no()+")");
        holder.setText(com.taobao.accs.R.id.time, DateUtils.formatTimestampString(item.getEnd_time(), "yyyy-MM-dd HH:mm"));
        // The super_admin view gets the frozen-by nickname, not the row user's name.
        holder.setText(R.id.super_admin, item.getFrozen_nickname());
    }
}
