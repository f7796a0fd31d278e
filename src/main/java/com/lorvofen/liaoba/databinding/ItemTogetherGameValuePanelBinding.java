/*
 * Abstract data-binding holder for the item_together_game_value_panel layout, exposing five child
 * views as final fields: the avatar and value images, the value text, and two RView backgrounds.
 * Its static factories inflate or bind that layout. The three factories without a component
 * argument first fetch DataBindingUtil's default component, then call the deprecated overload that
 * takes one. That overload passes the layout ID to ViewDataBinding.inflateInternal or bind. The
 * runtime returns the concrete subclass for that ID, and that subclass locates the views and hands
 * them to the protected constructor.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.lorvofen.starvoice.R;
import com.ruffian.library.widget.RView;

public abstract class ItemTogetherGameValuePanelBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imageAvatar;

  @NonNull
  public final ImageView imageValue;

  @NonNull
  public final TextView textValue;

  @NonNull
  public final RView viewAvatar;

  @NonNull
  public final RView viewValue;

  /**
   * Keeps the views found by the subclass. _localFieldCount goes to ViewDataBinding as the number
   * of observed local fields, which is 0 when called from the Impl.
   */
  protected ItemTogetherGameValuePanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView imageAvatar, ImageView imageValue, TextView textValue, RView viewAvatar,
      RView viewValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAvatar = imageAvatar;
    this.imageValue = imageValue;
    this.textValue = textValue;
    this.viewAvatar = viewAvatar;
    this.viewValue = viewValue;
  }

  /**
   * Uses the app-wide default component, which is null unless DataBindingUtil.setDefaultComponent
   * has been called.
   */
  @NonNull
  public static ItemTogetherGameValuePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root's XML layout_ attributes are not applied until the view
   * is added to a parent.
   */
  @NonNull
  public static ItemTogetherGameValuePanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view that is already inflated, which is expected to be the root of
   * item_together_game_value_panel.
   */
  @NonNull
  public static ItemTogetherGameValuePanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTogetherGameValuePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, so this is where the layout ID reaches the binding runtime.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_together_game_value_panel, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTogetherGameValuePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTogetherGameValuePanelBinding>inflateInternal(inflater, R.layout.item_together_game_value_panel, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemTogetherGameValuePanelBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<ItemTogetherGameValuePanelBinding>bind(component, view, R.layout.item_together_game_value_panel);
  }
}
