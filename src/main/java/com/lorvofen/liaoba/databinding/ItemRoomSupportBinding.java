/*
 * Holds typed references to the avatar, delete icon and three text views of the item_room_support
 * layout, whose root is a ConstraintLayout. Both inflate overloads build the view tree and pass it
 * to bind, which finds each child by id and creates the holder through the private constructor.
 * Callers that already have an inflated view call bind directly. Views are found once, so later
 * field access needs no lookup.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemRoomSupportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView imageAvatar;

  @NonNull
  public final ImageView imageDelete;

  @NonNull
  public final TextView textId;

  @NonNull
  public final TextView textIndex;

  @NonNull
  public final TextView textNick;

  /**
   * Only bind calls this, and only after every lookup succeeded, so none of these fields is ever
   * null.
   */
  private ItemRoomSupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imageAvatar, @NonNull ImageView imageDelete,
      @NonNull TextView textId, @NonNull TextView textIndex, @NonNull TextView textNick) {
    this.rootView = rootView;
    this.imageAvatar = imageAvatar;
    this.imageDelete = imageDelete;
    this.textId = textId;
    this.textIndex = textIndex;
    this.textNick = textNick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added by hand. A true attachToParent
    // therefore needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_room_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomSupportBinding bind(@NonNull View rootView) {
    // Look up every child view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block, past the return, to one shared error
    // path, and id still holds the resource that was not found. For example, if text_index is
    // absent, the message names text_index and text_nick is never searched for.
    missingId: {
      id = R.id.image_avatar;
      CircleImageView imageAvatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.image_delete;
      ImageView imageDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageDelete == null) {
        break missingId;
      }

      id = R.id.text_id;
      TextView textId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textId == null) {
        break missingId;
      }

      id = R.id.text_index;
      TextView textIndex = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textIndex == null) {
        break missingId;
      }

      id = R.id.text_nick;
      TextView textNick = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textNick == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ItemRoomSupportBinding((ConstraintLayout) rootView, imageAvatar, imageDelete,
          textId, textIndex, textNick);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
