/*
 * Binds the small vote float layout, a ConstraintLayout with an avatar, a king image and a value
 * label, to typed fields. inflate hands the inflated root to bind. bind looks up the three
 * children in that order and, if any is absent, throws with the first missing id.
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

public final class ViewChatRoomVoteFloatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView king;

  @NonNull
  public final TextView value;

  /**
   * Private, so bindings come only from bind, after all three views were found.
   */
  private ViewChatRoomVoteFloatBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatar, @NonNull ImageView king, @NonNull TextView value) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.king = king;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomVoteFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomVoteFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent set to true needs a non-null parent
    // for the addView call.
    View root = inflater.inflate(R.layout.view_chat_room_vote_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomVoteFloatBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, leaves the block with its id.
    int id;
    missingId: {
      // Setting id before each lookup lets the exception name the first absent view. For example,
      // a layout without king reports king even when value is also missing.
      id = R.id.avatar;
      CircleImageView avatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.king;
      ImageView king = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (king == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so a root of another type fails here after every child
      // was found.
      return new ViewChatRoomVoteFloatBinding((ConstraintLayout) rootView, avatar, king, value);
    }
    // The numeric id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
