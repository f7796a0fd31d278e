/*
 * Declares the data-binding base for the room live preview layout, exposing a single FrameLayout
 * container. The non-deprecated factories add DataBindingUtil's default component and delegate to
 * the deprecated overloads. Those overloads go through ViewDataBinding with this layout's resource
 * id. ActivityRoomLivePreviewBindingImpl provides the container through the protected constructor.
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

public abstract class ActivityRoomLivePreviewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mContainer;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0.
   */
  protected ActivityRoomLivePreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout mContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mContainer = mContainer;
  }

  public static ActivityRoomLivePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice, and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRoomLivePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRoomLivePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomLivePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and maps its views for this layout id.
    return ViewDataBinding.<ActivityRoomLivePreviewBinding>inflateInternal(inflater, R.layout.activity_room_live_preview, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityRoomLivePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent null and attach false.
    return ViewDataBinding.<ActivityRoomLivePreviewBinding>inflateInternal(inflater, R.layout.activity_room_live_preview, null, false, component);
  }

  @Deprecated
  public static ActivityRoomLivePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows ViewDataBinding's static bind result for this layout id.
    return (ActivityRoomLivePreviewBinding)bind(component, view, R.layout.activity_room_live_preview);
  }
}
