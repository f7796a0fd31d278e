/*
 * Declares the views of the friend request dialog layout for the androidx data binding framework,
 * an InputLayoutView and a title TextView. The static inflate and bind methods without a component
 * argument fetch DataBindingUtil's default component and forward to the overloads that take one.
 * Those overloads hand the work to ViewDataBinding together with this layout's ID. The concrete
 * instance returned is created by the framework for this layout.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.view.common.wedget.InputLayoutView;
import com.lorvofen.starvoice.R;

public abstract class ViewDialogFriendRequestBinding extends ViewDataBinding {
  @NonNull
  public final InputLayoutView inputView;

  @NonNull
  public final TextView textTitle;

  /**
   * Passes the count of observable local fields on to the base class and stores the two views
   * found in the layout. Subclasses supply them already cast.
   */
  protected ViewDialogFriendRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, InputLayoutView inputView, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputView = inputView;
    this.textTitle = textTitle;
  }

  /**
   * Forwards with the default binding component, so callers need not supply one.
   */
  @NonNull
  public static ViewDialogFriendRequestBinding inflate(LayoutInflater inflater,
      ViewGroup viewGroup, boolean attachToRoot) {
    return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDialogFriendRequestBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDialogFriendRequestBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ViewDialogFriendRequestBinding inflate(LayoutInflater inflater,
      ViewGroup viewGroup, boolean attachToRoot, Object component) {
    // inflateInternal inflates view_dialog_friend_request and returns the binding the framework
    // creates for it. attachToRoot is applied at inflation itself.
    return ViewDataBinding.<ViewDialogFriendRequestBinding>inflateInternal(inflater, R.layout.view_dialog_friend_request, viewGroup, attachToRoot, component);
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ViewDialogFriendRequestBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ViewDialogFriendRequestBinding>inflateInternal(inflater, R.layout.view_dialog_friend_request, null, false, component);
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ViewDialogFriendRequestBinding bind(View view, Object component) {
    // Delegates to ViewDataBinding.bind with this layout's ID. The result is cast to this type, so
    // the view must come from this layout.
    return (ViewDialogFriendRequestBinding)bind(component, view, R.layout.view_dialog_friend_request);
  }
}
