/*
 * Gives typed public access to the seven views of activity_login and offers static inflate and
 * bind entry points. The fields are filled only through the protected constructor, in its
 * parameter order, and the concrete subclass passes each view from its mapped slot. The inflate
 * overloads without a component use DataBindingUtil's default component and load the layout by id
 * through inflateInternal.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorvofen.starvoice.R;

/**
 * Typed access to the views of activity_login (areaCode, imageCountry, llChoseCountry, loginAccount, loginForget, loginLogin, loginPwd).
 * ActivityLoginBindingImpl maps the views and holds the binding logic.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView areaCode;

  @NonNull
  public final ImageView imageCountry;

  @NonNull
  public final LinearLayout llChoseCountry;

  @NonNull
  public final EditText loginAccount;

  /**
   * loginForget and loginLogin are typed only as View, so callers must cast them to reach anything
   * beyond View's own methods.
   */
  @NonNull
  public final View loginForget;

  @NonNull
  public final View loginLogin;

  @NonNull
  public final EditText loginPwd;

  /**
   * The views arrive in the alphabetical order of their fields.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView areaCode, ImageView imageCountry, LinearLayout llChoseCountry, EditText loginAccount, View loginForget, View loginLogin, EditText loginPwd) {
    // _localFieldCount is how many observable fields the binding tracks; the concrete subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.areaCode = areaCode;
    this.imageCountry = imageCountry;
    this.llChoseCountry = llChoseCountry;
    this.loginAccount = loginAccount;
    this.loginForget = loginForget;
    this.loginLogin = loginLogin;
    this.loginPwd = loginPwd;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root comes back detached and gets no layout parameters from a parent.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_login layout.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by the activity_login layout id and cast to this type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
