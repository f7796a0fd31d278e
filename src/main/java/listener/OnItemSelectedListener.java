package listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Told when the user picks an item of a list: the adapter, the item's view, its position and the
 * item itself.
 */
public interface OnItemSelectedListener<T> {
    void onItemSelected(RecyclerView.Adapter<?> adapter, View view, int position, T item);
}
