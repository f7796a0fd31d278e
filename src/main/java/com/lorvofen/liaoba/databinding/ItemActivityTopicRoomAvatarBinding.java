/*
 * Binds the item_activity_topic_room_avatar layout, a CardView holding one image, so callers can
 * set the image without a lookup. inflate creates the card, and bind confirms the image child
 * exists before building the binding.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.taobao.accs.R;

public final class ItemActivityTopicRoomAvatarBinding implements ViewBinding {
  private final CardView rootView;

  public final ImageView image;

  private ItemActivityTopicRoomAvatarBinding(CardView rootView, ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static ItemActivityTopicRoomAvatarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemActivityTopicRoomAvatarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout constant is written out in full because the imported R class here is a different
    // one, which supplies the image id below.
    View root = inflater.inflate(com.lorvofen.starvoice.R.layout.item_activity_topic_room_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemActivityTopicRoomAvatarBinding bind(View rootView) {
    int id;
    missingId: {
      // If the image child is missing, control breaks out with this id so the exception names it.
      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root must be a CardView or the cast fails.
      return new ItemActivityTopicRoomAvatarBinding((CardView) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
