/*
 * Binds chat-room users into member-select rows, each with an avatar loaded through one shared
 * Glide request manager and the user's name. Items whose id is "00" or "all_online" show a bundled
 * drawable in place of a loaded avatar. Every other user gets their avatar URL and white name
 * text.
 */
package app.chatroom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BaseRecyclerAdapter;
import app.util.ResourceUtils;

import com.bumptech.glide.RequestManager;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.lorvofen.liaoba.databinding.ItemGiftDialogMemberSelectBinding;
import com.lorvofen.starvoice.R;

import glide.ext.GlideHelper;

public class ChatRoomMemberAdapter extends BaseRecyclerAdapter<ChatRoomUser, ChatRoomMemberAdapter.MemberViewHolder> {

    /**
     * Created once from the constructor's context, so every row's image load goes through the same
     * Glide request scope.
     */
    private RequestManager requestManager;

    public ChatRoomMemberAdapter(Context context) {
        super(context);
        requestManager = GlideHelper.withContext(context);
    }

    @Override
    protected void bindItem(MemberViewHolder holder, int position, ChatRoomUser item) {
        // getId() is dereferenced before either comparison, so every item needs a non-null id. The
        // name color is set only in the branch for ordinary users.
        if (item.getId().equals("00")) {
            requestManager.load(R.drawable.chat_room_icon_allin)
                    .into(holder.binding.avatar);
        } else if (item.getId().equals("all_online")) {
            requestManager.load(R.drawable.chat_room_icon_all_online)
                    .into(holder.binding.avatar);
        } else {
            requestManager.load(item.getAvatar())
                    .into(holder.binding.avatar);
            holder.binding.name.setTextColor(ResourceUtils.getColorForContext(getContext(), R.color.white));
        }

        holder.binding.name.setText(item.getName());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemGiftDialogMemberSelectBinding binding = ItemGiftDialogMemberSelectBinding.inflate(LayoutInflater.from(getContext()), parent, false);
        return new MemberViewHolder(binding);
    }

    /**
     * Keeps the generated binding so bindItem reaches the avatar and name views without lookups.
     */
    class MemberViewHolder extends RecyclerView.ViewHolder {
        ItemGiftDialogMemberSelectBinding binding;

        public MemberViewHolder(ItemGiftDialogMemberSelectBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
