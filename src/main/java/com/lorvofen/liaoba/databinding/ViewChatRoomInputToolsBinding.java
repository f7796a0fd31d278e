/*
 * Binds a LinearLayout strip whose five ImageView children sit under the chat_room_input_* IDs.
 * Both inflate overloads route through bind. bind looks up the five children by ID in a fixed
 * order, then takes roomInputTools from the root itself. The binding is built only when every
 * lookup succeeds; otherwise bind throws with the first missing ID.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ViewChatRoomInputToolsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chatRoomInputBroadcast;

  @NonNull
  public final ImageView chatRoomInputDice;

  @NonNull
  public final ImageView chatRoomInputFlashPic;

  @NonNull
  public final ImageView chatRoomInputGather;

  @NonNull
  public final ImageView chatRoomInputPic;

  /**
   * Same object as the root view; bind casts the root rather than searching for this view.
   */
  @NonNull
  public final LinearLayout roomInputTools;

  private ViewChatRoomInputToolsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView chatRoomInputBroadcast, @NonNull ImageView chatRoomInputDice,
      @NonNull ImageView chatRoomInputFlashPic, @NonNull ImageView chatRoomInputGather,
      @NonNull ImageView chatRoomInputPic, @NonNull LinearLayout roomInputTools) {
    this.rootView = rootView;
    this.chatRoomInputBroadcast = chatRoomInputBroadcast;
    this.chatRoomInputDice = chatRoomInputDice;
    this.chatRoomInputFlashPic = chatRoomInputFlashPic;
    this.chatRoomInputGather = chatRoomInputGather;
    this.chatRoomInputPic = chatRoomInputPic;
    this.roomInputTools = roomInputTools;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomInputToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root is detached and must be added to a hierarchy by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomInputToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_chat_room_input_tools, parent, false);
    if (attachToParent) {
      // parent must be non-null here. The inflation above did not attach, so bind sees the
      // layout's root and not the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomInputToolsBinding bind(@NonNull View rootView) {
    // Each missing child breaks out to report its ID.
    int id;
    // For example, if chat_room_input_dice is absent, the block exits right after broadcast
    // succeeds, and id still holds R.id.chat_room_input_dice for the message below.
    missingId: {
      id = R.id.chat_room_input_broadcast;
      ImageView chatRoomInputBroadcast = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomInputBroadcast == null) {
        break missingId;
      }

      id = R.id.chat_room_input_dice;
      ImageView chatRoomInputDice = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomInputDice == null) {
        break missingId;
      }

      id = R.id.chat_room_input_flash_pic;
      ImageView chatRoomInputFlashPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomInputFlashPic == null) {
        break missingId;
      }

      id = R.id.chat_room_input_gather;
      ImageView chatRoomInputGather = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomInputGather == null) {
        break missingId;
      }

      id = R.id.chat_room_input_pic;
      ImageView chatRoomInputPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomInputPic == null) {
        break missingId;
      }

      // This cast runs only after all five image lookups succeed, so a wrong root type shows up as
      // ClassCastException only when every child is present.
      LinearLayout roomInputTools = (LinearLayout) rootView;

      return new ViewChatRoomInputToolsBinding((LinearLayout) rootView, chatRoomInputBroadcast,
          chatRoomInputDice, chatRoomInputFlashPic, chatRoomInputGather, chatRoomInputPic,
          roomInputTools);
    }
    // The resource name lookup turns the integer ID into a readable package:id/entry form for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
