/*
 * Wraps the ludo start member item layout, a FrameLayout root holding two ImageViews exposed as
 * startDefAvatar and startSelect. Both inflate paths funnel into bind, which needs both children
 * and otherwise throws with the missing view's resource name.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class LudoStartMemberItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView startDefAvatar;

  @NonNull
  public final ImageView startSelect;

  private LudoStartMemberItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView startDefAvatar, @NonNull ImageView startSelect) {
    this.rootView = rootView;
    this.startDefAvatar = startDefAvatar;
    this.startSelect = startSelect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LudoStartMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LudoStartMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView call below rather than by the inflater. A true
    // value with a null parent throws there.
    View root = inflater.inflate(R.layout.ludo_start_member_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LudoStartMemberItemBinding bind(@NonNull View rootView) {
    // Finds each required child view; a missing one fails with its resource name.
    int id;
    missingId: {
      id = R.id.start_def_avatar;
      ImageView startDefAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (startDefAvatar == null) {
        break missingId;
      }

      // Reassigning id before each lookup is what lets the shared error path report the right
      // view.
      id = R.id.start_select;
      ImageView startSelect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (startSelect == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; a root of another type throws
      // ClassCastException.
      return new LudoStartMemberItemBinding((FrameLayout) rootView, startDefAvatar, startSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
