/*
 * Exposes the content LinearLayout of the dialog_content layout and gives static ways to inflate
 * or bind it. The overloads without a component fetch DataBindingUtil's default component and
 * forward to the overloads that take one. Those pass the layout id to ViewDataBinding, which
 * builds the concrete binding.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

public abstract class DialogContentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout content;

    /**
     * The constructor stores the view it is passed; a subclass must find it first.
     */
    protected DialogContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout content) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
    }

    @NonNull
    public static DialogContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The view is added to root only when attachToRoot is true and root is not null.
        return ViewDataBinding.<DialogContentBinding>inflateInternal(inflater, R.layout.dialog_content, root, attachToRoot, component);
    }

    @NonNull
    public static DialogContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with false returns a detached root view, ready for the caller to place.
        return ViewDataBinding.<DialogContentBinding>inflateInternal(inflater, R.layout.dialog_content, null, false, component);
    }

    @NonNull
    public static DialogContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogContentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Narrows the base binding that is returned for this layout id.
        return (DialogContentBinding)bind(component, view, R.layout.dialog_content);
    }
}
