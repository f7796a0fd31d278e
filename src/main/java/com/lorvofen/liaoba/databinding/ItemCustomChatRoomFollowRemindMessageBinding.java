/*
 * Binds a chat-room item whose whole layout is a single TextView, so the root and the follow field
 * are the same view. Both inflate overloads lead to bind, which needs no child lookup and only
 * checks and casts the root.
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

public final class ItemCustomChatRoomFollowRemindMessageBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView follow;

  private ItemCustomChatRoomFollowRemindMessageBinding(@NonNull TextView rootView,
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
  public static ItemCustomChatRoomFollowRemindMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomChatRoomFollowRemindMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_custom_chat_room_follow_remind_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomChatRoomFollowRemindMessageBinding bind(@NonNull View rootView) {
    // Checked explicitly because no child lookup follows that would fail first; the message only
    // names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is cast to TextView, so follow and getRoot return one object. A root of any
    // other type throws ClassCastException here.
    TextView follow = (TextView) rootView;

    return new ItemCustomChatRoomFollowRemindMessageBinding((TextView) rootView, follow);
  }
}
