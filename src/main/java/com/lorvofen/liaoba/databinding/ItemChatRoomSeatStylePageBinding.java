/*
 * Wraps the item_chat_room_seat_style_page layout, a CardView root holding a background image, a
 * seat image and a title, so callers reach those views through typed fields. Each inflate overload
 * builds the view tree and hands its root to bind. bind resolves the children and is the only
 * place an instance is constructed.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.lib.widget.ratioview.RatioImageView;
import com.lorvofen.starvoice.R;

public final class ItemChatRoomSeatStylePageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final RatioImageView imgSeatBg;

  @NonNull
  public final TextView tvTitle;

  private ItemChatRoomSeatStylePageBinding(@NonNull CardView rootView, @NonNull ImageView imgBg,
      @NonNull RatioImageView imgSeatBg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.imgSeatBg = imgSeatBg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRoomSeatStylePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so LayoutInflater cannot build layout params for the root, and its XML
    // layout_width and layout_height are dropped until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomSeatStylePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root, which bind
    // needs. parent still supplies layout params, and attaching is then done by hand.
    View root = inflater.inflate(R.layout.item_chat_room_seat_style_page, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomSeatStylePageBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.img_bg;
      ImageView imgBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_seat_bg;
      RatioImageView imgSeatBg = (RatioImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSeatBg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemChatRoomSeatStylePageBinding((CardView) rootView, imgBg, imgSeatBg, tvTitle);
    }
    // Reached only through a break. For example, if img_bg is found but img_seat_bg is not, id
    // equals R.id.img_seat_bg and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
