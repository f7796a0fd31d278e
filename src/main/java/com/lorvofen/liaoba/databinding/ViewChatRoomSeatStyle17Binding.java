/*
 * Maps the 17-seat chat room layout onto typed fields. The inflate overloads create the view tree
 * and pass its root to bind, which finds the 8 point views and 17 SeatView children by id, one
 * after another. All 25 views plus the root are handed to the private constructor and kept in
 * final fields; getRoot returns that root. A single absent id stops bind, which then throws naming
 * that id instead of building a binding.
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
 * Each instance is tied to one inflated tree, and none of its fields can be reassigned after
 * construction.
 */
public final class ViewChatRoomSeatStyle17Binding implements ViewBinding {
  /**
   * Held as the RatioConstraintLayout that bind cast the passed root to, and returned unchanged by
   * getRoot.
   */
  @NonNull
  private final RatioConstraintLayout rootView;

  /**
   * The eight point fields are plain View, so callers must cast them themselves if they need a
   * narrower type.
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

  @NonNull
  public final View point8;

  /**
   * Seat names sort as strings, so seat1 is followed by seat10 to seat17 and then seat2 to seat9.
   * The constructor parameters and the lookups in bind use that same order.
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
  public final SeatView seat17;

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
   * Reachable only from bind, which calls it with non-null views. The argument order must match
   * that call exactly, because a swap between two seats or two points still type-checks.
   */
  private ViewChatRoomSeatStyle17Binding(@NonNull RatioConstraintLayout rootView,
      @NonNull View point1, @NonNull View point2, @NonNull View point3, @NonNull View point4,
      @NonNull View point5, @NonNull View point6, @NonNull View point7, @NonNull View point8,
      @NonNull SeatView seat1, @NonNull SeatView seat10, @NonNull SeatView seat11,
      @NonNull SeatView seat12, @NonNull SeatView seat13, @NonNull SeatView seat14,
      @NonNull SeatView seat15, @NonNull SeatView seat16, @NonNull SeatView seat17,
      @NonNull SeatView seat2, @NonNull SeatView seat3, @NonNull SeatView seat4,
      @NonNull SeatView seat5, @NonNull SeatView seat6, @NonNull SeatView seat7,
      @NonNull SeatView seat8, @NonNull SeatView seat9) {
    this.rootView = rootView;
    this.point1 = point1;
    this.point2 = point2;
    this.point3 = point3;
    this.point4 = point4;
    this.point5 = point5;
    this.point6 = point6;
    this.point7 = point7;
    this.point8 = point8;
    this.seat1 = seat1;
    this.seat10 = seat10;
    this.seat11 = seat11;
    this.seat12 = seat12;
    this.seat13 = seat13;
    this.seat14 = seat14;
    this.seat15 = seat15;
    this.seat16 = seat16;
    this.seat17 = seat17;
    this.seat2 = seat2;
    this.seat3 = seat3;
    this.seat4 = seat4;
    this.seat5 = seat5;
    this.seat6 = seat6;
    this.seat7 = seat7;
    this.seat8 = seat8;
    this.seat9 = seat9;
  }

  /**
   * Narrows the ViewBinding return type to RatioConstraintLayout; it is the same object bind
   * received.
   */
  @Override
  @NonNull
  public RatioConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root itself.
   */
  @NonNull
  public static ViewChatRoomSeatStyle17Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true and a null parent, the addView call would fail; parent is optional
   * only when attachToParent is false.
   */
  @NonNull
  public static ViewChatRoomSeatStyle17Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the explicit addView below is the only place the root gets
    // added. This keeps the attach separate from the parent-based layout params the inflater
    // builds.
    View root = inflater.inflate(R.layout.view_chat_room_seat_style_17, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root from an include or an earlier inflate as well. Lookups run in a fixed order,
   * and the first one that comes back null ends bind.
   */
  @NonNull
  public static ViewChatRoomSeatStyle17Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the exception can name the missing view.
    int id;
    // Breaking out of this labeled block skips the constructor call and falls to the error path,
    // with id holding the failing lookup's id.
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

      id = R.id.point8;
      View point8 = ViewBindings.findChildViewById(rootView, id);
      if (point8 == null) {
        break missingId;
      }

      // From here on each result is cast to SeatView, so a view with a matching id but another
      // class fails with ClassCastException.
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

      id = R.id.seat_17;
      SeatView seat17 = (SeatView) ViewBindings.findChildViewById(rootView, id);
      if (seat17 == null) {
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

      // Runs only after all 25 lookups returned a view. The root must itself be a
      // RatioConstraintLayout, or this cast throws.
      return new ViewChatRoomSeatStyle17Binding((RatioConstraintLayout) rootView, point1, point2,
          point3, point4, point5, point6, point7, point8, seat1, seat10, seat11, seat12, seat13,
          seat14, seat15, seat16, seat17, seat2, seat3, seat4, seat5, seat6, seat7, seat8, seat9);
    }
    // For example, if point8 is absent, point1 to point7 are found, id is R.id.point8 at the
    // break, and getResourceName turns it into the full name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: bind either fills every field or throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
