/*
 * Wraps a layout whose root is itself a TextView. bind checks for null, casts the view and stores
 * it as both the root and the follow field, so no child lookup happens and there is no missing-id
 * error. The inflate overloads build the tree and pass it to bind.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.starvoice.R;

public final class ItemCustomChatRoomMemberRemindMessageBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView follow;

  private ItemCustomChatRoomMemberRemindMessageBinding(@NonNull TextView rootView,
      @NonNull TextView follow) {
    this.rootView = rootView;
    this.follow = follow;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomChatRoomMemberRemindMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomChatRoomMemberRemindMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_custom_chat_room_member_remind_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomChatRoomMemberRemindMessageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // follow and the root are the same object, so text set through either shows in the one view. A
    // root that is not a TextView fails at this cast.
    TextView follow = (TextView) rootView;

    return new ItemCustomChatRoomMemberRemindMessageBinding((TextView) rootView, follow);
  }
}
