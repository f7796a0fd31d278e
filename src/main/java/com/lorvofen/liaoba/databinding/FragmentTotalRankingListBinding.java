/*
 * Declares the data-binding type for the fragment_total_ranking_list layout. It holds the layout's
 * ID-bearing views and the binding of the included header as public fields. Each inflate and bind
 * overload routes to ViewDataBinding with this layout's resource ID and a binding component, using
 * DataBindingUtil's default component when none is given. The concrete subclass
 * FragmentTotalRankingListBindingImpl fills these fields from the mapped views.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.starvoice.R;

public abstract class FragmentTotalRankingListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRecyclerContent;

  /**
   * A nested binding for the included header layout, not a plain view. Its own fields give access
   * to the header's views.
   */
  @NonNull
  public final ViewTotalRankingListHeaderBinding head;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView recyclerBg;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks; the Impl
   * passes 1, for head.
   */
  protected FragmentTotalRankingListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flRecyclerContent, ViewTotalRankingListHeaderBinding head,
      RecyclerView recycler, ImageView recyclerBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRecyclerContent = flRecyclerContent;
    this.head = head;
    this.recycler = recycler;
    this.recyclerBg = recyclerBg;
  }

  @NonNull
  public static FragmentTotalRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads only add the default component and delegate to the deprecated
    // ones, which hold the real call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTotalRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_total_ranking_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTotalRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTotalRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the view tree is created unattached, with no parent
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_total_ranking_list, null, false, component);
  }

  public static FragmentTotalRankingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTotalRankingListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This is the inherited static ViewDataBinding.bind, given the layout ID. Its result is cast
    // to this type.
    return (FragmentTotalRankingListBinding)bind(component, view, R.layout.fragment_total_ranking_list);
  }
}
