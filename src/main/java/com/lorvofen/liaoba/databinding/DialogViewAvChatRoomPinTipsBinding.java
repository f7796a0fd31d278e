/*
 * Holds typed references to the pin-tips dialog's root LinearLayout, a CheckBox and a tips
 * TextView. inflate builds the tree and calls bind, which finds both children by ID. A missing
 * child raises an exception naming its resource, so a returned instance always has both fields
 * set.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class DialogViewAvChatRoomPinTipsBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView tips;

  private DialogViewAvChatRoomPinTipsBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBox, @NonNull TextView tips) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.tips = tips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogViewAvChatRoomPinTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewAvChatRoomPinTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and added afterwards only if attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_view_av_chat_room_pin_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewAvChatRoomPinTipsBinding bind(@NonNull View rootView) {
    int id;
    // The check box is checked before tips; if both are missing, the message names check_box.
    missingId: {
      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException once both lookups
      // pass.
      return new DialogViewAvChatRoomPinTipsBinding((LinearLayout) rootView, checkBox, tips);
    }
    // The ID left in id after the break is resolved to its resource name to build the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
