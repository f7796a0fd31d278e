/*
 * Inflates the activity_friend_greet layout and binds three ImageViews and a RecyclerView under a
 * ConstraintLayout root. inflate passes the root to bind, which looks up each id in field order
 * and only builds an instance once all four are present.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ActivityFriendGreetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView agree;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView refuse;

  @NonNull
  public final ImageView state;

  private ActivityFriendGreetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView agree,
      @NonNull RecyclerView recycler, @NonNull ImageView refuse, @NonNull ImageView state) {
    this.rootView = rootView;
    this.agree = agree;
    this.recycler = recycler;
    this.refuse = refuse;
    this.state = state;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendGreetBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendGreetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the layout root as the view passed to bind. addView
    // then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_friend_greet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendGreetBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.agree;
      ImageView agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      // R.id.recycler is also looked up by ActivityFeedbackDetailBinding, but the search is
      // confined to this root, so only this layout's view is matched.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refuse;
      ImageView refuse = ViewBindings.findChildViewById(rootView, id);
      if (refuse == null) {
        break missingId;
      }

      id = R.id.state;
      ImageView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new ActivityFriendGreetBinding((ConstraintLayout) rootView, agree, recycler, refuse,
          state);
    }
    // id holds whichever of the four lookups failed first, turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
