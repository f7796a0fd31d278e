/*
 * Ties the post-detail screen layout to typed references for its comment box, reply and tool rows,
 * emoji and main lists, pull-to-refresh wrapper, send buttons, and effect and gift containers.
 * Both inflate overloads inflate the layout and hand the root to bind. Bind resolves every child
 * by id and only then calls the private constructor, so a binding is created only when all its
 * views were found. Callers read the public final fields directly and use getRoot to place the
 * whole tree, for example as an activity's content view.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityPostDetailBinding implements ViewBinding {
  /**
   * The layout's top-level view. Bind casts the given root to FrameLayout, so a root of another
   * type fails with a ClassCastException at construction time.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatEditText editComment;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final LinearLayout llTools;

  @NonNull
  public final FrameLayout mEffectContainer;

  @NonNull
  public final RecyclerView recyclerEmoji;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final AppCompatImageView sendComment;

  @NonNull
  public final AppCompatImageView sendGift;

  @NonNull
  public final FrameLayout viewGiftDispatcherContainer;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private ActivityPostDetailBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatEditText editComment, @NonNull LinearLayout llReply,
      @NonNull LinearLayout llTools, @NonNull FrameLayout mEffectContainer,
      @NonNull RecyclerView recyclerEmoji, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlComment,
      @NonNull AppCompatImageView sendComment, @NonNull AppCompatImageView sendGift,
      @NonNull FrameLayout viewGiftDispatcherContainer) {
    this.rootView = rootView;
    this.editComment = editComment;
    this.llReply = llReply;
    this.llTools = llTools;
    this.mEffectContainer = mEffectContainer;
    this.recyclerEmoji = recyclerEmoji;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlComment = rlComment;
    this.sendComment = sendComment;
    this.sendGift = sendGift;
    this.viewGiftDispatcherContainer = viewGiftDispatcherContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the inflated root gets no layout params from a container and
   * is left detached.
   */
  @NonNull
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from the
    // parent, while this method decides separately whether to attach.
    View root = inflater.inflate(R.layout.activity_post_detail, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the constructor. Lookups run
    // in a fixed order, so if both edit_comment and send_gift are absent, the error reports
    // edit_comment.
    missingId: {
      id = R.id.edit_comment;
      AppCompatEditText editComment = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editComment == null) {
        break missingId;
      }

      id = R.id.ll_reply;
      LinearLayout llReply = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llReply == null) {
        break missingId;
      }

      id = R.id.ll_tools;
      LinearLayout llTools = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTools == null) {
        break missingId;
      }

      id = R.id.mEffectContainer;
      FrameLayout mEffectContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (mEffectContainer == null) {
        break missingId;
      }

      id = R.id.recycler_emoji;
      RecyclerView recyclerEmoji = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerEmoji == null) {
        break missingId;
      }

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

      id = R.id.rl_comment;
      RelativeLayout rlComment = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.send_comment;
      AppCompatImageView sendComment = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (sendComment == null) {
        break missingId;
      }

      id = R.id.send_gift;
      AppCompatImageView sendGift = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (sendGift == null) {
        break missingId;
      }

      id = R.id.view_gift_dispatcher_container;
      FrameLayout viewGiftDispatcherContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewGiftDispatcherContainer == null) {
        break missingId;
      }

      return new ActivityPostDetailBinding((FrameLayout) rootView, editComment, llReply, llTools,
          mEffectContainer, recyclerEmoji, recyclerView, refreshLayout, rlComment, sendComment,
          sendGift, viewGiftDispatcherContainer);
    }
    // Converts the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
