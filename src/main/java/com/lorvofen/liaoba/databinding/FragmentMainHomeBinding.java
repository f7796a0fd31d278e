/*
 * Declares the data-binding holder for fragment_main_home. It exposes an ImageView, a ViewPager2
 * with a CustomTabLayout, a StatusBarHeightView and the ConstraintLayout root, as layout. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_main_home, and those return the concrete subclass. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent(). The protected constructor is
 * the only place the final view fields are assigned.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorvofen.base.widget.StatusBarHeightView;
import com.lorvofen.lib.widget.viewgroup.CustomTabLayout;
import com.lorvofen.starvoice.R;

public abstract class FragmentMainHomeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView fragmentMainImg;

    @NonNull
    public final ViewPager2 fragmentMainPager;

    @NonNull
    public final CustomTabLayout fragmentMainTab;

    @NonNull
    public final StatusBarHeightView group;

    /**
     * The root view; FragmentMainHomeBindingImpl passes slot 0 of its bindings array here.
     */
    @NonNull
    public final ConstraintLayout layout;

    /**
     * Parameter order must match the super call in FragmentMainHomeBindingImpl, which casts each
     * slot to the type declared here, so a mismatch surfaces as a ClassCastException at
     * construction.
     */
    protected FragmentMainHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView fragmentMainImg, ViewPager2 fragmentMainPager,
            CustomTabLayout fragmentMainTab, StatusBarHeightView group,
            ConstraintLayout layout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentMainImg = fragmentMainImg;
        this.fragmentMainPager = fragmentMainPager;
        this.fragmentMainTab = fragmentMainTab;
        this.group = group;
        this.layout = layout;
    }

    @NonNull
    public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot true adds the inflated tree to root, and root also supplies layout params even
     * when attachToRoot is false.
     */
    @NonNull
    public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * component may be null; it is passed on as the binding component used by adapters.
     */
    @Deprecated
    @NonNull
    public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentMainHomeBinding>inflateInternal(inflater, R.layout.fragment_main_home, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller must add getRoot() to a
        // container.
        return ViewDataBinding.<FragmentMainHomeBinding>inflateInternal(inflater, R.layout.fragment_main_home, null, false, component);
    }

    /**
     * Wraps an already inflated fragment_main_home tree using the default component.
     */
    public static FragmentMainHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMainHomeBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must come from fragment_main_home, because the layout id decides which class is
        // built, which keeps this cast valid.
        return (FragmentMainHomeBinding)bind(component, view, R.layout.fragment_main_home);
    }
}
