/*
 * Declares typed view fields for the view_activity_noble_details_bottom layout on top of the
 * data-binding base class, and a concrete subclass fills them. Every static factory passes the
 * default binding component to one of the component-taking variants. Those variants hand the
 * layout id to the base class, which inflates or binds the tree and returns the matching
 * implementation. Because the views are held as final fields, a binding stays tied to one inflated
 * tree for its whole life.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

public abstract class ViewActivityNobleDetailsBottomBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final AppCompatTextView buy;

    @NonNull
    public final AppCompatImageView give;

    @NonNull
    public final LinearLayout linearLayout9;

    @NonNull
    public final LinearLayout llBuy;

    @NonNull
    public final TextView price1;

    @NonNull
    public final TextView price2;

    /**
     * The first three arguments go straight to the base class. The rest are views already found in
     * the tree, and they are stored unchanged in this order.
     */
    protected ViewActivityNobleDetailsBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                    ConstraintLayout bottomLayout, AppCompatTextView buy, AppCompatImageView give,
                                                    LinearLayout linearLayout9, LinearLayout llBuy, TextView price1, TextView price2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.buy = buy;
        this.give = give;
        this.linearLayout9 = linearLayout9;
        this.llBuy = llBuy;
        this.price1 = price1;
        this.price2 = price2;
    }

    public static ViewActivityNobleDetailsBottomBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewActivityNobleDetailsBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewActivityNobleDetailsBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewActivityNobleDetailsBottomBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id lets the base class create the right concrete binding, and attachToRoot is
        // forwarded as given instead of being handled by hand.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_activity_noble_details_bottom, root, attachToRoot, component);
    }

    @Deprecated
    public static ViewActivityNobleDetailsBottomBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_activity_noble_details_bottom, null, false, component);
    }

    @Deprecated
    public static ViewActivityNobleDetailsBottomBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this same layout, because the base lookup
        // returns only a general binding type.
        return (ViewActivityNobleDetailsBottomBinding) bind(component, view, R.layout.view_activity_noble_details_bottom);
    }
}
