/*
 * Gives typed access to the avatar and name views of the item_discover_item_room layout, whose
 * root is a RatioRelativeLayout. Both inflate overloads end in bind. bind checks room_avatar first
 * and then room_name, and throws with the name of the first one that is missing. A binding is
 * returned only when both views are found.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.view.common.wedget.RoundRectImageView;
import com.lorvofen.lib.widget.ratioview.RatioRelativeLayout;
import com.lorvofen.starvoice.R;

public final class ItemDiscoverItemRoomBinding implements ViewBinding {
  @NonNull
  private final RatioRelativeLayout rootView;

  @NonNull
  public final RoundRectImageView roomAvatar;

  @NonNull
  public final TextView roomName;

  private ItemDiscoverItemRoomBinding(@NonNull RatioRelativeLayout rootView,
      @NonNull RoundRectImageView roomAvatar, @NonNull TextView roomName) {
    this.rootView = rootView;
    this.roomAvatar = roomAvatar;
    this.roomName = roomName;
  }

  @Override
  @NonNull
  public RatioRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverItemRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverItemRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so that the addView below is the only attach step. When attachToParent
    // is true, parent cannot be null.
    View root = inflater.inflate(R.layout.item_discover_item_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverItemRoomBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, for the error message
    int id;
    missingId: {
      id = R.id.room_avatar;
      RoundRectImageView roomAvatar = (RoundRectImageView) ViewBindings.findChildViewById(rootView, id);
      // A missing avatar ends the search at once, so room_name is never looked up in that case.
      if (roomAvatar == null) {
        break missingId;
      }

      id = R.id.room_name;
      TextView roomName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (roomName == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout's root is not a
      // RatioRelativeLayout.
      return new ItemDiscoverItemRoomBinding((RatioRelativeLayout) rootView, roomAvatar, roomName);
    }
    // Example: if room_avatar is found but room_name is not, id holds R.id.room_name and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
