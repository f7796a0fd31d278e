/*
 * Wraps the login protocol layout, a LinearLayout root with two required TextViews exposed as
 * permissionRule and registerRule. Both inflate overloads end in bind, which resolves the children
 * in declaration order and fails on the first one not found.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class LoginProtocolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView permissionRule;

  @NonNull
  public final TextView registerRule;

  private LoginProtocolBinding(@NonNull LinearLayout rootView, @NonNull TextView permissionRule,
      @NonNull TextView registerRule) {
    this.rootView = rootView;
    this.permissionRule = permissionRule;
    this.registerRule = registerRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps the parent's layout parameters while
    // still letting the caller choose whether to attach. A null parent with attachToParent true
    // fails on addView.
    View root = inflater.inflate(R.layout.login_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginProtocolBinding bind(@NonNull View rootView) {
    // Finds each required child view; a missing one fails with its resource name.
    int id;
    missingId: {
      id = R.id.permission_rule;
      TextView permissionRule = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (permissionRule == null) {
        break missingId;
      }

      // Reached only when permission_rule was found. id now names register_rule, so the error
      // below reports this view if it is missing.
      id = R.id.register_rule;
      TextView registerRule = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (registerRule == null) {
        break missingId;
      }

      return new LoginProtocolBinding((LinearLayout) rootView, permissionRule, registerRule);
    }
    // Runs only after a break. id still holds the ID whose lookup returned null, and
    // getResourceName turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
