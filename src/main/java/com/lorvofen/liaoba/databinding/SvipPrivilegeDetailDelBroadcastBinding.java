/*
 * Wraps the svip_privilege_detail_del_broadcast layout, a LinearLayout root with no bound
 * children. inflate builds the tree and passes it to bind, whose only check is for a null view
 * before the cast.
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

public final class SvipPrivilegeDetailDelBroadcastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SvipPrivilegeDetailDelBroadcastBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SvipPrivilegeDetailDelBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with neither parent nor attachment, leaving the root for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SvipPrivilegeDetailDelBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument shapes the root's layout params; the attach happens in the following
    // branch, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.svip_privilege_detail_del_broadcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SvipPrivilegeDetailDelBroadcastBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SvipPrivilegeDetailDelBroadcastBinding((LinearLayout) rootView);
  }
}
