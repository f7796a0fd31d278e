/*
 * Exposes the FrameLayout videoContainer of fragment_room_live_preview and offers static factories
 * that inflate that layout or bind an inflated root. Overloads without a component use
 * DataBindingUtil's default and forward to the overloads that take one, and only those call
 * ViewDataBinding.
 */
package com.lorvofen.feature.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorvofen.starvoice.R;

/**
 * Typed access to the views of fragment_room_live_preview (videoContainer).
 * FragmentRoomLivePreviewBindingImpl maps the views and holds the binding logic.
 */
public abstract class FragmentRoomLivePreviewBinding extends ViewDataBinding {
  /**
   * The only view exposed, and final, so callers hold the same FrameLayout for the life of the
   * binding.
   */
  @NonNull
  public final FrameLayout videoContainer;

  /**
   * The views arrive in the alphabetical order of their fields.
   */
  protected FragmentRoomLivePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout videoContainer) {
    // The base constructor stores the root and the field count before the single view is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.videoContainer = videoContainer;
  }

  @NonNull
  public static FragmentRoomLivePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomLivePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate path returns a binding for
    // fragment_room_live_preview.
    return ViewDataBinding.<FragmentRoomLivePreviewBinding>inflateInternal(inflater, R.layout.fragment_room_live_preview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoomLivePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomLivePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached and without parent layout
    // params.
    return ViewDataBinding.<FragmentRoomLivePreviewBinding>inflateInternal(inflater, R.layout.fragment_room_live_preview, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_room_live_preview layout.
   */
  public static FragmentRoomLivePreviewBinding bind(@NonNull View view) {
    // Wraps an already inflated root of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoomLivePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base bind result to this binding type, keyed by this layout's id.
    return (FragmentRoomLivePreviewBinding)bind(component, view, R.layout.fragment_room_live_preview);
  }
}
