/*
 * Gives typed access to the single view of view_foodie_guide that carries an id: a plain View, set
 * once by the protected constructor. inflate creates the layout together with its binding, and
 * bind fetches the binding of an existing root. The non-deprecated forms add the default component
 * and forward.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorvofen.starvoice.R;

/**
 * Typed access to the views of view_foodie_guide (guideView).
 * ViewFoodieGuideBindingImpl maps the views and holds the binding logic.
 */
public abstract class ViewFoodieGuideBinding extends ViewDataBinding {
  /**
   * Typed only as View, so calls specific to a subclass need a cast by the caller.
   */
  @NonNull
  public final View guideView;

  /**
   * The views arrive in the alphabetical order of their fields.
   */
  protected ViewFoodieGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, View guideView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideView = guideView;
  }

  @NonNull
  public static ViewFoodieGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the layout is added to root. With false, root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFoodieGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFoodieGuideBinding>inflateInternal(inflater, R.layout.view_foodie_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFoodieGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFoodieGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the new root stays detached.
    return ViewDataBinding.<ViewFoodieGuideBinding>inflateInternal(inflater, R.layout.view_foodie_guide, null, false, component);
  }

  /**
   * The view must be the root of an inflated view_foodie_guide layout.
   */
  public static ViewFoodieGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFoodieGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding to build, and the Object result is cast to this type.
    return (ViewFoodieGuideBinding)bind(component, view, R.layout.view_foodie_guide);
  }
}
