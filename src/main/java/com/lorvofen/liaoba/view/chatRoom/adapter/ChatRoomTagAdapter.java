/*
 * Shows chat room tags as text rows. The constructor reads the translate setting once. Each bind
 * then shows either the translated title or the original title, and rows are inflated from the tag
 * layout.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartarex.ksbk.baseprojectlib.Base.BaseListAdapter;
import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomTag;
import com.lorvofen.liaoba.common.utils.UserUtils;

/**
 * 聊天室 标签列表适配器对象
 */
public class ChatRoomTagAdapter extends BaseListAdapter<ChatRoomTag, ChatRoomTagAdapter.ChatRoomTagHolder> {

    /**
     * Read only in the constructor, so a later change to the translate setting reaches rows only
     * through a newly created adapter.
     */
    private boolean translateEnabled;

    public ChatRoomTagAdapter(Context context) {
        super(context);
        this.translateEnabled = UserUtils.isTranslateSettingOn();
    }

    @Override
    protected void onBindViewHolder(ChatRoomTagHolder holder, int position, ChatRoomTag item) {
        // One setText runs on every bind, so a recycled row always takes this item's title.
        if (translateEnabled) {
            holder.tagTitle.setText(item.getTranslateTitle());
        } else {
            holder.tagTitle.setText(item.getTitle());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_chat_room_tag, parent, false);
        return new ChatRoomTagHolder(itemView);
    }

    class ChatRoomTagHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tag_title)
        TextView tagTitle;

        public ChatRoomTagHolder(View itemView) {
            super(itemView);
            // Fills tagTitle through the matching _ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
