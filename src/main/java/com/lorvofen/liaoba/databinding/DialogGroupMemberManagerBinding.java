/*
 * Declares the abstract data-binding class for the dialog_group_member_manager layout. It exposes
 * a title, two option text views, a divider View and the root ConstraintLayout as final fields.
 * There are no bound variables. The static inflate and bind factories are the entry points; the
 * non-deprecated ones pass DataBindingUtil's default component on.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

public abstract class DialogGroupMemberManagerBinding extends ViewDataBinding {

    /**
     * Typed as a plain View because the layout element needs no subclass behaviour from the
     * binding.
     */
    public final View line;

    public final TextView textAdmin;

    public final TextView textMember;

    public final TextView textTitle;

    /**
     * Holds the root of the layout, as the subclass passes slot 0 here instead of keeping a
     * private root field.
     */
    public final ConstraintLayout viewGroup;

    /**
     * The parameter order must match the subclass's positional super call.
     */
    protected DialogGroupMemberManagerBinding(Object _bindingComponent, View _root,
            int _localFieldCount, View line, TextView textAdmin, TextView textMember,
            TextView textTitle, ConstraintLayout viewGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line = line;
        this.textAdmin = textAdmin;
        this.textMember = textMember;
        this.textTitle = textTitle;
        this.viewGroup = viewGroup;
    }

    /**
     * Inflates the layout into root, adding it there only if attachToRoot is true.
     */
    public static DialogGroupMemberManagerBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogGroupMemberManagerBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<DialogGroupMemberManagerBinding>inflateInternal(inflater, R.layout.dialog_group_member_manager, root, attachToRoot, component);
    }

    public static DialogGroupMemberManagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogGroupMemberManagerBinding inflate(LayoutInflater inflater,
            Object component) {
        // Creates an unattached copy of the layout; the caller places the root view.
        return ViewDataBinding.<DialogGroupMemberManagerBinding>inflateInternal(inflater, R.layout.dialog_group_member_manager, null, false, component);
    }

    public static DialogGroupMemberManagerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogGroupMemberManagerBinding bind(View view,
            Object component) {
        // Casts the base bind result for an already inflated view of this layout.
        return (DialogGroupMemberManagerBinding)bind(component, view, R.layout.dialog_group_member_manager);
    }
}
