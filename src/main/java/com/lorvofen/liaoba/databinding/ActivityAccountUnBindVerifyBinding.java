/*
 * Holds typed references to the views of the activity_account_un_bind_verify layout: a
 * LinearLayout root, a CodeView, a TextView and an AppCompatButton. Inflation goes through bind,
 * which checks the three children in order and throws a NullPointerException naming the first
 * absent one. Callers therefore get either a complete binding or an exception.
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

import com.lorvofen.liaoba.common.widget.CodeView;
import com.lorvofen.starvoice.R;

public final class ActivityAccountUnBindVerifyBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot as a LinearLayout, the type that bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CodeView codeView;

  @NonNull
  public final TextView sendCode;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton unbind;

  private ActivityAccountUnBindVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull CodeView codeView, @NonNull TextView sendCode,
      @NonNull androidx.appcompat.widget.AppCompatButton unbind) {
    this.rootView = rootView;
    this.codeView = codeView;
    this.sendCode = sendCode;
    this.unbind = unbind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountUnBindVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountUnBindVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, so the parent provides layout params while
    // the layout's own root is what gets bound.
    View root = inflater.inflate(R.layout.activity_account_un_bind_verify, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountUnBindVerifyBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    // If code_view and send_code are found but unbind is missing, id equals R.id.unbind at the
    // break, and that name goes into the exception.
    missingId: {
      id = R.id.code_view;
      CodeView codeView = (CodeView) ViewBindings.findChildViewById(rootView, id);
      if (codeView == null) {
        break missingId;
      }

      id = R.id.send_code;
      TextView sendCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sendCode == null) {
        break missingId;
      }

      id = R.id.unbind;
      // The cast throws ClassCastException if the view with this id is not an AppCompatButton.
      androidx.appcompat.widget.AppCompatButton unbind = (androidx.appcompat.widget.AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (unbind == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root cast requires a LinearLayout.
      return new ActivityAccountUnBindVerifyBinding((LinearLayout) rootView, codeView, sendCode,
          unbind);
    }
    // Turns the numeric id into its full resource name so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
