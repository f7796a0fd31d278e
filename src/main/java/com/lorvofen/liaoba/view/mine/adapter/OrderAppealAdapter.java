/*
 * Binds paged appeal rows. Each row shows the user's avatar, nickname, number, end time, a
 * frozen-by nickname and an appeal button labelled with the complaint count. One Glide
 * RequestManager and one RequestOptions are built in the constructor and reused for every row.
 * Taps on the appeal button and the avatar are not handled here but reported through the base
 * adapter's child-click listener.
 */
package com.lorvofen.liaoba.view.mine.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.mine.OrderHallBean;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.util.DateUtils;
import app.util.ImageLoader2;
import app.util.ImageUrls;
import app.util.StringFormats;
import glide.ext.GlideHelper;

import com.bumptech.glide.request.RequestOptions;

/**
 * 我的订单，申诉列表
 */
public class OrderAppealAdapter extends BaseLoadMoreQuickAdapter<OrderHallBean, BaseViewHolder> {
    private RequestManager imageLoader;
    /**
     * Built once from the default avatar drawable and applied to every avatar request in this
     * adapter.
     */
    private RequestOptions avatarOptions;

    public OrderAppealAdapter(@NonNull Context context) {
        super(R.layout.item_order_appeal);
        imageLoader = GlideHelper.withContext(context);
        avatarOptions = ImageLoader2.getImageOptions(R.drawable.default_avatar);
        // The adapter's child-click listener fires only for registered ids, so these two views are
        // the only ones in the row that report taps.
        addChildClickViewIds(R.id.appeal, R.id.user_avatar);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderHallBean item) {
        // Loading into the row's own view lets Glide cancel that view's earlier request, so a
        // recycled row does not receive the previous user's avatar.
        imageLoader.load(ImageUrls.appendThumbnail150Webp(item.getAvatar())).apply(avatarOptions)
                .into((CircleImageView) holder.getView(R.id.user_avatar));
        //这里拼接id
        holder.setText(R.id.user_name, item.getNickname());
        // A user number of 10086 shows as "ID:10086".
        holder.setText(R.id.user_no, "ID:"+ item.getUser_no());
        // The end time is shown with minute precision, in year-month-day hour:minute order.
        holder.setText(com.taobao.accs.R.id.time, DateUtils.formatTimestampString(item.getEnd_time(), "yyyy-MM-dd HH:mm"));
        // The super_admin view gets the nickname of whoever froze the order, not the row user's
        // name.
        holder.setText(R.id.super_admin, item.getFrozen_nickname());

        ((AppCompatButton) holder.getView(R.id.appeal)).setText(
                StringFormats.formatResource(R.string.order_appeal_assist, item.getComplain_number()));
    }

}
