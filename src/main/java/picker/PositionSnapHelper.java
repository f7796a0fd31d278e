/*
 * Attaching installs a private scroll listener beside the snapping, and that listener reads the
 * position from the LinearLayoutManager when the list comes to rest. Attaching again moves the
 * listener from the old list to the new one.
 */
package picker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snaps a linear list item by item and, when a scroll settles, reports the adapter position of
 * the first visible item (RecyclerView.NO_POSITION is not reported).
 */
public class PositionSnapHelper extends LinearSnapHelper {

    public interface OnPositionChangeListener {
        void onPositionChanged(int firstVisiblePosition);
    }

    private OnPositionChangeListener positionChangeListener;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            // Only the idle state counts, so a settled fling reports once rather than on each drag
            // or settling step.
            if (newState != RecyclerView.SCROLL_STATE_IDLE || positionChangeListener == null) return;
            RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
            // Other layout managers give no report; subclasses such as GridLayoutManager still
            // pass.
            if (!(manager instanceof LinearLayoutManager)) return;
            int first = ((LinearLayoutManager) manager).findFirstVisibleItemPosition();
            if (first != RecyclerView.NO_POSITION) {
                positionChangeListener.onPositionChanged(first);
            }
        }
    };

    /**
     * The list that carries the scroll listener, kept so a later attach can take the listener off
     * it.
     */
    private RecyclerView attached;

    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) throws IllegalStateException {
        // Without this removal, the old list would keep reporting its positions to the same
        // callback.
        if (attached != null) attached.removeOnScrollListener(scrollListener);
        super.attachToRecyclerView(recyclerView);
        attached = recyclerView;
        // Passing null detaches; attached becomes null, so the next call has nothing to remove.
        if (recyclerView != null) recyclerView.addOnScrollListener(scrollListener);
    }

    public void setOnPositionChangeListener(OnPositionChangeListener listener) {
        positionChangeListener = listener;
    }
}
