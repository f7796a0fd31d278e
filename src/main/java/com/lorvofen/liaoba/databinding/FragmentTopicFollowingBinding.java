/*
 * Binds the fragment_topic_following layout, whose root is a SmartRefreshLayout, to typed view
 * references. inflate builds the tree without attaching it, except when the caller asks, and hands
 * the root to bind. bind resolves five children by ID and stops at the first one missing.
 * refreshLayout is not looked up: it is the root itself, so it and getRoot return the same view.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentTopicFollowingBinding implements ViewBinding {
  /**
   * The same object as refreshLayout. Both come from the single root cast in bind.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerMy;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not a child view: bind assigns the root here, so changes made through this field also affect
   * getRoot.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tagTopicFollow;

  @NonNull
  public final TextView tagTopicMy;

  @NonNull
  public final ImageView topicCreate;

  private FragmentTopicFollowingBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recyclerMy, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tagTopicFollow,
      @NonNull TextView tagTopicMy, @NonNull ImageView topicCreate) {
    this.rootView = rootView;
    this.recyclerMy = recyclerMy;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tagTopicFollow = tagTopicFollow;
    this.tagTopicMy = tagTopicMy;
    this.topicCreate = topicCreate;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicFollowingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root, which bind casts to
    // SmartRefreshLayout.
    View root = inflater.inflate(R.layout.fragment_topic_following, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicFollowingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in declaration order. When one fails, id still names that view for the
      // error message.
      id = R.id.recycler_my;
      RecyclerView recyclerMy = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerMy == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root view itself is the refresh layout.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      // The root cast just above does no lookup. If the root is not a SmartRefreshLayout, the
      // failure is a ClassCastException, not the missing-view error.
      id = R.id.tag_topic_follow;
      TextView tagTopicFollow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tagTopicFollow == null) {
        break missingId;
      }

      id = R.id.tag_topic_my;
      TextView tagTopicMy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tagTopicMy == null) {
        break missingId;
      }

      id = R.id.topic_create;
      ImageView topicCreate = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topicCreate == null) {
        break missingId;
      }

      return new FragmentTopicFollowingBinding((SmartRefreshLayout) rootView, recyclerMy,
          recyclerView, refreshLayout, tagTopicFollow, tagTopicMy, topicCreate);
    }
    // Reached only after a break, with id set to the first ID that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
