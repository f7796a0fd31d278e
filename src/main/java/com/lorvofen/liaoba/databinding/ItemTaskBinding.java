/*
 * Gives typed access to a task row in the item_task layout: several text views, an icon and a
 * RelativeLayout root. inflate builds the row and delegates to bind. bind looks each child up by
 * id in a fixed order and stops at the first absent one, reporting it by resource name. The
 * binding is created only after every lookup returns a view, so its public fields are never null.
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

public final class ItemTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView action;

  @NonNull
  public final TextView taskContent;

  @NonNull
  public final ImageView taskIcon;

  @NonNull
  public final TextView taskProgress;

  @NonNull
  public final TextView taskReward;

  @NonNull
  public final TextView taskRewardGift;

  /**
   * Private, so the only caller is bind, which passes references it has already checked for null.
   */
  private ItemTaskBinding(@NonNull RelativeLayout rootView, @NonNull TextView action,
      @NonNull TextView taskContent, @NonNull ImageView taskIcon, @NonNull TextView taskProgress,
      @NonNull TextView taskReward, @NonNull TextView taskRewardGift) {
    this.rootView = rootView;
    this.action = action;
    this.taskContent = taskContent;
    this.taskIcon = taskIcon;
    this.taskProgress = taskProgress;
    this.taskReward = taskReward;
    this.taskRewardGift = taskRewardGift;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the row is inflated detached, without layout params from a container, which fits
    // callers that add it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Parent only contributes layout params, and the addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; a missing one breaks out to report its id.
    int id;
    missingId: {
      // Lookups run in this order, which decides what is reported when several views are absent.
      // For example, if both action and task_reward are missing, the message names action.
      id = R.id.action;
      TextView action = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.task_content;
      TextView taskContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (taskContent == null) {
        break missingId;
      }

      id = R.id.task_icon;
      ImageView taskIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (taskIcon == null) {
        break missingId;
      }

      id = R.id.task_progress;
      TextView taskProgress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (taskProgress == null) {
        break missingId;
      }

      id = R.id.task_reward;
      TextView taskReward = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (taskReward == null) {
        break missingId;
      }

      id = R.id.task_reward_gift;
      TextView taskRewardGift = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (taskRewardGift == null) {
        break missingId;
      }

      // Five of the six arguments are TextViews, so swapping two of them would still compile but
      // attach a field to the wrong view. Keep the order aligned with the constructor. The root
      // must be a RelativeLayout or the cast throws.
      return new ItemTaskBinding((RelativeLayout) rootView, action, taskContent, taskIcon,
          taskProgress, taskReward, taskRewardGift);
    }
    // Reached only through a break. id holds the last id tried, and getResourceName turns it into
    // its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
