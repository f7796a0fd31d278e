/*
 * Wraps a layout whose root is a single ImageView and exposes that view both as the root and as
 * giftThumb. inflate resolves the layout and hands its root to bind. bind does no child lookups;
 * it only checks for null before casting.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.starvoice.R;

public final class ViewChatRoomGiftOfSeatDispatcherBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView giftThumb;

  private ViewChatRoomGiftOfSeatDispatcherBinding(@NonNull ImageView rootView,
      @NonNull ImageView giftThumb) {
    this.rootView = rootView;
    this.giftThumb = giftThumb;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomGiftOfSeatDispatcherBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomGiftOfSeatDispatcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because the view is added through
    // parent.addView.
    View root = inflater.inflate(R.layout.view_chat_room_gift_of_seat_dispatcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomGiftOfSeatDispatcherBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // giftThumb is the root itself, so a root that is not an ImageView fails here with
    // ClassCastException.
    ImageView giftThumb = (ImageView) rootView;

    return new ViewChatRoomGiftOfSeatDispatcherBinding((ImageView) rootView, giftThumb);
  }
}
