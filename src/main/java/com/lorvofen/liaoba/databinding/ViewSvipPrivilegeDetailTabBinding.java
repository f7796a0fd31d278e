/*
 * View binding for the SVIP privilege detail tab, a LinearLayout root holding one icon ImageView;
 * bind requires the icon and otherwise throws with its resource name.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.taobao.accs.R;

public final class ViewSvipPrivilegeDetailTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  private ViewSvipPrivilegeDetailTabBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSvipPrivilegeDetailTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSvipPrivilegeDetailTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is written with its full package because the imported R is a different
    // resource class, which supplies only the icon id below.
    View root = inflater.inflate(com.lorvofen.starvoice.R.layout.view_svip_privilege_detail_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSvipPrivilegeDetailTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search uses the integer held by the imported R.id.icon; a miss breaks out with id
      // still set to it.
      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new ViewSvipPrivilegeDetailTabBinding((LinearLayout) rootView, icon);
    }
    // Reached only when the icon was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
