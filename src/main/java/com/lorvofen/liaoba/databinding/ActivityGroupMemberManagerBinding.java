/*
 * Exposes the views of the group member manager layout as public fields: a frame container, a
 * search input, and a radio group with two UnReadRadioButton tabs. Static factories inflate or
 * bind the layout, and the overloads that take no component use DataBindingUtil's default
 * component.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.view.common.wedget.InputLayoutView;
import com.lorvofen.liaoba.view.community.view.UnReadRadioButton;
import com.lorvofen.starvoice.R;

/**
 * All five fields are final and set once by the constructor; the subclass decides which mapped
 * view fills each one.
 */
public abstract class ActivityGroupMemberManagerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final UnReadRadioButton radioAdmin;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final UnReadRadioButton radioMember;

  @NonNull
  public final InputLayoutView search;

  /**
   * The parameters run in field-name order rather than layout order, so the subclass must pass
   * each view in the matching position.
   */
  protected ActivityGroupMemberManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frame, UnReadRadioButton radioAdmin, RadioGroup radioGroup,
      UnReadRadioButton radioMember, InputLayoutView search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.radioAdmin = radioAdmin;
    this.radioGroup = radioGroup;
    this.radioMember = radioMember;
    this.search = search;
  }

  @NonNull
  public static ActivityGroupMemberManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupMemberManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding created for R.layout.activity_group_member_manager,
    // typed by the explicit generic argument.
    return ViewDataBinding.<ActivityGroupMemberManagerBinding>inflateInternal(inflater, R.layout.activity_group_member_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupMemberManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupMemberManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the layout is inflated standalone and is not attached.
    return ViewDataBinding.<ActivityGroupMemberManagerBinding>inflateInternal(inflater, R.layout.activity_group_member_manager, null, false, component);
  }

  @NonNull
  public static ActivityGroupMemberManagerBinding bind(@NonNull View view) {
    // This is for a view that is already inflated, and it uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupMemberManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the base bind call is cast to this layout's binding type.
    return (ActivityGroupMemberManagerBinding)bind(component, view, R.layout.activity_group_member_manager);
  }
}
