/*
 * Wraps the inflated finger-guessing gift-list item layout and exposes its gold and number text
 * views and thumb image as fields. Both inflate overloads build the view tree and pass it to bind.
 * bind can also be called on a view that is already inflated; it looks up the three children by id
 * in a fixed order. A missing child stops the lookup and throws a NullPointerException naming that
 * id, so a returned instance holds non-null views.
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

public final class ItemChatRoomFingerGuessingGiftListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView gold;

  @NonNull
  public final TextView number;

  @NonNull
  public final ImageView thumb;

  private ItemChatRoomFingerGuessingGiftListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView gold, @NonNull TextView number, @NonNull ImageView thumb) {
    this.rootView = rootView;
    this.gold = gold;
    this.number = number;
    this.thumb = thumb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRoomFingerGuessingGiftListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomFingerGuessingGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item's own root rather than the parent, which is the
    // view bind needs. The parent still supplies layout params, and attaching is done by hand
    // afterwards.
    View root = inflater.inflate(R.layout.item_chat_room_finger_guessing_gift_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomFingerGuessingGiftListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each step stores its id before searching, so breaking out of this block leaves the id of the
    // first missing view for the error below.
    missingId: {
      id = R.id.gold;
      TextView gold = ViewBindings.findChildViewById(rootView, id);
      if (gold == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.thumb;
      ImageView thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      // The cast means a root of any type other than RelativeLayout throws ClassCastException.
      return new ItemChatRoomFingerGuessingGiftListBinding((RelativeLayout) rootView, gold, number,
          thumb);
    }
    // getResourceName turns the int id into a readable name of the form package:id/number for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
