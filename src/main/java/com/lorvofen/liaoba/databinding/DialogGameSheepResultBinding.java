/*
 * Exposes the views of the dialog_game_sheep_result layout as final fields. Most come in Start and
 * End pairs (avatar, country flag, sex icon, win icon, name, user number, source text), alongside
 * two buttons, a title image, an exit image, a content container and a background. Static
 * factories either inflate the layout or bind an existing view. The overloads without a component
 * take DataBindingUtil's default component and forward to the deprecated overloads, which hand the
 * layout id to ViewDataBinding and cast the returned concrete binding to this type.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class DialogGameSheepResultBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarEnd;

  @NonNull
  public final CircleImageView avatarStart;

  @NonNull
  public final CommonButton btnAddFriend;

  @NonNull
  public final CommonButton btnAgain;

  @NonNull
  public final ImageView countryFlagEnd;

  @NonNull
  public final ImageView countryFlagStart;

  @NonNull
  public final ImageView exit;

  @NonNull
  public final ImageView iconSexEnd;

  @NonNull
  public final ImageView iconSexStart;

  @NonNull
  public final ImageView iconWinEnd;

  @NonNull
  public final ImageView iconWinStart;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final TextView nameEnd;

  @NonNull
  public final TextView nameStart;

  @NonNull
  public final ConstraintLayout sheepResultViewContent;

  @NonNull
  public final TextView tvCenterPoint;

  @NonNull
  public final AppCompatTextView tvReady;

  @NonNull
  public final TextView tvSourceEnd;

  @NonNull
  public final TextView tvSourceStart;

  @NonNull
  public final TextView userNoEnd;

  @NonNull
  public final TextView userNoStart;

  @NonNull
  public final View viewBg;

  /**
   * Arguments arrive in alphabetical field order, not layout order, so a subclass must pass each
   * inflated view in exactly this position; swapping two same-typed arguments such as nameEnd and
   * nameStart would compile but wire the wrong view.
   */
  protected DialogGameSheepResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarEnd, CircleImageView avatarStart, CommonButton btnAddFriend,
      CommonButton btnAgain, ImageView countryFlagEnd, ImageView countryFlagStart, ImageView exit,
      ImageView iconSexEnd, ImageView iconSexStart, ImageView iconWinEnd, ImageView iconWinStart,
      ImageView imgTitle, TextView nameEnd, TextView nameStart,
      ConstraintLayout sheepResultViewContent, TextView tvCenterPoint, AppCompatTextView tvReady,
      TextView tvSourceEnd, TextView tvSourceStart, TextView userNoEnd, TextView userNoStart,
      View viewBg) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will listen
    // to; it is passed through untouched.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarEnd = avatarEnd;
    this.avatarStart = avatarStart;
    this.btnAddFriend = btnAddFriend;
    this.btnAgain = btnAgain;
    this.countryFlagEnd = countryFlagEnd;
    this.countryFlagStart = countryFlagStart;
    this.exit = exit;
    this.iconSexEnd = iconSexEnd;
    this.iconSexStart = iconSexStart;
    this.iconWinEnd = iconWinEnd;
    this.iconWinStart = iconWinStart;
    this.imgTitle = imgTitle;
    this.nameEnd = nameEnd;
    this.nameStart = nameStart;
    this.sheepResultViewContent = sheepResultViewContent;
    this.tvCenterPoint = tvCenterPoint;
    this.tvReady = tvReady;
    this.tvSourceEnd = tvSourceEnd;
    this.tvSourceStart = tvSourceStart;
    this.userNoEnd = userNoEnd;
    this.userNoStart = userNoStart;
    this.viewBg = viewBg;
  }

  @NonNull
  public static DialogGameSheepResultBinding bind(@NonNull View view) {
    // Resolves the binding for dialog_game_sheep_result through the deprecated two-argument bind,
    // using the default component, which is null unless the app installed one with
    // DataBindingUtil.setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGameSheepResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGameSheepResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGameSheepResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding class registered for this layout id extending this one.
    return (DialogGameSheepResultBinding)bind(component, view, R.layout.dialog_game_sheep_result);
  }

  @Deprecated
  @NonNull
  public static DialogGameSheepResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (DialogGameSheepResultBinding)inflateInternal(inflater, R.layout.dialog_game_sheep_result, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogGameSheepResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToParent false, which leaves the caller to place
    // the root in a hierarchy.
    return (DialogGameSheepResultBinding)inflateInternal(inflater, R.layout.dialog_game_sheep_result, null, false, component);
  }
}
