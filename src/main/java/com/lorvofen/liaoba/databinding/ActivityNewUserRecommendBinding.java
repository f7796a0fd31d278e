/*
 * Binds the activity_new_user_recommend layout: a ConstraintLayout root with an AppCompatButton, a
 * RecyclerView and three TextViews. inflate passes the new tree to bind. bind fetches each child
 * by id in declaration order, and the first one not found ends the lookups with a
 * NullPointerException carrying its resource name.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ActivityNewUserRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton follow;

  @NonNull
  public final TextView leave;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  private ActivityNewUserRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton follow, @NonNull TextView leave, @NonNull RecyclerView recycler,
      @NonNull TextView title, @NonNull TextView title2) {
    this.rootView = rootView;
    this.follow = follow;
    this.leave = leave;
    this.recycler = recycler;
    this.title = title;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewUserRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewUserRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. The explicit addView below attaches the root and
    // fails with NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_new_user_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewUserRecommendBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break is the failure path. Falling through to the return is the only
    // success path.
    missingId: {
      id = R.id.follow;
      AppCompatButton follow = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.leave;
      TextView leave = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leave == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The title id is taken from another package's R class rather than the app's own R used for
      // every other id here. It goes through the same lookup and error reporting.
      id = com.taobao.accs.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a different root type throws ClassCastException.
      return new ActivityNewUserRecommendBinding((ConstraintLayout) rootView, follow, leave,
          recycler, title, title2);
    }
    // id still holds whichever id was sought last, so the message names the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
