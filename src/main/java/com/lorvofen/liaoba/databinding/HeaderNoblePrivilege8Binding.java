/*
 * Abstract data-binding holder for the header_noble_privilege_8 layout. It exposes two parallel
 * sets of views, one for a Wed block and one for a Fri block, each with a ConstraintLayout, an
 * ImageView, four numbered TextViews and a receive TextView. Every static inflate and bind factory
 * ends in ViewDataBinding, which creates the binding registered for this layout id. Callers then
 * read the public final fields, which are set once in the constructor and never reassigned.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

public abstract class HeaderNoblePrivilege8Binding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout groupFri;

  @NonNull
  public final ConstraintLayout groupWed;

  @NonNull
  public final ImageView imagePackFri;

  @NonNull
  public final ImageView imagePackWed;

  @NonNull
  public final TextView textFri1;

  @NonNull
  public final TextView textFri2;

  @NonNull
  public final TextView textFri3;

  @NonNull
  public final TextView textFri4;

  @NonNull
  public final TextView textFriReceive;

  @NonNull
  public final TextView textWed1;

  @NonNull
  public final TextView textWed2;

  @NonNull
  public final TextView textWed3;

  @NonNull
  public final TextView textWed4;

  @NonNull
  public final TextView textWedReceive;

  /**
   * Only subclasses call this, passing views already found in the inflated tree. Several
   * parameters share a type, so swapping two of them would compile and silently bind the wrong
   * view.
   */
  protected HeaderNoblePrivilege8Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout groupFri, ConstraintLayout groupWed, ImageView imagePackFri,
      ImageView imagePackWed, TextView textFri1, TextView textFri2, TextView textFri3,
      TextView textFri4, TextView textFriReceive, TextView textWed1, TextView textWed2,
      TextView textWed3, TextView textWed4, TextView textWedReceive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupFri = groupFri;
    this.groupWed = groupWed;
    this.imagePackFri = imagePackFri;
    this.imagePackWed = imagePackWed;
    this.textFri1 = textFri1;
    this.textFri2 = textFri2;
    this.textFri3 = textFri3;
    this.textFri4 = textFri4;
    this.textFriReceive = textFriReceive;
    this.textWed1 = textWed1;
    this.textWed2 = textWed2;
    this.textWed3 = textWed3;
    this.textWed4 = textWed4;
    this.textWedReceive = textWedReceive;
  }

  @NonNull
  public static HeaderNoblePrivilege8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the DataBindingComponent set as the default on DataBindingUtil. That may be null when
    // none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderNoblePrivilege8Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderNoblePrivilege8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one call: inflateInternal inflates the layout id and returns
    // the binding created for it. It attaches to root only when attachToRoot is true.
    return ViewDataBinding.<HeaderNoblePrivilege8Binding>inflateInternal(inflater, R.layout.header_noble_privilege_8, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HeaderNoblePrivilege8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attachment.
    return ViewDataBinding.<HeaderNoblePrivilege8Binding>inflateInternal(inflater, R.layout.header_noble_privilege_8, null, false, component);
  }

  public static HeaderNoblePrivilege8Binding bind(@NonNull View view) {
    // Binds an already inflated view with the default component, so no inflation takes place here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderNoblePrivilege8Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated header_noble_privilege_8 layout. The cast assumes
    // the binding built for that layout id is this type; otherwise it throws ClassCastException.
    return (HeaderNoblePrivilege8Binding)bind(component, view, R.layout.header_noble_privilege_8);
  }
}
