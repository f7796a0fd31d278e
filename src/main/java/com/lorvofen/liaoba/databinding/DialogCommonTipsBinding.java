/*
 * Exposes the single tips TextView of the dialog_common_tips layout and gives static ways to
 * inflate or bind it. The overloads without a component fetch DataBindingUtil's default component
 * and forward to the overloads that take one. Those pass the layout id to ViewDataBinding, which
 * returns the concrete binding.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

public abstract class DialogCommonTipsBinding extends ViewDataBinding {
    @NonNull
    public final TextView tips;

    /**
     * The constructor only stores the view it is passed; finding the view is left to the subclass.
     */
    protected DialogCommonTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tips = tips;
    }

    @NonNull
    public static DialogCommonTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCommonTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // attachToRoot goes straight to the inflater; with a null root the view stays detached
        // whatever the flag says.
        return ViewDataBinding.<DialogCommonTipsBinding>inflateInternal(inflater, R.layout.dialog_common_tips, root, attachToRoot, component);
    }

    @NonNull
    public static DialogCommonTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCommonTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses a null parent and false, so the returned root has no parent yet.
        return ViewDataBinding.<DialogCommonTipsBinding>inflateInternal(inflater, R.layout.dialog_common_tips, null, false, component);
    }

    @NonNull
    public static DialogCommonTipsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCommonTipsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast narrows the base ViewDataBinding that is returned for this layout id.
        return (DialogCommonTipsBinding)bind(component, view, R.layout.dialog_common_tips);
    }
}
