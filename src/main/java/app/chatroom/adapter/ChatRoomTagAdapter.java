/*
 * Fills each row of a tag list with a chat-room tag's translated title. The adapter keeps no state
 * of its own, and its view holder only carries the generated binding.
 */
package app.chatroom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BaseRecyclerAdapter;

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomTag;
import com.lorvofen.liaoba.databinding.ItemChatRoomTagBinding;

public class ChatRoomTagAdapter extends BaseRecyclerAdapter<ChatRoomTag, ChatRoomTagAdapter.TagViewHolder> {
    public ChatRoomTagAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindItem(TagViewHolder holder, int position, ChatRoomTag item) {
        // The translated title is the only value written per row.
        holder.binding.tagTitle.setText(item.getTranslateTitle());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemChatRoomTagBinding binding = ItemChatRoomTagBinding.inflate(LayoutInflater.from(getContext()), parent, false);
        return new TagViewHolder(binding);
    }

    /**
     * Holds the inflated binding for bindItem to reuse.
     */
    class TagViewHolder extends RecyclerView.ViewHolder {
        ItemChatRoomTagBinding binding;

        public TagViewHolder(ItemChatRoomTagBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
