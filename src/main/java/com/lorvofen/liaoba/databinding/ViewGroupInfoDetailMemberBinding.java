/*
 * Declares the typed views and factory methods for the group-info member section: the member
 * count, a member list, a sex-ratio view and the two ratio labels. Callers inflate or bind with
 * R.layout.view_group_info_detail_member through ViewDataBinding, which builds the concrete
 * subclass. They then pass a GroupManageViewModel2 to setViewModelChild, and the subclass reads
 * the group info from it to fill in the member count.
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

import com.lorvofen.liaoba.view.group.view.GroupSexRatioView;
import com.lorvofen.starvoice.R;

import app.group2.GroupManageViewModel2;

public abstract class ViewGroupInfoDetailMemberBinding extends ViewDataBinding {
  @NonNull
  public final TextView femaleRatio;

  @NonNull
  public final TextView maleRatio;

  @NonNull
  public final TextView memNum;

  @NonNull
  public final RecyclerView recyclerMem;

  @NonNull
  public final GroupSexRatioView sexRatio;

  @NonNull
  public final TextView tagMem;

  /**
   * Holds the model last passed to setViewModelChild. It is null before then, and the bound count
   * text is then null.
   */
  protected GroupManageViewModel2 mViewModelChild;

  /**
   * The views arrive already located in the inflated layout. _localFieldCount is how many
   * observable sources the subclass registers.
   */
  protected ViewGroupInfoDetailMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView femaleRatio, TextView maleRatio, TextView memNum,
      RecyclerView recyclerMem, GroupSexRatioView sexRatio, TextView tagMem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.femaleRatio = femaleRatio;
    this.maleRatio = maleRatio;
    this.memNum = memNum;
    this.recyclerMem = recyclerMem;
    this.sexRatio = sexRatio;
    this.tagMem = tagMem;
  }

  /**
   * Implemented by the subclass, so setting the model also marks the binding dirty and schedules a
   * rebind.
   */
  public abstract void setViewModelChild(@Nullable GroupManageViewModel2 viewModelChild);

  @Nullable
  public GroupManageViewModel2 getViewModelChild() {
    return mViewModelChild;
  }

  @NonNull
  public static ViewGroupInfoDetailMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so adapters supplied through DataBindingUtil apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewGroupInfoDetailMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewGroupInfoDetailMemberBinding bind(@NonNull View view) {
    // Expects the root of a view_group_info_detail_member layout, because that layout ID selects
    // the implementation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGroupInfoDetailMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((ViewGroupInfoDetailMemberBinding)ViewDataBinding.<ViewGroupInfoDetailMemberBinding>inflateInternal(inflater, R.layout.view_group_info_detail_member, root, attachToRoot, component));
  }

  @NonNull
  @Deprecated
  public static ViewGroupInfoDetailMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((ViewGroupInfoDetailMemberBinding)ViewDataBinding.<ViewGroupInfoDetailMemberBinding>inflateInternal(inflater, R.layout.view_group_info_detail_member, null, false, component));
  }

  @NonNull
  @Deprecated
  public static ViewGroupInfoDetailMemberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result to this type; the layout ID decides which class the base creates.
    return ((ViewGroupInfoDetailMemberBinding)bind(component, view, R.layout.view_group_info_detail_member));
  }
}
