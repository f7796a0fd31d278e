/*
 * Renders followed-room sections: each row carries a title, a "more" button and a horizontal list
 * of that section's rooms. On each bind, bindAttention builds a fresh ChatRoomSquareAdapter for
 * the row's nested RecyclerView. A tap on a room tile opens that room through ChatRoomNavigator.
 * Payload binds go through bindWithPayloads to the base adapter's binding.
 */
package com.lorvofen.liaoba.view.main.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.home.HomeAttentionBean;
import app.util.DensityUtils;
import com.lorvofen.liaoba.common.widget.ColorDividerDecoration;
import app.notification.ChatRoomNavigator;

import java.util.List;

/**
 * 首页已关注
 */

public class HomeAttentionAdapter extends BaseQuickAdapter {

    private Context context;
    /**
     * One transparent divider, built with a 7 dp size, is shared by the nested list of every row.
     */
    private ColorDividerDecoration itemDecoration;

    public HomeAttentionAdapter(Context context) {
        super(R.layout.item_home_attention);
        this.context = context;
        itemDecoration = new ColorDividerDecoration(context, R.color.transparent, 1, DensityUtils.dpToPx(context, 7.0F));
    }

    private void onRoomClick(RecyclerView.Adapter adapter, View view, int position, ChatRoom item) {
        // Only the tapped room is used; its id, text_room value and password go to
        // ChatRoomNavigator, and the adapter, view and position are ignored.
        ChatRoomNavigator.enterRoom(context, item.getRoom_id(), item.getText_room(), item.getPassword());
    }

    public void bindWithPayloads(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }

    protected void bindAttention(BaseViewHolder holder, HomeAttentionBean item) {
        // Registers the more button with the base adapter's child-click handling, so taps on it
        // reach whoever listens for child clicks on this adapter.
        holder.addOnClickListener(R.id.more);
        holder.setText(R.id.title, item.getTitleRes());
        RecyclerView chatRoomList = (RecyclerView)holder.getView(R.id.chat_room_list);
        // Each bind sets a new layout manager and adapter, replacing those left from the row's
        // previous item.
        chatRoomList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // The decoration is added only when the list has none. A recycled row already carries it,
        // and adding it again would stack the spacing.
        if (chatRoomList.getItemDecorationCount() == 0) {
            chatRoomList.addItemDecoration(itemDecoration);
        }
        ChatRoomSquareAdapter adapter = new ChatRoomSquareAdapter(context);
        adapter.setData(item.getChatRoomList());
        chatRoomList.setAdapter(adapter);
        // A tap on any tile passes that tile's ChatRoom to onRoomClick.
        adapter.setOnItemClickListener((adapter1, view, position, item1) -> onRoomClick(adapter1, view, position, item1));
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindAttention(baseViewHolder, (HomeAttentionBean)o);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        bindWithPayloads((BaseViewHolder) holder, position, payloads);
    }
}
