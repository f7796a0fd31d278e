/*
 * Declares the data-binding view holder for the dialog_cp_privilege_desc layout: twenty-five
 * public final view references that the protected constructor fills once, plus static factories
 * that either inflate that layout or bind a view already inflated from it. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout
 * id, so the object handed back is the concrete subclass the data-binding library creates for that
 * layout. The overloads without a component argument supply DataBindingUtil.getDefaultComponent();
 * the overloads that take a component are marked deprecated.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;
import com.ruffian.library.widget.RConstraintLayout;

public abstract class DialogCpPrivilegeDescBinding extends ViewDataBinding {
  @NonNull
  public final RConstraintLayout constraintLayout;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView content1;

  @NonNull
  public final TextView content2;

  /**
   * Declared as TextView, as are imageView2, imageView20, imageView8 and imageViewMSG, so only
   * text-view APIs are available on these five fields.
   */
  @NonNull
  public final TextView imageView1;

  @NonNull
  public final TextView imageView2;

  @NonNull
  public final TextView imageView20;

  @NonNull
  public final TextView imageView8;

  @NonNull
  public final TextView imageViewMSG;

  /**
   * In the generated subclass this field receives slot 0 of the mapped bindings array, the slot
   * that holds the layout root.
   */
  @NonNull
  public final ConstraintLayout mClRoot;

  @NonNull
  public final ImageView mIvTitleBg;

  @NonNull
  public final RelativeLayout mRlRow1;

  @NonNull
  public final RelativeLayout mRlRow2;

  @NonNull
  public final TextView privilegeTitle;

  @NonNull
  public final TableLayout table1;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  /**
   * Only subclasses call this. Each view is stored exactly as passed, so the argument order must
   * match the subclass's call position by position; most parameters share the TextView type, so a
   * swap would still compile but would attach the wrong views to the fields.
   */
  protected DialogCpPrivilegeDescBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RConstraintLayout constraintLayout, TextView content, TextView content1, TextView content2,
      TextView imageView1, TextView imageView2, TextView imageView20, TextView imageView8,
      TextView imageViewMSG, ConstraintLayout mClRoot, ImageView mIvTitleBg,
      RelativeLayout mRlRow1, RelativeLayout mRlRow2, TextView privilegeTitle, TableLayout table1,
      TextView tv1, TextView tv10, TextView tv2, TextView tv3, TextView tv4, TextView tv5,
      TextView tv6, TextView tv7, TextView tv8, TextView tv9) {
    // _localFieldCount is the number of observable slots the base class tracks; the generated
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.content = content;
    this.content1 = content1;
    this.content2 = content2;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView20 = imageView20;
    this.imageView8 = imageView8;
    this.imageViewMSG = imageViewMSG;
    this.mClRoot = mClRoot;
    this.mIvTitleBg = mIvTitleBg;
    this.mRlRow1 = mRlRow1;
    this.mRlRow2 = mRlRow2;
    this.privilegeTitle = privilegeTitle;
    this.table1 = table1;
    this.tv1 = tv1;
    this.tv10 = tv10;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
  }

  @NonNull
  public static DialogCpPrivilegeDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument overload, with DataBindingUtil's default component filled in.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCpPrivilegeDescBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes from the XML have no container to be resolved
    // against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCpPrivilegeDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates this layout into the given parent and returns the binding the
    // library creates for it; the type argument only fixes the static return type.
    return ViewDataBinding.<DialogCpPrivilegeDescBinding>inflateInternal(inflater, R.layout.dialog_cp_privilege_desc, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static DialogCpPrivilegeDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToParent false.
    return ViewDataBinding.<DialogCpPrivilegeDescBinding>inflateInternal(inflater, R.layout.dialog_cp_privilege_desc, null, false, component);
  }

  public static DialogCpPrivilegeDescBinding bind(@NonNull View view) {
    // Binds with the default component, so a view inflated elsewhere from this layout can be
    // wrapped afterwards.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCpPrivilegeDescBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base-class bind returning this binding type for the
    // dialog_cp_privilege_desc layout id.
    return (DialogCpPrivilegeDescBinding)bind(component, view, R.layout.dialog_cp_privilege_desc);
  }
}
