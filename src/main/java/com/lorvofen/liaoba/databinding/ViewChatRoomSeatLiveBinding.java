/*
 * Wraps an inflated chat-room seat layout and holds typed references to six image views under its
 * ConstraintLayout root, so callers do not repeat lookups. Both inflate methods end in bind, and a
 * caller can also pass an already inflated view to bind directly. bind finds each child by id and
 * calls the private constructor only after every lookup has succeeded. A binding therefore exists
 * only when all six views are present.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewChatRoomSeatLiveBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView liveIcon;

  @NonNull
  public final ImageView memberIcon;

  @NonNull
  public final ImageView seatLockMic;

  @NonNull
  public final CircleImageView seatMemberAvatar;

  @NonNull
  public final CircleImageView seatMemberBan;

  @NonNull
  public final ImageView spreadView;

  private ViewChatRoomSeatLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView liveIcon, @NonNull ImageView memberIcon, @NonNull ImageView seatLockMic,
      @NonNull CircleImageView seatMemberAvatar, @NonNull CircleImageView seatMemberBan,
      @NonNull ImageView spreadView) {
    this.rootView = rootView;
    this.liveIcon = liveIcon;
    this.memberIcon = memberIcon;
    this.seatLockMic = seatLockMic;
    this.seatMemberAvatar = seatMemberAvatar;
    this.seatMemberBan = seatMemberBan;
    this.spreadView = spreadView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomSeatLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomSeatLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params from it without adding
    // the view. Attaching happens below only on request. When attachToParent is true, parent must
    // not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.view_chat_room_seat_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomSeatLiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labeled block: any null lookup breaks out with id still holding the id that failed, skips
    // the constructor, and falls through to the error below.
    missingId: {
      id = R.id.live_icon;
      ImageView liveIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (liveIcon == null) {
        break missingId;
      }

      id = R.id.member_icon;
      ImageView memberIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (memberIcon == null) {
        break missingId;
      }

      id = R.id.seat_lock_mic;
      ImageView seatLockMic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (seatLockMic == null) {
        break missingId;
      }

      id = R.id.seat_member_avatar;
      CircleImageView seatMemberAvatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (seatMemberAvatar == null) {
        break missingId;
      }

      id = R.id.seat_member_ban;
      CircleImageView seatMemberBan = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (seatMemberBan == null) {
        break missingId;
      }

      id = R.id.spread_view;
      ImageView spreadView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (spreadView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast requires the layout's root to be a
      // ConstraintLayout.
      return new ViewChatRoomSeatLiveBinding((ConstraintLayout) rootView, liveIcon, memberIcon,
          seatLockMic, seatMemberAvatar, seatMemberBan, spreadView);
    }
    // Turns the numeric id into its package:type/entry resource name for the message. Example: if
    // live_icon is found but member_icon is absent, the block breaks with id equal to
    // R.id.member_icon, and that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
