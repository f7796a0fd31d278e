/*
 * Declares the typed view holder for fragment_group_notice_list, exposing its RecyclerView and
 * SmartRefreshLayout as final fields. Every static bind or inflate overload leads into
 * ViewDataBinding.bind or inflateInternal with this layout's id. The returned object is the
 * binding class data binding registered for that layout, cast to this type.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentGroupNoticeListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * Only stores the two views handed in by the subclass; it does not look them up itself.
     */
    protected FragmentGroupNoticeListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recycler
        , SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
    }
    @NonNull
    public static FragmentGroupNoticeListBinding bind(@NonNull View view) {
        // Delegates with DataBindingUtil's default component, which stays null until the app sets
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGroupNoticeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentGroupNoticeListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentGroupNoticeListBinding)bind(component, view, R.layout.fragment_group_notice_list);
    }

    @Deprecated
    public static FragmentGroupNoticeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the new views are added to root; either way the binding for
        // the inflated layout is returned.
        return (FragmentGroupNoticeListBinding)inflateInternal(inflater, R.layout.fragment_group_notice_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGroupNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGroupNoticeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the root element's layout attributes are not applied to any container
        // until the caller adds the view somewhere.
        return (FragmentGroupNoticeListBinding)inflateInternal(inflater, R.layout.fragment_group_notice_list, null, false, component);
    }
}
