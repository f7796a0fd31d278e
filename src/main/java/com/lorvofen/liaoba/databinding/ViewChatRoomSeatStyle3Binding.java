/*
 * Binds the view_chat_room_seat_style_3 layout to final fields: its root, three plain views point1
 * to point3, and three SeatView children. Each inflate overload inflates the layout and hands the
 * root to bind, which also serves callers that already hold an inflated root. bind resolves all
 * six children in one pass, points first, then seats. It throws on the first absent one, so every
 * field of a returned binding is non-null.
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

public final class ViewChatRoomSeatStyle3Binding implements ViewBinding {
  @NonNull
  private final RatioConstraintLayout rootView;

  @NonNull
  public final View point1;

  @NonNull
  public final View point2;

  @NonNull
  public final View point3;

  @NonNull
  public final SeatView seat1;

  @NonNull
  public final SeatView seat2;

  @NonNull
  public final SeatView seat3;

  /**
   * Private, so instances only come from bind once all six children have been found. Arguments are
   * positional and must line up with the fields they fill.
   */
  private ViewChatRoomSeatStyle3Binding(@NonNull RatioConstraintLayout rootView,
      @NonNull View point1, @NonNull View point2, @NonNull View point3, @NonNull SeatView seat1,
      @NonNull SeatView seat2, @NonNull SeatView seat3) {
    this.rootView = rootView;
    this.point1 = point1;
    this.point2 = point2;
    this.point3 = point3;
    this.seat1 = seat1;
    this.seat2 = seat2;
    this.seat3 = seat3;
  }

  @Override
  @NonNull
  public RatioConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomSeatStyle3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomSeatStyle3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false, so it returns the layout root instead of parent while
    // still using parent for layout params. Attaching is done here afterwards and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_chat_room_seat_style_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomSeatStyle3Binding bind(@NonNull View rootView) {
    // id is set before each lookup and left unchanged by a break. For example, if point1 is found
    // but point2 is not, the message names point2 and none of the seat lookups run.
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

      id = R.id.seat_1;
      // A view with id seat_1 that is not a SeatView makes this cast throw ClassCastException
      // before the null check is reached.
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

      return new ViewChatRoomSeatStyle3Binding((RatioConstraintLayout) rootView, point1, point2,
          point3, seat1, seat2, seat3);}
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
