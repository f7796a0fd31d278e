/*
 * Holds typed references to the views of the view_chat_room_game_invite_dialog layout, found by ID
 * without the data binding runtime. inflate creates the view tree, and bind then looks up eight
 * required children under the root. bind builds the holder only if all eight exist. The root is
 * stored both as rootView and as viewRoot. A missing child raises a NullPointerException that
 * names that child's resource, and no partially filled holder is returned.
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
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

public final class ViewChatRoomGameInviteDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RTextView btnEnter;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RImageView mIvAvatar;

  @NonNull
  public final ImageView mIvSex;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final RConstraintLayout viewContent;

  /**
   * Same object as rootView, cast from the view passed to bind.
   */
  @NonNull
  public final ConstraintLayout viewRoot;

  /**
   * Private, so instances come only from bind, which has already checked that each child is
   * non-null.
   */
  private ViewChatRoomGameInviteDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RTextView btnEnter, @NonNull ImageView close, @NonNull ImageView logo,
      @NonNull RImageView mIvAvatar, @NonNull ImageView mIvSex, @NonNull TextView tvContent,
      @NonNull TextView tvReject, @NonNull RConstraintLayout viewContent,
      @NonNull ConstraintLayout viewRoot) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.close = close;
    this.logo = logo;
    this.mIvAvatar = mIvAvatar;
    this.mIvSex = mIvSex;
    this.tvContent = tvContent;
    this.tvReject = tvReject;
    this.viewContent = viewContent;
    this.viewRoot = viewRoot;
  }

  /**
   * bind requires this root to be a ConstraintLayout; any other root type fails with a
   * ClassCastException there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomGameInviteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomGameInviteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the tree itself, so bind runs on a detached tree; the tree is
    // added to parent afterwards only when attachToParent is true, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.view_chat_room_game_invite_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomGameInviteDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id is updated before each lookup, so when the loop breaks it holds the ID that was not
      // found.
      id = R.id.btn_enter;
      RTextView btnEnter = (RTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.mIvAvatar;
      RImageView mIvAvatar = (RImageView) ViewBindings.findChildViewById(rootView, id);
      if (mIvAvatar == null) {
        break missingId;
      }

      id = R.id.mIvSex;
      ImageView mIvSex = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mIvSex == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      TextView tvReject = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.view_content;
      RConstraintLayout viewContent = (RConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // The root is not looked up; it is cast directly, so a root that is not a ConstraintLayout
      // throws a ClassCastException here instead of the missing-view error.
      ConstraintLayout viewRoot = (ConstraintLayout) rootView;

      return new ViewChatRoomGameInviteDialogBinding((ConstraintLayout) rootView, btnEnter, close,
          logo, mIvAvatar, mIvSex, tvContent, tvReject, viewContent, viewRoot);
    }
    // Reached only through a break. getResourceName turns the integer ID into its
    // package:type/entry name, so an absent tv_reject is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
