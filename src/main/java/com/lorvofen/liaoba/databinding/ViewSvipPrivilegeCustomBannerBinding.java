/*
 * View binding for the custom banner layout, a ConstraintLayout holding a banner image, a custom
 * image, a custom text and two centre views. bind looks up each child by id in a fixed order and
 * builds the binding only if all five exist; otherwise it throws naming the first missing id.
 * inflate inflates unattached and then adds the view to the parent when asked.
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

public final class ViewSvipPrivilegeCustomBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView bannerPic;

  @NonNull
  public final ImageView customPic;

  @NonNull
  public final TextView customText;

  @NonNull
  public final View textViewCenter;

  @NonNull
  public final View viewCenter;

  private ViewSvipPrivilegeCustomBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView bannerPic, @NonNull ImageView customPic,
      @NonNull TextView customText, @NonNull View textViewCenter, @NonNull View viewCenter) {
    this.rootView = rootView;
    this.bannerPic = bannerPic;
    this.customPic = customPic;
    this.customText = customText;
    this.textViewCenter = textViewCenter;
    this.viewCenter = viewCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSvipPrivilegeCustomBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSvipPrivilegeCustomBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.view_svip_privilege_custom_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSvipPrivilegeCustomBannerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the absent view. For example, if
    // banner_pic and custom_pic are found but custom_text is not, id is R.id.custom_text when the
    // block exits and later lookups never run.
    missingId: {
      id = R.id.banner_pic;
      ShapeableImageView bannerPic = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (bannerPic == null) {
        break missingId;
      }

      id = R.id.custom_pic;
      ImageView customPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (customPic == null) {
        break missingId;
      }

      id = R.id.custom_text;
      TextView customText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (customText == null) {
        break missingId;
      }

      id = R.id.text_view_center;
      // The two centre views are looked up as plain View because no specific type is needed.
      View textViewCenter = ViewBindings.findChildViewById(rootView, id);
      if (textViewCenter == null) {
        break missingId;
      }

      id = R.id.view_center;
      View viewCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout.
      return new ViewSvipPrivilegeCustomBannerBinding((ConstraintLayout) rootView, bannerPic,
          customPic, customText, textViewCenter, viewCenter);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
