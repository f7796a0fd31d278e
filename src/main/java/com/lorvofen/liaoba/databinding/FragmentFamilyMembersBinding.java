/*
 * Declares the data-binding base type for the family members layout, which exposes one
 * RecyclerView. bind and inflate come in pairs: one version uses DataBindingUtil's default
 * component, and a deprecated version takes the component explicitly. Every path resolves through
 * ViewDataBinding for R.layout.fragment_family_members and casts the result to this type.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.starvoice.R;

public abstract class FragmentFamilyMembersBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass watches. The
     * view is passed in already found, so the field can stay final.
     */
    protected FragmentFamilyMembersBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    //--- view bindings ---

    public static FragmentFamilyMembersBinding bind(View view) {
        // Forwards to the two-argument bind with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFamilyMembersBinding inflate(LayoutInflater inflater, ViewGroup viewGroup
            , boolean attachToParent) {
        // When attachToParent is true, the inflated root is added to viewGroup. Otherwise
        // viewGroup only sits alongside the inflation.
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    //--- bindings impl ---

    @Deprecated
    public static FragmentFamilyMembersBinding bind(View view, Object component) {
        return (FragmentFamilyMembersBinding) bind(component, view, R.layout.fragment_family_members);
    }
    @Deprecated
    public static FragmentFamilyMembersBinding inflate(LayoutInflater inflater, ViewGroup viewGroup
            , boolean attachToParent, Object component) {
        return (FragmentFamilyMembersBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_family_members,
                                                      viewGroup, attachToParent, component);
    }

    public static FragmentFamilyMembersBinding inflate(LayoutInflater inflater) {
        // Passes no parent and no attachment, so the caller must add the returned root to a
        // hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFamilyMembersBinding inflate(LayoutInflater inflater, Object component) {
        return (FragmentFamilyMembersBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_family_members, null, false, component);
    }
}
