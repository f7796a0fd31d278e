/*
 * Exposes the item_user_nameplate layout as a data-binding object with two fields: an
 * RvSVGAImageView named svgaImage and a FrameLayout named viewContent. The factory methods without
 * a component argument get the default component from DataBindingUtil and delegate to the
 * deprecated overloads. Those overloads call ViewDataBinding to inflate the layout or bind an
 * existing view. The concrete subclass locates both views and passes them through the protected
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

import com.lorvofen.liaoba.view.mine.views.RvSVGAImageView;
import com.lorvofen.starvoice.R;

public abstract class ItemUserNameplateBinding extends ViewDataBinding {
  @NonNull
  public final RvSVGAImageView svgaImage;

  @NonNull
  public final FrameLayout viewContent;

  /**
   * Receives the views the subclass has already located; _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  protected ItemUserNameplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RvSVGAImageView svgaImage, FrameLayout viewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.svgaImage = svgaImage;
    this.viewContent = viewContent;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the caller is responsible
   * for adding the view.
   */
  @NonNull
  public static ItemUserNameplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so no container layout parameters are applied at inflation.
   */
  @NonNull
  public static ItemUserNameplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserNameplateBinding bind(@NonNull View view) {
    // The view should be the root of an inflated item_user_nameplate layout, since that layout id
    // selects the binding that is built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserNameplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id lets the data-binding mapper choose this layout's implementation class.
    return ViewDataBinding.<ItemUserNameplateBinding>inflateInternal(inflater, R.layout.item_user_nameplate, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemUserNameplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUserNameplateBinding>inflateInternal(inflater, R.layout.item_user_nameplate, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemUserNameplateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns the general ViewDataBinding type.
    return (ItemUserNameplateBinding)bind(component, view, R.layout.item_user_nameplate);
  }
}
