/*
 * Declares the data-binding holder for fragment_main_game. It exposes three ImageViews, a
 * ViewPager2 with a CustomTabLayout, a StatusBarHeightView, a TextView and two ConstraintLayouts,
 * one of which is the root, as layout. The static factories hand the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, using the default component unless one
 * is given. The fields are final and set only by the protected constructor, which
 * FragmentMainGameBindingImpl calls with views taken from its mapped array.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorvofen.base.widget.StatusBarHeightView;
import com.lorvofen.lib.widget.viewgroup.CustomTabLayout;
import com.lorvofen.starvoice.R;

public abstract class FragmentMainGameBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnOption;

    @NonNull
    public final ImageView btnRank;

    @NonNull
    public final ViewPager2 fragmentMainPager;

    @NonNull
    public final CustomTabLayout fragmentMainTab;

    @NonNull
    public final StatusBarHeightView group;

    @NonNull
    public final ConstraintLayout groupGameLevel;

    /**
     * The root view: FragmentMainGameBindingImpl passes slot 0 of its bindings array here.
     */
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final ImageView mIvGameLevelIcon;

    @NonNull
    public final TextView mTvGameLevel;

    /**
     * The parameter order must match the super call in FragmentMainGameBindingImpl. Three
     * parameters are ImageView, so swapping btnOption, btnRank or mIvGameLevelIcon would still
     * compile but store the wrong views.
     */
    protected FragmentMainGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView btnOption, ImageView btnRank, ViewPager2 fragmentMainPager,
            CustomTabLayout fragmentMainTab, StatusBarHeightView group,
            ConstraintLayout groupGameLevel, ConstraintLayout layout, ImageView mIvGameLevelIcon,
            TextView mTvGameLevel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOption = btnOption;
        this.btnRank = btnRank;
        this.fragmentMainPager = fragmentMainPager;
        this.fragmentMainTab = fragmentMainTab;
        this.group = group;
        this.groupGameLevel = groupGameLevel;
        this.layout = layout;
        this.mIvGameLevelIcon = mIvGameLevelIcon;
        this.mTvGameLevel = mTvGameLevel;
    }

    @NonNull
    public static FragmentMainGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot true adds the inflated tree to root, and root also supplies the layout params;
     * the default component is used.
     */
    @NonNull
    public static FragmentMainGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * component may be null; it is handed on as the binding component for adapters.
     */
    @Deprecated
    @NonNull
    public static FragmentMainGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentMainGameBinding>inflateInternal(inflater, R.layout.fragment_main_game, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentMainGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentMainGameBinding>inflateInternal(inflater, R.layout.fragment_main_game, null, false, component);
    }

    /**
     * Wraps an already inflated fragment_main_game tree using the default component.
     */
    public static FragmentMainGameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMainGameBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only when view was inflated from fragment_main_game, since the layout id
        // selects the class that is built.
        return (FragmentMainGameBinding)bind(component, view, R.layout.fragment_main_game);
    }
}
