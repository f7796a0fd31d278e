/*
 * Exposes the views of the layout_user_data_bottom layout: the root ConstraintLayout, one RView
 * and six ImageViews. Both inflate overloads inflate without attaching, call addView when asked,
 * and pass the root to bind. bind takes the root itself as bottomLayout and then looks up seven
 * children by ID in order. It throws NullPointerException naming the first ID it cannot find. A
 * returned binding therefore has no null field, and bottomLayout is identical to the object
 * getRoot returns.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;
import com.ruffian.library.widget.RView;

public final class LayoutUserDataBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from the root view, not a child lookup, so it and the private rootView are the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ImageView currentUserChatRoom;

  /**
   * The field keeps the layout ID mBottomBgView as written, instead of a name derived from an
   * underscored ID as the other fields are.
   */
  @NonNull
  public final RView mBottomBgView;

  @NonNull
  public final ImageView superAdminSendMsg;

  @NonNull
  public final ImageView userFollow;

  @NonNull
  public final ImageView userSayHi;

  @NonNull
  public final ImageView userSendMsg;

  @NonNull
  public final ImageView userSuperLike;

  private LayoutUserDataBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull ImageView currentUserChatRoom,
      @NonNull RView mBottomBgView, @NonNull ImageView superAdminSendMsg,
      @NonNull ImageView userFollow, @NonNull ImageView userSayHi, @NonNull ImageView userSendMsg,
      @NonNull ImageView userSuperLike) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.currentUserChatRoom = currentUserChatRoom;
    this.mBottomBgView = mBottomBgView;
    this.superAdminSendMsg = superAdminSendMsg;
    this.userFollow = userFollow;
    this.userSayHi = userSayHi;
    this.userSendMsg = userSendMsg;
    this.userSuperLike = userSuperLike;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserDataBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root has no parent and no LayoutParams built from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserDataBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so the inflater only uses parent for LayoutParams; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_user_data_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserDataBottomBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported below.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID that was not found.
    missingId: {
      // Done before any lookup, so a root of another type throws ClassCastException ahead of any
      // missing-view check.
      ConstraintLayout bottomLayout = (ConstraintLayout) rootView;
      id = R.id.current_user_chat_room;
      ImageView currentUserChatRoom = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (currentUserChatRoom == null) {
        break missingId;
      }

      // The ID constant is referenced by its layout name, mBottomBgView, as it stands.
      id = R.id.mBottomBgView;
      RView mBottomBgView = (RView) ViewBindings.findChildViewById(rootView, id);
      if (mBottomBgView == null) {
        break missingId;
      }

      id = R.id.super_admin_send_msg;
      ImageView superAdminSendMsg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (superAdminSendMsg == null) {
        break missingId;
      }

      id = R.id.user_follow;
      ImageView userFollow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (userFollow == null) {
        break missingId;
      }

      id = R.id.user_say_hi;
      ImageView userSayHi = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (userSayHi == null) {
        break missingId;
      }

      id = R.id.user_send_msg;
      ImageView userSendMsg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (userSendMsg == null) {
        break missingId;
      }

      id = R.id.user_super_like;
      ImageView userSuperLike = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (userSuperLike == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; rootView and bottomLayout are passed as the
      // same object.
      return new LayoutUserDataBottomBinding((ConstraintLayout) rootView, bottomLayout,
          currentUserChatRoom, mBottomBgView, superAdminSendMsg, userFollow, userSayHi, userSendMsg,
          userSuperLike);
    }
    // Example: if current_user_chat_room and mBottomBgView are found but super_admin_send_msg is
    // not, the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
