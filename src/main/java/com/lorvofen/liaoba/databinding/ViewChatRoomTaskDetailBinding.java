/*
 * Binds the view_chat_room_task_detail layout: a ConstraintLayout root with a close ImageView and
 * two TextViews. The inflate overloads inflate the layout and delegate to bind. bind finds close,
 * text_reward and text_title in that order and returns the holder only if all three exist.
 * Otherwise it throws NullPointerException naming the first absent ID.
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

public final class ViewChatRoomTaskDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the base ImageView, so any ImageView subclass in the layout passes the cast in bind.
   */
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView textReward;

  @NonNull
  public final TextView textTitle;

  private ViewChatRoomTaskDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull TextView textReward, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.close = close;
    this.textReward = textReward;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the unattached root lets bind cast it to ConstraintLayout. Passing parent only
    // supplies layout parameters, and a true attachToParent then needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.view_chat_room_task_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomTaskDetailBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so breaking out reports the right one. With close present but
    // text_reward absent, the message names text_reward and text_title is never searched.
    missingId: {
      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.text_reward;
      TextView textReward = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textReward == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root. A different root class throws ClassCastException after
      // all three lookups succeed.
      return new ViewChatRoomTaskDetailBinding((ConstraintLayout) rootView, close, textReward,
          textTitle);
    }
    // Builds the message from the resource name of the ID left in id at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
