package com.lorvofen.liaoba.view.chatRoom.animation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Shows queued items one banner each in a container, at most maxCount at a time. An item that can
 * be merged with one on screen rebinds that banner (isAppend true) instead of queueing. A banner
 * leaves after the display time (setDuration; 0 means the holder ends itself through finish /
 * recycleHolder), then the next queued item takes its place.
 * Subclasses give the banner through createHolder or createViewHolder and the merge rule through
 * canMerge or areItemsSame.
 */
public abstract class BaseDispatcher<T> {
    private final Context context;
    private final int maxCount;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final LinkedList<T> pending = new LinkedList<>();
    private final List<BaseHolder> showing = new ArrayList<>();
    private ViewGroup container;
    private long duration;
    private boolean released;

    protected BaseDispatcher(Context context, int maxCount) {
        this.context = context;
        this.maxCount = Math.max(1, maxCount);
    }

    /** The context given at creation, else the container's. */
    public Context getContext() {
        if (context != null) return context;
        return container != null ? container.getContext() : null;
    }

    /** Display time of one banner in ms; 0 keeps it until the holder finishes itself. */
    public void setDuration(long duration) {
        this.duration = Math.max(0, duration);
    }

    /** The view the banners are added to; queued items start showing once it is set. */
    public void attachTo(ViewGroup container) {
        this.container = container;
        showNext();
    }

    /** Queues an item, or merges it into a banner on screen. */
    @SuppressWarnings("unchecked")
    public void dispatch(T item) {
        if (released || item == null) return;
        for (BaseHolder holder : showing) {
            if (holder.data != null && canMerge((T) holder.data, item)) {
                holder.data = item;
                holder.bindData(item, true);
                holder.restartTimer();
                return;
            }
        }
        pending.add(item);
        showNext();
    }

    protected BaseHolder createViewHolder(ViewGroup container) {
        return null;
    }

    protected BaseHolder createHolder(ViewGroup parent) {
        return createViewHolder(parent);
    }

    protected boolean areItemsSame(T oldItem, T newItem) {
        return false;
    }

    protected boolean canMerge(T oldItem, T newItem) {
        return areItemsSame(oldItem, newItem);
    }

    private void showNext() {
        while (!released && container != null && showing.size() < maxCount && !pending.isEmpty()) {
            T item = pending.poll();
            BaseHolder holder = createHolder(container);
            if (holder == null || holder.itemView == null) continue;
            showing.add(holder);
            container.addView(holder.itemView);
            holder.data = item;
            holder.bindData(item, false);
            holder.restartTimer();
        }
    }

    /** Takes the holder's banner off screen and shows the next queued item. */
    protected void finish(BaseHolder holder) {
        if (holder == null || !showing.remove(holder)) return;
        handler.removeCallbacks(holder.timeout);
        if (container != null && holder.itemView != null) {
            container.removeView(holder.itemView);
        }
        holder.data = null;
        showNext();
    }

    /** Same as finish. */
    protected void recycleHolder(BaseHolder holder) {
        finish(holder);
    }

    /** Drops the queue and every banner; later dispatches are ignored. */
    public void release() {
        released = true;
        handler.removeCallbacksAndMessages(null);
        pending.clear();
        if (container != null) {
            for (BaseHolder holder : showing) {
                if (holder.itemView != null) container.removeView(holder.itemView);
            }
        }
        showing.clear();
    }

    public abstract class BaseHolder {
        protected View itemView;
        /** The item bound last; null once the banner has left. */
        protected Object data;
        private final Runnable timeout = () -> finish(this);

        public BaseHolder(View itemView) {
            this.itemView = itemView;
        }

        public abstract void bindData(Object data, boolean isAppend);

        private void restartTimer() {
            handler.removeCallbacks(timeout);
            if (duration > 0) handler.postDelayed(timeout, duration);
        }
    }
}
