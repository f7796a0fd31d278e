/*
 * Declares the data-binding base type for item_match_games_avatar, exposing its single avatar
 * view. Construction is left to a subclass. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins, which call ViewDataBinding's
 * inflateInternal or bind with this layout id.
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
import com.ruffian.library.widget.RImageView;

public abstract class ItemMatchGamesAvatarBinding extends ViewDataBinding {
  @NonNull
  public final RImageView imageAvatar;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding. The subclass in
   * this document passes 0 for the field count.
   */
  protected ItemMatchGamesAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RImageView imageAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAvatar = imageAvatar;
  }

  @NonNull
  public static ItemMatchGamesAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatchGamesAvatarBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // This overload passes a null parent and false for attaching, so the returned binding's root
    // is detached.
    return ViewDataBinding.<ItemMatchGamesAvatarBinding>inflateInternal(inflater, R.layout.item_match_games_avatar, null, false, component);
  }

  @NonNull
  public static ItemMatchGamesAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatchGamesAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // Attaching is handled by inflateInternal here, unlike the view bindings in this package,
    // which add the root themselves.
    return ViewDataBinding.<ItemMatchGamesAvatarBinding>inflateInternal(inflater, R.layout.item_match_games_avatar, root, attachToRoot, component);
  }

  public static ItemMatchGamesAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMatchGamesAvatarBinding bind(@NonNull View view, Object component) {
    return ViewDataBinding.<ItemMatchGamesAvatarBinding>bind(component, view, R.layout.item_match_games_avatar);
  }
}
