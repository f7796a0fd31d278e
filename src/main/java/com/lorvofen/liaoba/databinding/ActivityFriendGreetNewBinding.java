/*
 * Inflates the activity_friend_greet_new layout and binds nine of its views, including the
 * project's GreetLayout, under a ConstraintLayout root. inflate passes the root to bind, which
 * checks each id in field order and throws with the name of the first one absent. Otherwise it
 * builds the instance through the private constructor, so no field is null afterwards.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.view.friend.wedget.GreetLayout;
import com.lorvofen.starvoice.R;

public final class ActivityFriendGreetNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView agree;

  @NonNull
  public final TextView empty1;

  @NonNull
  public final TextView empty2;

  /**
   * Typed RecyclerView, unlike its TextView neighbours empty1, empty2 and empty4.
   */
  @NonNull
  public final RecyclerView empty3;

  @NonNull
  public final TextView empty4;

  /**
   * A ConstraintLayout found by id beneath the root, so it is a separate view from rootView.
   */
  @NonNull
  public final ConstraintLayout emptyGroup;

  @NonNull
  public final GreetLayout greetLayout;

  /**
   * Declared as plain View, so whatever class the layout uses for line satisfies the lookup. Only
   * View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageView refuse;

  private ActivityFriendGreetNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView agree, @NonNull TextView empty1, @NonNull TextView empty2,
      @NonNull RecyclerView empty3, @NonNull TextView empty4,
      @NonNull ConstraintLayout emptyGroup, @NonNull GreetLayout greetLayout, @NonNull View line,
      @NonNull ImageView refuse) {
    this.rootView = rootView;
    this.agree = agree;
    this.empty1 = empty1;
    this.empty2 = empty2;
    this.empty3 = empty3;
    this.empty4 = empty4;
    this.emptyGroup = emptyGroup;
    this.greetLayout = greetLayout;
    this.line = line;
    this.refuse = refuse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendGreetNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendGreetNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the addView that follows needs parent non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_friend_greet_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendGreetNewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.agree;
      ImageView agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.empty_1;
      TextView empty1 = ViewBindings.findChildViewById(rootView, id);
      if (empty1 == null) {
        break missingId;
      }

      id = R.id.empty_2;
      TextView empty2 = ViewBindings.findChildViewById(rootView, id);
      if (empty2 == null) {
        break missingId;
      }

      id = R.id.empty_3;
      RecyclerView empty3 = ViewBindings.findChildViewById(rootView, id);
      if (empty3 == null) {
        break missingId;
      }

      id = R.id.empty_4;
      TextView empty4 = ViewBindings.findChildViewById(rootView, id);
      if (empty4 == null) {
        break missingId;
      }

      id = R.id.empty_group;
      ConstraintLayout emptyGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyGroup == null) {
        break missingId;
      }

      id = R.id.greet_layout;
      // findChildViewById is generic, so the cast to GreetLayout happens here. If greet_layout is
      // some other class, this throws ClassCastException instead of taking the missing-id path.
      GreetLayout greetLayout = ViewBindings.findChildViewById(rootView, id);
      if (greetLayout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.refuse;
      ImageView refuse = ViewBindings.findChildViewById(rootView, id);
      if (refuse == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityFriendGreetNewBinding((ConstraintLayout) rootView, agree, empty1, empty2,
          empty3, empty4, emptyGroup, greetLayout, line, refuse);
    }
    // Reached only after a break, with id set to the failed lookup; for example, a missing empty_3
    // yields a message ending in that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
