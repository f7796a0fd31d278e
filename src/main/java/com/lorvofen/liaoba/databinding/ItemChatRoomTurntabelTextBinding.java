/*
 * Binds the item_chat_room_turntabel_text layout, a ConstraintLayout row with a text item and a
 * delete icon. inflate creates the row, and bind finds delete and then item_edit before
 * constructing the binding. Either one missing aborts with an exception.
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

import com.lorvofen.starvoice.R;

public final class ItemChatRoomTurntabelTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView delete;

  /**
   * Typed as TextView, so an EditText with this ID also satisfies the cast in bind, since EditText
   * extends TextView.
   */
  @NonNull
  public final TextView itemEdit;

  private ItemChatRoomTurntabelTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView delete, @NonNull TextView itemEdit) {
    this.rootView = rootView;
    this.delete = delete;
    this.itemEdit = itemEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRoomTurntabelTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomTurntabelTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_room_turntabel_text, parent, false);
    // attachToParent true requires a non-null parent; with false, adding the returned root is left
    // to the caller.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomTurntabelTextBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.delete;
      ImageView delete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.item_edit;
      TextView itemEdit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemEdit == null) {
        break missingId;
      }

      return new ItemChatRoomTurntabelTextBinding((ConstraintLayout) rootView, delete, itemEdit);
    }
    // If delete is present but item_edit is not, id is R.id.item_edit here. If delete is absent,
    // item_edit is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
