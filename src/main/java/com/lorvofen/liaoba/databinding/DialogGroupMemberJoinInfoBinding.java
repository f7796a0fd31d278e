/*
 * Declares the abstract data-binding class for the dialog_group_member_join_info layout. It
 * exposes four text views and a RecyclerView as final fields, set once through the constructor.
 * The layout has no bound variables, so there are no setters or getters. The static inflate and
 * bind factories create or attach an instance; the non-deprecated ones pass DataBindingUtil's
 * default component to the deprecated overloads that do the work.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.starvoice.R;

public abstract class DialogGroupMemberJoinInfoBinding extends ViewDataBinding {

    public final TextView joinInfoTitle;

    /**
     * The only list view in this layout; whatever fills it must attach its own adapter, since no
     * binding code does.
     */
    public final RecyclerView joinQuestion;

    public final TextView joinQuestionTitle;

    public final TextView joinTime;

    public final TextView joinTimeTitle;

    /**
     * The subclass supplies the views positionally in this parameter order, so both sides must
     * change together.
     */
    protected DialogGroupMemberJoinInfoBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView joinInfoTitle, RecyclerView joinQuestion,
            TextView joinQuestionTitle, TextView joinTime, TextView joinTimeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.joinInfoTitle = joinInfoTitle;
        this.joinQuestion = joinQuestion;
        this.joinQuestionTitle = joinQuestionTitle;
        this.joinTime = joinTime;
        this.joinTimeTitle = joinTimeTitle;
    }

    /**
     * Returns a new binding for a freshly inflated copy of the layout, attached to root only when
     * attachToRoot is true.
     */
    public static DialogGroupMemberJoinInfoBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogGroupMemberJoinInfoBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<DialogGroupMemberJoinInfoBinding>inflateInternal(inflater, R.layout.dialog_group_member_join_info, root, attachToRoot, component);
    }

    public static DialogGroupMemberJoinInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogGroupMemberJoinInfoBinding inflate(LayoutInflater inflater,
            Object component) {
        // Inflates with no parent, so layout params from a future parent are not applied and the
        // caller must add the root view itself.
        return ViewDataBinding.<DialogGroupMemberJoinInfoBinding>inflateInternal(inflater, R.layout.dialog_group_member_join_info, null, false, component);
    }

    public static DialogGroupMemberJoinInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogGroupMemberJoinInfoBinding bind(View view,
            Object component) {
        // Attaches a binding to a view already inflated from this layout, casting the base result
        // to this class.
        return (DialogGroupMemberJoinInfoBinding)bind(component, view, R.layout.dialog_group_member_join_info);
    }
}
