/*
 * Binds the item_chat_room_turntable_foot layout, which exposes no child views, so the binding
 * only wraps its ConstraintLayout root.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.starvoice.R;

public final class ItemChatRoomTurntableFootBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemChatRoomTurntableFootBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRoomTurntableFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomTurntableFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but not attached, so the returned view is the
    // footer root itself.
    View root = inflater.inflate(R.layout.item_chat_room_turntable_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomTurntableFootBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is what rejects a null view before the cast; the message
    // names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root that is not a ConstraintLayout fails here with ClassCastException.
    return new ItemChatRoomTurntableFootBinding((ConstraintLayout) rootView);
  }
}
