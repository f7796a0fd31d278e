/*
 * Binds the emoji hint layout, a LinearLayout root holding two AppCompatButtons, to typed fields.
 * inflate creates the root, optionally adds it to a parent, and calls bind. bind takes the root
 * itself as baseView and then requires both button ids, throwing NullPointerException on the first
 * one missing.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ViewChatRoomEmojiHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView: it is filled from the root itself, not by an id lookup.
   */
  @NonNull
  public final LinearLayout baseView;

  @NonNull
  public final AppCompatButton buyVip;

  @NonNull
  public final AppCompatButton toMember;

  private ViewChatRoomEmojiHintBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout baseView, @NonNull AppCompatButton buyVip,
      @NonNull AppCompatButton toMember) {
    this.rootView = rootView;
    this.baseView = baseView;
    this.buyVip = buyVip;
    this.toMember = toMember;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomEmojiHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomEmojiHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_chat_room_emoji_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomEmojiHintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast directly because findChildViewById only searches descendants and could
      // never return the root. No break is possible here, so a non-LinearLayout root throws
      // ClassCastException before any button is looked up.
      LinearLayout baseView = (LinearLayout) rootView;

      // Checked before to_member, so if both buttons are absent, the message names buy_vip.
      id = R.id.buy_vip;
      AppCompatButton buyVip = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (buyVip == null) {
        break missingId;
      }

      id = R.id.to_member;
      AppCompatButton toMember = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (toMember == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the root and once as baseView, so both
      // fields always refer to one view.
      return new ViewChatRoomEmojiHintBinding((LinearLayout) rootView, baseView, buyVip, toMember);
    }
    // Only the button lookups can reach this line, so the message always names buy_vip or
    // to_member.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
