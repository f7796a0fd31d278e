/*
 * Binds the item_ranking_avatar layout, a FrameLayout root holding a CircleImageView avatar and an
 * ImageView tag. inflate produces the root, attaching it only on request, and then bind finds
 * user_avatar and user_tag and wraps them together with the root. A missing id ends the bind with
 * a NullPointerException naming that id.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemRankingAvatarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final ImageView userTag;

  private ItemRankingAvatarBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView userAvatar, @NonNull ImageView userTag) {
    this.rootView = rootView;
    this.userAvatar = userAvatar;
    this.userTag = userTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankingAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ranking_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingAvatarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // user_avatar is checked before user_tag, so when both are absent the message names only
      // user_avatar.
      id = R.id.user_avatar;
      CircleImageView userAvatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_tag;
      ImageView userTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (userTag == null) {
        break missingId;
      }

      // Reached only after both lookups return non-null; the FrameLayout cast relies on the
      // layout's root being of that type.
      return new ItemRankingAvatarBinding((FrameLayout) rootView, userAvatar, userTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
