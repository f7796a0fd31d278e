/*
 * View binding for a popup layout with a LinearLayout root and three AppCompatTextView children:
 * copy, delete and reply. inflate always inflates without attaching, adds the root to the parent
 * only when asked, and then hands it to bind. bind looks up the children by id in a fixed order
 * and builds the holder only when all three are found. Otherwise the id that failed is turned into
 * its resource name and thrown in a NullPointerException.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class LayoutChatRoomCopyPopupWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView copy;

  @NonNull
  public final AppCompatTextView delete;

  @NonNull
  public final AppCompatTextView reply;

  private LayoutChatRoomCopyPopupWindowBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView copy, @NonNull AppCompatTextView delete,
      @NonNull AppCompatTextView reply) {
    this.rootView = rootView;
    this.copy = copy;
    this.delete = delete;
    this.reply = reply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatRoomCopyPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatRoomCopyPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the parent supply layout params while
    // keeping the inflated view as the result. addView then attaches it, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_chat_room_copy_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatRoomCopyPopupWindowBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and falls to the error path with id still holding the last id
    // tried. Example: copy found, delete missing gives a message naming the delete resource.
    missingId: {
      id = R.id.copy;
      AppCompatTextView copy = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.delete;
      AppCompatTextView delete = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.reply;
      AppCompatTextView reply = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (reply == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException
      // here.
      return new LayoutChatRoomCopyPopupWindowBinding((LinearLayout) rootView, copy, delete, reply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
