/*
 * Exposes the CustomTabLayout and ViewPager2 of the dialog_room_live_members layout as typed
 * fields, plus a dialog variable, for the data binding runtime. Every static inflate and bind
 * overload resolves to the same layout id, using DataBindingUtil's default component when none is
 * passed. The concrete subclass implements setDialog, so setting the dialog also marks the binding
 * dirty and schedules a rebind.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorvofen.liaoba.mvvm.BaseMvvmDialog;
import com.lorvofen.lib.widget.viewgroup.CustomTabLayout;
import com.lorvofen.starvoice.R;

public abstract class DialogRoomLiveMembersBinding extends ViewDataBinding {
  public final CustomTabLayout tabLayout;

  public final ViewPager2 viewPager;

  protected BaseMvvmDialog mDialog;

  /**
   * Stores views already found by the subclass; the argument order must match that subclass's
   * super call.
   */
  protected DialogRoomLiveMembersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Abstract so that storing the dialog can also set a dirty bit and request a rebind in the
   * implementation.
   */
  public abstract void setDialog(BaseMvvmDialog dialog);

  public BaseMvvmDialog getDialog() {
    return mDialog;
  }

  public static DialogRoomLiveMembersBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogRoomLiveMembersBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomLiveMembersBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, the parent only provides layout params and the caller must add the
    // root view.
    return ViewDataBinding.<DialogRoomLiveMembersBinding>inflateInternal(inflater, R.layout.dialog_room_live_members, root, attachToRoot, component);
  }

  @Deprecated
  public static DialogRoomLiveMembersBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given, so the root has no container layout params until it is added.
    return (DialogRoomLiveMembersBinding)ViewDataBinding.<DialogRoomLiveMembersBinding>inflateInternal(inflater, R.layout.dialog_room_live_members, null, false, component);
  }

  public static DialogRoomLiveMembersBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomLiveMembersBinding bind(View view,
      Object component) {
    // Valid only for a view inflated from this layout, since the cast depends on that layout
    // mapping to this type.
    return (DialogRoomLiveMembersBinding)bind(component, view, R.layout.dialog_room_live_members);
  }
}
