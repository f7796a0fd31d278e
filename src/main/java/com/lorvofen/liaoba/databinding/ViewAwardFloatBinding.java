/*
 * Exposes the award float layout's views as typed fields over the data binding base class: two
 * images, a progress bar and two text views. All inflate and bind overloads converge on
 * ViewDataBinding.inflateInternal or bind with the view_award_float layout id. They supply the
 * default binding component when the caller gives none. A concrete subclass fills the fields
 * through the protected constructor.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

public abstract class ViewAwardFloatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageAward;

  @NonNull
  public final ImageView imageMore;

  @NonNull
  public final ProgressBar progressAward;

  @NonNull
  public final TextView textCost;

  @NonNull
  public final TextView textProgress;

  /**
   * Arguments must arrive in this order. imageAward and imageMore share a type, as do textCost and
   * textProgress, so a swap would compile and bind the wrong view.
   */
  protected ViewAwardFloatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageAward, ImageView imageMore, ProgressBar progressAward, TextView textCost,
      TextView textProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAward = imageAward;
    this.imageMore = imageMore;
    this.progressAward = progressAward;
    this.textCost = textCost;
    this.textProgress = textProgress;
  }

  @NonNull
  public static ViewAwardFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAwardFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent lets the root's layout params resolve against it even when attachToParent
    // is false.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAwardFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewAwardFloatBinding>inflateInternal(inflater, R.layout.view_award_float, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ViewAwardFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form called with a null parent and no attachment.
    return ViewDataBinding.<ViewAwardFloatBinding>inflateInternal(inflater, R.layout.view_award_float, null, false, component);
  }

  public static ViewAwardFloatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAwardFloatBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for an already inflated view by this layout id; the cast assumes the view
    // came from view_award_float.
    return (ViewAwardFloatBinding)bind(component, view, R.layout.view_award_float);
  }
}
