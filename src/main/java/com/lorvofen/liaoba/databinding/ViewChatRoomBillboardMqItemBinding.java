/*
 * Binds the marquee item layout, whose single view is itself an AppCompatTextView, so the binding
 * holds only the root and has no children to look up.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.starvoice.R;

public final class ViewChatRoomBillboardMqItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private ViewChatRoomBillboardMqItemBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomBillboardMqItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomBillboardMqItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the text view itself; when attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.view_chat_room_billboard_mq_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomBillboardMqItemBinding bind(@NonNull View rootView) {
    // With no children to resolve, the only failure paths are a null view here and a
    // ClassCastException on the cast below if the view is not an AppCompatTextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewChatRoomBillboardMqItemBinding((AppCompatTextView) rootView);
  }
}
