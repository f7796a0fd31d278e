/*
 * Exposes five views of the dialog_game_award layout as final fields: a close image, a
 * FrameLayout, a rule text, an action text and a TurntableText. Static factories inflate that
 * layout or bind an existing view. The overloads without a component fetch DataBindingUtil's
 * default and forward to the deprecated overloads, which pass the layout id to ViewDataBinding and
 * cast the result.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.view.chatRoom.games.turntable.TurntableText;
import com.lorvofen.starvoice.R;

public abstract class DialogLormeNexBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView textRule;

  @NonNull
  public final TextView turnAction;

  @NonNull
  public final TurntableText turnText;

  /**
   * Subclasses must supply the views in this order; textRule and turnAction are both TextView, so
   * swapping them compiles but puts each view in the other's field.
   */
  protected DialogLormeNexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, FrameLayout frameLayout, TextView textRule, TextView turnAction,
      TurntableText turnText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.frameLayout = frameLayout;
    this.textRule = textRule;
    this.turnAction = turnAction;
    this.turnText = turnText;
  }

  @NonNull
  public static DialogLormeNexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLormeNexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLormeNexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLormeNexBinding bind(@NonNull View view, @Nullable Object component) {
    // Every factory here resolves against dialog_game_award, so a view passed here must come from
    // that layout for the registered binding to apply and for the cast to hold.
    return (DialogLormeNexBinding)bind(component, view, R.layout.dialog_game_award);
  }

  @Deprecated
  @NonNull
  public static DialogLormeNexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (DialogLormeNexBinding)inflateInternal(inflater, R.layout.dialog_game_award, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogLormeNexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and unattached.
    return (DialogLormeNexBinding)inflateInternal(inflater, R.layout.dialog_game_award, null, false, component);
  }
}
