/*
 * Maps the inflated seat style 9 layout onto a binding object: a RatioConstraintLayout root plus
 * nine point views and nine SeatView seats, all held in final public fields. Both inflate methods
 * inflate the layout and feed its root to bind, and bind is the only path to the private
 * constructor. bind resolves the eighteen child IDs in a fixed order, points first, and returns an
 * instance only when all are present. Otherwise it throws a NullPointerException whose message
 * carries the resource name of the first missing ID.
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

public final class ViewChatRoomSeatStyle9Binding implements ViewBinding {
  /**
   * Returned by getRoot typed as RatioConstraintLayout; the cast that produces it happens in bind.
   */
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
  public final View point8;

  @NonNull
  public final View point9;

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

  @NonNull
  public final SeatView seat8;

  @NonNull
  public final SeatView seat9;

  /**
   * Assigns the references without checks of its own; callers reach it only through bind, which
   * has already rejected any null.
   */
  private ViewChatRoomSeatStyle9Binding(@NonNull RatioConstraintLayout rootView,
      @NonNull View point1, @NonNull View point2, @NonNull View point3, @NonNull View point4,
      @NonNull View point5, @NonNull View point6, @NonNull View point7, @NonNull View point8,
      @NonNull View point9, @NonNull SeatView seat1, @NonNull SeatView seat2,
      @NonNull SeatView seat3, @NonNull SeatView seat4, @NonNull SeatView seat5,
      @NonNull SeatView seat6, @NonNull SeatView seat7, @NonNull SeatView seat8,
      @NonNull SeatView seat9) {
    this.rootView = rootView;
    this.point1 = point1;
    this.point2 = point2;
    this.point3 = point3;
    this.point4 = point4;
    this.point5 = point5;
    this.point6 = point6;
    this.point7 = point7;
    this.point8 = point8;
    this.point9 = point9;
    this.seat1 = seat1;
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

  @NonNull
  public static ViewChatRoomSeatStyle9Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent is given, so no container layout params are generated for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomSeatStyle9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root layout params suited to that
    // parent without adding it; the optional add below then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_chat_room_seat_style_9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so an attached root stays in the parent even if a child lookup
    // then throws.
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomSeatStyle9Binding bind(@NonNull View rootView) {
    // Written before each lookup, so when a break occurs it names the view that was missing.
    int id;
    // The block either returns a binding or breaks to the error path; with eighteen sequential
    // checks, a missing point1 is reported even if several seats are also absent.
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

      id = R.id.point9;
      View point9 = ViewBindings.findChildViewById(rootView, id);
      if (point9 == null) {
        break missingId;
      }

      id = R.id.seat_1;
      // The cast to SeatView lets null through, so absence is still caught by the check that
      // follows; a view of another class throws ClassCastException instead.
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

      // All eighteen lookups succeeded; the root cast throws ClassCastException if the layout's
      // top element is not a RatioConstraintLayout.
      return new ViewChatRoomSeatStyle9Binding((RatioConstraintLayout) rootView, point1, point2,
          point3, point4, point5, point6, point7, point8, point9, seat1, seat2, seat3, seat4, seat5,
          seat6, seat7, seat8, seat9);
    }
    // Example: with seat_9 absent, seventeen lookups pass, id stays R.id.seat_9, and
    // getResourceName turns it into the package:type/name text appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
