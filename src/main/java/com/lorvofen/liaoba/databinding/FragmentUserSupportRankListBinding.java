/*
 * Declares the progressLayout and recycler fields of the fragment_user_support_rank_list layout
 * and the static methods that inflate or bind it through the data binding library. Every method
 * ends in the library, which creates the concrete subclass for the layout id and fills these
 * fields through the protected constructor. Overloads without a component use the default from
 * DataBindingUtil.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout;
import com.lorvofen.starvoice.R;

@SuppressWarnings("unused")
public abstract class FragmentUserSupportRankListBinding extends ViewDataBinding {
  // views
        @NonNull
        public final ProgressLinearLayout progressLayout;
        @NonNull
        public final RecyclerView recycler;

  // methods
        protected FragmentUserSupportRankListBinding(Object bindingComponent, @NonNull View root_, int localFieldCount
    , @NonNull ProgressLinearLayout progressLayout, @NonNull RecyclerView recycler
        ) {
            // localFieldCount goes to the base class as the number of observable fields it tracks;
            // the assignments after it only store references.
            super(bindingComponent, root_, localFieldCount);
        this.progressLayout = progressLayout;
        this.recycler = recycler;
        }


        @NonNull
        public static FragmentUserSupportRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        @NonNull
        public static FragmentUserSupportRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
            // attachToRoot is forwarded, so with true the inflated view is added to root. The
            // result is cast from the library's generic binding type.
            return (FragmentUserSupportRankListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_support_rank_list, root, attachToRoot, bindingComponent);
        }
        @NonNull
        public static FragmentUserSupportRankListBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        @NonNull
        public static FragmentUserSupportRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
            // No parent, so the view is detached and built without parent layout params.
            return (FragmentUserSupportRankListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_support_rank_list, null, false, bindingComponent);
        }

        @NonNull
        public static FragmentUserSupportRankListBinding bind(@NonNull View root_) {
            return bind(root_, DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        @NonNull
        public static FragmentUserSupportRankListBinding bind(@NonNull View root_, @Nullable Object bindingComponent) {
            // The layout id selects which binding class the library creates for the existing view.
            return (FragmentUserSupportRankListBinding)bind(bindingComponent, root_, R.layout.fragment_user_support_rank_list);
        }
}
