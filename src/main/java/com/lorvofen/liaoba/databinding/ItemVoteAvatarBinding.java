/*
 * Wraps the item_vote_avatar layout, exposing an avatar image and a delete image as typed fields.
 * inflate creates the tree and passes it to bind. bind requires both children; if either is
 * missing, it throws with the resource name of the first missing id.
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

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemVoteAvatarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imageVoteAvatar;

  @NonNull
  public final ImageView imageVoteDelete;

  private ItemVoteAvatarBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imageVoteAvatar, @NonNull ImageView imageVoteDelete) {
    this.rootView = rootView;
    this.imageVoteAvatar = imageVoteAvatar;
    this.imageVoteDelete = imageVoteDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoteAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoteAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent afterwards, and only when asked. A true attachToParent with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_vote_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoteAvatarBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The avatar is checked before the delete image, so if both are absent the error names
    // image_vote_avatar.
    missingId: {
      id = R.id.image_vote_avatar;
      CircleImageView imageVoteAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageVoteAvatar == null) {
        break missingId;
      }

      id = R.id.image_vote_delete;
      ImageView imageVoteDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageVoteDelete == null) {
        break missingId;
      }

      // The root itself is cast to RelativeLayout without a check, so a root of another type
      // throws ClassCastException.
      return new ItemVoteAvatarBinding((RelativeLayout) rootView, imageVoteAvatar, imageVoteDelete);
    }
    // Here id holds the lookup that failed, which is the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
