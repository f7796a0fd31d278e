/*
 * Binds a chat-room incoming text message item under a RelativeLayout root. The item holds a
 * bubble, a finger-guessing text, the message text, a rebate gift icon, and a quote area with its
 * own quote text. Both inflate overloads end in bind, which checks six ids in a fixed order. The
 * binding is built only when all six are found; otherwise the first missing id is named in a
 * NullPointerException.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.view.chatRoom.view.MTextView;
import com.lorvofen.starvoice.R;

public final class ItemCustomChatRoomIncomingTextMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bubble;

  @NonNull
  public final TextView chatRoomFingerGuessing;

  /**
   * MTextView is used both here and for tvQuote, so the message and its quote share one text view
   * type.
   */
  @NonNull
  public final MTextView messageText;

  @NonNull
  public final ImageView rebateGift;

  @NonNull
  public final MTextView tvQuote;

  /**
   * Container for the quote, with tvQuote found beneath the root as a separate required view.
   */
  @NonNull
  public final RelativeLayout viewQuote;

  private ItemCustomChatRoomIncomingTextMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bubble, @NonNull TextView chatRoomFingerGuessing,
      @NonNull MTextView messageText, @NonNull ImageView rebateGift, @NonNull MTextView tvQuote,
      @NonNull RelativeLayout viewQuote) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.chatRoomFingerGuessing = chatRoomFingerGuessing;
    this.messageText = messageText;
    this.rebateGift = rebateGift;
    this.tvQuote = tvQuote;
    this.viewQuote = viewQuote;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomChatRoomIncomingTextMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomChatRoomIncomingTextMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; with attachToParent true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.item_custom_chat_room_incoming_text_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomChatRoomIncomingTextMessageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss. For example, if only view_quote is absent, the first five
    // lookups succeed and the block is left with id equal to R.id.view_quote.
    missingId: {
      id = R.id.bubble;
      LinearLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.chat_room_finger_guessing;
      TextView chatRoomFingerGuessing = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomFingerGuessing == null) {
        break missingId;
      }

      id = R.id.messageText;
      MTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.rebate_gift;
      ImageView rebateGift = ViewBindings.findChildViewById(rootView, id);
      if (rebateGift == null) {
        break missingId;
      }

      id = R.id.tv_quote;
      MTextView tvQuote = ViewBindings.findChildViewById(rootView, id);
      if (tvQuote == null) {
        break missingId;
      }

      id = R.id.view_quote;
      RelativeLayout viewQuote = ViewBindings.findChildViewById(rootView, id);
      if (viewQuote == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other type throws ClassCastException after
      // all six lookups have succeeded.
      return new ItemCustomChatRoomIncomingTextMessageBinding((RelativeLayout) rootView, bubble,
          chatRoomFingerGuessing, messageText, rebateGift, tvQuote, viewQuote);
    }
    // Reached only through a break; getResourceName turns the failed id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
