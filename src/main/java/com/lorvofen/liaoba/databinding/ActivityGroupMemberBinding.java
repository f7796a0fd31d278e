/*
 * Holds the six views of the group member layout (a DragLayout, a container, an arrow, a search
 * input, a SmartRefreshLayout and a RecyclerView) and provides static inflate and bind factories.
 * Overloads without a component use DataBindingUtil's default component; those that take one are
 * deprecated.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.liaoba.common.widget.DragLayout;
import com.lorvofen.liaoba.view.common.wedget.InputLayoutView;
import com.lorvofen.starvoice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityGroupMemberBinding extends ViewDataBinding {
  /**
   * Each view field is set once by the constructor from the views the subclass has mapped.
   */
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final LinearLayout baseContent;

  @NonNull
  public final DragLayout dragLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final InputLayoutView search;

  /**
   * _localFieldCount is 0 for this layout because the subclass registers no observers.
   */
  protected ActivityGroupMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, LinearLayout baseContent, DragLayout dragLayout, RecyclerView recycler,
      SmartRefreshLayout refresh, InputLayoutView search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.baseContent = baseContent;
    this.dragLayout = dragLayout;
    this.recycler = recycler;
    this.refresh = refresh;
    this.search = search;
  }

  @NonNull
  public static ActivityGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating and binding both use R.layout.activity_group_member, so the binding type and the
    // layout stay paired.
    return ViewDataBinding.<ActivityGroupMemberBinding>inflateInternal(inflater, R.layout.activity_group_member, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and is not attached anywhere.
    return ViewDataBinding.<ActivityGroupMemberBinding>inflateInternal(inflater, R.layout.activity_group_member, null, false, component);
  }

  @NonNull
  public static ActivityGroupMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind call is cast to this layout's binding type.
    return (ActivityGroupMemberBinding)bind(component, view, R.layout.activity_group_member);
  }
}
