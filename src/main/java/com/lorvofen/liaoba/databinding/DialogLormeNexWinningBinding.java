/*
 * Exposes the views of the dialog_game_award_winning layout as final fields: a close image,
 * imageView5, a result TextView, a winner icon and a winner image. Static factories inflate that
 * layout or bind an existing view. Factories without a component use DataBindingUtil's default one
 * and delegate to the deprecated overloads, which hand the layout id to ViewDataBinding and cast
 * the concrete binding it returns.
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

public abstract class DialogLormeNexWinningBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final ImageView winnerIcon;

  @NonNull
  public final ImageView winnerImg;

  /**
   * Four of the five views are ImageView, so argument order is the only thing tying each view to
   * its field; a subclass that passes winnerIcon and winnerImg swapped would still compile.
   */
  protected DialogLormeNexWinningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, ImageView imageView5, TextView tvResult,
      ImageView winnerIcon, ImageView winnerImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.imageView5 = imageView5;
    this.tvResult = tvResult;
    this.winnerIcon = winnerIcon;
    this.winnerImg = winnerImg;
  }

  @NonNull
  public static DialogLormeNexWinningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLormeNexWinningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLormeNexWinningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLormeNexWinningBinding bind(@NonNull View view, @Nullable Object component) {
    // Every factory resolves against dialog_game_award_winning; the cast succeeds only when the
    // binding registered for that id extends this class.
    return (DialogLormeNexWinningBinding)bind(component, view, R.layout.dialog_game_award_winning);
  }

  @Deprecated
  @NonNull
  public static DialogLormeNexWinningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (DialogLormeNexWinningBinding)inflateInternal(inflater, R.layout.dialog_game_award_winning, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogLormeNexWinningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogLormeNexWinningBinding)inflateInternal(inflater, R.layout.dialog_game_award_winning, null, false, component);
  }
}
