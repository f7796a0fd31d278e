/*
 * Gives typed access to the item_task_received_rewads layout: a LinearLayout root holding a
 * CircleImageView avatar and a TextView. inflate builds the view and passes it to bind. bind looks
 * up the avatar first and then the text, and it throws on the first one missing, so a returned
 * binding always has both children.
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

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemTaskReceivedRewadsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final TextView userReceivedReward;

  /**
   * Private constructor: instances exist only through bind, after both children have been found.
   */
  private ItemTaskReceivedRewadsBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView userAvatar, @NonNull TextView userReceivedReward) {
    this.rootView = rootView;
    this.userAvatar = userAvatar;
    this.userReceivedReward = userReceivedReward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskReceivedRewadsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller receives a detached view with no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskReceivedRewadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is only used for layout params. Adding to it happens below with addView, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_task_received_rewads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskReceivedRewadsBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; a missing one breaks out to report its id.
    int id;
    missingId: {
      // The avatar is checked first, so if both views are missing the reported id is user_avatar.
      id = R.id.user_avatar;
      // The cast expects a CircleImageView under this id. Any other view type there throws
      // ClassCastException instead of NullPointerException.
      CircleImageView userAvatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_received_reward;
      TextView userReceivedReward = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userReceivedReward == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemTaskReceivedRewadsBinding((LinearLayout) rootView, userAvatar,
          userReceivedReward);
    }
    // id still holds the failed lookup, either R.id.user_avatar or R.id.user_received_reward. Its
    // full resource name ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
