/*
 * Exposes the tips text, the input row and its edit field of the dialog_confirm_tips layout, and
 * gives static ways to inflate or bind it. The overloads without a component fetch
 * DataBindingUtil's default component and forward to the overloads that take one. Those pass the
 * layout id to ViewDataBinding, which returns the concrete binding. The constructor only stores
 * the views it is given.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

public abstract class DialogConfirmTipsBinding extends ViewDataBinding {
    /**
     * The text field inside inputLinear; the caller reads from it whatever the user types.
     */
    @NonNull
    public final AppCompatEditText inputEdit;

    /**
     * The row that holds inputEdit, so the caller can show or hide the input area as one unit.
     */
    @NonNull
    public final LinearLayout inputLinear;

    @NonNull
    public final TextView tips;

    /**
     * The subclass passes these views in the order inputEdit, inputLinear, tips.
     */
    protected DialogConfirmTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatEditText inputEdit, LinearLayout inputLinear, TextView tips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputEdit = inputEdit;
        this.inputLinear = inputLinear;
        this.tips = tips;
    }

    @NonNull
    public static DialogConfirmTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogConfirmTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // attachToRoot decides whether the inflater adds the view to root; a null root leaves the
        // view detached.
        return ViewDataBinding.<DialogConfirmTipsBinding>inflateInternal(inflater, R.layout.dialog_confirm_tips, root, attachToRoot, component);
    }

    @NonNull
    public static DialogConfirmTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogConfirmTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses a null parent and false, so the returned view has no parent yet.
        return ViewDataBinding.<DialogConfirmTipsBinding>inflateInternal(inflater, R.layout.dialog_confirm_tips, null, false, component);
    }

    @NonNull
    public static DialogConfirmTipsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogConfirmTipsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Narrows the base binding that is returned for this layout id.
        return (DialogConfirmTipsBinding)bind(component, view, R.layout.dialog_confirm_tips);
    }
}
