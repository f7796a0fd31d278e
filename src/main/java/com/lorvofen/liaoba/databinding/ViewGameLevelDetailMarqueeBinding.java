/*
 * Declares the data-binding handle for view_game_level_detail_marquee: three public child views
 * and static factories. Every factory either inflates through ViewDataBinding.inflateInternal or
 * wraps an existing view through the inherited bind. When the caller gives no component,
 * DataBindingUtil's default component is used. Subclasses such as
 * ViewGameLevelDetailMarqueeBindingImpl find the views and pass them to the protected constructor,
 * and this class only stores them.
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

/**
 * Abstract because finding the views and running bindings is left to a subclass. Callers use this
 * type, and the factories cast the result to it.
 */
public abstract class ViewGameLevelDetailMarqueeBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView imgMedal;

  @NonNull
  public final TextView tvContent;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The Impl subclass
   * passes 0.
   */
  protected ViewGameLevelDetailMarqueeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView avatar, ImageView imgMedal, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.imgMedal = imgMedal;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ViewGameLevelDetailMarqueeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewGameLevelDetailMarqueeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGameLevelDetailMarqueeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only if the layout id resolves to a binding of this type. The deprecated
    // overloads exist to take an explicit component object.
    return (ViewGameLevelDetailMarqueeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_game_level_detail_marquee, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewGameLevelDetailMarqueeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attach set to false.
    return (ViewGameLevelDetailMarqueeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_game_level_detail_marquee, null, false, component);
  }

  /**
   * Wraps a view that was already inflated, such as a recycled item, instead of inflating the
   * layout again.
   */
  public static ViewGameLevelDetailMarqueeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGameLevelDetailMarqueeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed along with the view so the base class can pick the matching binding
    // class for it.
    return (ViewGameLevelDetailMarqueeBinding)bind(component, view, R.layout.view_game_level_detail_marquee);
  }
}
