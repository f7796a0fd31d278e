/*
 * Declares the typed view holder for fragment_group_member_manager: a member RecyclerView, a
 * search RecyclerView and a SmartRefreshLayout, each assigned once in the constructor. Callers get
 * an instance through the static bind and inflate methods. These all end in ViewDataBinding.bind
 * or inflateInternal with this layout's id and cast the result, while the concrete subclass
 * supplies the views.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentGroupMemberManagerBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerMember;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerSearch;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * Takes the three views the subclass has already located; _localFieldCount is the number of
     * observable fields the binding tracks, and the subclass passes 0.
     */
    protected FragmentGroupMemberManagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerMember
        , androidx.recyclerview.widget.RecyclerView recyclerSearch
        , SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerMember = recyclerMember;
        this.recyclerSearch = recyclerSearch;
        this.refreshLayout = refreshLayout;
    }
    @NonNull
    public static FragmentGroupMemberManagerBinding bind(@NonNull View view) {
        // Uses the application-wide default DataBindingComponent, which is null unless one has
        // been set through DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGroupMemberManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentGroupMemberManagerBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentGroupMemberManagerBinding)bind(component, view, R.layout.fragment_group_member_manager);
    }

    @Deprecated
    public static FragmentGroupMemberManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing R.layout.fragment_group_member_manager lets data binding pick the binding class
        // registered for that layout, which is what makes the cast hold.
        return (FragmentGroupMemberManagerBinding)inflateInternal(inflater, R.layout.fragment_group_member_manager, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGroupMemberManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGroupMemberManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root's layout parameters are not
        // resolved against any container until the caller adds the view.
        return (FragmentGroupMemberManagerBinding)inflateInternal(inflater, R.layout.fragment_group_member_manager, null, false, component);
    }
}
