/*
 * Wraps one mall room-frame item: an active marker, an image, a price label and a new tag under a
 * RelativeLayout root. The inflate overloads inflate detached, optionally attach, and pass the
 * root to bind. bind resolves the children in order, breaking out at the first missing id to throw
 * with its resource name, or else returns a binding with every field set.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ItemMallRoomFrameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView active;

  @NonNull
  public final ImageView image;

  /**
   * This is the same view as rootView, taken from the cast root in bind with no lookup.
   */
  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView tagNew;

  private ItemMallRoomFrameBinding(@NonNull RelativeLayout rootView, @NonNull ImageView active,
      @NonNull ImageView image, @NonNull RelativeLayout itemView, @NonNull TextView price,
      @NonNull ImageView tagNew) {
    this.rootView = rootView;
    this.active = active;
    this.image = image;
    this.itemView = itemView;
    this.price = price;
    this.tagNew = tagNew;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallRoomFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallRoomFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, then added manually. Requesting attachment with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_mall_room_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallRoomFrameBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookups run in the order active, image, price, tag_new. itemView is assigned between
    // image and price and cannot cause the break.
    missingId: {
      id = R.id.active;
      ImageView active = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (active == null) {
        break missingId;
      }

      id = com.taobao.accs.R.id.image;
      // Here image is cast to a plain ImageView, whereas the bubble item casts its image to
      // RatioImageView. Any ImageView subclass with this id binds.
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      RelativeLayout itemView = (RelativeLayout) rootView;

      id = R.id.price;
      TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tag_new;
      ImageView tagNew = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tagNew == null) {
        break missingId;
      }

      return new ItemMallRoomFrameBinding((RelativeLayout) rootView, active, image, itemView, price,
          tagNew);
    }
    // The message carries the resource name of the first child whose lookup returned null. For
    // example, if active is missing, nothing after it is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
