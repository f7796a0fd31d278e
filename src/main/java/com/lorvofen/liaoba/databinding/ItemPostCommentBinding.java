/*
 * View binding for item_post_comment. It holds the LinearLayout root, a RecyclerView, a tag
 * TextView, two plain Views and a nested ViewCommentBinding. The inflate overloads inflate the
 * layout and pass its root to bind. bind looks up each required child in a fixed order and builds
 * the instance only when all five are found. If a child is missing, bind throws a
 * NullPointerException that names the first absent id.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ItemPostCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView commentCommentList;

  @NonNull
  public final TextView commentTag;

  @NonNull
  public final View line;

  @NonNull
  public final View tagLine;

  /**
   * Binding for the view_comment subtree, built by ViewCommentBinding.bind instead of being stored
   * as a plain view.
   */
  @NonNull
  public final ViewCommentBinding viewComment;

  private ItemPostCommentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView commentCommentList, @NonNull TextView commentTag, @NonNull View line,
      @NonNull View tagLine, @NonNull ViewCommentBinding viewComment) {
    this.rootView = rootView;
    this.commentCommentList = commentCommentList;
    this.commentTag = commentTag;
    this.line = line;
    this.tagLine = tagLine;
    this.viewComment = viewComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so inflation can create LayoutParams suited to it, while attaching is
    // done separately below; attachToParent true needs a non-null parent because parent.addView is
    // called.
    View root = inflater.inflate(R.layout.item_post_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostCommentBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so after a break id still holds the one that
    // failed; for example, if comment_tag is absent, the message names comment_tag even though
    // comment_comment_list was found.
    missingId: {
      id = R.id.comment_comment_list;
      RecyclerView commentCommentList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (commentCommentList == null) {
        break missingId;
      }

      id = R.id.comment_tag;
      TextView commentTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commentTag == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tag_line;
      View tagLine = ViewBindings.findChildViewById(rootView, id);
      if (tagLine == null) {
        break missingId;
      }

      id = R.id.view_comment;
      View viewComment = ViewBindings.findChildViewById(rootView, id);
      if (viewComment == null) {
        break missingId;
      }
      // Wraps the found subtree in its own binding, so callers reach its children through
      // viewComment.
      ViewCommentBinding binding_viewComment = ViewCommentBinding.bind(viewComment);

      // The cast requires the layout root to be a LinearLayout; any other root type raises
      // ClassCastException here.
      return new ItemPostCommentBinding((LinearLayout) rootView, commentCommentList, commentTag,
          line, tagLine, binding_viewComment);
    }
    // getResourceName turns the numeric id left by the failed step into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
