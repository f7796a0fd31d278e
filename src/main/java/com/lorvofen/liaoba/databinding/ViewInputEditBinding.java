/*
 * Binds a layout whose root is itself an AppCompatEditText, so there are no children to look up.
 * bind only checks and casts the given view, and both inflate overloads reach it the same way as
 * in the other bindings.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.starvoice.R;

public final class ViewInputEditBinding implements ViewBinding {
  @NonNull
  private final AppCompatEditText rootView;

  @NonNull
  public final AppCompatEditText inputEdit;

  private ViewInputEditBinding(@NonNull AppCompatEditText rootView,
      @NonNull AppCompatEditText inputEdit) {
    this.rootView = rootView;
    this.inputEdit = inputEdit;
  }

  @Override
  @NonNull
  public AppCompatEditText getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInputEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_input_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInputEditBinding bind(@NonNull View rootView) {
    // A null view throws here with the message rootView, before any cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // inputEdit and the root are the same object, so getRoot and inputEdit are interchangeable. A
    // root that is not an AppCompatEditText throws ClassCastException.
    AppCompatEditText inputEdit = (AppCompatEditText) rootView;

    return new ViewInputEditBinding((AppCompatEditText) rootView, inputEdit);
  }
}
