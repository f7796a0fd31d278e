/*
 * Declares the data-binding type for the fragment_total_ranking_list_cp layout. It exposes the
 * views with IDs plus two nested bindings: head, for the header include, and viewBottom, for an
 * item-layout include. All inflate and bind overloads route to ViewDataBinding with this layout's
 * resource ID, filling in DataBindingUtil's default component when the caller gives none.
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

public abstract class FragmentTotalRankingListCpBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRecyclerContent;

  /**
   * A nested binding for the header include, typed to the cp header layout rather than the plain
   * ranking header.
   */
  @NonNull
  public final ViewTotalRankingListCpHeaderBinding head;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView recyclerBg;

  /**
   * The binding of an included item-row layout, held as a nested binding instead of a single view.
   */
  @NonNull
  public final ItemTotalRankingListCpBinding viewBottom;

  protected FragmentTotalRankingListCpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flRecyclerContent, ViewTotalRankingListCpHeaderBinding head,
      RecyclerView recycler, ImageView recyclerBg, ItemTotalRankingListCpBinding viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRecyclerContent = flRecyclerContent;
    this.head = head;
    this.recycler = recycler;
    this.recyclerBg = recyclerBg;
    this.viewBottom = viewBottom;
  }

  @NonNull
  public static FragmentTotalRankingListCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the deprecated overload, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTotalRankingListCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes which binding type the generic inflateInternal returns for
    // this layout.
    return ViewDataBinding.<FragmentTotalRankingListCpBinding>inflateInternal(inflater, R.layout.fragment_total_ranking_list_cp, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTotalRankingListCpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTotalRankingListCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated tree unattached.
    return ViewDataBinding.<FragmentTotalRankingListCpBinding>inflateInternal(inflater, R.layout.fragment_total_ranking_list_cp, null, false, component);
  }

  public static FragmentTotalRankingListCpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTotalRankingListCpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID selects the binding class. The cast assumes the view was inflated from
    // fragment_total_ranking_list_cp.
    return (FragmentTotalRankingListCpBinding)ViewDataBinding.bind(component, view, R.layout.fragment_total_ranking_list_cp);
  }
}
