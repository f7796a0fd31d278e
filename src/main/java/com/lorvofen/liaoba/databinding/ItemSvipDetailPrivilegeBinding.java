/*
 * Wraps one privilege row of item_svip_detail_privilege: a ConstraintLayout root with three
 * ImageViews and a description TextView. The inflate overloads build the row without attaching,
 * optionally add it to the given parent, and pass the root to bind. bind resolves the four
 * children by id in order and throws a NullPointerException naming the first missing id.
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

import com.taobao.accs.R;

public final class ItemSvipDetailPrivilegeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconSwitchState;

  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final TextView tvDesc;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ItemSvipDetailPrivilegeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull ImageView iconSwitchState,
      @NonNull ImageView imageBackground, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.icon = icon;
    this.iconSwitchState = iconSwitchState;
    this.imageBackground = imageBackground;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSvipDetailPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSvipDetailPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the row's own root rather than the parent, and
    // bind needs that root as its starting view.
    View root = inflater.inflate(com.lorvofen.starvoice.R.layout.item_svip_detail_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSvipDetailPrivilegeBinding bind(@NonNull View rootView) {
    // Each lookup below overwrites id before searching, so the failure path reports exactly the id
    // whose lookup returned null.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = com.lorvofen.starvoice.R.id.icon_switch_state;
      ImageView iconSwitchState = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconSwitchState == null) {
        break missingId;
      }

      id = com.lorvofen.starvoice.R.id.image_background;
      ImageView imageBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = com.lorvofen.starvoice.R.id.tv_desc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a root of the wrong class
      // fails here with ClassCastException, not with the missing-id error.
      return new ItemSvipDetailPrivilegeBinding((ConstraintLayout) rootView, icon, iconSwitchState,
          imageBackground, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
