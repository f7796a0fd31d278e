/*
 * Binds the home_mine_header layout, a LinearLayout root holding an ImageView, two LinearLayouts,
 * a RecyclerView and two TextViews, to final typed fields. Either inflate overload produces the
 * tree and calls bind, which finds the six children by ID in a fixed order. bind returns a
 * complete instance only when all six are present, and otherwise throws a NullPointerException
 * naming the first missing ID.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class HomeMineHeaderBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView imageCreateRoom;

  @NonNull public final LinearLayout llRoomCreate;

  @NonNull public final LinearLayout llTab;

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final TextView textHomeMineFollowing;

  @NonNull public final TextView textHomeMineJoined;

  private HomeMineHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageCreateRoom,
      @NonNull LinearLayout llRoomCreate, @NonNull LinearLayout llTab,
      @NonNull RecyclerView recyclerView, @NonNull TextView textHomeMineFollowing,
      @NonNull TextView textHomeMineJoined) {
    this.rootView = rootView;
    this.imageCreateRoom = imageCreateRoom;
    this.llRoomCreate = llRoomCreate;
    this.llTab = llTab;
    this.recyclerView = recyclerView;
    this.textHomeMineFollowing = textHomeMineFollowing;
    this.textHomeMineJoined = textHomeMineJoined;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMineHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMineHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so root is the new LinearLayout rather than parent; with
    // attachToParent true it is added afterwards and parent must be non-null.
    View root = inflater.inflate(R.layout.home_mine_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMineHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being searched for, so a break leaves it at the failed one. For
    // example, with image_create_room, ll_room_create and ll_tab found but recyclerView absent,
    // the exception names recyclerView and the two TextViews are never searched.
    missingId: {
      id = R.id.image_create_room;
      ImageView imageCreateRoom = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageCreateRoom == null) {
        break missingId;
      }

      id = R.id.ll_room_create;
      LinearLayout llRoomCreate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRoomCreate == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // This ID is written recyclerView in camel case, unlike the snake_case IDs around it, so the
      // lookup and any exception message use that exact name.
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_home_mine_following;
      TextView textHomeMineFollowing = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textHomeMineFollowing == null) {
        break missingId;
      }

      id = R.id.text_home_mine_joined;
      TextView textHomeMineJoined = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textHomeMineJoined == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root cast throws ClassCastException unless
      // the layout's root is a LinearLayout.
      return new HomeMineHeaderBinding((LinearLayout) rootView, imageCreateRoom, llRoomCreate,
          llTab, recyclerView, textHomeMineFollowing, textHomeMineJoined);
    }
    // Converts the failed numeric ID to its package:id/entry resource name, which the exception
    // message then includes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
