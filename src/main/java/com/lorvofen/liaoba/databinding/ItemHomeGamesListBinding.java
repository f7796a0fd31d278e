/*
 * Declares the nine view fields and static factories for the data-binding layout
 * item_home_games_list, with a subclass such as ItemHomeGamesListBindingImpl doing the lookups.
 * The views include a LottieAnimationView, a ShapeableImageView, an RTextView and a RecyclerView,
 * all held as final references. inflate overloads reach ViewDataBinding.inflateInternal with the
 * layout id, and bind overloads reach ViewDataBinding.bind. Overloads without a component use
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
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.lorvofen.starvoice.R;
import com.ruffian.library.widget.RTextView;

public abstract class ItemHomeGamesListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView country;

  @NonNull
  public final ImageView gameIcon;

  @NonNull
  public final RTextView gameState;

  @NonNull
  public final ImageView gameType;

  @NonNull
  public final LottieAnimationView lottieRoomOnline;

  @NonNull
  public final RecyclerView recyclerUser;

  @NonNull
  public final ShapeableImageView roomAvatar;

  @NonNull
  public final TextView roomName;

  @NonNull
  public final TextView roomOnline;

  /**
   * Arguments arrive in alphabetical field order, not slot order, and the subclass reorders its
   * slots to match. For example, country comes from slot 3 but is the first view argument.
   */
  protected ItemHomeGamesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView country, ImageView gameIcon, RTextView gameState, ImageView gameType,
      LottieAnimationView lottieRoomOnline, RecyclerView recyclerUser,
      ShapeableImageView roomAvatar, TextView roomName, TextView roomOnline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.country = country;
    this.gameIcon = gameIcon;
    this.gameState = gameState;
    this.gameType = gameType;
    this.lottieRoomOnline = lottieRoomOnline;
    this.recyclerUser = recyclerUser;
    this.roomAvatar = roomAvatar;
    this.roomName = roomName;
    this.roomOnline = roomOnline;
  }

  @NonNull
  public static ItemHomeGamesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument component overload, which inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeGamesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeGamesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent, attach flag and component are forwarded unchanged; the component may be null.
    return ViewDataBinding.<ItemHomeGamesListBinding>inflateInternal(inflater, R.layout.item_home_games_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHomeGamesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeGamesListBinding>inflateInternal(inflater, R.layout.item_home_games_list, null, false, component);
  }

  public static ItemHomeGamesListBinding bind(@NonNull View view) {
    // Uses the default component, so the result matches calling the overload below with
    // DataBindingUtil.getDefaultComponent().
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeGamesListBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the view against this layout id and casts the result to this class.
    return (ItemHomeGamesListBinding)bind(component, view, R.layout.item_home_games_list);
  }
}
