/*
 * Shows an array of image urls, one poster per row loaded by ImageLoader2, and reports taps
 * through a single listener. setImages swaps the array without notifying, and the click handler
 * indexes the array at tap time, so a refresh must follow each swap.
 */
package app.group.marquee;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.starvoice.R;

import app.util.ImageLoader2;

/**
 * Grid of poster template images (item_poster); a tap reports the poster url and its position.
 */
public class PosterAdapter extends RecyclerView.Adapter<PosterAdapter.PosterHolder> {

    public interface OnPosterClickListener {
        void onPosterClick(String posterUrl, int position);
    }

    private final Context context;
    private String[] images = new String[0];
    private OnPosterClickListener posterClickListener;

    public PosterAdapter(Context context) {
        this.context = context;
    }

    /** null clears the grid; call notifyDataSetChanged afterwards. */
    public void setImages(String[] images) {
        // The array is kept as given, not copied; null becomes an empty array, so getItemCount
        // returns 0 rather than throwing.
        this.images = images == null ? new String[0] : images;
    }

    public void setOnPosterClickListener(OnPosterClickListener listener) {
        posterClickListener = listener;
    }

    @NonNull
    @Override
    public PosterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PosterHolder(LayoutInflater.from(context).inflate(R.layout.item_poster, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PosterHolder holder, int position) {
        String url = images[position];
        ImageLoader2.load(context, url, holder.image);
        holder.itemView.setOnClickListener(v -> {
            // Read at tap time so the position matches the current array; taps at NO_POSITION
            // (-1), or with no listener set, are dropped.
            int pos = holder.getBindingAdapterPosition();
            if (posterClickListener != null && pos != RecyclerView.NO_POSITION) {
                posterClickListener.onPosterClick(images[pos], pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return images.length;
    }

    static class PosterHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        PosterHolder(View itemView) {
            super(itemView);
            // Looked up once per holder and reused on every bind.
            image = itemView.findViewById(R.id.poster_image);
        }
    }
}
