/*
 * Holds typed references to the views of the activity_account_un_bind layout: a ConstraintLayout
 * root, two TextLay widgets, an ImageView and a plain View. The inflate overloads inflate the
 * layout and hand the root to bind. bind resolves all four children in order and throws if any is
 * absent, so a returned binding never holds a null view.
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

import com.lorvofen.liaoba.common.widget.TextLay;
import com.lorvofen.starvoice.R;

public final class ActivityAccountUnBindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextLay accountInfo;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextLay unBind;

  @NonNull
  public final View view;

  /**
   * Private, so only bind builds an instance, and only after every lookup has succeeded.
   */
  private ActivityAccountUnBindBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextLay accountInfo, @NonNull ImageView img, @NonNull TextLay unBind,
      @NonNull View view) {
    this.rootView = rootView;
    this.accountInfo = accountInfo;
    this.img = img;
    this.unBind = unBind;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountUnBindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountUnBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, so the parent can supply layout params while
    // the layout's own root is what gets bound.
    View root = inflater.inflate(R.layout.activity_account_un_bind, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountUnBindBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    // id is set before each lookup, so after a break it names the view that failed. If img is
    // missing, for example, the message names R.id.img even though account_info was found.
    missingId: {
      id = R.id.account_info;
      TextLay accountInfo = (TextLay) ViewBindings.findChildViewById(rootView, id);
      if (accountInfo == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.unBind;
      TextLay unBind = (TextLay) ViewBindings.findChildViewById(rootView, id);
      if (unBind == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityAccountUnBindBinding((ConstraintLayout) rootView, accountInfo, img,
          unBind, view);
    }
    // Converts the id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
