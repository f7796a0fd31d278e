/*
 * Holds typed references to the ten SeatView views and four point views of the
 * view_chat_room_seat_style_10 layout, whose root is a RatioConstraintLayout. Both inflate
 * overloads end in bind, which looks up the fourteen children by id in a fixed order. It builds
 * the binding only if all fourteen are present; otherwise it throws, naming the first id in that
 * order it could not find. All fields are final and set once in the private constructor, so a
 * binding always refers to views of the tree it was bound to.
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

public final class ViewChatRoomSeatStyle10Binding implements ViewBinding {
  @NonNull
  private final RatioConstraintLayout rootView;

  /**
   * Typed as plain View and found without a cast, so any view type carrying this id is accepted.
   */
  @NonNull
  public final View point1;

  @NonNull
  public final View point2;

  @NonNull
  public final View point3;

  @NonNull
  public final View point4;

  /**
   * Seat fields follow the string order of their names, so seat10 sits between seat1 and seat2.
   * The constructor parameters and the lookups in bind use the same order.
   */
  @NonNull
  public final SeatView seat1;

  @NonNull
  public final SeatView seat10;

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
   * Parameter order must match the call in bind: the four points, then seats in the order 1, 10, 2
   * through 9. Swapping two SeatView arguments still compiles but attaches a field to the wrong
   * seat.
   */
  private ViewChatRoomSeatStyle10Binding(@NonNull RatioConstraintLayout rootView,
      @NonNull View point1, @NonNull View point2, @NonNull View point3, @NonNull View point4,
      @NonNull SeatView seat1, @NonNull SeatView seat10, @NonNull SeatView seat2,
      @NonNull SeatView seat3, @NonNull SeatView seat4, @NonNull SeatView seat5,
      @NonNull SeatView seat6, @NonNull SeatView seat7, @NonNull SeatView seat8,
      @NonNull SeatView seat9) {
    this.rootView = rootView;
    this.point1 = point1;
    this.point2 = point2;
    this.point3 = point3;
    this.point4 = point4;
    this.seat1 = seat1;
    this.seat10 = seat10;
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
  public static ViewChatRoomSeatStyle10Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomSeatStyle10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater derive layout params without attaching the
    // view. Attaching is done below only on request, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_chat_room_seat_style_10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomSeatStyle10Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labeled block: a null lookup breaks out with id holding the missing view's id and skips
    // construction.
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

      // SeatView lookups are cast. A view with this id but another type throws ClassCastException
      // here instead of the missing-view error below.
      id = R.id.seat_1;
      SeatView seat1 = (SeatView) ViewBindings.findChildViewById(rootView, id);
      if (seat1 == null) {
        break missingId;
      }

      // Checked before seat_2. If seat_2 and seat_10 were both absent, the error would name
      // seat_10.
      id = R.id.seat_10;
      SeatView seat10 = (SeatView) ViewBindings.findChildViewById(rootView, id);
      if (seat10 == null) {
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

      // Requires the root to be a RatioConstraintLayout, which getRoot then returns with that
      // type.
      return new ViewChatRoomSeatStyle10Binding((RatioConstraintLayout) rootView, point1, point2,
          point3, point4, seat1, seat10, seat2, seat3, seat4, seat5, seat6, seat7, seat8, seat9);
    }
    // Resolves the failing id to its resource name for the message. Throwing stops construction,
    // so a partly filled binding is never returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
