/*
 * Declares the typed binding for the group info detail layout. It holds fields for three nested
 * bindings of included layouts, two buttons, a hint text view and a bottom container. It also
 * holds two bindable variables, an activity and a GroupManageViewModel2, whose setters the
 * subclass supplies. Every inflate and bind path resolves the concrete class through
 * R.layout.activity_group_info_detail.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.lorvofen.liaoba.view.group.activity.GroupInfoDetailsActivity;
import com.lorvofen.starvoice.R;

import app.group2.GroupManageViewModel2;

public abstract class ActivityGroupInfoDetailBinding extends ViewDataBinding {
  /**
   * Nested binding for an included layout; that layout's own views are reached through this object
   * rather than through this class.
   */
  @NonNull
  public final ViewGroupInfoDetailActiveBinding activeInfo;

  @NonNull
  public final ViewGroupInfoDetailTopBinding groupInfo;

  @NonNull
  public final CommonButton join;

  @NonNull
  public final ViewGroupInfoDetailMemberBinding memberInfo;

  @NonNull
  public final CommonButton share;

  @NonNull
  public final TextView tvBannedHint;

  @NonNull
  public final LinearLayout viewBottom;

  /**
   * Both variables are returned directly by their getters and stay null until a value is stored
   * through a setter.
   */
  @Bindable
  protected GroupInfoDetailsActivity mActivity;

  @Bindable
  protected GroupManageViewModel2 mViewModel;

  /**
   * Stores view and nested binding references only; the variables start null and are bound later.
   */
  protected ActivityGroupInfoDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewGroupInfoDetailActiveBinding activeInfo,
      ViewGroupInfoDetailTopBinding groupInfo, CommonButton join,
      ViewGroupInfoDetailMemberBinding memberInfo, CommonButton share, TextView tvBannedHint,
      LinearLayout viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeInfo = activeInfo;
    this.groupInfo = groupInfo;
    this.join = join;
    this.memberInfo = memberInfo;
    this.share = share;
    this.tvBannedHint = tvBannedHint;
    this.viewBottom = viewBottom;
  }

  public abstract void setActivity(@Nullable GroupInfoDetailsActivity activity);

  @Nullable
  public GroupInfoDetailsActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable GroupManageViewModel2 viewModel);

  @Nullable
  public GroupManageViewModel2 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityGroupInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the default binding component from DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so no parent layout params are applied.
    return ViewDataBinding.<ActivityGroupInfoDetailBinding>inflateInternal(inflater, R.layout.activity_group_info_detail, null, false, component);
  }

  @NonNull
  public static ActivityGroupInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root, and the binding is still
    // returned.
    return ViewDataBinding.<ActivityGroupInfoDetailBinding>inflateInternal(inflater, R.layout.activity_group_info_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupInfoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupInfoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_group_info_detail.
    return (ActivityGroupInfoDetailBinding)bind(component, view, R.layout.activity_group_info_detail);
  }
}
