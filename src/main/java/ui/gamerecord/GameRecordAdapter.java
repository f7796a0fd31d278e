/*
 * Binds GameRecord items to RecyclerView rows. Each bind loads the user avatar through a Glide
 * RequestManager created in the constructor, then writes the record text through SpannableUtils.
 * When highlighted is false, each view holder sets that text to the normal text color once, when
 * the holder is created.
 */
package ui.gamerecord;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.lorvofen.liaoba.bean.GameRecord;
import com.lorvofen.liaoba.databinding.ItemGameRecordBinding;
import com.lorvofen.starvoice.R;

import app.adapter.BaseRecyclerAdapter;
import app.util.ResourceUtils;
import app.util.SpannableUtils;
import glide.ext.GlideHelper;

public class GameRecordAdapter extends BaseRecyclerAdapter<GameRecord, GameRecordAdapter.GameRecordViewHolder> {
    private boolean highlighted;

    public GameRecordAdapter(Context context, boolean highlighted) {
        super(context);
        this.highlighted = highlighted;
        // The field is declared further down, but it must be assigned here because bindItem uses
        // it for every row.
        glideManager = GlideHelper.withContext(context);
    }

    @Override
    protected void bindItem(GameRecordViewHolder holder, int position, GameRecord item) {
        glideManager.load(item.getUser_avatar()).into(holder.binding.avatar);
        SpannableUtils.showFingerGameRecord(getContext(), holder.binding.textDynamic,item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemGameRecordBinding binding = ItemGameRecordBinding.inflate(LayoutInflater.from(getContext()), parent, false);
        return new GameRecordViewHolder(binding);
    }

    private RequestManager glideManager;

    /**
     * A non-static inner class, so each holder can read the adapter's highlighted flag and
     * context.
     */
    class GameRecordViewHolder extends RecyclerView.ViewHolder {
        ItemGameRecordBinding binding;

        public GameRecordViewHolder(ItemGameRecordBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
            // The color is set once per holder, not per bind. Rows in a highlighted adapter keep
            // the color from the item layout.
            if(!highlighted){
                binding.textDynamic.setTextColor(ResourceUtils.getColorForContext(getContext(), R.color.text_normal));
            }
        }
    }

}
