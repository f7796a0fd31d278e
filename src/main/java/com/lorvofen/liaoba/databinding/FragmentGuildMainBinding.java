/*
 * Declares the typed view holder for fragment_guild_main, exposing two ImageView buttons, a
 * FrameLayout and a StatusBarHeightView, all set once in the constructor. The static factories
 * differ only in whether they bind an existing view or inflate a new one, and in whether the
 * caller supplies a component. All of them pass R.layout.fragment_guild_main and cast the
 * library's result.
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

public abstract class FragmentGuildMainBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView btnOption;
    @NonNull
    public final android.widget.ImageView btnRank;
    @NonNull
    public final android.widget.FrameLayout frame;
    @NonNull
    public final com.lorvofen.base.widget.StatusBarHeightView group;
    /**
     * Fields are assigned from the arguments in order; the subclass decides which located view
     * goes to which parameter.
     */
    protected FragmentGuildMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnOption
        , android.widget.ImageView btnRank
        , android.widget.FrameLayout frame
        , com.lorvofen.base.widget.StatusBarHeightView group
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOption = btnOption;
        this.btnRank = btnRank;
        this.frame = frame;
        this.group = group;
    }
    @NonNull
    public static FragmentGuildMainBinding bind(@NonNull View view) {
        // Supplies DataBindingUtil's default component, which is null unless the app has set one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGuildMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentGuildMainBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves a binding for an existing view tree instead of inflating a new one.
        return (FragmentGuildMainBinding)bind(component, view, R.layout.fragment_guild_main);
    }

    @Deprecated
    public static FragmentGuildMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentGuildMainBinding)inflateInternal(inflater, R.layout.fragment_guild_main, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGuildMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false) with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGuildMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // component may be null, in which case no custom DataBindingComponent is used.
        return (FragmentGuildMainBinding)inflateInternal(inflater, R.layout.fragment_guild_main, null, false, component);
    }
}
