/*
 * Wraps the item_user_level_privilege layout: a LinearLayout root holding an ImageView icon, a
 * CommonButton level and a TextView title. Both inflate methods inflate without attaching, add the
 * root to the parent when attachToParent is true, and pass it to bind. bind looks up the three
 * views in order: icon, level, title. It stops at the first one absent and throws a
 * NullPointerException with that id's resource name; otherwise it builds a binding holding all
 * three views.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.lorvofen.starvoice.R;

public final class ItemUserLevelPrivilegeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView privilegeIcon;

  @NonNull
  public final CommonButton privilegeLevel;

  @NonNull
  public final TextView privilegeTitle;

  private ItemUserLevelPrivilegeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView privilegeIcon, @NonNull CommonButton privilegeLevel,
      @NonNull TextView privilegeTitle) {
    this.rootView = rootView;
    this.privilegeIcon = privilegeIcon;
    this.privilegeLevel = privilegeLevel;
    this.privilegeTitle = privilegeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserLevelPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no container layout parameters until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserLevelPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes inflate return the LinearLayout root; the optional addView follows and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_user_level_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserLevelPrivilegeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step sets id before searching, so when a lookup fails the break leaves id pointing at
      // that view.
      id = R.id.privilege_icon;
      ImageView privilegeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (privilegeIcon == null) {
        break missingId;
      }

      id = R.id.privilege_level;
      // The view with this id must be a CommonButton, or the cast throws ClassCastException.
      CommonButton privilegeLevel = (CommonButton) ViewBindings.findChildViewById(rootView, id);
      if (privilegeLevel == null) {
        break missingId;
      }

      id = R.id.privilege_title;
      // Example: if privilege_icon and privilege_level exist but privilege_title does not, the
      // block exits with id equal to R.id.privilege_title.
      TextView privilegeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (privilegeTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must be a LinearLayout for the
      // cast to work.
      return new ItemUserLevelPrivilegeBinding((LinearLayout) rootView, privilegeIcon,
          privilegeLevel, privilegeTitle);
    }
    // The numeric id is turned into its package:type/entry name so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
