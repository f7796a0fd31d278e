/*
 * Binds the game level privilege item layout, a ConstraintLayout with an icon, a background image
 * and a description text. inflate creates the view and calls bind, which looks up the three
 * children in order and throws if one is missing.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.taobao.accs.R;

public final class ItemGameLevelDetailPrivilegeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView mIvBg;

  @NonNull
  public final TextView tvDesc;

  private ItemGameLevelDetailPrivilegeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull ImageView mIvBg, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.icon = icon;
    this.mIvBg = mIvBg;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameLevelDetailPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameLevelDetailPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.lorvofen.starvoice.R by its full name, because the imported R is a
    // different class.
    View root = inflater.inflate(com.lorvofen.starvoice.R.layout.item_game_level_detail_privilege, parent, false);
    // Attaching happens after inflation, so parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameLevelDetailPrivilegeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the id of the failing lookup survives the break.
    int id;
    missingId: {
      // This id comes from the imported R class, while the other two ids are written out in full
      // from com.lorvofen.starvoice.R.
      id = R.id.icon;
      // findChildViewById searches only below rootView and returns null when no descendant has the
      // id.
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = com.lorvofen.starvoice.R.id.mIvBg;
      ImageView mIvBg = ViewBindings.findChildViewById(rootView, id);
      if (mIvBg == null) {
        break missingId;
      }

      id = com.lorvofen.starvoice.R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemGameLevelDetailPrivilegeBinding((ConstraintLayout) rootView, icon, mIvBg,
          tvDesc);
    }
    // id still holds the id of the first missing child, so if icon is missing the message names
    // icon, resolved through the root view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
