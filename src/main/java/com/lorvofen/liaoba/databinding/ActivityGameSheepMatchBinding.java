/*
 * Declares the views of activity_game_sheep_match: a red and a blue panel, each with an avatar, a
 * name and a point view, plus a fight button, a mic button, back and share icons, a VS icon and a
 * FrameLayout slot. Static factories create the binding by layout id through ViewDataBinding; the
 * short overloads pass DataBindingUtil's default component to the longer ones. The concrete
 * subclass looks up each view and passes it to the constructor, and these fields are never
 * reassigned.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.view.games.sheep.SheepFightBtn;
import com.lorvofen.lib.widget.ratioview.RatioConstraintLayout;
import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityGameSheepMatchBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarBlue;

  @NonNull
  public final CircleImageView avatarRed;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RatioConstraintLayout blueViews;

  /**
   * Typed as the custom SheepFightBtn, so callers can use its own methods without casting.
   */
  @NonNull
  public final SheepFightBtn btnFight;

  @NonNull
  public final AppCompatButton btnMicState;

  @NonNull
  public final FrameLayout h5DecorView;

  @NonNull
  public final ImageView iconVs;

  @NonNull
  public final TextView nameBlue;

  @NonNull
  public final TextView nameRed;

  /**
   * Held only as plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View pointBlue;

  @NonNull
  public final View pointRed;

  /**
   * The red side has a ready indicator here; no matching blue field exists.
   */
  @NonNull
  public final ImageView readyRed;

  @NonNull
  public final RatioConstraintLayout redViews;

  @NonNull
  public final ImageView share;

  /**
   * Parameters follow field order, not the order of views in the layout; the subclass must pass
   * each view in the matching position or a wrong-typed view breaks its cast there.
   */
  protected ActivityGameSheepMatchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView avatarBlue, CircleImageView avatarRed, ImageView back,
      RatioConstraintLayout blueViews, SheepFightBtn btnFight, AppCompatButton btnMicState,
      FrameLayout h5DecorView, ImageView iconVs, TextView nameBlue, TextView nameRed, View pointBlue,
      View pointRed, ImageView readyRed, RatioConstraintLayout redViews, ImageView share) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarBlue = avatarBlue;
    this.avatarRed = avatarRed;
    this.back = back;
    this.blueViews = blueViews;
    this.btnFight = btnFight;
    this.btnMicState = btnMicState;
    this.h5DecorView = h5DecorView;
    this.iconVs = iconVs;
    this.nameBlue = nameBlue;
    this.nameRed = nameRed;
    this.pointBlue = pointBlue;
    this.pointRed = pointRed;
    this.readyRed = readyRed;
    this.redViews = redViews;
    this.share = share;
  }

  @NonNull
  public static ActivityGameSheepMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which makes this the usual entry point instead of the
    // deprecated overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGameSheepMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGameSheepMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameSheepMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGameSheepMatchBinding>inflateInternal(inflater, R.layout.activity_game_sheep_match, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGameSheepMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGameSheepMatchBinding>inflateInternal(inflater, R.layout.activity_game_sheep_match, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGameSheepMatchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fails with ClassCastException if the view's layout resolves to a binding of a
    // different class.
    return (ActivityGameSheepMatchBinding)bind(component, view, R.layout.activity_game_sheep_match);
  }
}
