/*
 * Gives typed access to the three views of the room header layout, a LinearLayout root holding two
 * TextViews and a RecyclerView. inflate builds the layout and calls bind, which looks the three
 * children up in order and throws, naming the first one it cannot find. A successful bind stores
 * the views in the private constructor.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ViewUserDetailRoomHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView joinedRooms;

  @NonNull
  public final RecyclerView recyclerRooms;

  @NonNull
  public final TextView userRooms;

  private ViewUserDetailRoomHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView joinedRooms, @NonNull RecyclerView recyclerRooms,
      @NonNull TextView userRooms) {
    this.rootView = rootView;
    this.joinedRooms = joinedRooms;
    this.recyclerRooms = recyclerRooms;
    this.userRooms = userRooms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserDetailRoomHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserDetailRoomHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; attaching, when asked,
    // happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_user_detail_room_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserDetailRoomHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup first records its id, so a break out of the block leaves the missing view's id
      // for the error message after it.
      id = R.id.joined_rooms;
      TextView joinedRooms = ViewBindings.findChildViewById(rootView, id);
      if (joinedRooms == null) {
        break missingId;
      }

      id = R.id.recycler_rooms;
      RecyclerView recyclerRooms = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRooms == null) {
        break missingId;
      }

      id = R.id.user_rooms;
      TextView userRooms = ViewBindings.findChildViewById(rootView, id);
      if (userRooms == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so this layout must keep a LinearLayout at its top or
      // binding throws ClassCastException.
      return new ViewUserDetailRoomHeaderBinding((LinearLayout) rootView, joinedRooms,
          recyclerRooms, userRooms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
