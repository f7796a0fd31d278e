/*
 * Wraps the svip_privilege_detail_ban_account layout, whose root is a LinearLayout, with no child
 * views bound. The inflate overloads create the tree and pass it to bind, which throws on a null
 * view and otherwise casts it.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.starvoice.R;

public final class SvipPrivilegeDetailBanAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SvipPrivilegeDetailBanAccountBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SvipPrivilegeDetailBanAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent is used, so the caller places getRoot() into a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SvipPrivilegeDetailBanAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.svip_privilege_detail_ban_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SvipPrivilegeDetailBanAccountBinding bind(@NonNull View rootView) {
    // The message is just the parameter name, since there are no child ids to report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SvipPrivilegeDetailBanAccountBinding((LinearLayout) rootView);
  }
}
