/*
 * Binds a LinearLayout item with an ImageView, btnTreasure, and a TextView, follow. The inflate
 * overloads build the tree and pass it to bind, which looks up btnTreasure first and then follow.
 * bind either returns a binding holding both or throws, naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ItemCustomChatRoomTreasureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnTreasure;

  @NonNull
  public final TextView follow;

  private ItemCustomChatRoomTreasureBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnTreasure, @NonNull TextView follow) {
    this.rootView = rootView;
    this.btnTreasure = btnTreasure;
    this.follow = follow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomChatRoomTreasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomChatRoomTreasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent supply layout params. The add is left to the
    // attachToParent branch, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_custom_chat_room_treasure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomChatRoomTreasureBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id set for the error below.
    int id;
    missingId: {
      id = R.id.btn_treasure;
      ImageView btnTreasure = ViewBindings.findChildViewById(rootView, id);
      if (btnTreasure == null) {
        break missingId;
      }

      id = R.id.follow;
      // follow is checked only after btnTreasure has been found, so a layout missing both reports
      // btn_treasure, not follow.
      TextView follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      return new ItemCustomChatRoomTreasureBinding((LinearLayout) rootView, btnTreasure, follow);
    }
    // The message joins the fixed prefix with the resource name that getResourceName returns for
    // the id left set by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
