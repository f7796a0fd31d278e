/*
 * Exposes the four views of activity_mail_login as public final fields and provides static entry
 * points that produce a binding from an inflater or from an existing view. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id.
 * The data binding library then picks the concrete subclass that fills the fields. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(), so the process-wide
 * default component reaches the binding.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorvofen.starvoice.R;

/**
 * Typed access to the views of activity_mail_login (loginAccount, loginForget, loginLogin, loginPwd).
 * ActivityMailLoginBindingImpl maps the views and holds the binding logic.
 */
public abstract class ActivityMailLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText loginAccount;

  @NonNull
  public final View loginForget;

  @NonNull
  public final View loginLogin;

  @NonNull
  public final EditText loginPwd;

  /**
   * The views arrive in the alphabetical order of their fields.
   */
  protected ActivityMailLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText loginAccount, View loginForget, View loginLogin, EditText loginPwd) {
    // _localFieldCount is how many observable fields the binding watches;
    // ActivityMailLoginBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.loginAccount = loginAccount;
    this.loginForget = loginForget;
    this.loginLogin = loginLogin;
    this.loginPwd = loginPwd;
  }

  @NonNull
  public static ActivityMailLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMailLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding attached to its root.
    // attachToRoot behaves as in LayoutInflater.inflate, with root supplying layout params.
    return ViewDataBinding.<ActivityMailLoginBinding>inflateInternal(inflater, R.layout.activity_mail_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMailLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMailLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller places the root.
    return ViewDataBinding.<ActivityMailLoginBinding>inflateInternal(inflater, R.layout.activity_mail_login, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_mail_login layout.
   */
  public static ActivityMailLoginBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMailLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the view through the library's mapper using this layout's id, then
    // narrows it to this type.
    return (ActivityMailLoginBinding)bind(component, view, R.layout.activity_mail_login);
  }
}
