/*
 * Gives typed public access to the two views of activity_live_record, progressLayout and recycler,
 * and offers static inflate and bind entry points. The inflate overloads without a component pass
 * DataBindingUtil's default component on to inflateInternal with this layout's id. bind looks the
 * binding up by the same layout id and casts it. The concrete subclass maps the views and fills
 * these fields through the constructor.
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

/**
 * Typed access to the views of activity_live_record (progressLayout, recycler).
 * ActivityLiveRecordBindingImpl maps the views and holds the binding logic.
 */
public abstract class ActivityLiveRecordBinding extends ViewDataBinding {
  @NonNull
  public final ProgressLinearLayout progressLayout;

  @NonNull
  public final RecyclerView recycler;

  /**
   * The views arrive in the alphabetical order of their fields.
   */
  protected ActivityLiveRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressLinearLayout progressLayout, RecyclerView recycler) {
    // _localFieldCount is how many observable fields the binding tracks; the concrete subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressLayout = progressLayout;
    this.recycler = recycler;
  }

  @NonNull
  public static ActivityLiveRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityLiveRecordBinding>inflateInternal(inflater, R.layout.activity_live_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attaching, the root comes back detached for the caller to place.
    return ViewDataBinding.<ActivityLiveRecordBinding>inflateInternal(inflater, R.layout.activity_live_record, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_live_record layout.
   */
  public static ActivityLiveRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by this layout's id and cast to this type.
    return (ActivityLiveRecordBinding)bind(component, view, R.layout.activity_live_record);
  }
}
