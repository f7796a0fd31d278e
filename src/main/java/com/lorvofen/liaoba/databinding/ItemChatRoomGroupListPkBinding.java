/*
 * Wraps a FrameLayout row that has no looked-up children. The binding holds only the root, once
 * privately for getRoot and once as the public rootView field. inflate builds the view and bind
 * wraps it, so the only checks are for null and for the root's type.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.starvoice.R;

public final class ItemChatRoomGroupListPkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  /**
   * Same object as the private root field, exposed directly.
   */
  @NonNull
  public final FrameLayout rootView;

  private ItemChatRoomGroupListPkBinding(@NonNull FrameLayout root,
      @NonNull FrameLayout rootView) {
    this.root = root;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemChatRoomGroupListPkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomGroupListPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens by hand below, so true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_chat_room_group_list_pk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomGroupListPkBinding bind(@NonNull View rootView) {
    // No child lookup would touch rootView, and casting null succeeds. Without this check, a null
    // would produce a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    FrameLayout rootView1 = (FrameLayout) rootView;

    return new ItemChatRoomGroupListPkBinding((FrameLayout) rootView, rootView1);
  }
}
