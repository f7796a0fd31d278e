/*
 * Exposes the views of the dialog_common_tips_with_user layout: an avatar image, three text views
 * and a nested DialogCommonConfirmBinding for the confirm layout it includes. The overloads
 * without a component fetch DataBindingUtil's default component and forward to those that take
 * one. Those pass the layout id to ViewDataBinding, which builds the concrete binding. The
 * constructor only stores what it is given, so the nested binding has to be built before this
 * object.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.lorvofen.starvoice.R;

public abstract class DialogCommonTipsWithUserBinding extends ViewDataBinding {
    /**
     * The included confirm layout's own binding, so its buttons are reached as
     * dialogConfirm.cancel, dialogConfirm.confirm and dialogConfirm.confirm2 rather than through
     * fields of this class.
     */
    @NonNull
    public final DialogCommonConfirmBinding dialogConfirm;

    @NonNull
    public final ShapeableImageView imageAvatar;

    @NonNull
    public final TextView textId;

    @NonNull
    public final TextView textNick;

    @NonNull
    public final TextView textTips;

    /**
     * Three TextView parameters sit next to each other, so the order textId, textNick, textTips
     * must match the caller's or the labels swap without a compile error.
     */
    protected DialogCommonTipsWithUserBinding(Object _bindingComponent, View _root,
            int _localFieldCount, DialogCommonConfirmBinding dialogConfirm,
            ShapeableImageView imageAvatar, TextView textId, TextView textNick, TextView textTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogConfirm = dialogConfirm;
        this.imageAvatar = imageAvatar;
        this.textId = textId;
        this.textNick = textNick;
        this.textTips = textTips;
    }

    @NonNull
    public static DialogCommonTipsWithUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCommonTipsWithUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The view is added to root only when attachToRoot is true and root is not null.
        return ViewDataBinding.<DialogCommonTipsWithUserBinding>inflateInternal(inflater, R.layout.dialog_common_tips_with_user, root, attachToRoot, component);
    }

    @NonNull
    public static DialogCommonTipsWithUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCommonTipsWithUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent the root view comes back detached, ready to be set as a dialog's
        // content.
        return ViewDataBinding.<DialogCommonTipsWithUserBinding>inflateInternal(inflater, R.layout.dialog_common_tips_with_user, null, false, component);
    }

    @NonNull
    public static DialogCommonTipsWithUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCommonTipsWithUserBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Narrows the base binding that is returned for this layout id.
        return (DialogCommonTipsWithUserBinding)bind(component, view, R.layout.dialog_common_tips_with_user);
    }
}
