/*
 * Binds the item_chat_room_task_reward layout, a RelativeLayout holding detail, reward and star
 * text plus a star image. bind looks up four children and reuses the root as item, so the binding
 * exposes the same RelativeLayout twice: once as item and once through getRoot().
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ItemChatRoomTaskRewardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView detail;

  @NonNull
  public final ImageView imageStar;

  /**
   * This is not a separate child; bind assigns the root view here.
   */
  @NonNull
  public final RelativeLayout item;

  @NonNull
  public final TextView reward;

  @NonNull
  public final TextView star;

  private ItemChatRoomTaskRewardBinding(@NonNull RelativeLayout rootView, @NonNull TextView detail,
      @NonNull ImageView imageStar, @NonNull RelativeLayout item, @NonNull TextView reward,
      @NonNull TextView star) {
    this.rootView = rootView;
    this.detail = detail;
    this.imageStar = imageStar;
    this.item = item;
    this.reward = reward;
    this.star = star;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRoomTaskRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomTaskRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_room_task_reward, parent, false);
    if (attachToParent) {
      // parent is marked @Nullable but is dereferenced here, so attachToParent true needs a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomTaskRewardBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.detail;
      TextView detail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.image_star;
      ImageView imageStar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageStar == null) {
        break missingId;
      }

      // The root is cast instead of looked up, since findChildViewById searches only views under
      // the root. No id is set here, so the next failure still reports the ID assigned just before
      // it.
      RelativeLayout item = (RelativeLayout) rootView;

      id = R.id.reward;
      TextView reward = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reward == null) {
        break missingId;
      }

      id = R.id.star;
      TextView star = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      return new ItemChatRoomTaskRewardBinding((RelativeLayout) rootView, detail, imageStar, item,
          reward, star);
    }
    // For example, if detail and image_star are found but reward is missing, id equals R.id.reward
    // and the exception text ends with its id/reward resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
