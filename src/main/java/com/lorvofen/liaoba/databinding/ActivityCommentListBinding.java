/*
 * Wraps the activity_comment_list layout, whose root is a DragLayout, with references to a close
 * button, comment input, reply and tool rows, an emoji list, the comment list, a send button and a
 * title. bind resolves seven required children by id and throws a NullPointerException naming the
 * first one missing. The root itself is not looked up, because it is the view passed in. Both
 * inflate overloads end in bind, so every instance comes from that single path.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.common.widget.DragLayout;
import com.lorvofen.starvoice.R;

public final class ActivityCommentListBinding implements ViewBinding {
  @NonNull
  private final DragLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  /**
   * Refers to the same object as rootView, since bind casts the root to fill it.
   */
  @NonNull
  public final DragLayout dragLayout;

  @NonNull
  public final AppCompatEditText editComment;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final LinearLayout llTools;

  @NonNull
  public final RecyclerView recyclerEmoji;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatImageView sendComment;

  @NonNull
  public final AppCompatTextView title;

  private ActivityCommentListBinding(@NonNull DragLayout rootView,
      @NonNull AppCompatImageView close, @NonNull DragLayout dragLayout,
      @NonNull AppCompatEditText editComment, @NonNull LinearLayout llReply,
      @NonNull LinearLayout llTools, @NonNull RecyclerView recyclerEmoji,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatImageView sendComment,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.close = close;
    this.dragLayout = dragLayout;
    this.editComment = editComment;
    this.llReply = llReply;
    this.llTools = llTools;
    this.recyclerEmoji = recyclerEmoji;
    this.recyclerView = recyclerView;
    this.sendComment = sendComment;
    this.title = title;
  }

  @Override
  @NonNull
  public DragLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout root itself; passing
    // attachToParent as true then adds it via addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentListBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      // id is updated before each lookup, so a failed lookup leaves it pointing at the view that
      // was missing.
      id = R.id.close;
      AppCompatImageView close = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // No lookup here: findChildViewById only searches below rootView, so the DragLayout root is
      // taken directly by cast.
      DragLayout dragLayout = (DragLayout) rootView;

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

      id = R.id.send_comment;
      AppCompatImageView sendComment = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (sendComment == null) {
        break missingId;
      }

      id = com.taobao.accs.R.id.title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // dragLayout and rootView receive the same object, so getRoot() and the dragLayout field are
      // interchangeable.
      return new ActivityCommentListBinding((DragLayout) rootView, close, dragLayout, editComment,
          llReply, llTools, recyclerEmoji, recyclerView, sendComment, title);
    }
    // getResourceName returns the full package:type/entry name; for a missing send button, the
    // message ends with id/send_comment after the package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
