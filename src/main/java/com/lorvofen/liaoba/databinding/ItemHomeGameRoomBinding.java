/*
 * Gives typed access to the seven child views of the item_home_game_room layout, whose root is a
 * ConstraintLayout. inflate builds the tree from that layout and passes it to bind. bind looks up
 * country, enter_room, game_type, gold, recycler_user, room_name and room_online in that order and
 * stops at the first one absent. Success yields a binding with final references to all of them;
 * failure throws with the missing id's resource name.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ItemHomeGameRoomBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind requires the bound view to be a ConstraintLayout because it casts it
   * to one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView country;

  @NonNull
  public final TextView enterRoom;

  @NonNull
  public final ImageView gameType;

  @NonNull
  public final TextView gold;

  @NonNull
  public final RecyclerView recyclerUser;

  @NonNull
  public final TextView roomName;

  @NonNull
  public final TextView roomOnline;

  private ItemHomeGameRoomBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView country,
      @NonNull TextView enterRoom, @NonNull ImageView gameType, @NonNull TextView gold,
      @NonNull RecyclerView recyclerUser, @NonNull TextView roomName,
      @NonNull TextView roomOnline) {
    this.rootView = rootView;
    this.country = country;
    this.enterRoom = enterRoom;
    this.gameType = gameType;
    this.gold = gold;
    this.recyclerUser = recyclerUser;
    this.roomName = roomName;
    this.roomOnline = roomOnline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeGameRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeGameRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to derive layout params. Adding is left to the attachToParent
    // check, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.item_home_game_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeGameRoomBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The lookup order fixes which id is reported when several are absent. A tree missing both
    // gold and room_name reports gold, since gold is checked fourth and room_name sixth.
    missingId: {
      id = R.id.country;
      ImageView country = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.enter_room;
      TextView enterRoom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (enterRoom == null) {
        break missingId;
      }

      id = R.id.game_type;
      ImageView gameType = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gameType == null) {
        break missingId;
      }

      id = R.id.gold;
      TextView gold = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gold == null) {
        break missingId;
      }

      id = R.id.recycler_user;
      // recyclerUser is returned without an adapter or layout manager; this class sets nothing on
      // it.
      RecyclerView recyclerUser = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerUser == null) {
        break missingId;
      }

      id = R.id.room_name;
      TextView roomName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (roomName == null) {
        break missingId;
      }

      id = R.id.room_online;
      TextView roomOnline = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (roomOnline == null) {
        break missingId;
      }

      // All seven lookups succeeded here, so every field of the new binding is non-null.
      return new ItemHomeGameRoomBinding((ConstraintLayout) rootView, country, enterRoom, gameType,
          gold, recyclerUser, roomName, roomOnline);
    }
    // Converts the stored id into its resource name, which the NullPointerException below carries
    // in its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
