/*
 * Declares the data-binding type for a layout that exposes a single RecyclerView. The class is
 * abstract and stores only the view its subclass passes in. The inflate and bind overloads without
 * a component add DataBindingUtil's default component and forward to the deprecated overloads.
 * Those call into ViewDataBinding and return the library's binding for layout_base_recycler, cast
 * to this type.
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

/**
 * Being a ViewDataBinding, it relies on the library for creation and rebind scheduling instead of
 * looking views up itself.
 */
public abstract class LayoutBaseRecyclerBinding extends ViewDataBinding {

    public final RecyclerView recycler;

    /**
     * _localFieldCount tells the base class how many observable fields to track; recycler is the
     * only view field.
     */
    protected LayoutBaseRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
    }

    @NonNull
    public static LayoutBaseRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutBaseRecyclerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutBaseRecyclerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBaseRecyclerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Passes attachToRoot to the library, which returns the binding for the inflated layout
        // even when that layout is attached to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_base_recycler, root,
                attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutBaseRecyclerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_base_recycler, null, false, component);
    }

    @Deprecated
    public static LayoutBaseRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the inherited protected ViewDataBinding.bind; the cast is needed because it returns
        // the base type.
        return (LayoutBaseRecyclerBinding)bind(component, view, R.layout.layout_base_recycler);
    }
}
