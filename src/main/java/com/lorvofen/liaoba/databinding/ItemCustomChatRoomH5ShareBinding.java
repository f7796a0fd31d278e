/*
 * Binds a chat-room share item made of a message text and a nested included layout. bind finds
 * messageText first, then finds the view_details view and hands it to
 * ItemRoomH5ActivityShareBinding.bind. The nested binding therefore checks its own required views,
 * and a view missing there surfaces from that call and not from this file's error path.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.view.chatRoom.view.MTextView;
import com.lorvofen.starvoice.R;

public final class ItemCustomChatRoomH5ShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MTextView messageText;

  /**
   * A nested binding, not a View; its own root is the view found under view_details.
   */
  @NonNull
  public final ItemRoomH5ActivityShareBinding viewDetails;

  private ItemCustomChatRoomH5ShareBinding(@NonNull RelativeLayout rootView,
      @NonNull MTextView messageText, @NonNull ItemRoomH5ActivityShareBinding viewDetails) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.viewDetails = viewDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomChatRoomH5ShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomChatRoomH5ShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_custom_chat_room_h5_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomChatRoomH5ShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.messageText;
      MTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.view_details;
      // Looked up as a plain View because only its subtree is needed; the nested binding wraps it
      // below.
      View viewDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewDetails == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates unchanged, because it is thrown outside the
      // break-based missingId path.
      ItemRoomH5ActivityShareBinding binding_viewDetails = ItemRoomH5ActivityShareBinding.bind(viewDetails);

      return new ItemCustomChatRoomH5ShareBinding((RelativeLayout) rootView, messageText,
          binding_viewDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
