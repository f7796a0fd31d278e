/*
 * Binds the invite-code layout: a ConstraintLayout root with a background ImageView and a TextView
 * for the code. Inflation and binding follow the same path as the other view bindings. bind checks
 * both children by ID in order and throws a NullPointerException naming the first absent one.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ViewInviteCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImg;

  /**
   * Plain TextView reference: nothing in this class sets its text, so the caller supplies the code
   * shown.
   */
  @NonNull
  public final TextView inviteCode;

  private ViewInviteCodeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgImg,
      @NonNull TextView inviteCode) {
    this.rootView = rootView;
    this.bgImg = bgImg;
    this.inviteCode = inviteCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the new root. It is added to parent only when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_invite_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInviteCodeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // If bg_img is found but invite_code is not, id holds R.id.invite_code when the block is left,
    // and that resource name goes into the exception message.
    missingId: {
      id = R.id.bg_img;
      ImageView bgImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.invite_code;
      TextView inviteCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inviteCode == null) {
        break missingId;
      }

      return new ViewInviteCodeBinding((ConstraintLayout) rootView, bgImg, inviteCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
