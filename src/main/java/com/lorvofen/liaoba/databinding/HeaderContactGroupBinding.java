/*
 * Binds the contact-group header layout, holding its ConstraintLayout root and the one required
 * image view under R.id.img_group. inflate builds the layout, attaches it to the parent only on
 * request, and passes the root to bind, which throws a NullPointerException naming the id if that
 * view is absent.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class HeaderContactGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgGroup;

  private HeaderContactGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgGroup) {
    this.rootView = rootView;
    this.imgGroup = imgGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderContactGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderContactGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; when attachToParent is true it must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.header_contact_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderContactGroupBinding bind(@NonNull View rootView) {
    // id holds the looked-up id, reported in the error when the view is missing.
    int id;
    // The labeled block gives the single lookup the same failure path as the multi-view bindings:
    // a null result breaks out to the error code with id still set.
    missingId: {
      id = R.id.img_group;
      ImageView imgGroup = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgGroup == null) {
        break missingId;
      }

      return new HeaderContactGroupBinding((ConstraintLayout) rootView, imgGroup);
    }
    // Converts the numeric id into its full resource name so the message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
