/*
 * Binds the view_chat_room_seat_style_2 layout to final fields for its root, two plain views
 * point1 and point2, and two SeatView children. The inflate overloads inflate the layout and pass
 * the root to bind. bind looks up the four children in a fixed order and either builds the binding
 * with all of them or throws; it never returns a partial one.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.view.chatRoom.view.SeatView;
import com.lorvofen.lib.widget.ratioview.RatioConstraintLayout;
import com.lorvofen.starvoice.R;

public final class ViewChatRoomSeatStyle2Binding implements ViewBinding {
  @NonNull
  private final RatioConstraintLayout rootView;

  @NonNull
  public final View point1;

  @NonNull
  public final View point2;

  @NonNull
  public final SeatView seat1;

  @NonNull
  public final SeatView seat2;

  private ViewChatRoomSeatStyle2Binding(@NonNull RatioConstraintLayout rootView,
      @NonNull View point1, @NonNull View point2, @NonNull SeatView seat1,
      @NonNull SeatView seat2) {
    this.rootView = rootView;
    this.point1 = point1;
    this.point2 = point2;
    this.seat1 = seat1;
    this.seat2 = seat2;
  }

  @Override
  @NonNull
  public RatioConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomSeatStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomSeatStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields layout params while returning the inflated
    // root itself. An attach that is asked for is then done by hand and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.view_chat_room_seat_style_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomSeatStyle2Binding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it names the first missing child. If
    // point1 and seat_2 are both absent, point1 is reported and the later lookups never run.
    int id;
    missingId: {
      id = R.id.point1;
      View point1 = ViewBindings.findChildViewById(rootView, id);
      if (point1 == null) {
        break missingId;
      }

      id = R.id.point2;
      View point2 = ViewBindings.findChildViewById(rootView, id);
      if (point2 == null) {
        break missingId;
      }

      id = R.id.seat_1;
      SeatView seat1 = (SeatView) ViewBindings.findChildViewById(rootView, id);
      if (seat1 == null) {
        break missingId;
      }

      id = R.id.seat_2;
      SeatView seat2 = (SeatView) ViewBindings.findChildViewById(rootView, id);
      if (seat2 == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException when bind gets a root that is not a
      // RatioConstraintLayout. The arguments must keep the constructor's positional order.
      return new ViewChatRoomSeatStyle2Binding((RatioConstraintLayout) rootView, point1, point2,
          seat1, seat2);}
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
