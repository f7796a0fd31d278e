/*
 * Builds one view per data item through the subclass's createView and tells a single attached
 * MarqueeView, as an Observable observer, that the data changed. setData stores the list, rebuilds
 * every view and then notifies. Calling setData before attach still builds the views, but no
 * notification goes out because nothing is observing yet. attach may be called only once per
 * adapter.
 */
package com.lorvofen.liaoba.common.widget.marqueen;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Observable;

public abstract class BaseMarqueeAdapter<T extends View, E> extends Observable {
    protected Context context;
    protected List<E> data;
    protected List<T> views;

    public BaseMarqueeAdapter(Context context) {
        this.context = context;
    }

    /**
     * 判断是否设置观察者
     *
     * @return 若被观察则返回true，否则false
     */
    private boolean isAttached() {
        // The adapter counts as attached once attach has stored a view; nothing here clears it
        // again.
        return marqueeView != null;
    }

    /**
     * 更新数据
     */
    private void notifyDataChanged() {
        if (isAttached()) {
            // setChanged must come first, because Observable's notifyObservers does nothing unless
            // the changed flag is set.
            setChanged();
            notifyObservers("UPDATE_DATA");
        }
    }

    private MarqueeView marqueeView;

    /**
     * 设置观察者
     */
    protected void attach(MarqueeView view) {
        // A second attach throws even for the same view, so one adapter never feeds two observers.
        if (isAttached()) {
            throw new IllegalStateException(
                    String.format("The %s has been attached to the %s!",
                            toString(),
                            marqueeView.toString()
                    )
            );
        }
        marqueeView = view;
        addObserver(view);
    }

    public List<E> getData() {
        return data;
    }

    protected abstract T createView(E data);

    protected List<T> getViews() {
        // Before the first setData, this returns an empty list instead of null.
        return views != null ? views : Collections.<T>emptyList();
    }

    /**
     * 设置数据
     */
    public void setData(List<E> data) {
        // A null list is ignored and the previous data and views stay in place.
        if (data == null) {
            return;
        }
        // The caller's list is kept by reference, so later edits to it do not rebuild the views
        // until setData runs again.
        this.data = data;

        // A fresh view list is built on each call, so views.get(i) always belongs to data.get(i);
        // an empty list gives no views but still notifies.
        views = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            T t = createView(data.get(i));
            views.add(t);
        }
        notifyDataChanged();
    }
}
