/*
 * Wraps the community share message item. Its root LinearLayout serves as both the binding root
 * and llPost, so bind only searches for the post text and post image. inflate adds the root to a
 * parent only when asked and then calls bind. A missing child stops bind with a
 * NullPointerException that names that view's resource.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.view.common.wedget.RoundRectImageView;
import com.lorvofen.starvoice.R;

public final class ItemRongCloudCustomMessageCommunityShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPost;

  @NonNull
  public final TextView postContent;

  @NonNull
  public final RoundRectImageView postImage;

  private ItemRongCloudCustomMessageCommunityShareBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPost, @NonNull TextView postContent,
      @NonNull RoundRectImageView postImage) {
    this.rootView = rootView;
    this.llPost = llPost;
    this.postContent = postContent;
    this.postImage = postImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRongCloudCustomMessageCommunityShareBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the item is returned detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRongCloudCustomMessageCommunityShareBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call never attaches itself, so the item root comes back even when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_rong_cloud_custom_message_community_share, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRongCloudCustomMessageCommunityShareBinding bind(@NonNull View rootView) {
    // The root itself is llPost, so it is cast directly instead of being looked up among the
    // children. A root of another type throws ClassCastException here, before any child lookup.
    LinearLayout llPost = (LinearLayout) rootView;

    // On a missing view, breaks out with its id.
    int id;
    // Each lookup writes id first, so when a break leaves the block, id names the view that was
    // not found.
    missingId: {
      id = R.id.post_content;
      TextView postContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (postContent == null) {
        break missingId;
      }

      id = R.id.post_image;
      RoundRectImageView postImage = (RoundRectImageView) ViewBindings.findChildViewById(rootView, id);
      if (postImage == null) {
        break missingId;
      }

      // rootView is passed twice: once as the binding root and once as llPost. Both fields refer
      // to the same view.
      return new ItemRongCloudCustomMessageCommunityShareBinding((LinearLayout) rootView, llPost,
          postContent, postImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
