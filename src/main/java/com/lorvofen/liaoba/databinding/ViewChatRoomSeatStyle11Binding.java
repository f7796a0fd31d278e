/*
 * Binds the view_chat_room_seat_style_11 layout: five point views and eleven SeatView views under
 * a RatioConstraintLayout root. Callers can inflate through either inflate overload or pass an
 * existing root to bind. Inflation always ends in bind, so both routes run the same sixteen
 * lookups. bind either returns a binding holding every view or throws, naming the first id in its
 * lookup order that was absent. Other code reaches the views through the public final fields and
 * the root through getRoot.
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

public final class ViewChatRoomSeatStyle11Binding implements ViewBinding {
  @NonNull
  private final RatioConstraintLayout rootView;

  /**
   * Point views are untyped View references, so bind needs no cast for them.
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
  public final SeatView seat1;

  /**
   * Declared between seat1 and seat2 because names are ordered as strings. seat10 and seat11 both
   * precede seat2 here, in the constructor and in bind.
   */
  @NonNull
  public final SeatView seat10;

  @NonNull
  public final SeatView seat11;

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
   * Seventeen parameters in the same order as the fields. The call in bind must keep that order,
   * because swapping two same-typed arguments still compiles and points a field at the wrong seat.
   */
  private ViewChatRoomSeatStyle11Binding(@NonNull RatioConstraintLayout rootView,
      @NonNull View point1, @NonNull View point2, @NonNull View point3, @NonNull View point4,
      @NonNull View point5, @NonNull SeatView seat1, @NonNull SeatView seat10,
      @NonNull SeatView seat11, @NonNull SeatView seat2, @NonNull SeatView seat3,
      @NonNull SeatView seat4, @NonNull SeatView seat5, @NonNull SeatView seat6,
      @NonNull SeatView seat7, @NonNull SeatView seat8, @NonNull SeatView seat9) {
    this.rootView = rootView;
    this.point1 = point1;
    this.point2 = point2;
    this.point3 = point3;
    this.point4 = point4;
    this.point5 = point5;
    this.seat1 = seat1;
    this.seat10 = seat10;
    this.seat11 = seat11;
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
  public static ViewChatRoomSeatStyle11Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller adds the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomSeatStyle11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while the parent still supplies layout params. When
    // attachToParent is true, addView is called on the parent, so the parent must not be null.
    View root = inflater.inflate(R.layout.view_chat_room_seat_style_11, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment and starts its lookups from root, so the result is the
    // same whether or not the view was attached.
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomSeatStyle11Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out leaves id set to the lookup that returned null. When every lookup succeeds, the
    // return inside the block exits first, so the error code below is never reached.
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

      // The style-10 binding has no point5 lookup, but this layout must provide one or binding
      // fails here.
      id = R.id.point5;
      View point5 = ViewBindings.findChildViewById(rootView, id);
      if (point5 == null) {
        break missingId;
      }

      id = R.id.seat_1;
      // A view with this id but a type other than SeatView throws ClassCastException here rather
      // than producing the missing-view error.
      SeatView seat1 = (SeatView) ViewBindings.findChildViewById(rootView, id);
      if (seat1 == null) {
        break missingId;
      }

      id = R.id.seat_10;
      SeatView seat10 = (SeatView) ViewBindings.findChildViewById(rootView, id);
      if (seat10 == null) {
        break missingId;
      }

      // Lookup-order example: with seat_11 and seat_3 both missing, id stops at seat_11 and the
      // message names seat_11.
      id = R.id.seat_11;
      SeatView seat11 = (SeatView) ViewBindings.findChildViewById(rootView, id);
      if (seat11 == null) {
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

      // The cast requires the root of the inflated or supplied tree to be a RatioConstraintLayout.
      return new ViewChatRoomSeatStyle11Binding((RatioConstraintLayout) rootView, point1, point2,
          point3, point4, point5, seat1, seat10, seat11, seat2, seat3, seat4, seat5, seat6, seat7,
          seat8, seat9);
    }
    // getResourceName returns the package-qualified name, so the message reads like "Missing
    // required view with ID: package:id/seat_11".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
