/*
 * Abstract data-binding base for the image and video scan layout, exposing the download button,
 * the DragLayout and the RecyclerView. The inflate and bind overloads without a component pass the
 * default component from DataBindingUtil to the deprecated overloads. Those hand
 * R.layout.activity_image_video_scan to ViewDataBinding, which builds the matching concrete
 * binding, and that binding's constructor fills these final fields.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.liaoba.common.widget.DragLayout;
import com.lorvofen.starvoice.R;

public abstract class ActivityImageVideoScanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView downloadButton;

  @NonNull
  public final DragLayout dragLayout;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Each field is set once here and never changes, from the views the subclass pulls out of its
   * mapped array.
   */
  protected ActivityImageVideoScanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView downloadButton, DragLayout dragLayout,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadButton = downloadButton;
    this.dragLayout = dragLayout;
    this.recycler = recycler;
  }

  @NonNull
  public static ActivityImageVideoScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root with attachToRoot false leaves the view detached. With a non-null root and
    // false, the root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityImageVideoScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageVideoScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImageVideoScanBinding>inflateInternal(inflater, R.layout.activity_image_video_scan, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityImageVideoScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This behaves the same as passing a null root and attachToRoot false to the four-argument
    // overload.
    return ViewDataBinding.<ActivityImageVideoScanBinding>inflateInternal(inflater, R.layout.activity_image_video_scan, null, false, component);
  }

  public static ActivityImageVideoScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageVideoScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from the activity_image_video_scan
    // layout.
    return (ActivityImageVideoScanBinding)bind(component, view, R.layout.activity_image_video_scan);
  }
}
