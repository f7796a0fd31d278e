/*
 * Gives typed access to the view_chat_room_member_control_picker layout: a LinearLayout root with
 * three required TextViews. inflate builds the tree and defers to bind, which checks the three ids
 * in order and either builds the binding or throws with the resource name of the first missing
 * one.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ViewChatRoomMemberControlPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chatRoomAuthAdmin;

  @NonNull
  public final TextView chatRoomAuthCancel;

  @NonNull
  public final TextView chatRoomAuthMember;

  /**
   * Reached only from bind, after all three views are known to be non-null.
   */
  private ViewChatRoomMemberControlPickerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chatRoomAuthAdmin, @NonNull TextView chatRoomAuthCancel,
      @NonNull TextView chatRoomAuthMember) {
    this.rootView = rootView;
    this.chatRoomAuthAdmin = chatRoomAuthAdmin;
    this.chatRoomAuthCancel = chatRoomAuthCancel;
    this.chatRoomAuthMember = chatRoomAuthMember;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomMemberControlPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the caller adds the root where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomMemberControlPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the result is the layout root, not the parent; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_chat_room_member_control_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomMemberControlPickerBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so the error after the block names the exact missing view.
    missingId: {
      id = R.id.chat_room_auth_admin;
      TextView chatRoomAuthAdmin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomAuthAdmin == null) {
        break missingId;
      }

      id = R.id.chat_room_auth_cancel;
      TextView chatRoomAuthCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomAuthCancel == null) {
        break missingId;
      }

      id = R.id.chat_room_auth_member;
      TextView chatRoomAuthMember = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomAuthMember == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout, or it throws ClassCastException.
      return new ViewChatRoomMemberControlPickerBinding((LinearLayout) rootView, chatRoomAuthAdmin,
          chatRoomAuthCancel, chatRoomAuthMember);
    }
    // For example, if chat_room_auth_admin is found but chat_room_auth_cancel is not, the message
    // ends in id/chat_room_auth_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
