/*
 * Binds a row of a hot music list: an action icon, a download progress bar, title, artist, size
 * and uploader texts, and an inner LinearLayout. inflate builds the row and passes it to bind.
 * bind resolves the seven children in field order and throws on the first one it cannot find.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

/** A class that can bind a view for viewBinding purpose. */
public final class ItemChatRoomMusicHotListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView action;

  public final TextView artist;

  public final ProgressBar downloading;

  public final LinearLayout linearLayout5;

  public final TextView title;

  public final TextView tvSize;

  public final TextView uploader;

  private ItemChatRoomMusicHotListBinding(
      ConstraintLayout rootView,
      ImageView action,
      TextView artist,
      ProgressBar downloading,
      LinearLayout linearLayout5,
      TextView title,
      TextView tvSize,
      TextView uploader
  ) {
    this.rootView = rootView;
    this.action = action;
    this.artist = artist;
    this.downloading = downloading;
    this.linearLayout5 = linearLayout5;
    this.title = title;
    this.tvSize = tvSize;
    this.uploader = uploader;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** Inflate a view for viewBinding purpose */
  public static ItemChatRoomMusicHotListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** Inflate a view for viewBinding purpose */
  public static ItemChatRoomMusicHotListBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                  boolean attachToParent) {
    // Inflation always detaches first so the row itself is returned. It is attached to parent only
    // when attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.item_chat_room_music_hot_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Binds the views for viewBinding purpose. */
  public static ItemChatRoomMusicHotListBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order, with id updated before each one. A break then reports the
      // exact ID that failed: for example, if action and artist exist but downloading does not,
      // the message names downloading.
      id = R.id.action;
      ImageView action = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.artist;
      TextView artist = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (artist == null) {
        break missingId;
      }

      // Held as a ProgressBar. The view with this ID in the layout must be one, or the cast throws
      // ClassCastException instead of the missing-view error.
      id = R.id.downloading;
      ProgressBar downloading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (downloading == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      // This ID comes from a different R class than the other IDs in this method. The title view
      // in the layout must carry the ID value that resolves here.
      id = com.taobao.accs.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.uploader;
      TextView uploader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (uploader == null) {
        break missingId;
      }

      // The holder is built only after all seven lookups return non-null views. The root is cast
      // to ConstraintLayout.
      return new ItemChatRoomMusicHotListBinding((ConstraintLayout) rootView, action, artist,
          downloading, linearLayout5, title, tvSize, uploader);
    }
    // The numeric ID is converted to a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
