/*
 * Binds the bottom bar layout, a RelativeLayout root that holds six ImageView controls, one
 * LifecycleSvgaView and two LinearLayout containers. Inflation always produces a detached root,
 * which bind then resolves child by child, failing fast on the first missing id. The root is
 * published twice, through getRoot() and as rlToolBottom, so both references point at the same
 * object.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.common.widget.animal.LifecycleSvgaView;
import com.lorvofen.starvoice.R;

public final class ViewChatRoomBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView chatRoomBottomEffect;

  @NonNull
  public final ImageView chatRoomBottomEm;

  @NonNull
  public final ImageView chatRoomBottomGame;

  @NonNull
  public final LifecycleSvgaView chatRoomBottomGift;

  @NonNull
  public final ImageView chatRoomBottomMoreTools;

  @NonNull
  public final ImageView chatRoomBottomMute;

  @NonNull
  public final ImageView chatRoomBottomSendMsg;

  @NonNull
  public final LinearLayout llOther;

  /**
   * Same object as rootView; it is filled from the root itself rather than by a child lookup.
   */
  @NonNull
  public final RelativeLayout rlToolBottom;

  @NonNull
  public final LinearLayout viewChatRoomBottom;

  /**
   * Private; bind is the only caller and passes the root twice, once as rootView and once as
   * rlToolBottom.
   */
  private ViewChatRoomBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView chatRoomBottomEffect, @NonNull ImageView chatRoomBottomEm,
      @NonNull ImageView chatRoomBottomGame, @NonNull LifecycleSvgaView chatRoomBottomGift,
      @NonNull ImageView chatRoomBottomMoreTools, @NonNull ImageView chatRoomBottomMute,
      @NonNull ImageView chatRoomBottomSendMsg, @NonNull LinearLayout llOther,
      @NonNull RelativeLayout rlToolBottom, @NonNull LinearLayout viewChatRoomBottom) {
    this.rootView = rootView;
    this.chatRoomBottomEffect = chatRoomBottomEffect;
    this.chatRoomBottomEm = chatRoomBottomEm;
    this.chatRoomBottomGame = chatRoomBottomGame;
    this.chatRoomBottomGift = chatRoomBottomGift;
    this.chatRoomBottomMoreTools = chatRoomBottomMoreTools;
    this.chatRoomBottomMute = chatRoomBottomMute;
    this.chatRoomBottomSendMsg = chatRoomBottomSendMsg;
    this.llOther = llOther;
    this.rlToolBottom = rlToolBottom;
    this.viewChatRoomBottom = viewChatRoomBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not the parent, comes back for bind; addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_chat_room_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomBottomBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Lookups run in declaration order. For example, a missing chat_room_bottom_gift leaves id set
    // to that resource after the effect, em and game lookups succeed, and the remaining five
    // lookups are skipped.
    missingId: {
      id = R.id.chat_room_bottom_effect;
      ImageView chatRoomBottomEffect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomBottomEffect == null) {
        break missingId;
      }

      id = R.id.chat_room_bottom_em;
      ImageView chatRoomBottomEm = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomBottomEm == null) {
        break missingId;
      }

      id = R.id.chat_room_bottom_game;
      ImageView chatRoomBottomGame = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomBottomGame == null) {
        break missingId;
      }

      // The gift view is a LifecycleSvgaView; the cast fails with ClassCastException if the layout
      // holds another view type under this id.
      id = R.id.chat_room_bottom_gift;
      LifecycleSvgaView chatRoomBottomGift = (LifecycleSvgaView) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomBottomGift == null) {
        break missingId;
      }

      id = R.id.chat_room_bottom_more_tools;
      ImageView chatRoomBottomMoreTools = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomBottomMoreTools == null) {
        break missingId;
      }

      id = R.id.chat_room_bottom_mute;
      ImageView chatRoomBottomMute = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomBottomMute == null) {
        break missingId;
      }

      id = R.id.chat_room_bottom_send_msg;
      ImageView chatRoomBottomSendMsg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomBottomSendMsg == null) {
        break missingId;
      }

      id = R.id.ll_other;
      LinearLayout llOther = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOther == null) {
        break missingId;
      }

      // Taken by casting rootView, so it needs no null check and can never trigger the missing-id
      // exception.
      RelativeLayout rlToolBottom = (RelativeLayout) rootView;

      id = R.id.view_chat_room_bottom;
      LinearLayout viewChatRoomBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewChatRoomBottom == null) {
        break missingId;
      }

      return new ViewChatRoomBottomBinding((RelativeLayout) rootView, chatRoomBottomEffect,
          chatRoomBottomEm, chatRoomBottomGame, chatRoomBottomGift, chatRoomBottomMoreTools,
          chatRoomBottomMute, chatRoomBottomSendMsg, llOther, rlToolBottom, viewChatRoomBottom);
    }
    // id holds whichever lookup broke out of the block, converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
