/*
 * Callback that receives a view of type V, a data item of type E and an int position.
 */
package app.ui.listener;

import android.view.View;

public interface ItemClickListener<V extends View, E> {
    void onItemClick(V v, E data, int pos);
}
