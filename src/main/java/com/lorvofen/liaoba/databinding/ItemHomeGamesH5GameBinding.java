/*
 * Declares the view fields and static factories for the data-binding layout
 * item_home_games_h5_game, leaving the binding logic to a subclass such as
 * ItemHomeGamesH5GameBindingImpl. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout id, and both bind overloads end in ViewDataBinding.bind. The overloads without
 * a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.lib.widget.ratioview.RatioImageView;
import com.lorvofen.starvoice.R;

public abstract class ItemHomeGamesH5GameBinding extends ViewDataBinding {
  @NonNull
  public final RatioImageView gameBgImg;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final LinearLayoutCompat group;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observable fields it tracks;
   * the subclass shown passes 0.
   */
  protected ItemHomeGamesH5GameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatioImageView gameBgImg, TextView gameName, LinearLayoutCompat group) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameBgImg = gameBgImg;
    this.gameName = gameName;
    this.group = group;
  }

  @NonNull
  public static ItemHomeGamesH5GameBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument component overload, which inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeGamesH5GameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeGamesH5GameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent, the attach flag and the component, which may be null, are passed to
    // inflateInternal unchanged.
    return ViewDataBinding.<ItemHomeGamesH5GameBinding>inflateInternal(inflater, R.layout.item_home_games_h5_game, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHomeGamesH5GameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeGamesH5GameBinding>inflateInternal(inflater, R.layout.item_home_games_h5_game, null, false, component);
  }

  public static ItemHomeGamesH5GameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeGamesH5GameBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the view against this layout id and casts the result to this class.
    return (ItemHomeGamesH5GameBinding)bind(component, view, R.layout.item_home_games_h5_game);
  }
}
