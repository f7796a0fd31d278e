/*
 * Declares the data-binding type for item_reward_record_list, with four TextView fields and static
 * factories that inflate or bind that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the layout id, and bind ends in ViewDataBinding.bind. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The class is
 * abstract, so instances come from those factories rather than from new.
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

public abstract class ItemRewardRecordListBinding extends ViewDataBinding {

    @NonNull
    public final TextView gold;
    @NonNull
    public final TextView money;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView type;

    /**
     * Passes the binding component, root view and local field count to ViewDataBinding and stores
     * the four text views; subclasses supply the views.
     */
    protected ItemRewardRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          @NonNull TextView gold, @NonNull TextView money, @NonNull TextView time,
                                          @NonNull TextView type) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gold = gold;
        this.money = money;
        this.time = time;
        this.type = type;
    }

    @NonNull
    public static ItemRewardRecordListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRewardRecordListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component argument is forwarded unchanged to inflateInternal; the three-argument
     * overload above reaches this path with the default component.
     */
    @Deprecated
    public static ItemRewardRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<ItemRewardRecordListBinding>inflateInternal(
                inflater, R.layout.item_reward_record_list, parent, attachToParent, component);
    }

    /**
     * Same as the four-argument form with no parent and no attaching.
     */
    @Deprecated
    public static ItemRewardRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemRewardRecordListBinding>inflateInternal(
                inflater, R.layout.item_reward_record_list, null, false, component);
    }

    public static ItemRewardRecordListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRewardRecordListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here selects the binding that ViewDataBinding.bind creates for
        // view, and the result is cast to this type.
        return (ItemRewardRecordListBinding) ViewDataBinding.bind(component, view, R.layout.item_reward_record_list);
    }
}
