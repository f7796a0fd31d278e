/*
 * Abstract data-binding base for the home broadcast layout, exposing its FrameLayout as fragment.
 * The inflate and bind overloads that take no component fall back to the default component from
 * DataBindingUtil and delegate to the deprecated overloads. Those pass
 * R.layout.activity_home_broadcast to ViewDataBinding, which creates the concrete binding for that
 * layout.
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

public abstract class ActivityHomeBroadcastBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragment;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the concrete
   * binding passes 0.
   */
  protected ActivityHomeBroadcastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragment = fragment;
  }

  @NonNull
  public static ActivityHomeBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHomeBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot false leaves the view detached, while true requires a non-null
    // root.
    return ViewDataBinding.<ActivityHomeBroadcastBinding>inflateInternal(inflater, R.layout.activity_home_broadcast, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBroadcastBinding>inflateInternal(inflater, R.layout.activity_home_broadcast, null, false, component);
  }

  public static ActivityHomeBroadcastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBroadcastBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from the activity_home_broadcast
    // layout.
    return (ActivityHomeBroadcastBinding)bind(component, view, R.layout.activity_home_broadcast);
  }
}
