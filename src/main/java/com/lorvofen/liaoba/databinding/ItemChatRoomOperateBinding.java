/*
 * Gives typed access to the six views of the item_chat_room_operate row: an avatar, the user_name
 * and user_number texts, the operate_user_name text with its ll_operate_user_name container, and
 * the operate_time text. inflate always inflates detached, attaches by hand when asked, then calls
 * bind. bind finds each view by id in a fixed order. It either builds the binding from all six
 * views or throws a NullPointerException naming the first id it could not find. All fields are
 * final and set once by the private constructor.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemChatRoomOperateBinding implements ViewBinding {
  /**
   * Top view of the row, returned by getRoot. It comes from the cast of the inflated root in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llOperateUserName;

  @NonNull
  public final TextView operateTime;

  @NonNull
  public final TextView operateUserName;

  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userNumber;

  private ItemChatRoomOperateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llOperateUserName, @NonNull TextView operateTime,
      @NonNull TextView operateUserName, @NonNull CircleImageView userAvatar,
      @NonNull TextView userName, @NonNull TextView userNumber) {
    this.rootView = rootView;
    this.llOperateUserName = llOperateUserName;
    this.operateTime = operateTime;
    this.operateUserName = operateUserName;
    this.userAvatar = userAvatar;
    this.userName = userName;
    this.userNumber = userNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRoomOperateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to create layout params here. Attaching is done by hand below, and
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_room_operate, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so a missing view throws only after the row has been added
      // to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomOperateBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the error message after the block can name the view
    // that broke out of it.
    int id;
    missingId: {
      id = R.id.ll_operate_user_name;
      // The lookup searches rootView's descendants. The cast assumes the view found with this id
      // is a LinearLayout.
      LinearLayout llOperateUserName = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOperateUserName == null) {
        break missingId;
      }

      id = R.id.operate_time;
      TextView operateTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (operateTime == null) {
        break missingId;
      }

      id = R.id.operate_user_name;
      TextView operateUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (operateUserName == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      CircleImageView userAvatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_number;
      TextView userNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userNumber == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root must be a ConstraintLayout for the
      // cast to succeed.
      return new ItemChatRoomOperateBinding((ConstraintLayout) rootView, llOperateUserName,
          operateTime, operateUserName, userAvatar, userName, userNumber);
    }
    // Builds the message from the package:type/name form of the missing id; for example, an absent
    // user_number view gives a name ending in id/user_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
