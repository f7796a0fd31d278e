/*
 * Declares the typed view fields for the fragment_user_contact layout and the static entry points
 * that inflate or bind it through the data binding library. Each entry point resolves to a
 * concrete subclass that the library picks for the layout id, and that subclass fills these fields
 * through the protected constructor. Overloads without a component argument pass the default
 * component from DataBindingUtil, and the deprecated ones let the caller supply it.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.liaoba.view.common.wedget.InputLayoutView;
import com.lorvofen.starvoice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

@SuppressWarnings("unused")
public abstract class FragmentUserContactBinding extends ViewDataBinding {
  // views
        @NonNull
        public final LinearLayout baseView;
        @NonNull
        public final RecyclerView recycler;
        @NonNull
        public final RecyclerView recyclerSearch;
        @NonNull
        public final SmartRefreshLayout refreshLayout;
        @NonNull
        public final InputLayoutView search;

  // methods
        protected FragmentUserContactBinding(Object bindingComponent, @NonNull View root_, int localFieldCount
    , @NonNull LinearLayout baseView, @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerSearch
    , @NonNull SmartRefreshLayout refreshLayout, @NonNull InputLayoutView search
        ) {
            // localFieldCount tells the base class how many observable fields to track. The super
            // call must come before the field assignments, as Java requires.
            super(bindingComponent, root_, localFieldCount);
        this.baseView = baseView;
        this.recycler = recycler;
        this.recyclerSearch = recyclerSearch;
        this.refreshLayout = refreshLayout;
        this.search = search;
        }


        @NonNull
        public static FragmentUserContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        @NonNull
        public static FragmentUserContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
            // Inflates fragment_user_contact and returns the binding the library creates for it,
            // cast to this type. attachToRoot is forwarded, so with true the view is added to
            // root.
            return (FragmentUserContactBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_contact, root, attachToRoot, bindingComponent);
        }
        @NonNull
        public static FragmentUserContactBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        @NonNull
        public static FragmentUserContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
            // Same as above but with no parent, so the view is detached and built without parent
            // layout params.
            return (FragmentUserContactBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_contact, null, false, bindingComponent);
        }

        @NonNull
        public static FragmentUserContactBinding bind(@NonNull View root_) {
            return bind(root_, DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        @NonNull
        public static FragmentUserContactBinding bind(@NonNull View root_, @Nullable Object bindingComponent) {
            // Looks up the binding class for this layout id on an already inflated view and casts
            // the result to this type.
            return (FragmentUserContactBinding)bind(bindingComponent, root_, R.layout.fragment_user_contact);
        }
}
