/*
 * Binds the activity_mobile_bind_first layout: a LinearLayout root with four required children,
 * two AppCompatEditText inputs and two AppCompatButton views. Its ids, such as R.id.bind_submit
 * and R.id.code_edit, are the same app-wide constants used by ActivityMobileBindBinding, and the
 * lookup rules are the same. bind returns an instance only when all four views are found.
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

public final class ActivityMobileBindFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton bindSubmit;

  @NonNull
  public final AppCompatEditText codeEdit;

  @NonNull
  public final AppCompatButton getCode;

  @NonNull
  public final AppCompatEditText mobileEdit;

  private ActivityMobileBindFirstBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton bindSubmit, @NonNull AppCompatEditText codeEdit,
      @NonNull AppCompatButton getCode, @NonNull AppCompatEditText mobileEdit) {
    // Only stores the views; every check happens in bind before this constructor is called.
    this.rootView = rootView;
    this.bindSubmit = bindSubmit;
    this.codeEdit = codeEdit;
    this.getCode = getCode;
    this.mobileEdit = mobileEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMobileBindFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobileBindFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_mobile_bind_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMobileBindFirstBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the throw reports the first missing view out of
    // bind_submit, code_edit, get_code and mobile_edit in that order.
    int id;
    missingId: {
      id = R.id.bind_submit;
      AppCompatButton bindSubmit = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.bind_submit);
      if (bindSubmit == null) {
        break missingId;
      }

      id = R.id.code_edit;
      AppCompatEditText codeEdit = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.code_edit);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.get_code;
      AppCompatButton getCode = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.get_code);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.mobile_edit;
      AppCompatEditText mobileEdit = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.mobile_edit);
      if (mobileEdit == null) {
        break missingId;
      }

      // The inflated root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityMobileBindFirstBinding((LinearLayout) rootView, bindSubmit, codeEdit,
          getCode, mobileEdit);
    }
    // Reached only when a lookup broke out of the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
