/*
 * Holds typed references to the root and the children of the view_chat_room_seat_style_15 layout,
 * which has six plain views and fifteen SeatView instances. A binding is made either through
 * inflate, which inflates the layout and then delegates to bind, or by calling bind on a root the
 * caller inflated elsewhere. bind finds every child by id in one fixed order and constructs the
 * binding only when all are present, so no public field is ever null. Otherwise it throws, naming
 * the first child it could not find.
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

public final class ViewChatRoomSeatStyle15Binding implements ViewBinding {
  /**
   * The layout's root, handed back by getRoot. bind casts to RatioConstraintLayout, so the root
   * must be of that type.
   */
  @NonNull
  private final RatioConstraintLayout rootView;

  /**
   * The point and seat fields are final and filled once by the constructor with views already
   * found by bind.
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
   * Private constructor, so instances come only from bind, after all twenty-one views were found.
   * The parameters follow the lookup order used there.
   */
  private ViewChatRoomSeatStyle15Binding(@NonNull RatioConstraintLayout rootView,
      @NonNull View point1, @NonNull View point2, @NonNull View point3, @NonNull View point4,
      @NonNull View point5, @NonNull View point6, @NonNull SeatView seat1, @NonNull SeatView seat10,
      @NonNull SeatView seat11, @NonNull SeatView seat12, @NonNull SeatView seat13,
      @NonNull SeatView seat14, @NonNull SeatView seat15, @NonNull SeatView seat2,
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
    this.seat1 = seat1;
    this.seat10 = seat10;
    this.seat11 = seat11;
    this.seat12 = seat12;
    this.seat13 = seat13;
    this.seat14 = seat14;
    this.seat15 = seat15;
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
  public static ViewChatRoomSeatStyle15Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomSeatStyle15Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false, so layout params can be built from
    // it while attaching stays under this method's control.
    View root = inflater.inflate(R.layout.view_chat_room_seat_style_15, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomSeatStyle15Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Each lookup first writes its id into the id variable, so a break leaves that variable
    // pointing at the view that was null.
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

      // Seats are checked in text order: seat_1, seat_10 to seat_15, then seat_2 to seat_9. If
      // seat_14 and seat_6 were both absent, the message would name seat_14, because it comes
      // first.
      id = R.id.seat_1;
      // The cast assumes a SeatView under this id. A view of any other class throws
      // ClassCastException here rather than the missing-view error.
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

      // seat_15 is the last of the two-digit ids, so a missing seat_15 is reported before any
      // missing seat from seat_2 to seat_9.
      id = R.id.seat_15;
      SeatView seat15 = (SeatView) ViewBindings.findChildViewById(rootView, id);
      if (seat15 == null) {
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

      // Runs only after all twenty-one lookups succeeded. rootView is cast here, so a root of the
      // wrong type fails at this step.
      return new ViewChatRoomSeatStyle15Binding((RatioConstraintLayout) rootView, point1, point2,
          point3, point4, point5, point6, seat1, seat10, seat11, seat12, seat13, seat14, seat15,
          seat2, seat3, seat4, seat5, seat6, seat7, seat8, seat9);
    }
    // Resolves the numeric id to its full resource name, package:id/entry, so the message shows
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing before construction means callers never receive a binding with some views missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
