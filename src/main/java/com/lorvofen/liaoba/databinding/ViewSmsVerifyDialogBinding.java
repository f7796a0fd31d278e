/*
 * Binds the cancel button and the BridgeWebView of the view_sms_verify_dialog layout under a
 * LinearLayout root. inflate inflates detached, attaches only on request, then calls bind. bind
 * checks cancel first and webView second, and throws a NullPointerException naming the first one
 * that is missing.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.common.jsbridge.BridgeWebView;
import com.lorvofen.starvoice.R;

public final class ViewSmsVerifyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final BridgeWebView webView;

  private ViewSmsVerifyDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton cancel, @NonNull BridgeWebView webView) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSmsVerifyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSmsVerifyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the view is attached only through the explicit addView. This call
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_sms_verify_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSmsVerifyDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel;
      AppCompatButton cancel = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // The id entry is the camel-case webView, unlike the snake_case ids elsewhere in these
      // bindings. The layout must use that exact id.
      id = R.id.webView;
      BridgeWebView webView = (BridgeWebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A layout whose root has another type throws
      // ClassCastException here.
      return new ViewSmsVerifyDialogBinding((LinearLayout) rootView, cancel, webView);
    }
    // id still holds the failed lookup's id, so the message names either cancel or webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
