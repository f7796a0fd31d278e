/*
 * Declares the typed API for the view_total_ranking_list_header data-binding layout, with three
 * TotalRankingTopView fields for the top places. Inflating and binding both route through
 * ViewDataBinding using this layout id. A concrete subclass, chosen by that id, supplies the
 * views. Overloads without a component argument fill in DataBindingUtil.getDefaultComponent(), and
 * the overloads that take an explicit component are deprecated.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.view.main.wedget.TotalRankingTopView;
import com.lorvofen.starvoice.R;

public abstract class ViewTotalRankingListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TotalRankingTopView viewTop1;

  @NonNull
  public final TotalRankingTopView viewTop2;

  @NonNull
  public final TotalRankingTopView viewTop3;

  /**
   * Stores the views exactly as the subclass passes them. Which found view becomes viewTop1,
   * viewTop2 or viewTop3 is decided by the subclass's argument order.
   */
  protected ViewTotalRankingListHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TotalRankingTopView viewTop1, TotalRankingTopView viewTop2,
      TotalRankingTopView viewTop3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewTop1 = viewTop1;
    this.viewTop2 = viewTop2;
    this.viewTop3 = viewTop3;
  }

  @NonNull
  public static ViewTotalRankingListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached tree. The caller places getRoot into a container later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTotalRankingListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Passes a null root and false for attaching, so no parent layout params are applied during
    // inflation.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_total_ranking_list_header, null, false, component);
  }

  @NonNull
  public static ViewTotalRankingListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTotalRankingListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id here must match the one used in bind, or a later bind on this tree yields a
    // different binding class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_total_ranking_list_header, root, attachToRoot, component);
  }

  public static ViewTotalRankingListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTotalRankingListHeaderBinding bind(@NonNull View view, Object component) {
    // Throws ClassCastException if view is the root of some other data-binding layout, because
    // that layout's binding class is returned.
    return (ViewTotalRankingListHeaderBinding)bind(component, view, R.layout.view_total_ranking_list_header);
  }
}
