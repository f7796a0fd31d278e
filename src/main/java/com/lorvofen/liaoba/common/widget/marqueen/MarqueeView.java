package com.lorvofen.liaoba.common.widget.marqueen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * A vertical ticker: shows the views of a {@link BaseMarqueeAdapter} one at a time, flipping every
 * flip interval with the in/out animations given. The adapter notifies it when its data changes; the
 * children are then rebuilt. Taps on the current item go to the item click listener.
 *
 * @param <T> item view type
 * @param <E> item data type
 */
public class MarqueeView<T extends View, E> extends ViewFlipper implements Observer {

    /** Tap on the item at {@code position} (its view and its data). */
    public interface OnItemClickListener<V extends View, D> {
        void onItemClickListener(V view, D item, int position);
    }

    private BaseMarqueeAdapter<T, E> factory;
    private OnItemClickListener<T, E> onItemClickListener;
    private boolean lifecycleStarted = true;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
    }

    public void setMarqueeFactory(BaseMarqueeAdapter<T, E> factory) {
        if (this.factory == factory) {
            refreshChildViews();
            return;
        }
        if (this.factory != null) this.factory.deleteObserver(this);
        this.factory = factory;
        if (factory != null) {
            try {
                factory.attach(this);
            } catch (IllegalStateException alreadyAttached) {
                factory.addObserver(this);
            }
        }
        refreshChildViews();
    }

    public BaseMarqueeAdapter<T, E> getMarqueeFactory() {
        return factory;
    }

    public void setOnItemClickListener(OnItemClickListener<T, E> listener) {
        this.onItemClickListener = listener;
    }

    /** In and out animation resources of each flip. */
    public void setInAndOutAnimation(int inAnimRes, int outAnimRes) {
        setInAnimation(AnimationUtils.loadAnimation(getContext(), inAnimRes));
        setOutAnimation(AnimationUtils.loadAnimation(getContext(), outAnimRes));
    }

    public void setInOutAnimation(int inAnimRes, int outAnimRes) {
        setInAndOutAnimation(inAnimRes, outAnimRes);
    }

    public void setAnimators(int inAnimRes, int outAnimRes) {
        setInAndOutAnimation(inAnimRes, outAnimRes);
    }

    public void setAnimRes(int inAnimRes, int outAnimRes) {
        setInAndOutAnimation(inAnimRes, outAnimRes);
    }

    /** Flips only while {@code owner} is resumed (started again on resume, stopped on pause). */
    public void bindLifecycle(LifecycleOwner owner) {
        if (owner == null) return;
        owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onResume(LifecycleOwner o) {
                lifecycleStarted = true;
                if (getChildCount() > 1) startFlipping();
            }

            @Override
            public void onPause(LifecycleOwner o) {
                lifecycleStarted = false;
                stopFlipping();
            }

            @Override
            public void onDestroy(LifecycleOwner o) {
                stopFlipping();
                if (factory != null) factory.deleteObserver(MarqueeView.this);
            }
        });
    }

    @Override
    public void startFlipping() {
        // (with no child there is nothing to flip to)
        if (lifecycleStarted && getChildCount() > 0) super.startFlipping();
    }

    @Override
    public void update(Observable o, Object arg) {
        if ("UPDATE_DATA".equals(arg) || arg == null) {
            boolean wasFlipping = isFlipping();
            refreshChildViews();
            if (wasFlipping) startFlipping();
        }
    }

    private void refreshChildViews() {
        stopFlipping();
        removeAllViews();
        if (factory == null) return;
        List<T> views = factory.getViews();
        List<E> data = factory.getData();
        for (int i = 0; i < views.size(); i++) {
            final T view = views.get(i);
            final int position = i;
            final E item = data != null && i < data.size() ? data.get(i) : null;
            if (view.getParent() instanceof android.view.ViewGroup) {
                ((android.view.ViewGroup) view.getParent()).removeView(view);
            }
            view.setOnClickListener(v -> {
                if (onItemClickListener != null) onItemClickListener.onItemClickListener(view, item, position);
            });
            addView(view);
        }
    }
}
