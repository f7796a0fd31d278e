/*
 * Binds the view_chat_room_seat_style_1 layout to typed final fields: its root, point1 and seat1.
 * Both inflate overloads end in bind, which also accepts a root that is already inflated. bind
 * resolves each child first and throws if one is absent, so a built binding never holds null.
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

public final class ViewChatRoomSeatStyle1Binding implements ViewBinding {
  @NonNull
  private final RatioConstraintLayout rootView;

  @NonNull
  public final View point1;

  @NonNull
  public final SeatView seat1;

  private ViewChatRoomSeatStyle1Binding(@NonNull RatioConstraintLayout rootView,
      @NonNull View point1, @NonNull SeatView seat1) {
    this.rootView = rootView;
    this.point1 = point1;
    this.seat1 = seat1;
  }

  @Override
  @NonNull
  public RatioConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomSeatStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomSeatStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than parent, which only
    // lends layout params. Attaching happens below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_chat_room_seat_style_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomSeatStyle1Binding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so breaking out of the labeled block leaves the missing id
    // here for the message below.
    int id;
    missingId: {
      id = R.id.point1;
      View point1 = ViewBindings.findChildViewById(rootView, id);
      if (point1 == null) {
        break missingId;
      }

      id = R.id.seat_1;
      SeatView seat1 = (SeatView) ViewBindings.findChildViewById(rootView, id);
      if (seat1 == null) {
        break missingId;
      }

      return new ViewChatRoomSeatStyle1Binding((RatioConstraintLayout) rootView, point1, seat1);}
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
