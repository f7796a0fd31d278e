/*
 * Holds the inflated svip_privilege_detail_channel_manager_mute layout, a LinearLayout root with
 * no fields for its children. Inflation routes through bind, which checks only for a null view and
 * then casts it.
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

public final class SvipPrivilegeDetailChannelManagerMuteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SvipPrivilegeDetailChannelManagerMuteBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SvipPrivilegeDetailChannelManagerMuteBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SvipPrivilegeDetailChannelManagerMuteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the root is added with addView below,
    // which requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.svip_privilege_detail_channel_manager_mute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SvipPrivilegeDetailChannelManagerMuteBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view's class is not LinearLayout or a subclass of it.
    return new SvipPrivilegeDetailChannelManagerMuteBinding((LinearLayout) rootView);
  }
}
