/*
 * Binds paged rows of appeal assists. Each row shows an avatar, the complainant's nickname with
 * the add time and, for super admins, the stated reason. Whether reasons show is read once in the
 * constructor and then applies to every row of this adapter instance. Only avatar taps are
 * registered as child clicks.
 */
package com.lorvofen.liaoba.view.mine.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.mine.OrderHallAssistBean;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.util.AppHelper;
import app.util.DateUtils;
import app.util.ImageUrls;
import glide.ext.GlideHelper;

/**
 * 我的订单，申诉列表
 */
public class OrderAppealAssistedAdapter extends BaseLoadMoreQuickAdapter<OrderHallAssistBean, BaseViewHolder> {
    private RequestManager imageLoader;

    private boolean showReason;

    public OrderAppealAssistedAdapter(@NonNull Context context) {
        super(R.layout.item_order_appeal_assisted);
        imageLoader = GlideHelper.withContext(context);

        // Read only once here, so a change in admin status takes effect only when a new adapter is
        // created.
        showReason = AppHelper.isSuperAdmin();

        addChildClickViewIds(R.id.user_avatar);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderHallAssistBean item) {
        // Placeholder and error both use the default avatar, so a failed load still shows a
        // picture instead of leaving the view blank.
        imageLoader.load(ImageUrls.appendThumbnail150Webp(item.getComplain_avatar()))
                .placeholder(R.drawable.default_avatar)
                .error(R.drawable.default_avatar)
                .into((CircleImageView) holder.getView(R.id.user_avatar));
        // Two spaces separate the nickname from the minute-precision add time.
        holder.setText(R.id.name_and_time, item.getComplain_nickname() + "  "
                + DateUtils.formatTimestampString(item.getAdd_time(), "yyyy-MM-dd HH:mm"));

        // When showReason is false, convert never touches the content view, so it keeps the
        // visibility the layout gives it.
        if(showReason){
            holder.getView(com.taobao.accs.R.id.content).setVisibility(View.VISIBLE);
            holder.setText(com.taobao.accs.R.id.content, item.getReason());
        }
    }
}
