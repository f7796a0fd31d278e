/*
 * Binds item_svip_privilege_custom_medal, a layout made of one CustomMedalView root. After a
 * detached inflate and an optional addView, bind null-checks the root and casts it into both
 * rootView and medalView, so getRoot and medalView return the same instance.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.liaoba.view.main.wedget.CustomMedalView;
import com.lorvofen.starvoice.R;

public final class ItemSvipPrivilegeCustomMedalBinding implements ViewBinding {
  @NonNull
  private final CustomMedalView rootView;

  @NonNull
  public final CustomMedalView medalView;

  private ItemSvipPrivilegeCustomMedalBinding(@NonNull CustomMedalView rootView,
      @NonNull CustomMedalView medalView) {
    this.rootView = rootView;
    this.medalView = medalView;
  }

  @Override
  @NonNull
  public CustomMedalView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSvipPrivilegeCustomMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSvipPrivilegeCustomMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_svip_privilege_custom_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSvipPrivilegeCustomMedalBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, before the cast below can run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child search is done because the root itself is the medal view; a root of another class
    // throws ClassCastException.
    CustomMedalView medalView = (CustomMedalView) rootView;

    return new ItemSvipPrivilegeCustomMedalBinding((CustomMedalView) rootView, medalView);
  }
}
