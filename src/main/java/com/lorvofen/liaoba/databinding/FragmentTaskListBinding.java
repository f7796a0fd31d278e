/*
 * Binds the fragment_task_list layout to typed references for its views. inflate builds the view
 * tree from the layout and passes its root to bind. bind looks up each required child by resource
 * ID in a fixed order and stops at the first one that is absent. It then turns that ID's resource
 * name into a NullPointerException, so a binding exists only when all fourteen children were
 * found. The root is cast to CoordinatorLayout and returned by getRoot.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.common.widget.marqueen.MarqueeView;
import com.lorvofen.lib.widget.ratioview.RatioImageView;
import com.lorvofen.starvoice.R;
import com.ruffian.library.widget.RTextView;

/**
 * Only bind creates instances. All fields are final and set once, so each reference stays tied to
 * the tree it was built from.
 */
public final class FragmentTaskListBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and reached only through getRoot, while the child
   * views below are public.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RTextView btnCheckIn;

  @NonNull
  public final RTextView btnCouple;

  @NonNull
  public final RTextView btnGame;

  @NonNull
  public final RTextView btnInvite;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final ConstraintLayout rlCheckIn;

  @NonNull
  public final ConstraintLayout rlCoupleTask;

  @NonNull
  public final ConstraintLayout rlGameTask;

  @NonNull
  public final ConstraintLayout rlInvite;

  @NonNull
  public final RatioImageView taskBackground;

  @NonNull
  public final ConstraintLayout taskContent;

  @NonNull
  public final RecyclerView taskRecycler;

  @NonNull
  public final CommonToolbar toolbar;

  /**
   * The constructor is private so that an instance can only come from bind, after every view has
   * been found.
   */
  private FragmentTaskListBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull RTextView btnCheckIn, @NonNull RTextView btnCouple, @NonNull RTextView btnGame,
      @NonNull RTextView btnInvite, @NonNull MarqueeView marqueeView,
      @NonNull ConstraintLayout rlCheckIn, @NonNull ConstraintLayout rlCoupleTask,
      @NonNull ConstraintLayout rlGameTask, @NonNull ConstraintLayout rlInvite,
      @NonNull RatioImageView taskBackground, @NonNull ConstraintLayout taskContent,
      @NonNull RecyclerView taskRecycler, @NonNull CommonToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnCheckIn = btnCheckIn;
    this.btnCouple = btnCouple;
    this.btnGame = btnGame;
    this.btnInvite = btnInvite;
    this.marqueeView = marqueeView;
    this.rlCheckIn = rlCheckIn;
    this.rlCoupleTask = rlCoupleTask;
    this.rlGameTask = rlGameTask;
    this.rlInvite = rlInvite;
    this.taskBackground = taskBackground;
    this.taskContent = taskContent;
    this.taskRecycler = taskRecycler;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are taken from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. The returned
    // view is then the layout's own root, never the parent, and bind gets the tree it expects.
    View root = inflater.inflate(R.layout.fragment_task_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskListBinding bind(@NonNull View rootView) {
    // id holds the ID currently being looked up. After a break out of the labeled block, it names
    // the view that was missing.
    int id;
    // Every failed lookup leaves this block through break, which skips the constructor call and
    // reaches the single error path at the end.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches the root's descendants. The cast assumes the layout declares
      // this ID with this view type; a different type throws ClassCastException, not the
      // missing-view error.
      AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_check_in;
      RTextView btnCheckIn = (RTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCheckIn == null) {
        break missingId;
      }

      id = R.id.btn_couple;
      RTextView btnCouple = (RTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCouple == null) {
        break missingId;
      }

      id = R.id.btn_game;
      RTextView btnGame = (RTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnGame == null) {
        break missingId;
      }

      id = R.id.btn_invite;
      RTextView btnInvite = (RTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.marquee_view;
      MarqueeView marqueeView = (MarqueeView) ViewBindings.findChildViewById(rootView, id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.rl_check_in;
      ConstraintLayout rlCheckIn = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlCheckIn == null) {
        break missingId;
      }

      id = R.id.rl_couple_task;
      ConstraintLayout rlCoupleTask = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlCoupleTask == null) {
        break missingId;
      }

      id = R.id.rl_game_task;
      ConstraintLayout rlGameTask = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlGameTask == null) {
        break missingId;
      }

      id = R.id.rl_invite;
      ConstraintLayout rlInvite = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlInvite == null) {
        break missingId;
      }

      id = R.id.task_background;
      RatioImageView taskBackground = (RatioImageView) ViewBindings.findChildViewById(rootView, id);
      if (taskBackground == null) {
        break missingId;
      }

      id = R.id.task_content;
      ConstraintLayout taskContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (taskContent == null) {
        break missingId;
      }

      id = R.id.task_recycler;
      RecyclerView taskRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (taskRecycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CommonToolbar toolbar = (CommonToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The root must itself be a
      // CoordinatorLayout, or this cast throws.
      return new FragmentTaskListBinding((CoordinatorLayout) rootView, appbar, btnCheckIn,
          btnCouple, btnGame, btnInvite, marqueeView, rlCheckIn, rlCoupleTask, rlGameTask, rlInvite,
          taskBackground, taskContent, taskRecycler, toolbar);
    }
    // Reached only through a break. For example, if btn_game is absent, id still equals
    // R.id.btn_game, getResourceName gives its full resource name, and the views already found are
    // discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
