/*
 * Binds the inflated seat style 7 layout, rooted at a RatioConstraintLayout, to typed fields for
 * seven point views and seven SeatView seats. Callers get an instance from either inflate
 * overload, which inflates the layout and forwards the root to bind, or from bind directly when
 * the view tree already exists. bind checks all fourteen IDs in a fixed order, points before
 * seats, and only then calls the private constructor, which stores every reference once. Any
 * absent ID stops the checks and throws a NullPointerException carrying that ID's resource name.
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

public final class ViewChatRoomSeatStyle7Binding implements ViewBinding {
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
  public final View point6;

  @NonNull
  public final View point7;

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

  @NonNull
  public final SeatView seat6;

  @NonNull
  public final SeatView seat7;

  /**
   * Private so that instances come only from bind, after each argument has been checked for null.
   */
  private ViewChatRoomSeatStyle7Binding(@NonNull RatioConstraintLayout rootView,
      @NonNull View point1, @NonNull View point2, @NonNull View point3, @NonNull View point4,
      @NonNull View point5, @NonNull View point6, @NonNull View point7, @NonNull SeatView seat1,
      @NonNull SeatView seat2, @NonNull SeatView seat3, @NonNull SeatView seat4,
      @NonNull SeatView seat5, @NonNull SeatView seat6, @NonNull SeatView seat7) {
    this.rootView = rootView;
    this.point1 = point1;
    this.point2 = point2;
    this.point3 = point3;
    this.point4 = point4;
    this.point5 = point5;
    this.point6 = point6;
    this.point7 = point7;
    this.seat1 = seat1;
    this.seat2 = seat2;
    this.seat3 = seat3;
    this.seat4 = seat4;
    this.seat5 = seat5;
    this.seat6 = seat6;
    this.seat7 = seat7;
  }

  @Override
  @NonNull
  public RatioConstraintLayout getRoot() {
    // Returns the same RatioConstraintLayout that bind received, typed more narrowly than
    // ViewBinding's View.
    return rootView;
  }

  @NonNull
  public static ViewChatRoomSeatStyle7Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomSeatStyle7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; when attachToParent is true the root is added to parent
    // afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_chat_room_seat_style_7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomSeatStyle7Binding bind(@NonNull View rootView) {
    // Holds the ID under test; it is assigned before each lookup so the code after the block can
    // name the one that failed.
    int id;
    // A break from any check skips the constructor call and lands on the error path below; control
    // never falls off the end of the block, because its last statement returns.
    missingId: {
      id = R.id.point1;
      // findChildViewById looks among the child views of rootView, not rootView itself, and gives
      // null when none has the ID.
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

      id = R.id.seat_1;
      // The SeatView cast runs on the result before the null test; a null passes the cast and is
      // caught by the check below.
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

      // The root cast requires the layout's top element to be a RatioConstraintLayout; otherwise
      // bind throws ClassCastException even though all children were found.
      return new ViewChatRoomSeatStyle7Binding((RatioConstraintLayout) rootView, point1, point2,
          point3, point4, point5, point6, point7, seat1, seat2, seat3, seat4, seat5, seat6, seat7);
    }
    // Example: if point5 is missing, id stays R.id.point5 and the message ends with that entry's
    // package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
