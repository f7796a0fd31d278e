/*
 * Binds the view_chat_room_seat_style_5 layout to final fields: its root, five plain views point1
 * to point5, and five SeatView children. Both inflate overloads inflate the layout and funnel into
 * bind, which also takes a root inflated elsewhere. bind finds the ten children in a fixed
 * sequence, points first, then seats. It constructs the binding only when all ten are present and
 * otherwise throws naming the first one missing.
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

public final class ViewChatRoomSeatStyle5Binding implements ViewBinding {
  @NonNull
  private final RatioConstraintLayout rootView;

  @NonNull
  public final View point1;

  @NonNull
  public final View point2;

  @NonNull
  public final View point3;

  @NonNull
  public final View point4;

  @NonNull
  public final View point5;

  @NonNull
  public final SeatView seat1;

  @NonNull
  public final SeatView seat2;

  @NonNull
  public final SeatView seat3;

  @NonNull
  public final SeatView seat4;

  @NonNull
  public final SeatView seat5;

  /**
   * Private, so a binding can only come out of bind with all ten children resolved. The parameters
   * are positional and follow the field order.
   */
  private ViewChatRoomSeatStyle5Binding(@NonNull RatioConstraintLayout rootView,
      @NonNull View point1, @NonNull View point2, @NonNull View point3, @NonNull View point4,
      @NonNull View point5, @NonNull SeatView seat1, @NonNull SeatView seat2,
      @NonNull SeatView seat3, @NonNull SeatView seat4, @NonNull SeatView seat5) {
    this.rootView = rootView;
    this.point1 = point1;
    this.point2 = point2;
    this.point3 = point3;
    this.point4 = point4;
    this.point5 = point5;
    this.seat1 = seat1;
    this.seat2 = seat2;
    this.seat3 = seat3;
    this.seat4 = seat4;
    this.seat5 = seat5;
  }

  @Override
  @NonNull
  public RatioConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomSeatStyle5Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root stays detached and has no
    // parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomSeatStyle5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated root rather than parent, though
    // parent still shapes its layout params. The root is attached by hand below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_chat_room_seat_style_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomSeatStyle5Binding bind(@NonNull View rootView) {
    // id changes before each lookup, so a break out of the labeled block carries the failing id to
    // the throw. For example, if point1 to point4 are found and point5 is not, point5 is reported
    // and no seat is looked up.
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

      id = R.id.point3;
      View point3 = ViewBindings.findChildViewById(rootView, id);
      if (point3 == null) {
        break missingId;
      }

      id = R.id.point4;
      View point4 = ViewBindings.findChildViewById(rootView, id);
      if (point4 == null) {
        break missingId;
      }

      id = R.id.point5;
      View point5 = ViewBindings.findChildViewById(rootView, id);
      if (point5 == null) {
        break missingId;
      }

      id = R.id.seat_1;
      // If the view bearing seat_1 is not a SeatView this cast throws ClassCastException instead
      // of reaching the null check.
      SeatView seat1 = (SeatView) ViewBindings.findChildViewById(rootView, id);
      if (seat1 == null) {
        break missingId;
      }

      id = R.id.seat_2;
      SeatView seat2 = (SeatView) ViewBindings.findChildViewById(rootView, id);
      if (seat2 == null) {
        break missingId;
      }

      id = R.id.seat_3;
      SeatView seat3 = (SeatView) ViewBindings.findChildViewById(rootView, id);
      if (seat3 == null) {
        break missingId;
      }

      id = R.id.seat_4;
      SeatView seat4 = (SeatView) ViewBindings.findChildViewById(rootView, id);
      if (seat4 == null) {
        break missingId;
      }

      id = R.id.seat_5;
      SeatView seat5 = (SeatView) ViewBindings.findChildViewById(rootView, id);
      if (seat5 == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is given a root that is not a
      // RatioConstraintLayout.
      return new ViewChatRoomSeatStyle5Binding((RatioConstraintLayout) rootView, point1, point2,
          point3, point4, point5, seat1, seat2, seat3, seat4, seat5);}
    // getResourceName turns the id into its full name, such as package:id/point5, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
