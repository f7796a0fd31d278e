/*
 * Binds the chat-room image layout: a RelativeLayout root holding an image view and a download
 * image view. inflate resolves the layout and passes its root to bind. bind finds both children by
 * ID and either returns the binding or throws, naming the first child it cannot find.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.taobao.accs.R;

public final class ViewChatRoomImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imgDownload;

  private ViewChatRoomImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull ImageView imgDownload) {
    this.rootView = rootView;
    this.image = image;
    this.imgDownload = imgDownload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout and img_download come from com.lorvofen.starvoice.R, while image is looked up through
    // the imported R class. Both constants must match IDs in the inflated layout, or bind throws.
    View root = inflater.inflate(com.lorvofen.starvoice.R.layout.view_chat_room_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomImageBinding bind(@NonNull View rootView) {
    // Each missing child breaks out to report its ID.
    int id;
    // image is checked before img_download, so when both are absent only image is named in the
    // exception.
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = com.lorvofen.starvoice.R.id.img_download;
      ImageView imgDownload = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
        break missingId;
      }

      // The root cast comes after both lookups. A root that is not a RelativeLayout but has both
      // children therefore fails with ClassCastException rather than the missing-view error.
      return new ViewChatRoomImageBinding((RelativeLayout) rootView, image, imgDownload);
    }
    // The ID is resolved to its resource name through the root's Resources, so the message names
    // the entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
