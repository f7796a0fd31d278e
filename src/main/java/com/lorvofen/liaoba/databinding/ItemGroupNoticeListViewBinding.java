/*
 * Declares the typed handle for the item_group_notice_list_view layout. It holds public final
 * fields for four views with ids and for the binding of the included applicant block, plus static
 * factories that either inflate the layout or attach to a root that is already inflated. Every
 * factory ends in the library's inflateInternal or bind with this layout's id, and the library
 * builds the concrete subclass, whose constructor feeds the looked-up views into the protected
 * constructor here. Overloads without a component argument fill in DataBindingUtil's default
 * component.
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
import androidx.recyclerview.widget.RecyclerView;
import com.lorvofen.starvoice.R;

/**
 * Typed access to the views of item_group_notice_list_view (actionHint, actionHint2, questionRecycler, viewActions, viewDetail).
 * ItemGroupNoticeListViewBindingImpl maps the views and holds the binding logic.
 */
public abstract class ItemGroupNoticeListViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionHint;

  @NonNull
  public final View actionHint2;

  @NonNull
  public final RecyclerView questionRecycler;

  @NonNull
  public final View viewActions;

  /** The applicant's info block, included from view_apply_notice_common_user_info. */
  @NonNull
  public final ViewApplyNoticeCommonUserInfoBinding viewDetail;

  /**
   * The views arrive in the alphabetical order of their fields.
   */
  protected ItemGroupNoticeListViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView actionHint, View actionHint2, RecyclerView questionRecycler, View viewActions, ViewApplyNoticeCommonUserInfoBinding viewDetail) {
    // The local field count goes straight to the base class, which sizes its table of observed
    // fields from it; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionHint = actionHint;
    this.actionHint2 = actionHint2;
    this.questionRecycler = questionRecycler;
    this.viewActions = viewActions;
    this.viewDetail = viewDetail;
  }

  @NonNull
  public static ItemGroupNoticeListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupNoticeListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupNoticeListViewBinding>inflateInternal(inflater, R.layout.item_group_notice_list_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupNoticeListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the inflated root gets no LayoutParams from a parent until it is
    // added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupNoticeListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupNoticeListViewBinding>inflateInternal(inflater, R.layout.item_group_notice_list_view, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_group_notice_list_view layout.
   */
  public static ItemGroupNoticeListViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupNoticeListViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id, so the library builds this layout's binding over the given view.
    return (ItemGroupNoticeListViewBinding)bind(component, view, R.layout.item_group_notice_list_view);
  }
}
