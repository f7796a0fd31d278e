package app.chatroom;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Queue of banners (gifts, entries, broadcasts) shown in a container, at most {@link #maxCount}
 * at a time. Items are queued with {@link #dispatch}; each becomes a {@link BaseGiftViewHolder}
 * made by {@link #createViewHolder}, added to the container and removed after the show duration
 * (or by {@link #removeHolder}/{@link #finishItem} when auto-removal is off). An item that
 * {@link #isSameItem} finds equal to a visible one updates that banner instead (a combo).
 * <p>
 * The adapter shows nothing until it is attached to a container ({@link #attach}/{@link #resume});
 * {@link #pause} stops it and clears the visible banners, {@link #release} also drops the queue.
 */
public abstract class BaseGiftAdapter<T> {

    private final Context context;
    /**
     * Banners visible at once.
     */
    protected final int maxCount;
    /**
     * Visible banners, oldest first.
     */
    protected final List<BaseGiftViewHolder> activeHolders = new ArrayList<>();
    protected final MessageQueue messageQueue = new MessageQueue();
    /**
     * True while attached to a container and not paused.
     */
    private boolean active;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private ViewGroup container;
    private long showDuration = 3000L;
    private long intervalMs = 0L;
    private long lastDeliveryAt = 0L;
    private boolean autoRemove = true;
    private final Runnable pumpTask = this::pump;

    /**
     * @param capacity banners shown at once (at least 1)
     */
    public BaseGiftAdapter(Context context, int capacity) {
        this.context = context;
        this.maxCount = Math.max(1, capacity);
    }

    public Context getContext() {
        return context;
    }

    public void setShowDuration(long showDuration) {
        this.showDuration = showDuration;
    }

    /**
     * When false, banners stay until {@link #removeHolder} or {@link #finishItem} is called.
     */
    public void setAutoRemove(boolean autoRemove) {
        this.autoRemove = autoRemove;
    }

    /**
     * Same as {@link #setAutoRemove}.
     */
    public void setAutoFinish(boolean autoFinish) {
        setAutoRemove(autoFinish);
    }

    /**
     * Minimum time between two banners being shown.
     */
    public void setIntervalMs(long intervalMs) {
        this.intervalMs = Math.max(0L, intervalMs);
    }

    public boolean isActive() {
        return active;
    }

    /**
     * Starts showing banners in {@code container}; the adapter is released when {@code owner} is
     * destroyed.
     */
    public void attach(LifecycleOwner owner, ViewGroup container) {
        if (owner != null) {
            owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onDestroy(@NonNull LifecycleOwner source) {
                    source.getLifecycle().removeObserver(this);
                    release();
                }
            });
        }
        resume(container);
    }

    public void resume(Object owner, ViewGroup container) {
        resume(container);
    }

    public void resume(ViewGroup container) {
        if (this.container != container) {
            removeAllHolders();
        }
        this.container = container;
        active = container != null;
        schedulePump(0L);
    }

    /**
     * Stops showing banners and removes the visible ones; queued items wait for the next resume.
     */
    public void pause() {
        active = false;
        handler.removeCallbacks(pumpTask);
        removeAllHolders();
    }

    /**
     * Stops, drops the queue and detaches from the container.
     */
    public void release() {
        pause();
        messageQueue.clear();
        onRelease();
        container = null;
    }

    /**
     * Called by {@link #release} after the adapter stopped.
     */
    protected void onRelease() {
    }

    /**
     * Drops the queue and the visible banners.
     */
    public void clearItems() {
        messageQueue.clear();
        removeAllHolders();
    }

    /**
     * Queues {@code item}, or merges it into a visible banner it matches.
     */
    public void dispatch(T item) {
        if (item == null) {
            return;
        }
        for (BaseGiftViewHolder holder : activeHolders) {
            if (isSameItem(holder.data, item)) {
                holder.update(item, true);
                refreshHolder(holder);
                return;
            }
        }
        messageQueue.enqueue(item);
    }

    public void dispatchGift(T item) {
        dispatch(item);
    }

    public void addItem(T item) {
        dispatch(item);
    }

    /**
     * Whether {@code next} should be merged into the banner showing {@code pre}.
     */
    protected boolean isSameItem(T pre, T next) {
        return isSameGift(pre, next);
    }

    protected boolean isSameGift(T pre, T next) {
        return false;
    }

    protected abstract BaseGiftViewHolder createViewHolder(ViewGroup parent);

    /**
     * Called after a banner was added to the container and bound.
     */
    protected void onItemInserted(BaseGiftViewHolder holder) {
    }

    /**
     * Restarts the show time of a visible banner.
     */
    public void refreshHolder(BaseGiftViewHolder holder) {
        handler.removeCallbacks(holder.removeTask);
        if (autoRemove && activeHolders.contains(holder)) {
            handler.postDelayed(holder.removeTask, showDuration);
        }
    }

    public void removeHolder(BaseGiftViewHolder holder) {
        if (holder == null) {
            return;
        }
        handler.removeCallbacks(holder.removeTask);
        if (activeHolders.remove(holder)) {
            ViewGroup parent = container;
            if (parent != null) {
                parent.removeView(holder.itemView);
            }
            schedulePump(0L);
        }
    }

    /**
     * Same as {@link #removeHolder}; for banners that end their own animation.
     */
    public void finishItem(BaseGiftViewHolder holder) {
        removeHolder(holder);
    }

    public void removeAllHolders() {
        for (BaseGiftViewHolder holder : new ArrayList<>(activeHolders)) {
            handler.removeCallbacks(holder.removeTask);
            if (container != null) {
                container.removeView(holder.itemView);
            }
        }
        activeHolders.clear();
    }

    private void schedulePump(long delay) {
        handler.removeCallbacks(pumpTask);
        if (delay <= 0L) {
            handler.post(pumpTask);
        } else {
            handler.postDelayed(pumpTask, delay);
        }
    }

    private void pump() {
        if (!active || container == null || messageQueue.isEmpty()) {
            return;
        }
        long wait = lastDeliveryAt + intervalMs - System.currentTimeMillis();
        if (intervalMs > 0L && wait > 0L) {
            schedulePump(wait);
            return;
        }
        if (activeHolders.size() >= maxCount) {
            if (!messageQueue.takePending()) {
                return;
            }
            // A granted extra delivery replaces the oldest banner.
            removeHolderQuietly(activeHolders.get(0));
        }
        T item = messageQueue.poll();
        BaseGiftViewHolder holder = createViewHolder(container);
        holder.data = item;
        container.addView(holder.itemView);
        activeHolders.add(holder);
        lastDeliveryAt = System.currentTimeMillis();
        holder.bind(item, false);
        onItemInserted(holder);
        refreshHolder(holder);
        if (!messageQueue.isEmpty()) {
            schedulePump(intervalMs);
        }
    }

    private void removeHolderQuietly(BaseGiftViewHolder holder) {
        handler.removeCallbacks(holder.removeTask);
        activeHolders.remove(holder);
        if (container != null) {
            container.removeView(holder.itemView);
        }
    }

    /**
     * Items waiting for a free slot.
     */
    public class MessageQueue {
        private final LinkedList<T> items = new LinkedList<>();
        private int pending;

        public void enqueue(T item) {
            if (item == null) {
                return;
            }
            items.add(item);
            schedulePump(0L);
        }

        /**
         * Allows one delivery while all slots are taken (it replaces the oldest banner).
         */
        public void incrementPending() {
            pending++;
        }

        boolean takePending() {
            if (pending <= 0) {
                return false;
            }
            pending--;
            return true;
        }

        public boolean isEmpty() {
            return items.isEmpty();
        }

        public int size() {
            return items.size();
        }

        T poll() {
            return items.poll();
        }

        public void clear() {
            items.clear();
            pending = 0;
        }
    }

    /**
     * One visible banner.
     */
    public abstract class BaseGiftViewHolder {
        public final View itemView;
        /**
         * The whole banner view (the same view as itemView), for animations of the banner as a whole.
         */
        public final View rootView;
        /**
         * The item shown (the latest one merged into it for combos).
         */
        public T data;
        final Runnable removeTask = () -> removeHolder(this);

        public BaseGiftViewHolder(View itemView) {
            this.itemView = itemView;
            this.rootView = itemView;
        }

        public abstract void bind(T value, boolean isCombo);

        /**
         * Shows {@code value} in this banner ({@code isCombo} when merged into a visible one).
         */
        public void update(T value, boolean isCombo) {
            this.data = value;
            bind(value, isCombo);
        }
    }
}
