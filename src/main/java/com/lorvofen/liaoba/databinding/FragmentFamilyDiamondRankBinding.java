/*
 * Declares the data-binding base type for the family diamond rank layout, which exposes a single
 * RecyclerView. The static bind and inflate overloads either use DataBindingUtil's default
 * component or take one explicitly. All of them end in ViewDataBinding's bind or inflateInternal
 * for R.layout.fragment_family_diamond_rank, and the result is cast to this type.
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

public abstract class FragmentFamilyDiamondRankBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The RecyclerView
     * arrives already located, so the field can be final.
     */
    protected FragmentFamilyDiamondRankBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    //--- view bindings ---

    public static FragmentFamilyDiamondRankBinding bind(View view) {
        // Delegates to the overload taking a component, supplying DataBindingUtil's default one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFamilyDiamondRankBinding inflate(LayoutInflater inflater, ViewGroup viewGroup
            , boolean attachToParent) {
        // viewGroup and attachToParent are forwarded unchanged. When attachToParent is true, the
        // inflated root is added to viewGroup.
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    //--- bindings impl ---

    @Deprecated
    public static FragmentFamilyDiamondRankBinding bind(View view, Object component) {
        return (FragmentFamilyDiamondRankBinding) bind(component, view, R.layout.fragment_family_diamond_rank);
    }
    @Deprecated
    public static FragmentFamilyDiamondRankBinding inflate(LayoutInflater inflater, ViewGroup viewGroup
            , boolean attachToParent, Object component) {
        return (FragmentFamilyDiamondRankBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_family_diamond_rank,
                                                          viewGroup, attachToParent, component);
    }

    public static FragmentFamilyDiamondRankBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and with attachToParent false, so the returned root is
        // unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFamilyDiamondRankBinding inflate(LayoutInflater inflater, Object component) {
        return (FragmentFamilyDiamondRankBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_family_diamond_rank, null, false, component);
    }
}
