/*
 * Wraps the game entrance item: a ConstraintLayout root with an image and an RView. The layout and
 * the view_dot id are taken from the fully qualified com.lorvofen.starvoice.R class, while the
 * image id comes from the R class imported at the top. inflate builds the tree and calls bind,
 * which finds both children or throws naming the first missing id.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RView;
import com.taobao.accs.R;

public final class ItemChatRoomGameEntranceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RView viewDot;

  private ItemChatRoomGameEntranceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull RView viewDot) {
    this.rootView = rootView;
    this.image = image;
    this.viewDot = viewDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRoomGameEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomGameEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is qualified explicitly because the imported R is a different class.
    View root = inflater.inflate(com.lorvofen.starvoice.R.layout.item_chat_room_game_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomGameEntranceBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // This id comes from the imported R, so it must match the id used on the image in the layout
      // for the lookup to succeed.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Qualified with the app's R class, unlike the image id above.
      id = com.lorvofen.starvoice.R.id.view_dot;
      RView viewDot = ViewBindings.findChildViewById(rootView, id);
      if (viewDot == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new ItemChatRoomGameEntranceBinding((ConstraintLayout) rootView, image, viewDot);
    }
    // Whichever id was set last names the missing view in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
