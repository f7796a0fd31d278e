/*
 * Wraps the svip_privilege_detail_channel_manager_unmute layout as a LinearLayout root, with no
 * child views referenced. Both inflate overloads go through bind, which throws on null and
 * otherwise casts the view.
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

public final class SvipPrivilegeDetailChannelManagerUnmuteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SvipPrivilegeDetailChannelManagerUnmuteBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SvipPrivilegeDetailChannelManagerUnmuteBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): nothing is attached, and no container layout
    // params apply to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SvipPrivilegeDetailChannelManagerUnmuteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.svip_privilege_detail_channel_manager_unmute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SvipPrivilegeDetailChannelManagerUnmuteBinding bind(@NonNull View rootView) {
    // The only validation bind performs; with no required children, there is no missing-id path.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fixes the LinearLayout type that getRoot() returns.
    return new SvipPrivilegeDetailChannelManagerUnmuteBinding((LinearLayout) rootView);
  }
}
