/*
 * Binds the svip_privilege_detail_customized_medal layout, a ConstraintLayout root with two images
 * and four texts. Inflation routes into bind, which looks up image1, image_apply, text1, text2,
 * text3 and text_apply_status in that order. It stops at the first one absent and reports its
 * resource name in a NullPointerException. Only a complete set of six children yields a binding.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.lorvofen.starvoice.R;

public final class SvipPrivilegeDetailCustomizedMedalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image1;

  /**
   * Typed as ShapeableImageView, so the view with id image_apply in this layout must be one, or
   * the cast in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView imageApply;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView textApplyStatus;

  private SvipPrivilegeDetailCustomizedMedalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image1, @NonNull ShapeableImageView imageApply, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView textApplyStatus) {
    this.rootView = rootView;
    this.image1 = image1;
    this.imageApply = imageApply;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.textApplyStatus = textApplyStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SvipPrivilegeDetailCustomizedMedalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SvipPrivilegeDetailCustomizedMedalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params only; the flag is applied through addView below,
    // which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.svip_privilege_detail_customized_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SvipPrivilegeDetailCustomizedMedalBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Each lookup assigns id first, so a break leaves id on the view that failed: if text1 is
      // missing, image1 and image_apply were found, id is R.id.text1, and text2 onward are never
      // searched.
      id = R.id.image1;
      ImageView image1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image_apply;
      ShapeableImageView imageApply = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageApply == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // text2 takes its id from com.taobao.accs.R, unlike the other ids here, which come from
      // com.lorvofen.starvoice.R.
      id = com.taobao.accs.R.id.text2;
      TextView text2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text_apply_status;
      TextView textApplyStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textApplyStatus == null) {
        break missingId;
      }

      return new SvipPrivilegeDetailCustomizedMedalBinding((ConstraintLayout) rootView, image1,
          imageApply, text1, text2, text3, textApplyStatus);
    }
    // Builds the message from the resource name of that id, for example one ending in
    // id/text_apply_status when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
