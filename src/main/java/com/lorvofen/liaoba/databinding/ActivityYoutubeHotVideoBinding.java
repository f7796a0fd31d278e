/*
 * Abstract data-binding base for the hot video screen layout, exposing its single ViewPager2 as a
 * final field that the subclass constructor fills. The static inflate and bind overloads lead to
 * ViewDataBinding.inflateInternal or bind with the activity_youtube_hot_video layout resource.
 * When no component is given, they use DataBindingUtil.getDefaultComponent().
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ActivityYoutubeHotVideoBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 viewPager;

  protected ActivityYoutubeHotVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityYoutubeHotVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; the caller has to place getRoot() in a window or parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityYoutubeHotVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityYoutubeHotVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflation and the optional attach happen inside inflateInternal, not in this class.
    return ViewDataBinding.<ActivityYoutubeHotVideoBinding>inflateInternal(inflater, com.lorvofen.starvoice.R.layout.activity_youtube_hot_video, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityYoutubeHotVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityYoutubeHotVideoBinding>inflateInternal(inflater, com.lorvofen.starvoice.R.layout.activity_youtube_hot_video, null, false, component);
  }

  public static ActivityYoutubeHotVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYoutubeHotVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the framework resolving this layout to its generated subclass.
    return (ActivityYoutubeHotVideoBinding)bind(component, view, com.lorvofen.starvoice.R.layout.activity_youtube_hot_video);
  }
}
