/*
 * Binds a LinearLayout task item with four TextViews and one ImageView. Each inflate overload
 * builds the tree from the layout and passes it to bind, which looks up action, task_content,
 * task_icon, task_reward and task_reward_gift in that order. The binding is built only after all
 * five are found. The first missing view ends the search and is named in a NullPointerException.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ItemDailyTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView action;

  @NonNull
  public final TextView taskContent;

  @NonNull
  public final ImageView taskIcon;

  @NonNull
  public final TextView taskReward;

  @NonNull
  public final TextView taskRewardGift;

  private ItemDailyTaskBinding(@NonNull LinearLayout rootView, @NonNull TextView action,
      @NonNull TextView taskContent, @NonNull ImageView taskIcon, @NonNull TextView taskReward,
      @NonNull TextView taskRewardGift) {
    this.rootView = rootView;
    this.action = action;
    this.taskContent = taskContent;
    this.taskIcon = taskIcon;
    this.taskReward = taskReward;
    this.taskRewardGift = taskRewardGift;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching happens explicitly
    // below when attachToParent is true, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.item_daily_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyTaskBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id set for the error below.
    int id;
    missingId: {
      id = R.id.action;
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.task_content;
      TextView taskContent = ViewBindings.findChildViewById(rootView, id);
      if (taskContent == null) {
        break missingId;
      }

      id = R.id.task_icon;
      // The view under task_icon must be an ImageView. A view of another class under that id fails
      // with a cast error, not the missing-view message.
      ImageView taskIcon = ViewBindings.findChildViewById(rootView, id);
      if (taskIcon == null) {
        break missingId;
      }

      id = R.id.task_reward;
      TextView taskReward = ViewBindings.findChildViewById(rootView, id);
      if (taskReward == null) {
        break missingId;
      }

      id = R.id.task_reward_gift;
      TextView taskRewardGift = ViewBindings.findChildViewById(rootView, id);
      if (taskRewardGift == null) {
        break missingId;
      }

      return new ItemDailyTaskBinding((LinearLayout) rootView, action, taskContent, taskIcon,
          taskReward, taskRewardGift);
    }
    // For example, with action and task_content found but task_icon absent, the remaining lookups
    // are skipped and the message names task_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
