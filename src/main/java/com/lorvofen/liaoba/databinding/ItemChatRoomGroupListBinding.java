/*
 * Binds the views of a chat room group list row that has a RelativeLayout root. inflate builds the
 * view tree and bind walks it. Each required child is looked up by id in a fixed order. The first
 * child that is missing stops the walk and raises a NullPointerException naming its id. When every
 * lookup succeeds, the views are kept in final fields and the root is exposed through getRoot.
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

public final class ItemChatRoomGroupListBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView chatRoomThumb;

  @NonNull
  public final ImageView country;

  @NonNull
  public final ImageView isLock;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView onlineNum;

  @NonNull
  public final TextView roomTag;

  private ItemChatRoomGroupListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView chatRoomThumb, @NonNull ImageView country, @NonNull ImageView isLock,
      @NonNull TextView name, @NonNull TextView onlineNum, @NonNull TextView roomTag) {
    this.rootView = rootView;
    this.chatRoomThumb = chatRoomThumb;
    this.country = country;
    this.isLock = isLock;
    this.name = name;
    this.onlineNum = onlineNum;
    this.roomTag = roomTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRoomGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the new row itself rather than the
    // parent. The row is then added by hand, which means passing true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_room_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomGroupListBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was not found.
    int id;
    // Any null lookup breaks out of this labeled block to the throw below. Only a complete set of
    // views reaches the return.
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

      id = R.id.room_tag;
      TextView roomTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (roomTag == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of any other type fails with
      // ClassCastException.
      return new ItemChatRoomGroupListBinding((RelativeLayout) rootView, chatRoomThumb, country,
          isLock, name, onlineNum, roomTag);
    }
    // getResourceName returns the full resource name. For example, a missing online_num gives a
    // message ending in ":id/online_num".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
