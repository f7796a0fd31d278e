/*
 * Declares the data-binding base type for the family trend layout. It exposes a RecyclerView and
 * the SmartRefreshLayout around it. The static factories either use DataBindingUtil's default
 * component or take one explicitly. Each resolves through ViewDataBinding for
 * R.layout.fragment_family_trend and casts the result to this type.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.starvoice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentFamilyTrendBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Both views arrive already located by the subclass, so both fields can be final.
     * _localFieldCount is the number of observable fields tracked.
     */
    protected FragmentFamilyTrendBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recycler
            , SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
    }

    //--- view bindings ---

    public static FragmentFamilyTrendBinding bind(View view) {
        // Supplies the default component to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFamilyTrendBinding inflate(LayoutInflater inflater, ViewGroup viewGroup
            , boolean attachToParent) {
        // attachToParent is passed through. When it is true, viewGroup receives the inflated root.
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    //--- bindings impl ---

    @Deprecated
    public static FragmentFamilyTrendBinding bind(View view, Object component) {
        // The cast relies on the view having been inflated from fragment_family_trend.
        return (FragmentFamilyTrendBinding) bind(component, view, R.layout.fragment_family_trend);
    }
    @Deprecated
    public static FragmentFamilyTrendBinding inflate(LayoutInflater inflater, ViewGroup viewGroup
            , boolean attachToParent, Object component) {
        return (FragmentFamilyTrendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_family_trend,
                                                    viewGroup, attachToParent, component);
    }

    public static FragmentFamilyTrendBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and with attachToParent false, so the root comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFamilyTrendBinding inflate(LayoutInflater inflater, Object component) {
        return (FragmentFamilyTrendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_family_trend, null, false, component);
    }
}
