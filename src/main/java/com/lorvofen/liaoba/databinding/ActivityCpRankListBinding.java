/*
 * Declares the view fields for the CP rank list layout, a recycler and a toolbar, with static
 * factories that inflate or bind activity_cp_rank_list. The inflate overloads without a component
 * forward the default DataBindingUtil component to the deprecated overloads, which call
 * inflateInternal. bind forwards to the superclass bind and casts the result.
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

import com.lorvofen.starvoice.R;

public abstract class ActivityCpRankListBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RecyclerView mRvRank;

  @NonNull
  public final com.lorvofen.base.widget.CommonToolbar toolbar;

  /**
   * The subclass supplies both views after looking them up, and the final references never change
   * afterwards.
   */
  protected ActivityCpRankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mRvRank, com.lorvofen.base.widget.CommonToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRvRank = mRvRank;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCpRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCpRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight to inflation; with a null root nothing is attached.
    return ViewDataBinding.<ActivityCpRankListBinding>inflateInternal(inflater, R.layout.activity_cp_rank_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCpRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCpRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root's layout params from the XML are not applied and the
    // view is not attached.
    return ViewDataBinding.<ActivityCpRankListBinding>inflateInternal(inflater, R.layout.activity_cp_rank_list, null, false, component);
  }

  public static ActivityCpRankListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCpRankListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_cp_rank_list.
    return (ActivityCpRankListBinding)bind(component, view, R.layout.activity_cp_rank_list);
  }
}
