/*
 * Binds the activity_my_info_text_edit layout, a LinearLayout root around a single
 * AppCompatEditText exposed as infoEdit. inflate builds the tree and passes it to bind, which
 * throws if the edit text cannot be found.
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

public final class ActivityMyInfoTextEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText infoEdit;

  private ActivityMyInfoTextEditBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText infoEdit) {
    this.rootView = rootView;
    this.infoEdit = infoEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyInfoTextEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyInfoTextEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters. Attaching is done by addView, so the root is
    // returned rather than parent. A null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_my_info_text_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyInfoTextEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.info_edit;
      AppCompatEditText infoEdit = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (infoEdit == null) {
        break missingId;
      }

      // Reached only after the lookup succeeds. The cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ActivityMyInfoTextEditBinding((LinearLayout) rootView, infoEdit);
    }
    // id can only be R.id.info_edit at this point, since that is the sole lookup, so the message
    // names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
