/*
 * Binds item_svip_detail_privilege_ex_prop, an image paired with a text label under a
 * ConstraintLayout root. inflate builds the view detached, optionally adds it to the parent, and
 * delegates to bind. bind looks up image_ex_prop, then text_ex_prop, and throws a
 * NullPointerException naming whichever is missing first.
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

public final class ItemSvipDetailPrivilegeExPropBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageExProp;

  @NonNull
  public final TextView textExProp;

  private ItemSvipDetailPrivilegeExPropBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageExProp, @NonNull TextView textExProp) {
    this.rootView = rootView;
    this.imageExProp = imageExProp;
    this.textExProp = textExProp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSvipDetailPrivilegeExPropBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout size attributes take effect only once the view is added somewhere with params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSvipDetailPrivilegeExPropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_svip_detail_privilege_ex_prop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSvipDetailPrivilegeExPropBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_ex_prop;
      ImageView imageExProp = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageExProp == null) {
        break missingId;
      }

      id = R.id.text_ex_prop;
      TextView textExProp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textExProp == null) {
        break missingId;
      }

      return new ItemSvipDetailPrivilegeExPropBinding((ConstraintLayout) rootView, imageExProp,
          textExProp);
    }
    // If both views are absent, only image_ex_prop is reported, because the search stops at the
    // first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
