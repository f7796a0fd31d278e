/*
 * Provides typed, non-null access to the root and four named views of the dialog_room_pk_rule
 * layout. The inflate overloads pass this layout id to ViewDataBinding.inflateInternal, and bind
 * wraps an existing view. The concrete subclass finds the views and fills the fields through the
 * protected constructor. No variables are bound, so any text is placed on the views by callers
 * through these fields.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;
import com.ruffian.library.widget.RConstraintLayout;

public abstract class DialogGaldeToRuleBinding extends ViewDataBinding {
    /**
     * The root container of the layout, which is slot 0 in the subclass. It is exposed because it
     * has the content id.
     */
    @NonNull
    public final RConstraintLayout content;
    @NonNull
    public final ImageView mIvHeadBg;
    @NonNull
    public final TextView mTvPkTitle;
    @NonNull
    public final TextView textRule;
    @NonNull
    public final TextView textRule2;

    /**
     * Parameters are in alphabetical field order. textRule and textRule2 share a type, so passing
     * them in swapped order would compile but attach each field to the other view.
     */
    protected DialogGaldeToRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RConstraintLayout content, ImageView mIvHeadBg, TextView mTvPkTitle, TextView textRule,
            TextView textRule2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.mIvHeadBg = mIvHeadBg;
        this.mTvPkTitle = mTvPkTitle;
        this.textRule = textRule;
        this.textRule2 = textRule2;
    }

    @NonNull
    public static DialogGaldeToRuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogGaldeToRuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates dialog_room_pk_rule. root supplies layout parameters and is only added to when
        // attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_room_pk_rule, root, attachToRoot, component);
    }

    @NonNull
    public static DialogGaldeToRuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogGaldeToRuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, returning a detached tree.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_room_pk_rule, null, false, component);
    }

    public static DialogGaldeToRuleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogGaldeToRuleBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base class picks the binding type from the layout id, and the cast expects this
        // class.
        return (DialogGaldeToRuleBinding) bind(component, view, R.layout.dialog_room_pk_rule);
    }
}
