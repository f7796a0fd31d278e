/*
 * Offers typed ways to inflate or bind the layout_message_input_view layout. The overloads without
 * a component look up DataBindingUtil's default component and delegate to the deprecated ones,
 * which call inflateInternal or bind with this layout's resource id. No views are kept as fields,
 * so the constructor only forwards to ViewDataBinding.
 */
package com.lorvofen.feature.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorvofen.starvoice.R;

/**
 * Typed access to the views of layout_message_input_view (no views with an id).
 * LayoutMessageInputViewBindingImpl maps the views and holds the binding logic.
 */
public abstract class LayoutMessageInputViewBinding extends ViewDataBinding {
  /**
   * The views arrive in the alphabetical order of their fields.
   */
  protected LayoutMessageInputViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutMessageInputViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMessageInputViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root gives the layout params and, with attachToRoot true, becomes the parent of the new
    // tree.
    return ViewDataBinding.<LayoutMessageInputViewBinding>inflateInternal(inflater, R.layout.layout_message_input_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMessageInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMessageInputViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the XML layout params of the root are dropped and the tree stays
    // detached.
    return ViewDataBinding.<LayoutMessageInputViewBinding>inflateInternal(inflater, R.layout.layout_message_input_view, null, false, component);
  }

  /**
   * The view must be the root of an inflated layout_message_input_view layout.
   */
  public static LayoutMessageInputViewBinding bind(@NonNull View view) {
    // The default component may be null if none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMessageInputViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMessageInputViewBinding)bind(component, view, R.layout.layout_message_input_view);
  }
}
