/*
 * View binding for the activity_change_pwd_new layout, whose root is a LinearLayout. inflate
 * builds the tree and always hands it to bind, which finds the three edit fields and the submit
 * button under the root and stores them. The constructor is private and only bind calls it, after
 * every lookup has succeeded. A missing view stops bind with an exception naming that view's id,
 * so the fields are never null.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ActivityChangePwdNewBinding implements ViewBinding {
  /**
   * Kept apart from activityLogin, although bind passes the same root object to both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root: bind casts rootView itself instead of looking it up by id.
   */
  @NonNull
  public final LinearLayout activityLogin;

  @NonNull
  public final AppCompatEditText password;

  @NonNull
  public final AppCompatEditText passwordNew1;

  @NonNull
  public final AppCompatEditText passwordNew2;

  @NonNull
  public final AppCompatButton submit;

  private ActivityChangePwdNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityLogin, @NonNull AppCompatEditText password,
      @NonNull AppCompatEditText passwordNew1, @NonNull AppCompatEditText passwordNew2,
      @NonNull AppCompatButton submit) {
    this.rootView = rootView;
    this.activityLogin = activityLogin;
    this.password = password;
    this.passwordNew1 = passwordNew1;
    this.passwordNew2 = passwordNew2;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePwdNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePwdNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is asked for, so parent only supplies layout
    // params here. Attaching is done by addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_change_pwd_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both the attached and the detached case go through the same lookups.
    return bind(root);
  }

  @NonNull
  public static ActivityChangePwdNewBinding bind(@NonNull View rootView) {
    // each lookup records its id first, so a missing view can be reported by name
    int id;
    missingId: {
      // Throws ClassCastException if rootView is not a LinearLayout.
      LinearLayout activityLogin = (LinearLayout) rootView;

      id = R.id.password;
      AppCompatEditText password = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_new1;
      AppCompatEditText passwordNew1 = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (passwordNew1 == null) {
        break missingId;
      }

      id = R.id.password_new2;
      AppCompatEditText passwordNew2 = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (passwordNew2 == null) {
        break missingId;
      }

      id = R.id.submit;
      AppCompatButton submit = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      return new ActivityChangePwdNewBinding((LinearLayout) rootView, activityLogin, password,
          passwordNew1, passwordNew2, submit);
    }
    // Reached only through a break, when id holds the lookup that failed. For example, if only the
    // button is absent, id is R.id.submit and getResourceName turns it into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
