/*
 * Binds the chat room base float layout, a FrameLayout root wrapping one FrameLayout child,
 * content_wrap, to typed fields. inflate builds the layout and passes the root to bind. bind
 * returns the binding or throws when content_wrap is missing.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ViewChatRoomBaseFloatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A FrameLayout nested inside the root FrameLayout; the binding only exposes it and adds nothing
   * to it.
   */
  @NonNull
  public final FrameLayout contentWrap;

  private ViewChatRoomBaseFloatBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentWrap) {
    this.rootView = rootView;
    this.contentWrap = contentWrap;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomBaseFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomBaseFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only to build layout params. Adding to it happens by hand, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_chat_room_base_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomBaseFloatBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // There is one lookup, so a failure here always reports content_wrap.
    missingId: {
      id = R.id.content_wrap;
      FrameLayout contentWrap = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentWrap == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, otherwise a ClassCastException is
      // thrown.
      return new ViewChatRoomBaseFloatBinding((FrameLayout) rootView, contentWrap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
