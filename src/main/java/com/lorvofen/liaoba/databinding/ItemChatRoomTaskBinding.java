/*
 * Binds the item_chat_room_task layout, a LinearLayout row showing a task icon, a name, a
 * ProgressBar and a progress text. inflate creates the views and bind finds the four children, so
 * callers update the row through the progress and textProgress fields. The binding holds no
 * progress state of its own.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ItemChatRoomTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView taskIcon;

  @NonNull
  public final TextView taskName;

  @NonNull
  public final TextView textProgress;

  private ItemChatRoomTaskBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progress,
      @NonNull ImageView taskIcon, @NonNull TextView taskName, @NonNull TextView textProgress) {
    this.rootView = rootView;
    this.progress = progress;
    this.taskIcon = taskIcon;
    this.taskName = taskName;
    this.textProgress = textProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRoomTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params are generated from the root's XML layout
    // attributes until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_room_task, parent, false);
    // When this is true, parent must be non-null, because it is dereferenced to add the root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomTaskBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.progress;
      // For example, if task_icon and text_progress are both absent, the error names task_icon,
      // and text_progress is never searched for.
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.task_icon;
      ImageView taskIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (taskIcon == null) {
        break missingId;
      }

      id = R.id.task_name;
      TextView taskName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (taskName == null) {
        break missingId;
      }

      id = R.id.text_progress;
      TextView textProgress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textProgress == null) {
        break missingId;
      }

      // All four lookups succeeded. The root must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new ItemChatRoomTaskBinding((LinearLayout) rootView, progress, taskIcon, taskName,
          textProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
