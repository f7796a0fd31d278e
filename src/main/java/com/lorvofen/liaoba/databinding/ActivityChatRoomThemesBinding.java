/*
 * Binds the themes layout, a FrameLayout root holding a ProgressLinearLayout, a RecyclerView and a
 * ViewPager, each required by id. inflate inflates R.layout.activity_chat_room_themes without
 * attaching, adds the root to parent only on request, and then calls bind. bind returns a binding
 * only when all three views are found, and otherwise throws NullPointerException naming the first
 * missing id.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout;
import com.lorvofen.starvoice.R;

/**
 * The root and the three child references are fixed at construction and never change, so each new
 * inflation of the layout needs its own binding.
 */
public final class ActivityChatRoomThemesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressLinearLayout progressActivity;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ViewPager viewpager;

  private ActivityChatRoomThemesBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressLinearLayout progressActivity, @NonNull RecyclerView recycler,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.progressActivity = progressActivity;
    this.recycler = recycler;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatRoomThemesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatRoomThemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chat_room_themes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatRoomThemesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in the order progress_activity, recycler, viewpager; if the first is absent,
      // the later two are never searched.
      id = R.id.progress_activity;
      ProgressLinearLayout progressActivity =
          (ProgressLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressActivity == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Casting rootView to FrameLayout throws ClassCastException if the layout root has a
      // different class.
      return new ActivityChatRoomThemesBinding((FrameLayout) rootView, progressActivity, recycler,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
