/*
 * Binds a chat-room image message item: a shaped image, a tag text, a progress bar and a send
 * status icon under a RelativeLayout root. Both inflate overloads end in bind, which checks four
 * ids in order and throws with the resource name of the first absent one. The image id comes from
 * the imported R, while the layout and the other three ids come from the fully qualified app R.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.taobao.accs.R;

public final class ItemCustomChatRoomIncomingImageMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView imageTag;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView sendStatus;

  private ItemCustomChatRoomIncomingImageMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView image, @NonNull TextView imageTag,
      @NonNull ProgressBar progressBar, @NonNull ImageView sendStatus) {
    this.rootView = rootView;
    this.image = image;
    this.imageTag = imageTag;
    this.progressBar = progressBar;
    this.sendStatus = sendStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomChatRoomIncomingImageMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomChatRoomIncomingImageMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout and the later ids are qualified with com.lorvofen.starvoice.R, because the
    // unqualified R in this file is the imported com.taobao.accs.R.
    View root = inflater.inflate(com.lorvofen.starvoice.R.layout.item_custom_chat_room_incoming_image_message,
        parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it; the
    // inflate above never attaches on its own.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomChatRoomIncomingImageMessageBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block with id still set to that view's id. For example, if
    // image and image_tag are found but progress_bar is not, the exception names progress_bar.
    missingId: {
      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = com.lorvofen.starvoice.R.id.image_tag;
      TextView imageTag = ViewBindings.findChildViewById(rootView, id);
      if (imageTag == null) {
        break missingId;
      }

      id = com.lorvofen.starvoice.R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.lorvofen.starvoice.R.id.send_status;
      ImageView sendStatus = ViewBindings.findChildViewById(rootView, id);
      if (sendStatus == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new ItemCustomChatRoomIncomingImageMessageBinding((RelativeLayout) rootView, image,
          imageTag, progressBar, sendStatus);
    }
    // Reached only through a break; the id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
