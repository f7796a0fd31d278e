/*
 * Binds a rule cell whose whole layout is a single ImageView. bind needs no child lookups: the
 * root is the image, so getRoot and the image field refer to the same view.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.lorvofen.starvoice.R;

/** A class that can bind a view for viewBinding purpose. */
public final class ItemChatRoomGalriVanRuleBinding implements ViewBinding {
  private final ImageView rootView;

  /**
   * This field holds the same object as rootView, since the layout has no children to look up.
   */
  public final ImageView image;

  private ItemChatRoomGalriVanRuleBinding(ImageView rootView, ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  public ImageView getRoot() {
    return rootView;
  }

  /** Inflate a view for viewBinding purpose */
  public static ItemChatRoomGalriVanRuleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** Inflate a view for viewBinding purpose */
  public static ItemChatRoomGalriVanRuleBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                  boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_room_lucky_fruit_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Binds the views for viewBinding purpose. */
  public static ItemChatRoomGalriVanRuleBinding bind(View rootView) {
    // With no child lookup to fail, the only check bind makes is that a view was passed at all. A
    // null root fails here with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView makes this cast throw ClassCastException rather than the
    // missing-view error used by the other bindings.
    ImageView image = (ImageView) rootView;

    return new ItemChatRoomGalriVanRuleBinding((ImageView) rootView, image);
  }
}
