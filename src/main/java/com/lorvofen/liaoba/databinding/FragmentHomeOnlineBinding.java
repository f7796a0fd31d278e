/*
 * Declares the data-binding holder for fragment_home_online, exposing its RecyclerView,
 * SmartRefreshLayout and an included empty view as EmptyViewBinding. Every static inflate and bind
 * overload passes through to ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * layout id, and those return the concrete subclass. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.starvoice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentHomeOnlineBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Binding of the included empty-view layout, so that layout's own children are reachable
     * through it.
     */
    @NonNull
    public final EmptyViewBinding viewEmpty;

    /**
     * _localFieldCount is the number of observed local fields; FragmentHomeOnlineBindingImpl
     * passes 0 because it tracks none.
     */
    protected FragmentHomeOnlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, SmartRefreshLayout refreshLayout, EmptyViewBinding viewEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.viewEmpty = viewEmpty;
    }

    @NonNull
    public static FragmentHomeOnlineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeOnlineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * component is the binding component given to binding adapters and may be null; attachToRoot
     * true adds the inflated tree to root.
     */
    @Deprecated
    @NonNull
    public static FragmentHomeOnlineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeOnlineBinding>inflateInternal(inflater, R.layout.fragment_home_online, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentHomeOnlineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the overload above with no parent and no attaching, so the caller adds getRoot()
        // to a container itself.
        return ViewDataBinding.<FragmentHomeOnlineBinding>inflateInternal(inflater, R.layout.fragment_home_online, null, false, component);
    }

    public static FragmentHomeOnlineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must come from fragment_home_online, so the object returned for that layout id is
     * this class and the cast holds.
     */
    @Deprecated
    public static FragmentHomeOnlineBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentHomeOnlineBinding)bind(component, view, R.layout.fragment_home_online);
    }
}
