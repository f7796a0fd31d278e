/*
 * Holds typed references to the views of the text info edit layout: a ConstraintLayout root and
 * one InputLayoutView found by the info_edit ID. Both inflate overloads build the view tree and
 * hand it to bind. bind looks up the child and either returns a binding or throws naming the
 * absent ID.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.view.common.wedget.InputLayoutView;
import com.lorvofen.starvoice.R;

public final class ActivityTextInfoEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InputLayoutView infoEdit;

  private ActivityTextInfoEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull InputLayoutView infoEdit) {
    this.rootView = rootView;
    this.infoEdit = infoEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root's layout params come from parent while still
    // returning the layout root. Attaching is done by hand below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_text_info_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextInfoEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.info_edit;
      InputLayoutView infoEdit = (InputLayoutView) ViewBindings.findChildViewById(rootView, id);
      if (infoEdit == null) {
        break missingId;
      }

      return new ActivityTextInfoEditBinding((ConstraintLayout) rootView, infoEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
