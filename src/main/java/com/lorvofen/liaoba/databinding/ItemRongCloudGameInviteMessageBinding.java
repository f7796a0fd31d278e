/*
 * Wraps the game invite message item: a FrameLayout root with a text view and a ratio-sized image.
 * inflate attaches only on request and then calls bind. bind requires the text view first and the
 * image second, and the first one missing ends it with a NullPointerException that names that id.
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

import com.lorvofen.lib.widget.ratioview.RatioImageView;
import com.taobao.accs.R;

public final class ItemRongCloudGameInviteMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final RatioImageView image;

  private ItemRongCloudGameInviteMessageBinding(@NonNull FrameLayout rootView,
      @NonNull TextView content, @NonNull RatioImageView image) {
    this.rootView = rootView;
    this.content = content;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRongCloudGameInviteMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRongCloudGameInviteMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching in the inflate call keeps the item root as the return value. The code attaches
    // it below when asked.
    View root = inflater.inflate(com.lorvofen.starvoice.R.layout.item_rong_cloud_game_invite_message,
        parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so a true flag needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRongCloudGameInviteMessageBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id.
    int id;
    // id is written before each search, so on a break it identifies the missing view.
    missingId: {
      id = R.id.content;
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.image;
      RatioImageView image = (RatioImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // This cast requires a FrameLayout root; any other root type throws ClassCastException.
      return new ItemRongCloudGameInviteMessageBinding((FrameLayout) rootView, content, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
