/*
 * Wraps the root LinearLayout of the svip_privilege_detail_recharge_bonus_custom layout and holds
 * no child references. inflate builds the view tree and hands it to bind; bind alone is enough for
 * a view that already exists.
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

public final class SvipPrivilegeDetailRechargeBonusCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SvipPrivilegeDetailRechargeBonusCustomBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SvipPrivilegeDetailRechargeBonusCustomBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SvipPrivilegeDetailRechargeBonusCustomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding the view by hand keeps the parent's layout
    // params while letting the caller choose whether to attach. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.svip_privilege_detail_recharge_bonus_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SvipPrivilegeDetailRechargeBonusCustomBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails this cast with ClassCastException.
    return new SvipPrivilegeDetailRechargeBonusCustomBinding((LinearLayout) rootView);
  }
}
