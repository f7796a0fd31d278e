/*
 * Binds the item_cp_privilege layout by looking up its views directly: inflate builds the tree and
 * hands its root to bind. bind finds the top container, the background image, the privilege icon
 * and the privilege text in that order, and stores them with the ConstraintLayout root. When a
 * view is missing, the lookup stops and throws a NullPointerException naming the missing resource,
 * and getRoot gives back the root for the caller to attach.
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

import com.lorvofen.starvoice.R;

public final class ItemCpPrivilegeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A second ConstraintLayout found by id under the root, distinct from rootView itself.
   */
  @NonNull
  public final ConstraintLayout mClTop;

  @NonNull
  public final ImageView mIvBg;

  @NonNull
  public final ImageView mIvPrivilege;

  @NonNull
  public final TextView mTvPrivilege;

  private ItemCpPrivilegeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mClTop, @NonNull ImageView mIvBg, @NonNull ImageView mIvPrivilege,
      @NonNull TextView mTvPrivilege) {
    this.rootView = rootView;
    this.mClTop = mClTop;
    this.mIvBg = mIvBg;
    this.mIvPrivilege = mIvPrivilege;
    this.mTvPrivilege = mTvPrivilege;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCpPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCpPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets a non-null parent shape the layout params, and the manual
    // addView below then needs parent non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_cp_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCpPrivilegeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // Any failed lookup breaks out of this block with id still naming the view that was missing,
    // and skips the constructor.
    missingId: {
      id = R.id.mClTop;
      // The lookup searches the views under rootView, and the four lookups run in a fixed order,
      // so when two views are missing, only the earlier one is reported.
      ConstraintLayout mClTop = ViewBindings.findChildViewById(rootView, R.id.mClTop);
      if (mClTop == null) {
        break missingId;
      }

      id = R.id.mIvBg;
      ImageView mIvBg = ViewBindings.findChildViewById(rootView, R.id.mIvBg);
      if (mIvBg == null) {
        break missingId;
      }

      id = R.id.mIvPrivilege;
      ImageView mIvPrivilege = ViewBindings.findChildViewById(rootView, R.id.mIvPrivilege);
      if (mIvPrivilege == null) {
        break missingId;
      }

      id = R.id.mTvPrivilege;
      TextView mTvPrivilege = ViewBindings.findChildViewById(rootView, R.id.mTvPrivilege);
      if (mTvPrivilege == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed.
      return new ItemCpPrivilegeBinding((ConstraintLayout) rootView, mClTop, mIvBg, mIvPrivilege,
          mTvPrivilege);
    }
    // For example, if mIvPrivilege is absent, id was set to R.id.mIvPrivilege before that lookup,
    // and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
