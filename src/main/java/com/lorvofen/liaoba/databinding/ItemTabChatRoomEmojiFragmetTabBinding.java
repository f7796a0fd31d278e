/*
 * Gives typed access to the views of the item_tab_chat_room_emoji_fragmet_tab layout. Both inflate
 * overloads build the view tree and then call bind. bind finds the two ImageView children by id
 * and keeps them with the ConstraintLayout root, so the same lookup and failure rules apply
 * whichever entry point a caller uses.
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

import com.lorvofen.starvoice.R;

public final class ItemTabChatRoomEmojiFragmetTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconLock;

  @NonNull
  public final ImageView img;

  private ItemTabChatRoomEmojiFragmetTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconLock, @NonNull ImageView img) {
    this.rootView = rootView;
    this.iconLock = iconLock;
    this.img = img;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabChatRoomEmojiFragmetTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the view comes back detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabChatRoomEmojiFragmetTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so parent only supplies layout params. Attaching is
    // done below with addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_tab_chat_room_emoji_fragmet_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabChatRoomEmojiFragmetTabBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; a missing one breaks out to report its id.
    int id;
    missingId: {
      id = R.id.icon_lock;
      ImageView iconLock = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconLock == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. A root that is not a ConstraintLayout fails this
      // cast with ClassCastException.
      return new ItemTabChatRoomEmojiFragmetTabBinding((ConstraintLayout) rootView, iconLock, img);
    }
    // Reached only through break, so id still holds the lookup that failed. For example, a missing
    // img is reported by the full resource name of R.id.img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
