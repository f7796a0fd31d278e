/*
 * Declares the data-binding base for the recent rooms layout, exposing a FrameLayout container and
 * a CommonToolbar. The public factories pass DataBindingUtil's default component to the deprecated
 * overloads, which use this layout's resource id with ViewDataBinding.
 * ActivityRoomRecentBindingImpl sets both fields through the protected constructor, with the
 * container found by id rather than being the root.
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

import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.starvoice.R;

public abstract class ActivityRoomRecentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mContainer;

  @NonNull
  public final CommonToolbar toolbar;

  /**
   * _localFieldCount is forwarded to ViewDataBinding; the subclass passes 0.
   */
  protected ActivityRoomRecentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mContainer, CommonToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mContainer = mContainer;
    this.toolbar = toolbar;
  }

  public static ActivityRoomRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component while keeping the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRoomRecentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRoomRecentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and maps its views for this layout id.
    return ViewDataBinding.<ActivityRoomRecentBinding>inflateInternal(inflater, R.layout.activity_room_recent, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityRoomRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, without a parent.
    return ViewDataBinding.<ActivityRoomRecentBinding>inflateInternal(inflater, R.layout.activity_room_recent, null, false, component);
  }

  @Deprecated
  public static ActivityRoomRecentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows ViewDataBinding's static bind result for this layout id.
    return (ActivityRoomRecentBinding)bind(component, view, R.layout.activity_room_recent);
  }
}
