/*
 * Binds the view_chat_room_task layout: a FrameLayout root with sixteen required children. These
 * include three RecyclerViews, a ProgressBar, a constraint Group and several text and image views.
 * Both inflate overloads inflate the layout and hand the root to bind. bind looks up each child in
 * the order the fields are declared and passes all sixteen to the private constructor. A missing
 * ID stops the sequence and throws with that ID's name, so the holder is never returned partly
 * filled.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.view.common.wedget.RoundRectImageView;
import com.lorvofen.starvoice.R;

public final class ViewChatRoomTaskBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageButton btnStarDown;

  @NonNull
  public final AppCompatImageButton btnStarUp;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final LinearLayout flReward;

  @NonNull
  public final LinearLayout flTask;

  /**
   * A constraint Group is a helper that sits in the tree with its own ID, so it is found and
   * null-checked like the visible children.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerReward;

  @NonNull
  public final RecyclerView recyclerStar;

  @NonNull
  public final RecyclerView recyclerTask;

  /**
   * RoundRectImageView is an app-level widget class, and the view under room_avatar must be an
   * instance of it for the cast in bind to pass.
   */
  @NonNull
  public final RoundRectImageView roomAvatar;

  @NonNull
  public final AppCompatTextView roomName;

  @NonNull
  public final AppCompatTextView taskStarYesterday;

  @NonNull
  public final AppCompatTextView textTaskItemTitle;

  @NonNull
  public final AppCompatTextView textTaskTitle;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Parameters follow the same order as the argument list in bind's return statement. Reordering
   * either one without the other would compile wherever adjacent types match, such as the two
   * buttons, three RecyclerViews or five text views, but would silently swap references.
   */
  private ViewChatRoomTaskBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageButton btnStarDown, @NonNull AppCompatImageButton btnStarUp,
      @NonNull AppCompatImageView close, @NonNull LinearLayout flReward,
      @NonNull LinearLayout flTask, @NonNull Group group, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerReward, @NonNull RecyclerView recyclerStar,
      @NonNull RecyclerView recyclerTask, @NonNull RoundRectImageView roomAvatar,
      @NonNull AppCompatTextView roomName, @NonNull AppCompatTextView taskStarYesterday,
      @NonNull AppCompatTextView textTaskItemTitle, @NonNull AppCompatTextView textTaskTitle,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.btnStarDown = btnStarDown;
    this.btnStarUp = btnStarUp;
    this.close = close;
    this.flReward = flReward;
    this.flTask = flTask;
    this.group = group;
    this.progressBar = progressBar;
    this.recyclerReward = recyclerReward;
    this.recyclerStar = recyclerStar;
    this.recyclerTask = recyclerTask;
    this.roomAvatar = roomAvatar;
    this.roomName = roomName;
    this.taskStarYesterday = taskStarYesterday;
    this.textTaskItemTitle = textTaskItemTitle;
    this.textTaskTitle = textTaskTitle;
    this.textTitle = textTitle;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout, the type bind casts the root to.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the FrameLayout, not the parent, is what bind receives. The
    // manual addView that follows needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_chat_room_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomTaskBinding bind(@NonNull View rootView) {
    int id;
    // All sixteen lookups share this labelled block, and id is updated before each. Example: if
    // recycler_star is missing, the first eight lookups succeed, id equals R.id.recycler_star at
    // the break, and that name appears in the exception.
    missingId: {
      id = R.id.btn_star_down;
      // Each cast is checked against the actual view class before the null test. A view of the
      // wrong class under a known ID throws ClassCastException instead of the missing-view
      // exception.
      AppCompatImageButton btnStarDown =
          (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnStarDown == null) {
        break missingId;
      }

      id = R.id.btn_star_up;
      AppCompatImageButton btnStarUp =
          (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnStarUp == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.fl_reward;
      LinearLayout flReward = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (flReward == null) {
        break missingId;
      }

      id = R.id.fl_task;
      LinearLayout flTask = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (flTask == null) {
        break missingId;
      }

      id = R.id.group;
      // Group is from the ConstraintLayout library, so it is looked up like any other child here
      // even though this layout's root is a FrameLayout.
      Group group = (Group) ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_reward;
      RecyclerView recyclerReward = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerReward == null) {
        break missingId;
      }

      id = R.id.recycler_star;
      RecyclerView recyclerStar = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerStar == null) {
        break missingId;
      }

      id = R.id.recycler_task;
      RecyclerView recyclerTask = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerTask == null) {
        break missingId;
      }

      id = R.id.room_avatar;
      RoundRectImageView roomAvatar =
          (RoundRectImageView) ViewBindings.findChildViewById(rootView, id);
      if (roomAvatar == null) {
        break missingId;
      }

      id = R.id.room_name;
      AppCompatTextView roomName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (roomName == null) {
        break missingId;
      }

      id = R.id.task_star_yesterday;
      AppCompatTextView taskStarYesterday =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (taskStarYesterday == null) {
        break missingId;
      }

      id = R.id.text_task_item_title;
      AppCompatTextView textTaskItemTitle =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textTaskItemTitle == null) {
        break missingId;
      }

      id = R.id.text_task_title;
      AppCompatTextView textTaskTitle =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textTaskTitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root cast throws ClassCastException
      // if the layout root is not a FrameLayout.
      return new ViewChatRoomTaskBinding((FrameLayout) rootView, btnStarDown, btnStarUp, close,
          flReward, flTask, group, progressBar, recyclerReward, recyclerStar, recyclerTask,
          roomAvatar, roomName, taskStarYesterday, textTaskItemTitle, textTaskTitle, textTitle);
    }
    // Only the first missing ID is reported, so further missing views show up one at a time on
    // later runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
