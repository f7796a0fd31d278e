/*
 * Wraps a mic option item whose ConstraintLayout root holds a checkbox image, an image and an
 * option text. inflate creates the hierarchy and hands it to bind. bind looks up each child in
 * turn, leaves the labeled block on the first miss, and otherwise builds the binding. The ids and
 * the layout come from two different R classes, so each reference's qualifier decides which class
 * it reads.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.taobao.accs.R;

public final class ItemChatRoomWheelEditMicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvOption;

  private ItemChatRoomWheelEditMicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkbox, @NonNull ImageView image, @NonNull TextView tvOption) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.image = image;
    this.tvOption = tvOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRoomWheelEditMicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomWheelEditMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is written with its fully qualified class because the plain name R in this
    // file is bound by the import to another package's R.
    View root = inflater.inflate(com.lorvofen.starvoice.R.layout.item_chat_room_wheel_edit_mic, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomWheelEditMicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // checkbox and image take their ids from the imported com.taobao.accs.R, while tv_option
      // uses com.lorvofen.starvoice.R. A lookup succeeds only if the inflated view carries the id from
      // that class.
      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Fully qualified for the same reason as the layout id: tv_option is read from the app's own
      // R class rather than the imported one.
      id = com.lorvofen.starvoice.R.id.tv_option;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      // Reached only after all three lookups found a view; the root cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ItemChatRoomWheelEditMicBinding((ConstraintLayout) rootView, checkbox, image, tvOption);
    }
    // Whichever R class the failing id came from, its name is resolved through the root's
    // Resources for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
