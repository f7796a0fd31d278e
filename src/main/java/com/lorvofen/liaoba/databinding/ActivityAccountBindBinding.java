/*
 * Builds the view binding for the activity_account_bind layout. inflate creates the view tree and
 * hands it to bind, which finds seven TextLay rows by id and wraps them together with the
 * ConstraintLayout root. If any row is not found, bind throws a NullPointerException that names
 * the missing id, so a layout edit that drops or renames one of these ids fails at creation time.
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

import com.lorvofen.liaoba.common.widget.TextLay;
import com.lorvofen.starvoice.R;

@SuppressWarnings("deprecation")
public final class ActivityAccountBindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextLay delAccount;

  @NonNull
  public final TextLay faceBook;

  @NonNull
  public final TextLay google;

  @NonNull
  public final TextLay mail;

  @NonNull
  public final TextLay mobile;

  @NonNull
  public final TextLay snapchat;

  @NonNull
  public final TextLay wechat;

  private ActivityAccountBindBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextLay delAccount, @NonNull TextLay faceBook, @NonNull TextLay google,
      @NonNull TextLay mail, @NonNull TextLay mobile, @NonNull TextLay snapchat,
      @NonNull TextLay wechat) {
    this.rootView = rootView;
    this.delAccount = delAccount;
    this.faceBook = faceBook;
    this.google = google;
    this.mail = mail;
    this.mobile = mobile;
    this.snapchat = snapchat;
    this.wechat = wechat;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attach and then adds the view itself; with attachToParent
    // true, a null parent ends in a NullPointerException on addView.
    View root = inflater.inflate(R.layout.activity_account_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBindBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block, which skips construction and leaves id
    // holding the id that failed.
    missingId: {
      id = R.id.del_account;
      TextLay delAccount = ViewBindings.findChildViewById(rootView, id);
      if (delAccount == null) {
        break missingId;
      }

      id = R.id.face_book;
      TextLay faceBook = ViewBindings.findChildViewById(rootView, id);
      if (faceBook == null) {
        break missingId;
      }

      // The lookups run in field order, so when several views are missing, the first missing one
      // is the one reported.
      id = R.id.google;
      TextLay google = ViewBindings.findChildViewById(rootView, id);
      if (google == null) {
        break missingId;
      }

      id = R.id.mail;
      TextLay mail = ViewBindings.findChildViewById(rootView, id);
      if (mail == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextLay mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.snapchat;
      TextLay snapchat = ViewBindings.findChildViewById(rootView, id);
      if (snapchat == null) {
        break missingId;
      }

      id = R.id.wechat;
      TextLay wechat = ViewBindings.findChildViewById(rootView, id);
      if (wechat == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view whose root is of another type
      // throws ClassCastException.
      return new ActivityAccountBindBinding((ConstraintLayout) rootView, delAccount, faceBook,
          google, mail, mobile, snapchat, wechat);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
