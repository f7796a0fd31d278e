/*
 * Declares three view fields and static factories for the data-binding layout
 * item_home_games_party_game, with a subclass such as ItemHomeGamesPartyGameBindingImpl doing the
 * lookups. inflate overloads reach ViewDataBinding.inflateInternal with this layout id, and bind
 * overloads reach ViewDataBinding.bind. Those without a component argument use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemHomeGamesPartyGameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView gameBgImg;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final TextView tvPlayerNum;

  /**
   * The root view is not among the fields; the subclass shown keeps it privately.
   */
  protected ItemHomeGamesPartyGameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView gameBgImg, TextView gameName, TextView tvPlayerNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameBgImg = gameBgImg;
    this.gameName = gameName;
    this.tvPlayerNum = tvPlayerNum;
  }

  @NonNull
  public static ItemHomeGamesPartyGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeGamesPartyGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeGamesPartyGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null and is forwarded unchanged, together with the parent and attach
    // flag.
    return ViewDataBinding.<ItemHomeGamesPartyGameBinding>inflateInternal(inflater, R.layout.item_home_games_party_game, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHomeGamesPartyGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeGamesPartyGameBinding>inflateInternal(inflater, R.layout.item_home_games_party_game, null, false, component);
  }

  public static ItemHomeGamesPartyGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeGamesPartyGameBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the view against this layout id and casts the result to this class.
    return (ItemHomeGamesPartyGameBinding)bind(component, view, R.layout.item_home_games_party_game);
  }
}
