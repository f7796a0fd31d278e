/*
 * Binds a small result cell made of a ConstraintLayout with an image and an is_new label. inflate
 * builds the cell from the app layout and hands it to bind. bind looks up the two children, builds
 * the holder only if both exist, and otherwise throws naming the first missing ID.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.taobao.accs.R;

/** A class that can bind a view for viewBinding purpose. */
public final class ItemChatRoomGalriVanResultBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView image;

  public final TextView isNew;

  private ItemChatRoomGalriVanResultBinding(ConstraintLayout rootView, ImageView image,
      TextView isNew) {
    this.rootView = rootView;
    this.image = image;
    this.isNew = isNew;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** Inflate a view for viewBinding purpose */
  public static ItemChatRoomGalriVanResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** Inflate a view for viewBinding purpose */
  public static ItemChatRoomGalriVanResultBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                  boolean attachToParent) {
    // The layout ID is fully qualified to the app's R class because the R imported at the top of
    // this file belongs to another package.
    View root = inflater.inflate(com.lorvofen.starvoice.R.layout.item_chat_room_lucky_fruit_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Binds the views for viewBinding purpose. */
  public static ItemChatRoomGalriVanResultBinding bind(View rootView) {
    int id;
    missingId: {
      // The imported R class supplies this image ID, while is_new below comes from the app's R
      // class. The view in the layout must carry the ID value that resolves here, or the lookup
      // fails.
      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = com.lorvofen.starvoice.R.id.is_new;
      TextView isNew = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (isNew == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element must be that type or the
      // cast throws.
      return new ItemChatRoomGalriVanResultBinding((ConstraintLayout) rootView, image, isNew);
    }
    // The failing ID is turned back into a resource name for the message. A missing is_new is
    // therefore reported by name rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
