/*
 * Renders gift-quantity options as rows pairing a number with its name label. Unlike the other
 * holders here, its view holder is public, and it only carries the generated binding.
 */
package app.chatroom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BaseRecyclerAdapter;

import com.lorvofen.liaoba.bean.chatRoom.GiftNum;
import com.lorvofen.liaoba.databinding.ItemGiftDialogNumSelectBinding;

public class GiftNumAdapter extends BaseRecyclerAdapter<GiftNum, GiftNumAdapter.NumViewHolder> {
    public GiftNumAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindItem(NumViewHolder holder, int position, GiftNum item) {
        // The int is converted with String.valueOf because setText given a raw int treats it as a
        // string resource id.
        holder.binding.number.setText(String.valueOf(item.getNumber()));
        holder.binding.name.setText(item.getName());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemGiftDialogNumSelectBinding binding = ItemGiftDialogNumSelectBinding.inflate(LayoutInflater.from(getContext()), parent, false);
        return new NumViewHolder(binding);
    }

    public class NumViewHolder extends RecyclerView.ViewHolder {
        ItemGiftDialogNumSelectBinding binding;

        public NumViewHolder(ItemGiftDialogNumSelectBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
