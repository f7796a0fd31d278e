/*
 * Abstract typed holder for the activity_chose_login data-binding layout. It keeps references to
 * the login screen's buttons, images and containers, plus the nested LoginProtocolBinding, and
 * supplies static inflate and bind factories. The three non-deprecated factories fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those call
 * ViewDataBinding's inflateInternal or bind with the layout resource, and the concrete binding the
 * library returns for that layout is cast back to this type. No binding variables are declared, so
 * callers only use the view fields.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityChoseLoginBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityChoseLogin;

  @NonNull
  public final ImageView errorLoad;

  @NonNull
  public final AppCompatButton facebookLogin;

  @NonNull
  public final AppCompatButton googleLogin;

  @NonNull
  public final LinearLayout llLogin;

  /**
   * Holds the binding for the included login_protocol layout rather than a plain view, so that
   * layout's own child views are reached through it.
   */
  @NonNull
  public final LoginProtocolBinding loginProtocol;

  @NonNull
  public final LinearLayout loginRule;

  @NonNull
  public final ImageView mailLogin;

  @NonNull
  public final ImageView mobileLogin;

  @NonNull
  public final ImageView snapchatLogin;

  @NonNull
  public final ImageView start;

  @NonNull
  public final RelativeLayout videoPlayContainer;

  /**
   * Only called by the concrete subclass, which passes views it has already located;
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected ActivityChoseLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityChoseLogin, ImageView errorLoad, AppCompatButton facebookLogin,
      AppCompatButton googleLogin, LinearLayout llLogin, LoginProtocolBinding loginProtocol,
      LinearLayout loginRule, ImageView mailLogin, ImageView mobileLogin, ImageView snapchatLogin,
      ImageView start, RelativeLayout videoPlayContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityChoseLogin = activityChoseLogin;
    this.errorLoad = errorLoad;
    this.facebookLogin = facebookLogin;
    this.googleLogin = googleLogin;
    this.llLogin = llLogin;
    this.loginProtocol = loginProtocol;
    this.loginRule = loginRule;
    this.mailLogin = mailLogin;
    this.mobileLogin = mobileLogin;
    this.snapchatLogin = snapchatLogin;
    this.start = start;
    this.videoPlayContainer = videoPlayContainer;
  }

  @NonNull
  public static ActivityChoseLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component keeps any app-wide DataBindingComponent in effect when the
    // caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChoseLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChoseLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChoseLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityChoseLoginBinding) ViewDataBinding.inflateInternal(inflater, com.lorvofen.starvoice.R.layout.activity_chose_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityChoseLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityChoseLoginBinding) ViewDataBinding.inflateInternal(inflater, com.lorvofen.starvoice.R.layout.activity_chose_login, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityChoseLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with this layout's resource id, so the view must have
    // been inflated from activity_chose_login.
    return (ActivityChoseLoginBinding)bind(component, view, com.lorvofen.starvoice.R.layout.activity_chose_login);
  }
}
