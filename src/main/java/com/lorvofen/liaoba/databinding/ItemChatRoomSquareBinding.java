/*
 * Binds the item_chat_room_square layout, a RelativeLayout root holding a thumbnail, country and
 * lock icons, a name and an online count. inflate builds the tree and passes its root to bind.
 * bind resolves five children by ID and takes layoutItem from the root itself before building the
 * instance. Callers then set images and text through the public fields.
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

public final class ItemChatRoomSquareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView chatRoomThumb;

  @NonNull
  public final ImageView country;

  @NonNull
  public final ImageView isLock;

  /**
   * This is the same object as the root returned by getRoot(), and it is never looked up by ID.
   */
  @NonNull
  public final RelativeLayout layoutItem;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView onlineNum;

  private ItemChatRoomSquareBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView chatRoomThumb, @NonNull ImageView country, @NonNull ImageView isLock,
      @NonNull RelativeLayout layoutItem, @NonNull TextView name, @NonNull TextView onlineNum) {
    this.rootView = rootView;
    this.chatRoomThumb = chatRoomThumb;
    this.country = country;
    this.isLock = isLock;
    this.layoutItem = layoutItem;
    this.name = name;
    this.onlineNum = onlineNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRoomSquareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root's layout attributes from XML have nothing to be resolved
    // against and are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_room_square, parent, false);
    // With attachToParent true, the root is added to parent after inflation, so parent must then
    // be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomSquareBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.chat_room_thumb;
      ImageView chatRoomThumb = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomThumb == null) {
        break missingId;
      }

      id = R.id.country;
      ImageView country = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.is_lock;
      ImageView isLock = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (isLock == null) {
        break missingId;
      }

      // The root is cast rather than looked up because findChildViewById searches only the root's
      // children and their subtrees, so it would not match the root itself. This step sets no id,
      // so a later miss still reports the ID being searched for at that point.
      RelativeLayout layoutItem = (RelativeLayout) rootView;

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.online_num;
      TextView onlineNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (onlineNum == null) {
        break missingId;
      }

      return new ItemChatRoomSquareBinding((RelativeLayout) rootView, chatRoomThumb, country,
          isLock, layoutItem, name, onlineNum);
    }
    // Reached only via break. For example, if the thumb, country and lock are found but name is
    // not, id is R.id.name and the message shows its full resource name in the form
    // package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
