/*
 * Gives typed access to the root LinearLayout of the svip_privilege_detail_withdraw_diamond layout
 * and nothing else. Inflation always goes through bind, so both inflate overloads and bind produce
 * the same wrapper.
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

public final class SvipPrivilegeDetailWithdrawDiamondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SvipPrivilegeDetailWithdrawDiamondBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SvipPrivilegeDetailWithdrawDiamondBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SvipPrivilegeDetailWithdrawDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.svip_privilege_detail_withdraw_diamond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SvipPrivilegeDetailWithdrawDiamondBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fixes the layout's root type: any root other than a LinearLayout throws
    // ClassCastException here.
    return new SvipPrivilegeDetailWithdrawDiamondBinding((LinearLayout) rootView);
  }
}
