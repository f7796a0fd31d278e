/*
 * Gives typed access to the views of the 16-seat chat room layout. Either inflate overload builds
 * the layout and hands its root to bind, which looks up each of the 7 point views and 16 SeatView
 * children by id in a fixed order. When all 23 are found, the private constructor stores them in
 * final fields beside the root that getRoot returns. If any one is absent, bind throws with that
 * view's resource name instead.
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

/**
 * Fields are assigned once in the constructor and never changed, so each inflated copy of the
 * layout needs its own binding.
 */
public final class ViewChatRoomSeatStyle16Binding implements ViewBinding {
  @NonNull
  private final RatioConstraintLayout rootView;

  /**
   * Point views stay typed as plain View because bind casts them to nothing narrower.
   */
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
  public final View point6;

  @NonNull
  public final View point7;

  /**
   * Seat fields follow the string order of their names (seat1, then seat10 to seat16, then seat2
   * to seat9), which is the same order the constructor takes them and bind looks them up.
   */
  @NonNull
  public final SeatView seat1;

  @NonNull
  public final SeatView seat10;

  @NonNull
  public final SeatView seat11;

  @NonNull
  public final SeatView seat12;

  @NonNull
  public final SeatView seat13;

  @NonNull
  public final SeatView seat14;

  @NonNull
  public final SeatView seat15;

  @NonNull
  public final SeatView seat16;

  @NonNull
  public final SeatView seat2;

  @NonNull
  public final SeatView seat3;

  @NonNull
  public final SeatView seat4;

  @NonNull
  public final SeatView seat5;

  @NonNull
  public final SeatView seat6;

  @NonNull
  public final SeatView seat7;

  @NonNull
  public final SeatView seat8;

  @NonNull
  public final SeatView seat9;

  /**
   * Private, so only bind builds one, and only after every null check has passed; since all seat
   * parameters share one type, a swapped argument would still compile.
   */
  private ViewChatRoomSeatStyle16Binding(@NonNull RatioConstraintLayout rootView,
      @NonNull View point1, @NonNull View point2, @NonNull View point3, @NonNull View point4,
      @NonNull View point5, @NonNull View point6, @NonNull View point7, @NonNull SeatView seat1,
      @NonNull SeatView seat10, @NonNull SeatView seat11, @NonNull SeatView seat12,
      @NonNull SeatView seat13, @NonNull SeatView seat14, @NonNull SeatView seat15,
      @NonNull SeatView seat16, @NonNull SeatView seat2, @NonNull SeatView seat3,
      @NonNull SeatView seat4, @NonNull SeatView seat5, @NonNull SeatView seat6,
      @NonNull SeatView seat7, @NonNull SeatView seat8, @NonNull SeatView seat9) {
    this.rootView = rootView;
    this.point1 = point1;
    this.point2 = point2;
    this.point3 = point3;
    this.point4 = point4;
    this.point5 = point5;
    this.point6 = point6;
    this.point7 = point7;
    this.seat1 = seat1;
    this.seat10 = seat10;
    this.seat11 = seat11;
    this.seat12 = seat12;
    this.seat13 = seat13;
    this.seat14 = seat14;
    this.seat15 = seat15;
    this.seat16 = seat16;
    this.seat2 = seat2;
    this.seat3 = seat3;
    this.seat4 = seat4;
    this.seat5 = seat5;
    this.seat6 = seat6;
    this.seat7 = seat7;
    this.seat8 = seat8;
    this.seat9 = seat9;
  }

  @Override
  @NonNull
  public RatioConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached and gets no layout params from a
   * container.
   */
  @NonNull
  public static ViewChatRoomSeatStyle16Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static ViewChatRoomSeatStyle16Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // parent, while the attach itself happens only in the addView below.
    View root = inflater.inflate(R.layout.view_chat_room_seat_style_16, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root already inflated from this layout. The first absent id ends the search, so
   * only one missing view is reported even if several are absent.
   */
  @NonNull
  public static ViewChatRoomSeatStyle16Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the exception can name the missing view.
    int id;
    // Every break skips the return and lands on the throw below, with id still set to the id that
    // failed.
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

      id = R.id.point6;
      View point6 = ViewBindings.findChildViewById(rootView, id);
      if (point6 == null) {
        break missingId;
      }

      id = R.id.point7;
      View point7 = ViewBindings.findChildViewById(rootView, id);
      if (point7 == null) {
        break missingId;
      }

      // A view with this id but of another class would raise ClassCastException here rather than
      // the missing-view error.
      id = R.id.seat_1;
      SeatView seat1 = (SeatView) ViewBindings.findChildViewById(rootView, id);
      if (seat1 == null) {
        break missingId;
      }

      id = R.id.seat_10;
      SeatView seat10 = (SeatView) ViewBindings.findChildViewById(rootView, id);
      if (seat10 == null) {
        break missingId;
      }

      id = R.id.seat_11;
      SeatView seat11 = (SeatView) ViewBindings.findChildViewById(rootView, id);
      if (seat11 == null) {
        break missingId;
      }

      id = R.id.seat_12;
      SeatView seat12 = (SeatView) ViewBindings.findChildViewById(rootView, id);
      if (seat12 == null) {
        break missingId;
      }

      id = R.id.seat_13;
      SeatView seat13 = (SeatView) ViewBindings.findChildViewById(rootView, id);
      if (seat13 == null) {
        break missingId;
      }

      id = R.id.seat_14;
      SeatView seat14 = (SeatView) ViewBindings.findChildViewById(rootView, id);
      if (seat14 == null) {
        break missingId;
      }

      id = R.id.seat_15;
      SeatView seat15 = (SeatView) ViewBindings.findChildViewById(rootView, id);
      if (seat15 == null) {
        break missingId;
      }

      id = R.id.seat_16;
      SeatView seat16 = (SeatView) ViewBindings.findChildViewById(rootView, id);
      if (seat16 == null) {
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

      id = R.id.seat_6;
      SeatView seat6 = (SeatView) ViewBindings.findChildViewById(rootView, id);
      if (seat6 == null) {
        break missingId;
      }

      id = R.id.seat_7;
      SeatView seat7 = (SeatView) ViewBindings.findChildViewById(rootView, id);
      if (seat7 == null) {
        break missingId;
      }

      id = R.id.seat_8;
      SeatView seat8 = (SeatView) ViewBindings.findChildViewById(rootView, id);
      if (seat8 == null) {
        break missingId;
      }

      id = R.id.seat_9;
      SeatView seat9 = (SeatView) ViewBindings.findChildViewById(rootView, id);
      if (seat9 == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded; a root that is not a RatioConstraintLayout
      // fails this cast.
      return new ViewChatRoomSeatStyle16Binding((RatioConstraintLayout) rootView, point1, point2,
          point3, point4, point5, point6, point7, seat1, seat10, seat11, seat12, seat13, seat14,
          seat15, seat16, seat2, seat3, seat4, seat5, seat6, seat7, seat8, seat9);
    }
    // For example, if seat_5 is absent, every lookup up to seat_4 succeeds and id equals
    // R.id.seat_5 at the break. Its full resource name then goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers always get either a fully populated binding
    // or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
