/*
 * Binds the seat style live layout: a RelativeLayout root holding a SeatLiveParentView under
 * scroll_view and a LinearLayout under seat_container. inflate creates the tree and passes it to
 * bind, which looks up both children in that order and builds the instance only when both are
 * found. The first absent child raises a NullPointerException naming its ID.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.view.chatRoom.view.seat.SeatLiveParentView;
import com.lorvofen.starvoice.R;

public final class ViewChatRoomSeatStyleLiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SeatLiveParentView scrollView;

  @NonNull
  public final LinearLayout seatContainer;

  private ViewChatRoomSeatStyleLiveBinding(@NonNull RelativeLayout rootView,
      @NonNull SeatLiveParentView scrollView, @NonNull LinearLayout seatContainer) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.seatContainer = seatContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomSeatStyleLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomSeatStyleLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the add is done separately after
    // inflating with attach off.
    View root = inflater.inflate(R.layout.view_chat_room_seat_style_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomSeatStyleLiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.scroll_view;
      // The cast needs the scroll_view view to be a SeatLiveParentView; null passes the cast and
      // is caught by the test below.
      SeatLiveParentView scrollView = (SeatLiveParentView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.seat_container;
      LinearLayout seatContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (seatContainer == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a RelativeLayout.
      return new ViewChatRoomSeatStyleLiveBinding((RelativeLayout) rootView, scrollView,
          seatContainer);
    }
    // Example: if seat_container is absent, id still holds R.id.seat_container and its resource
    // name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
