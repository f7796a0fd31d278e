/*
 * Binds the view_chat_room_seat_style_20 layout to final fields: its root, eight plain views
 * point1 to point8, and twenty SeatView children. Both inflate overloads inflate the layout and
 * pass the root to bind, which can also take a root built elsewhere. bind looks up all 28 children
 * in one fixed sequence, the same sequence the constructor takes its arguments in. It either
 * returns a binding with every field set or throws naming the first child it could not find.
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

public final class ViewChatRoomSeatStyle20Binding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, typed as the layout class bind casts the root
   * to.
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

  /**
   * Seat fields run in the text order of their ids (seat1, seat10 to seat19, seat2, seat20, seat3
   * to seat9), not numeric order; the constructor and bind keep that same sequence.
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
  public final SeatView seat18;

  @NonNull
  public final SeatView seat19;

  @NonNull
  public final SeatView seat2;

  @NonNull
  public final SeatView seat20;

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
   * Takes the 28 children by position in field order. Neighbouring parameters share a type, so two
   * swapped arguments still compile but bind the wrong seat; the call at the end of bind must stay
   * aligned with this list.
   */
  private ViewChatRoomSeatStyle20Binding(@NonNull RatioConstraintLayout rootView,
      @NonNull View point1, @NonNull View point2, @NonNull View point3, @NonNull View point4,
      @NonNull View point5, @NonNull View point6, @NonNull View point7, @NonNull View point8,
      @NonNull SeatView seat1, @NonNull SeatView seat10, @NonNull SeatView seat11,
      @NonNull SeatView seat12, @NonNull SeatView seat13, @NonNull SeatView seat14,
      @NonNull SeatView seat15, @NonNull SeatView seat16, @NonNull SeatView seat17,
      @NonNull SeatView seat18, @NonNull SeatView seat19, @NonNull SeatView seat2,
      @NonNull SeatView seat20, @NonNull SeatView seat3, @NonNull SeatView seat4,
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
    this.seat18 = seat18;
    this.seat19 = seat19;
    this.seat2 = seat2;
    this.seat20 = seat20;
    this.seat3 = seat3;
    this.seat4 = seat4;
    this.seat5 = seat5;
    this.seat6 = seat6;
    this.seat7 = seat7;
    this.seat8 = seat8;
    this.seat9 = seat9;
  }

  /**
   * Callers get the concrete RatioConstraintLayout type without casting, because bind already cast
   * rootView to it.
   */
  @Override
  @NonNull
  public RatioConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomSeatStyle20Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is left detached and gets no layout params generated from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomSeatStyle20Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflated root, not parent, comes back. When attachToParent
    // is true the root is added here by hand, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_chat_room_seat_style_20, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomSeatStyle20Binding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so when a null result breaks out of the labeled block
    // it still holds the id that failed, and only that id reaches the message.
    int id;
    missingId: {
      id = R.id.point1;
      // findChildViewById searches the children below rootView, so an id set on the root itself is
      // not matched. A null result means the layout has no such child.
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

      // Seat lookups follow the text order of the ids. If seat_2 and seat_11 are both missing,
      // seat_11 is checked first and is the one reported.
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

      id = R.id.seat_18;
      SeatView seat18 = (SeatView) ViewBindings.findChildViewById(rootView, id);
      if (seat18 == null) {
        break missingId;
      }

      id = R.id.seat_19;
      SeatView seat19 = (SeatView) ViewBindings.findChildViewById(rootView, id);
      if (seat19 == null) {
        break missingId;
      }

      // seat_2 is reached only after seat_1 and every seat from seat_10 to seat_19 have been
      // found.
      id = R.id.seat_2;
      SeatView seat2 = (SeatView) ViewBindings.findChildViewById(rootView, id);
      if (seat2 == null) {
        break missingId;
      }

      id = R.id.seat_20;
      SeatView seat20 = (SeatView) ViewBindings.findChildViewById(rootView, id);
      if (seat20 == null) {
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

      // Casting rootView throws ClassCastException if bind is handed a root of another type. The
      // arguments follow the constructor's positional order exactly.
      return new ViewChatRoomSeatStyle20Binding((RatioConstraintLayout) rootView, point1, point2,
          point3, point4, point5, point6, point7, point8, seat1, seat10, seat11, seat12, seat13,
          seat14, seat15, seat16, seat17, seat18, seat19, seat2, seat20, seat3, seat4, seat5, seat6,
          seat7, seat8, seat9);}
    // getResourceName gives the full name, such as package:id/seat_11, so the message identifies
    // the child without a numeric id lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
