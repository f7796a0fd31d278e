/*
 * Abstract data-binding base for the web view screen layout, exposing five child views as final
 * fields that the subclass constructor fills. Every static inflate and bind overload leads to
 * ViewDataBinding.inflateInternal or bind with the activity_web_view layout resource. The
 * overloads that take no component pass DataBindingUtil.getDefaultComponent() instead. The
 * data-binding framework supplies the concrete subclass that the casts rely on.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.common.jsbridge.BridgeWebView;

public abstract class ActivityWebViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frBase;

  @NonNull
  public final FrameLayout frGame;

  @NonNull
  public final ProgressBar progressbarWebView;

  @NonNull
  public final ProgressBar viewLoading;

  @NonNull
  public final BridgeWebView webMain;

  protected ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frBase, FrameLayout frGame, ProgressBar progressbarWebView,
      ProgressBar viewLoading, BridgeWebView webMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frBase = frBase;
    this.frGame = frGame;
    this.progressbarWebView = progressbarWebView;
    this.viewLoading = viewLoading;
    this.webMain = webMain;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The default-component overloads pass on to the deprecated component-taking versions, so
    // behaviour is defined in one place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Unlike the plain view-binding classes, inflation and the optional attach to parent happen
    // inside inflateInternal.
    return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, com.lorvofen.starvoice.R.layout.activity_web_view, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, com.lorvofen.starvoice.R.layout.activity_web_view, null, false, component);
  }

  public static ActivityWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the framework returning this layout's binding subclass for the given
    // view.
    return (ActivityWebViewBinding)bind(component, view, com.lorvofen.starvoice.R.layout.activity_web_view);
  }
}
