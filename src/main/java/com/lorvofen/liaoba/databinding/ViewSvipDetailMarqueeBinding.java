/*
 * Abstract data-binding base for the SVIP marquee item layout, holding its avatar, medal image and
 * content text views. Its inflate and bind factories delegate to ViewDataBinding with this layout
 * id and fall back to DataBindingUtil's default component when none is given; the subclass
 * supplies the actual view instances.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ViewSvipDetailMarqueeBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView imgMedal;

  @NonNull
  public final TextView tvContent;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the Impl passes 0.
   */
  protected ViewSvipDetailMarqueeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView avatar, ImageView imgMedal, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.imgMedal = imgMedal;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ViewSvipDetailMarqueeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload, so both paths share one inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSvipDetailMarqueeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSvipDetailMarqueeBinding>inflateInternal(inflater, R.layout.view_svip_detail_marquee, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSvipDetailMarqueeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSvipDetailMarqueeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is neither attached nor given parent
    // layout params.
    return ViewDataBinding.<ViewSvipDetailMarqueeBinding>inflateInternal(inflater, R.layout.view_svip_detail_marquee, null, false, component);
  }

  public static ViewSvipDetailMarqueeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSvipDetailMarqueeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this marquee layout.
    return (ViewSvipDetailMarqueeBinding)bind(component, view, R.layout.view_svip_detail_marquee);
  }
}
