/*
 * View binding for the custom medal layout: a ConstraintLayout root with two images and a centre
 * view. bind finds each by id and throws naming the first id not found, and inflate adds the
 * unattached view to the parent only when asked.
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

public final class ViewSvipPrivilegeCustomMedalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView customPic;

  @NonNull
  public final ImageView mediaPic;

  @NonNull
  public final View viewCenter;

  private ViewSvipPrivilegeCustomMedalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView customPic, @NonNull ImageView mediaPic, @NonNull View viewCenter) {
    this.rootView = rootView;
    this.customPic = customPic;
    this.mediaPic = mediaPic;
    this.viewCenter = viewCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSvipPrivilegeCustomMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSvipPrivilegeCustomMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_svip_privilege_custom_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSvipPrivilegeCustomMedalBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break names the absent view; lookups stop at the
    // first miss, so a missing media_pic means view_center is never searched.
    missingId: {
      id = R.id.custom_pic;
      ImageView customPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (customPic == null) {
        break missingId;
      }

      id = R.id.media_pic;
      ImageView mediaPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mediaPic == null) {
        break missingId;
      }

      id = R.id.view_center;
      View viewCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
        break missingId;
      }

      return new ViewSvipPrivilegeCustomMedalBinding((ConstraintLayout) rootView, customPic,
          mediaPic, viewCenter);
    }
    // Reached only after a break; the message carries the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
