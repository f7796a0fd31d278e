/*
 * Wraps the item_chat_room_operation layout, whose root is itself a single TextView. The binding's
 * root and its tvMenu field are therefore the same view, and bind needs no id lookup.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.starvoice.R;

public final class ItemChatRoomOperationBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvMenu;

  private ItemChatRoomOperationBinding(@NonNull TextView rootView, @NonNull TextView tvMenu) {
    this.rootView = rootView;
    this.tvMenu = tvMenu;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRoomOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added by hand. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_room_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomOperationBinding bind(@NonNull View rootView) {
    // An explicit runtime check, because the @NonNull annotation does not stop a null from being
    // passed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is done because the root is the menu text. A root that is not a TextView fails
    // here with a ClassCastException.
    TextView tvMenu = (TextView) rootView;

    return new ItemChatRoomOperationBinding((TextView) rootView, tvMenu);
  }
}
