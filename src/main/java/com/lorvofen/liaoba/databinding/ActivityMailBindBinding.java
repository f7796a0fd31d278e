/*
 * Gives direct, typed references to the six views of the activity_mail_bind layout so callers can
 * reach them without repeated lookups. Both inflate overloads inflate the layout and then pass its
 * root to bind. bind finds each view by id under that root and builds the binding only if all six
 * are present. The instance holds nothing but these final references, so bind can also be called
 * on a view tree that already exists.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lorvofen.starvoice.R;

/**
 * Binding for activity_mail_bind: a ConstraintLayout root holding bindSubmit, bindTips, codeEdit, email, getCode, password.
 */
public final class ActivityMailBindBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton bindSubmit;

  @NonNull
  public final View bindTips;

  @NonNull
  public final AppCompatEditText codeEdit;

  @NonNull
  public final EditText email;

  @NonNull
  public final AppCompatButton getCode;

  @NonNull
  public final AppCompatEditText password;

  private ActivityMailBindBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton bindSubmit,
      @NonNull View bindTips,
      @NonNull AppCompatEditText codeEdit,
      @NonNull EditText email,
      @NonNull AppCompatButton getCode,
      @NonNull AppCompatEditText password) {
    this.rootView = rootView;
    this.bindSubmit = bindSubmit;
    this.bindTips = bindTips;
    this.codeEdit = codeEdit;
    this.email = email;
    this.getCode = getCode;
    this.password = password;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMailBindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // window or view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMailBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand below, so the result is the
    // layout's own root rather than the parent. Passing attachToParent as true requires a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_mail_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, but bind searches only under root, so the result is the same
    // either way.
    return bind(root);
  }

  @NonNull
  public static ActivityMailBindBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before the search. When a view is absent, the break leaves
    // id naming the first missing one. For example, if both code_edit and email are absent, the
    // checks stop at code_edit and that name is the one reported.
    missingId: {
      id = R.id.bind_submit;
      AppCompatButton bindSubmit = ViewBindings.findChildViewById(rootView, id);
      if (bindSubmit == null) {
        break missingId;
      }

      id = R.id.bind_tips;
      View bindTips = ViewBindings.findChildViewById(rootView, id);
      if (bindTips == null) {
        break missingId;
      }

      id = R.id.code_edit;
      AppCompatEditText codeEdit = ViewBindings.findChildViewById(rootView, id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.get_code;
      AppCompatButton getCode = ViewBindings.findChildViewById(rootView, id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.password;
      AppCompatEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      // The cast requires the passed view to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, even when all six children exist.
      return new ActivityMailBindBinding((ConstraintLayout) rootView, bindSubmit, bindTips, codeEdit, email, getCode, password);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // names the view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
