/*
 * Data-binding base for the R.layout.view_room_pk_float layout, exposing its two FrameLayouts, the
 * background image, the avatar and a Lottie animation view as final fields. Each static inflate
 * and bind overload passes that layout id to ViewDataBinding. The DataBindingUtil mapper then
 * builds ViewGaldeToFloatBindingImpl, which fills these fields through the protected constructor.
 * The overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.lorvofen.starvoice.R;

public abstract class ViewGaldeToFloatBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout floatBlue;

  @NonNull
  public final FrameLayout floatRed;

  @NonNull
  public final ImageView imageFloatBg;

  @NonNull
  public final ShapeableImageView imageRoomAvatar;

  @NonNull
  public final LottieAnimationView lottieGaldeToMatch;

  /**
   * The argument order must match the subclass's super call, which passes bindings[4] first, to
   * floatBlue.
   */
  protected ViewGaldeToFloatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout floatBlue, FrameLayout floatRed, ImageView imageFloatBg,
      ShapeableImageView imageRoomAvatar, LottieAnimationView lottieGaldeToMatch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatBlue = floatBlue;
    this.floatRed = floatRed;
    this.imageFloatBg = imageFloatBg;
    this.imageRoomAvatar = imageRoomAvatar;
    this.lottieGaldeToMatch = lottieGaldeToMatch;
  }

  @NonNull
  public static ViewGaldeToFloatBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewGaldeToFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through DataBindingUtil; root gives the inflated root its LayoutParams, and
    // attachToRoot decides whether the new tree is also added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_room_pk_float, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGaldeToFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewGaldeToFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree whose root has no parent
    // LayoutParams.
    return ViewDataBinding.<ViewGaldeToFloatBinding>inflateInternal(inflater, R.layout.view_room_pk_float, null, false, component);
  }

  public static ViewGaldeToFloatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGaldeToFloatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the view came from view_room_pk_float, so that the mapper returns
    // this class.
    return (ViewGaldeToFloatBinding)bind(component, view, R.layout.view_room_pk_float);
  }
}
