/*
 * Gives RecyclerView adapters a backing list, item lookup and a shared click hook.
 * onBindViewHolder first attaches a click listener that reports the bound position and item to the
 * registered OnItemSelectedListener. It then hands the holder to the subclass's bindItem, so
 * subclasses only fill views.
 */
package app.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import listener.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T, TH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter {
    private Context context;
    private List<T> items;

    public BaseRecyclerAdapter(Context context) {
        this(context, new ArrayList<T>());
    }

    /**
     * The list is kept by reference, not copied, so later changes to it show up in getItemCount;
     * the adapter still has to be notified of them.
     */
    public BaseRecyclerAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    protected abstract void bindItem(TH holder, int position, T item);

    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindClickListener(holder.itemView, position, getItem(position));
        // The holder is cast unchecked to TH, so a holder of another type fails here with
        // ClassCastException.
        bindItem((TH) holder, position, getItem(position));
    }

    protected void bindClickListener(View view, final int position, final T item) {
        if (view != null) {
            // The listener captures the position and item at bind time but reads
            // onItemClickListener only when clicked, so a listener set after binding still
            // receives clicks.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemSelected(BaseRecyclerAdapter.this, view, position, item);
                    }
                }
            });
        }
    }

    public OnItemSelectedListener<T> onItemClickListener;

    public void setOnItemClickListener(OnItemSelectedListener<T> l) {
        onItemClickListener = l;
    }

    /**
     * Only positions above zero and past the end are clamped to the last index: with 3 items,
     * position 5 returns item 2. Position 0 and negative positions pass through to List.get
     * unchanged.
     */
    public T getItem(int position) {
        if (position > 0 && position >= items.size()) {
            position = items.size() - 1;
        }
        return items.get(position);
    }

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> items) {
        this.items = items;
    }

    public Context getContext() {
        return context;
    }
}
