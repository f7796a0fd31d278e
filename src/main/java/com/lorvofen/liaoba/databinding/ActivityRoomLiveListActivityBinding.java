/*
 * Declares the data-binding base for the room live list layout, whose only exposed view is the
 * FrameLayout container. The three public factories forward DataBindingUtil's default component to
 * the deprecated overloads. Those overloads reach ViewDataBinding with this layout's resource id.
 * ActivityRoomLiveListActivityBindingImpl supplies the container through the protected
 * constructor.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

public abstract class ActivityRoomLiveListActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mContainer;

  /**
   * _localFieldCount is passed on to ViewDataBinding unchanged; the subclass gives 0.
   */
  protected ActivityRoomLiveListActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout mContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mContainer = mContainer;
  }

  public static ActivityRoomLiveListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the parent and attach choice as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRoomLiveListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no component argument from the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRoomLiveListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomLiveListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal performs inflation and mapping for this layout id.
    return ViewDataBinding.<ActivityRoomLiveListActivityBinding>inflateInternal(inflater, R.layout.activity_room_live_list_activity, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityRoomLiveListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching.
    return ViewDataBinding.<ActivityRoomLiveListActivityBinding>inflateInternal(inflater, R.layout.activity_room_live_list_activity, null, false, component);
  }

  @Deprecated
  public static ActivityRoomLiveListActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the result of ViewDataBinding's static bind for this layout id.
    return (ActivityRoomLiveListActivityBinding)bind(component, view, R.layout.activity_room_live_list_activity);
  }
}
