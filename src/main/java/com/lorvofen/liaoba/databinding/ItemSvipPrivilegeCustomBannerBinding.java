/*
 * Binds item_svip_privilege_custom_banner, a layout that is a single CustomBannerView with no
 * children to look up. inflate creates it detached, adds it to the parent when asked, and passes
 * it to bind. bind null-checks the root and casts it into both rootView and medalView, so the two
 * fields hold the same object.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.liaoba.view.main.wedget.CustomBannerView;
import com.lorvofen.starvoice.R;

public final class ItemSvipPrivilegeCustomBannerBinding implements ViewBinding {
  @NonNull
  private final CustomBannerView rootView;

  @NonNull
  public final CustomBannerView medalView;

  private ItemSvipPrivilegeCustomBannerBinding(@NonNull CustomBannerView rootView,
      @NonNull CustomBannerView medalView) {
    this.rootView = rootView;
    this.medalView = medalView;
  }

  @Override
  @NonNull
  public CustomBannerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSvipPrivilegeCustomBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSvipPrivilegeCustomBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_svip_privilege_custom_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSvipPrivilegeCustomBannerBinding bind(@NonNull View rootView) {
    // With no child lookup to fail, this explicit check is the only thing that turns a null
    // argument into a NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails this cast with ClassCastException.
    CustomBannerView medalView = (CustomBannerView) rootView;

    return new ItemSvipPrivilegeCustomBannerBinding((CustomBannerView) rootView, medalView);
  }
}
