/*
 * Exposes the CircleImageView avatar of the item_home_games_user_list layout through an abstract
 * data binding. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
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

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemHomeGamesUserListBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imageUserAvatar;

  /**
   * Stores the avatar view that a subclass has already located; _localFieldCount is passed up
   * unchanged to the base class.
   */
  protected ItemHomeGamesUserListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView imageUserAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageUserAvatar = imageUserAvatar;
  }

  @NonNull
  public static ItemHomeGamesUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot as given and only supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeGamesUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeGamesUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeGamesUserListBinding>inflateInternal(inflater, R.layout.item_home_games_user_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomeGamesUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeGamesUserListBinding>inflateInternal(inflater, R.layout.item_home_games_user_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeGamesUserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeGamesUserListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_home_games_user_list.
    return (ItemHomeGamesUserListBinding)bind(component, view, R.layout.item_home_games_user_list);
  }
}
