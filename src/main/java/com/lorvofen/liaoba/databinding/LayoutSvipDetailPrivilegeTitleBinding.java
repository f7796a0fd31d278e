/*
 * Exposes the views of the layout_svip_detail_privilege_title layout as final fields: the root
 * ConstraintLayout, an ImageView, a TextView, a GradientTextView and two RView children. Both
 * inflate overloads end in bind, and bind is the only caller of the private constructor. bind
 * looks up every child by ID and throws NullPointerException naming the first one it cannot find.
 * So any instance that is returned holds all five children, and getRoot returns the same root that
 * bind was given.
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

import com.lorvofen.liaoba.view.common.wedget.GradientTextView;
import com.lorvofen.starvoice.R;
import com.ruffian.library.widget.RView;

public final class LayoutSvipDetailPrivilegeTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageTitleBg;

  @NonNull
  public final TextView textPrivilegeCount;

  @NonNull
  public final GradientTextView textTitle;

  @NonNull
  public final RView viewTitle1;

  @NonNull
  public final RView viewTitle2;

  private LayoutSvipDetailPrivilegeTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageTitleBg, @NonNull TextView textPrivilegeCount,
      @NonNull GradientTextView textTitle, @NonNull RView viewTitle1, @NonNull RView viewTitle2) {
    this.rootView = rootView;
    this.imageTitleBg = imageTitleBg;
    this.textPrivilegeCount = textPrivilegeCount;
    this.textTitle = textTitle;
    this.viewTitle1 = viewTitle1;
    this.viewTitle2 = viewTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the inflater has no parent from which to build LayoutParams
   * for the root's layout attributes.
   */
  @NonNull
  public static LayoutSvipDetailPrivilegeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSvipDetailPrivilegeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent so its LayoutParams type is used, but never lets the inflater
    // attach; attaching is done by addView below, and parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_svip_detail_privilege_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root in either case, and an attached root is bound the same way as a
    // detached one.
    return bind(root);
  }

  @NonNull
  public static LayoutSvipDetailPrivilegeTitleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported below.
    int id;
    // A break out of this labelled block leaves id holding the resource ID that failed the lookup,
    // and the message is built from it after the block.
    missingId: {
      id = R.id.image_title_bg;
      ImageView imageTitleBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageTitleBg == null) {
        break missingId;
      }

      id = R.id.text_privilege_count;
      TextView textPrivilegeCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textPrivilegeCount == null) {
        break missingId;
      }

      id = R.id.text_title;
      GradientTextView textTitle = (GradientTextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_title_1;
      RView viewTitle1 = (RView) ViewBindings.findChildViewById(rootView, id);
      if (viewTitle1 == null) {
        break missingId;
      }

      id = R.id.view_title_2;
      RView viewTitle2 = (RView) ViewBindings.findChildViewById(rootView, id);
      if (viewTitle2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here
      // even when every child was found.
      return new LayoutSvipDetailPrivilegeTitleBinding((ConstraintLayout) rootView, imageTitleBg,
          textPrivilegeCount, textTitle, viewTitle1, viewTitle2);
    }
    // Example: if image_title_bg and text_privilege_count are found but text_title is not, id is
    // R.id.text_title and the message ends with a resource name of the form
    // "package:id/text_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
