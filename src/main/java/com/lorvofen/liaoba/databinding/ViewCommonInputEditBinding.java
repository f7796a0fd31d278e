/*
 * Binds the view_common_input_edit layout, whose LinearLayout root must contain one
 * AppCompatEditText with the id input_edit. The inflate overloads inflate the layout, optionally
 * add it to a parent, then call bind. bind either returns a binding or throws a
 * NullPointerException naming input_edit.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ViewCommonInputEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText inputEdit;

  private ViewCommonInputEditBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText inputEdit) {
    this.rootView = rootView;
    this.inputEdit = inputEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonInputEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommonInputEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params. The view is
    // added separately, and only when attachToParent is true, which also requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_common_input_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommonInputEditBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // With a single lookup, the only id that can ever reach the error path below is input_edit.
    missingId: {
      id = R.id.input_edit;
      AppCompatEditText inputEdit = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws a
      // ClassCastException here.
      return new ViewCommonInputEditBinding((LinearLayout) rootView, inputEdit);
    }
    // getResourceName gives the full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
