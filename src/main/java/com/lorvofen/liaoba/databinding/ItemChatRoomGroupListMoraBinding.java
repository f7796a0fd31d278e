/*
 * Binds a small FrameLayout row whose only looked-up child is the gift TextView. bind checks that
 * one id and throws a NullPointerException naming it if it is absent. Otherwise it builds the
 * binding with the root view stored twice: once privately for getRoot and once as the public
 * rootView field.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ItemChatRoomGroupListMoraBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as rootView.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final TextView gift;

  /**
   * Public handle to the root itself, so callers can use it without going through getRoot.
   */
  @NonNull
  public final FrameLayout rootView;

  private ItemChatRoomGroupListMoraBinding(@NonNull FrameLayout root, @NonNull TextView gift,
      @NonNull FrameLayout rootView) {
    this.root = root;
    this.gift = gift;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemChatRoomGroupListMoraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomGroupListMoraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view by hand when asked. A true attachToParent
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_room_group_list_mora, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomGroupListMoraBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gift;
      TextView gift = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gift == null) {
        break missingId;
      }

      // No lookup is needed for the root, and a cast cannot fail to find it, so this step never
      // breaks out.
      FrameLayout rootView1 = (FrameLayout) rootView;

      return new ItemChatRoomGroupListMoraBinding((FrameLayout) rootView, gift, rootView1);
    }
    // Reached only when gift is missing, because that is the only id the block tests.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
