/*
 * Typed view holder for the layout dialog_cp_privilege, whose nine public final fields include
 * widget-library views, a constraint Group and a SwitchButton. The constructor assigns each field
 * once. Static inflate and bind overloads route through ViewDataBinding helpers keyed by this
 * layout, and those without a component argument use DataBindingUtil's default component.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.base.widget.SwitchButton;
import com.lorvofen.starvoice.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;

public abstract class DialogCpPrivilegeBinding extends ViewDataBinding {
  public final RView buttonBg;

  public final RTextView confirm;

  public final RConstraintLayout constraintLayout;

  public final TextView content;

  /**
   * A ConstraintLayout Group is a virtual helper; changing its visibility applies to every view it
   * references.
   */
  public final Group group;

  public final RImageView image;

  public final ImageView mIvPic;

  public final SwitchButton mSwitchButton;

  public final TextView privilegeTitle;

  /**
   * The subclass must pass its views in exactly this order; a mix-up between two TextViews such as
   * content and privilegeTitle would not fail a cast.
   */
  protected DialogCpPrivilegeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RView buttonBg, RTextView confirm, RConstraintLayout constraintLayout, TextView content,
      Group group, RImageView image, ImageView mIvPic, SwitchButton mSwitchButton,
      TextView privilegeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBg = buttonBg;
    this.confirm = confirm;
    this.constraintLayout = constraintLayout;
    this.content = content;
    this.group = group;
    this.image = image;
    this.mIvPic = mIvPic;
    this.mSwitchButton = mSwitchButton;
    this.privilegeTitle = privilegeTitle;
  }

  public static DialogCpPrivilegeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogCpPrivilegeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCpPrivilegeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates this layout and, if attachToRoot is true, adds it to root before wrapping it.
    return ViewDataBinding.<DialogCpPrivilegeBinding>inflateInternal(inflater, R.layout.dialog_cp_privilege, root, attachToRoot, component);
  }

  @Deprecated
  public static DialogCpPrivilegeBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<DialogCpPrivilegeBinding>inflateInternal(inflater, R.layout.dialog_cp_privilege, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static DialogCpPrivilegeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCpPrivilegeBinding bind(View view, Object component) {
    return (DialogCpPrivilegeBinding)bind(component, view, R.layout.dialog_cp_privilege);
  }
}
