/*
 * Wraps the item_chat_room_bottom_tools layout, whose root is itself the only bound view: one
 * TextView serves as both the root and toolsName. The inflate overloads inflate the layout and
 * hand it to bind, which does no id lookup and only casts.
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

public final class ItemChatRoomBottomToolsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView toolsName;

  private ItemChatRoomBottomToolsBinding(@NonNull TextView rootView,
      @NonNull TextView toolsName) {
    this.rootView = rootView;
    this.toolsName = toolsName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRoomBottomToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomBottomToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_room_bottom_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomBottomToolsBinding bind(@NonNull View rootView) {
    // With no lookup that could fail, this check is what stops a null view from producing a
    // binding with null fields, since the casts below would let null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a TextView; rootView and toolsName
    // then refer to the same object.
    TextView toolsName = (TextView) rootView;

    return new ItemChatRoomBottomToolsBinding((TextView) rootView, toolsName);
  }
}
