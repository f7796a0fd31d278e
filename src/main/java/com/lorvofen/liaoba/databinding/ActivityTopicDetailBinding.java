/*
 * Binds the topic detail screen: a ConstraintLayout root containing an app bar, a coordinator
 * layout, a post button, a header, a refreshable list, a toolbar and a background image. The
 * header is an included layout, so its field holds a nested HeaderTopicDetailBinding built from
 * the header's root view rather than a plain view. bind checks the children in a set order, builds
 * the nested binding as soon as the header is found, and throws with the first missing ID.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.starvoice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityTopicDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout cl;

  @NonNull
  public final ImageButton createPost;

  /**
   * Exposes the included header's own views through its binding instead of as a single View.
   */
  @NonNull
  public final HeaderTopicDetailBinding headerTopicView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CommonToolbar toolbar;

  @NonNull
  public final AppCompatImageView topicImgBg;

  private ActivityTopicDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CoordinatorLayout cl,
      @NonNull ImageButton createPost, @NonNull HeaderTopicDetailBinding headerTopicView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull CommonToolbar toolbar, @NonNull AppCompatImageView topicImgBg) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.cl = cl;
    this.createPost = createPost;
    this.headerTopicView = headerTopicView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.topicImgBg = topicImgBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the return value is the layout root; it is attached to parent, which
    // must then be non-null, only when asked.
    View root = inflater.inflate(R.layout.activity_topic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below sets id first, so a break leaves id naming the view that was absent.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cl;
      CoordinatorLayout cl = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.create_post;
      ImageButton createPost = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (createPost == null) {
        break missingId;
      }

      id = R.id.headerTopicView;
      // Fetched as a plain View because the binding stores the header's wrapper binding, not the
      // view itself.
      View headerTopicView = ViewBindings.findChildViewById(rootView, id);
      if (headerTopicView == null) {
        break missingId;
      }
      // Anything this nested bind throws leaves the method before recycler_view and the later
      // views are looked up.
      HeaderTopicDetailBinding binding_headerTopicView = HeaderTopicDetailBinding.bind(headerTopicView);

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CommonToolbar toolbar = (CommonToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topic_img_bg;
      AppCompatImageView topicImgBg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (topicImgBg == null) {
        break missingId;
      }

      // Casting to ConstraintLayout assumes that is the layout's root type; otherwise a
      // ClassCastException is thrown here.
      return new ActivityTopicDetailBinding((ConstraintLayout) rootView, appbar, cl, createPost,
          binding_headerTopicView, recyclerView, refreshLayout, toolbar, topicImgBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
