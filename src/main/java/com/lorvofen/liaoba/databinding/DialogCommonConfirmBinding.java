/*
 * Holds the three RTextView buttons of the dialog_common_confirm layout and supplies static ways
 * to get a binding for it. The inflate and bind overloads without a component fetch
 * DataBindingUtil's default component and pass it to the overloads that take one. Those overloads
 * hand the layout id to ViewDataBinding, which builds the matching concrete binding. The
 * constructor only stores the views it is given, so the subclass has to find them and pass them
 * in.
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
import com.ruffian.library.widget.RTextView;

public abstract class DialogCommonConfirmBinding extends ViewDataBinding {
    @NonNull
    public final RTextView cancel;

    @NonNull
    public final RTextView confirm;

    @NonNull
    public final RTextView confirm2;

    /**
     * All three views share one type, so passing them in an order other than cancel, confirm,
     * confirm2 would still compile but would swap the buttons.
     */
    protected DialogCommonConfirmBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RTextView cancel, RTextView confirm, RTextView confirm2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.confirm = confirm;
        this.confirm2 = confirm2;
    }

    @NonNull
    public static DialogCommonConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCommonConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // attachToRoot goes straight to the inflater, so the new view joins root only when it is
        // true and root is not null.
        return ViewDataBinding.<DialogCommonConfirmBinding>inflateInternal(inflater, R.layout.dialog_common_confirm, root, attachToRoot, component);
    }

    @NonNull
    public static DialogCommonConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCommonConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false give a detached root view, so the caller decides where it goes.
        return ViewDataBinding.<DialogCommonConfirmBinding>inflateInternal(inflater, R.layout.dialog_common_confirm, null, false, component);
    }

    @NonNull
    public static DialogCommonConfirmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCommonConfirmBinding bind(@NonNull View view,
            @Nullable Object component) {
        // ViewDataBinding.bind returns the base type for this layout id, so the cast narrows it to
        // this class.
        return (DialogCommonConfirmBinding)bind(component, view, R.layout.dialog_common_confirm);
    }
}
