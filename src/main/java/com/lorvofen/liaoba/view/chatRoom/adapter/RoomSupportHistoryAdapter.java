package com.lorvofen.liaoba.view.chatRoom.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.chatRoom.RoomSupportHistoryBean;
import com.lorvofen.liaoba.view.common.adapter.MBaseLoadMoreQuickAdapter;
import com.lorvofen.starvoice.R;

import app.util.ResourceUtils;
import app.util.StringFormats;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Binds room support history records: a level title, owner and admin gold and numbers, week cost,
 * online count and a formatted time. The constructor turns off the loading and empty placeholder
 * views.
 */
public class RoomSupportHistoryAdapter extends MBaseLoadMoreQuickAdapter<RoomSupportHistoryBean, BaseViewHolder> {
    private SimpleDateFormat dateFormat;

    public RoomSupportHistoryAdapter() {
        super(R.layout.item_room_support_history);
        setShowLoadingView(false);
        setShowEmptyView(false);
        // One formatter, built with the app locale, is reused for every row.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", ResourceUtils.getAppLocale());
    }

    @Override
    protected void convert(BaseViewHolder holder, RoomSupportHistoryBean item) {
        holder.setText(R.id.text_title, StringFormats.formatResource(R.string.room_suppport_level, item.getSupport_level()));
        holder.setText(R.id.text_owner_gold, item.getOwner_gold());
        holder.setText(R.id.text_admin_gold, item.getAdmin_gold());

        holder.setText(R.id.text_owner_id, item.getCreate_no());
        holder.setText(R.id.text_admin_id, item.getAdmin_no());
        // add_time is in seconds, so it is multiplied by 1000 to give Date its milliseconds; the
        // long literal keeps the product in long arithmetic.
        holder.setText(R.id.text_time, dateFormat.format(new Date(item.getAdd_time() * 1000L)));

        holder.setText(R.id.text_room_trophy, item.getWeekCost());
        holder.setText(R.id.text_room_visitor, item.getOnlineNum());

    }
}
