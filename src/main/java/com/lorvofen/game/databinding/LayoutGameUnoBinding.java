/*
 * Declares the binding for ResourceIds.SECOND_LAYOUT: public final references to seventeen views
 * of that layout, plus bindable controller and model slots that the concrete subclass fills
 * through its setters. All static inflate overloads end in ViewDataBinding.inflateInternal with
 * that layout id. bind passes an already inflated view to the binding lookup; through the module
 * mapper, that lookup produces LayoutGameUnoBindingImpl when the root tag matches. The
 * non-deprecated overloads only add DataBindingUtil.getDefaultComponent() before delegating.
 */
package com.lorvofen.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.game.view.GameButton;

import app.callback.ResourceIds;

import app.game.GameViewBase;
import app.game.GameViewModel;

public abstract class LayoutGameUnoBinding extends ViewDataBinding {

  public final TextView gameGold;
  public final ImageView gameIcon;
  public final ConstraintLayout gamePrepareView;
  public final FrameLayout gameView;
  public final GameButton gathering;
  public final ImageView imageExit;
  public final ImageView imageFightTag;
  public final ImageView imageRule;
  public final ImageView imageSmall;
  public final ImageView imageSound;
  public final LinearLayout llGold;
  public final LinearLayout llSeat;
  public final GameButton mReloadGameResult;
  public final RecyclerView recyclerPlayer;
  public final RecyclerView recyclerPlayer2;
  public final GameButton start;
  public final TextView textRankGold;
  /**
   * The getters return these fields directly. In the shown code only the subclass setters assign
   * them, so both stay null until setController or setModel is called.
   */
  @Bindable
  protected GameViewBase mController;
  @Bindable
  protected GameViewModel mModel;
  /**
   * Stores the views that the subclass pulled out of its mapped bindings array. _localFieldCount
   * is forwarded unchanged and sets how many observable fields the base class tracks.
   */
  protected LayoutGameUnoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView gameGold, ImageView gameIcon, ConstraintLayout gamePrepareView, FrameLayout gameView,
      GameButton gathering, ImageView imageExit, ImageView imageFightTag, ImageView imageRule,
      ImageView imageSmall, ImageView imageSound, LinearLayout llGold, LinearLayout llSeat,
      GameButton reloadGameResult, RecyclerView recyclerPlayer, RecyclerView recyclerPlayer2,
      GameButton start, TextView textRankGold) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameGold = gameGold;
    this.gameIcon = gameIcon;
    this.gamePrepareView = gamePrepareView;
    this.gameView = gameView;
    this.gathering = gathering;
    this.imageExit = imageExit;
    this.imageFightTag = imageFightTag;
    this.imageRule = imageRule;
    this.imageSmall = imageSmall;
    this.imageSound = imageSound;
    this.llGold = llGold;
    this.llSeat = llSeat;
    // The parameter reloadGameResult is stored under the m-prefixed field name, so other code
    // reads it as mReloadGameResult.
    this.mReloadGameResult = reloadGameResult;
    this.recyclerPlayer = recyclerPlayer;
    this.recyclerPlayer2 = recyclerPlayer2;
    this.start = start;
    this.textRankGold = textRankGold;
  }

  /**
   * Abstract so the subclass can record the change and schedule a rebind; getController only reads
   * the field.
   */
  public abstract void setController(@Nullable GameViewBase controller);

  @Nullable
  public GameViewBase getController() {
    return mController;
  }

  public abstract void setModel(@Nullable GameViewModel model);

  @Nullable
  public GameViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutGameUnoBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which is null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static LayoutGameUnoBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged. With a null root, LayoutInflater leaves
    // the inflated view unattached.
    return ViewDataBinding.inflateInternal(inflater, ResourceIds.SECOND_LAYOUT, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGameUnoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static LayoutGameUnoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the three-argument form with no parent and attachToRoot false, so the caller must
    // add the returned root view to a parent itself.
    return ViewDataBinding.inflateInternal(inflater, ResourceIds.SECOND_LAYOUT, null, false, component);
  }

  @NonNull
  public static LayoutGameUnoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static LayoutGameUnoBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup goes by ResourceIds.SECOND_LAYOUT. The mapper throws if the root's tag is missing
    // or differs from the expected layout tag.
    return (LayoutGameUnoBinding)bind(component, view, ResourceIds.SECOND_LAYOUT);
  }
}
