/*
 * Abstract binding for widget_avatar_loop_view_item that exposes its avatar ImageView as a public
 * final field. Each inflate overload without a component takes DataBindingUtil's default component
 * and delegates to the deprecated overload. That overload inflates
 * R.layout.widget_avatar_loop_view_item through ViewDataBinding.inflateInternal. The bind pair
 * does the same for a view that is already inflated. The concrete subclass finds the avatar view
 * by id and passes it to the protected constructor.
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
import com.lorvofen.starvoice.R;

/**
 * Typed access to the views of widget_avatar_loop_view_item (avatar).
 * WidgetAvatarLoopViewItemBindingImpl maps the views and holds the binding logic.
 */
public abstract class WidgetAvatarLoopViewItemBinding extends ViewDataBinding {
  /**
   * Set once from the subclass's slot 1, the R.id.avatar view.
   */
  @NonNull
  public final ImageView avatar;

  /**
   * The views arrive in the alphabetical order of their fields.
   */
  protected WidgetAvatarLoopViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatar) {
    // Must run first so the base class holds the root and component before the field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
  }

  @NonNull
  public static WidgetAvatarLoopViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing root with attachToRoot false still lets the layout params be computed against the
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetAvatarLoopViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class the library builds for the inflated tree.
    return ViewDataBinding.<WidgetAvatarLoopViewItemBinding>inflateInternal(inflater, R.layout.widget_avatar_loop_view_item, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetAvatarLoopViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetAvatarLoopViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout params are not resolved against a container.
    return ViewDataBinding.<WidgetAvatarLoopViewItemBinding>inflateInternal(inflater, R.layout.widget_avatar_loop_view_item, null, false, component);
  }

  /**
   * The view must be the root of an inflated widget_avatar_loop_view_item layout.
   */
  public static WidgetAvatarLoopViewItemBinding bind(@NonNull View view) {
    // For a view inflated outside these factories; it delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetAvatarLoopViewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for the view.
    return (WidgetAvatarLoopViewItemBinding)bind(component, view, R.layout.widget_avatar_loop_view_item);
  }
}
