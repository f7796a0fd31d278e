/*
 * Lists chat-room operations as menu rows, each a single text view showing the operation's label.
 * It inflates item_pickerview_menu directly instead of using a generated binding.
 */
package app.chatroom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BaseRecyclerAdapter;
import app.chatroom2.ChatRoomOperation;

import com.lorvofen.starvoice.R;

public class PickerMenuAdapter extends BaseRecyclerAdapter<ChatRoomOperation, PickerMenuAdapter.PickerMenuViewHolder> {

    public PickerMenuAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindItem(PickerMenuViewHolder holder, int position, ChatRoomOperation item) {
        holder.menuText.setText(item.getLabel());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_pickerview_menu, parent, false);
        return new PickerMenuViewHolder(view);
    }

    class PickerMenuViewHolder extends RecyclerView.ViewHolder {
        TextView menuText;

        public PickerMenuViewHolder(View itemView) {
            super(itemView);
            // The text view is found once per holder, so bindItem only sets text and does no
            // lookup on each bind.
            menuText = (TextView) itemView.findViewById(R.id.tv_menu);
        }
    }
}
