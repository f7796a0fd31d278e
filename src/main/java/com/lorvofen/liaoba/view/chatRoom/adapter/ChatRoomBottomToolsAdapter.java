/*
 * Shows chat room bottom-bar tools, each as a name label with its image set as a compound drawable
 * on tools_name. An optional drawable padding, passed to the list constructor, is applied once
 * when each view holder is created rather than on every bind.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomBottomToolsBean;
import com.lorvofen.starvoice.R;

import app.util.SpannableUtils;

import java.util.List;

public class ChatRoomBottomToolsAdapter extends BaseQuickAdapter<ChatRoomBottomToolsBean, BaseViewHolder> {

    /**
     * Zero keeps the layout's own padding. Any other value is passed to
     * setCompoundDrawablePadding, which takes pixels.
     */
    private int drawablePadding = 0;

    public ChatRoomBottomToolsAdapter() {
        super(R.layout.item_chat_room_bottom_tools);
    }

    public ChatRoomBottomToolsAdapter(List<ChatRoomBottomToolsBean> list, int drawable_padding) {
        super(R.layout.item_chat_room_bottom_tools, list);
        drawablePadding = drawable_padding;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatRoomBottomToolsBean item) {
        helper.setText(R.id.tools_name, item.getName());
        SpannableUtils.setCompoundDrawable((TextView) helper.getView(R.id.tools_name), item.getImage_res(), 2);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // With zero padding, the holder is returned exactly as the base class builds it.
        if (drawablePadding == 0) {
            return super.onCreateDefViewHolder(parent, viewType);
        }
        BaseViewHolder baseViewHolder = super.onCreateDefViewHolder(parent, viewType);
        // getViewOrNull lets a layout without tools_name pass through unchanged instead of
        // failing.
        TextView textView = baseViewHolder.getViewOrNull(R.id.tools_name);
        if (textView != null) {
            textView.setCompoundDrawablePadding(drawablePadding);
        }
        return baseViewHolder;
    }

}
