/*
 * Holds final references to the four child views of an auto-invite-user dialog whose root is a
 * ConstraintLayout. Both inflate overloads lead into bind. bind looks up each required child by id
 * in a fixed order and either builds the binding or throws an exception that names the first id it
 * could not find.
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
import com.ruffian.library.widget.RTextView;

public final class DialogChatRoomAutoInviteUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconTaskReward;

  @NonNull
  public final TextView moreTask;

  @NonNull
  public final RTextView takeMic;

  @NonNull
  public final TextView taskContent;

  private DialogChatRoomAutoInviteUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconTaskReward, @NonNull TextView moreTask,
      @NonNull RTextView takeMic, @NonNull TextView taskContent) {
    this.rootView = rootView;
    this.iconTaskReward = iconTaskReward;
    this.moreTask = moreTask;
    this.takeMic = takeMic;
    this.taskContent = taskContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatRoomAutoInviteUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatRoomAutoInviteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is what bind needs; the root is added to the parent separately. When attachToParent is
    // true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_chat_room_auto_invite_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatRoomAutoInviteUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the view that was
    // missing. For example, if icon_task_reward is found but more_task is not, the throw receives
    // R.id.more_task.
    missingId: {
      id = R.id.icon_task_reward;
      ImageView iconTaskReward = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconTaskReward == null) {
        break missingId;
      }

      id = R.id.more_task;
      TextView moreTask = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (moreTask == null) {
        break missingId;
      }

      id = R.id.take_mic;
      RTextView takeMic = (RTextView) ViewBindings.findChildViewById(rootView, id);
      if (takeMic == null) {
        break missingId;
      }

      id = R.id.task_content;
      TextView taskContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (taskContent == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type fails here with a
      // ClassCastException.
      return new DialogChatRoomAutoInviteUserBinding((ConstraintLayout) rootView, iconTaskReward,
          moreTask, takeMic, taskContent);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows a readable
    // view name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
