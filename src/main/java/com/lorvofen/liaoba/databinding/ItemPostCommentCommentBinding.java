/*
 * View binding for item_post_comment_comment, pairing the LinearLayout root with its single
 * AppCompatTextView. inflate inflates the layout, optionally against a parent, and hands the root
 * to bind. bind finds the comment_comment child and builds the instance. If that child is absent,
 * bind throws a NullPointerException naming the id.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ItemPostCommentCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView commentComment;

  private ItemPostCommentCommentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView commentComment) {
    this.rootView = rootView;
    this.commentComment = commentComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostCommentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostCommentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams during inflation; with attachToParent true it must be
    // non-null, because parent.addView is called.
    View root = inflater.inflate(R.layout.item_post_comment_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostCommentCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the search so the failure path below can name the missing view.
      id = R.id.comment_comment;
      AppCompatTextView commentComment = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (commentComment == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ItemPostCommentCommentBinding((LinearLayout) rootView, commentComment);
    }
    // Reached only through the break above, so id is always comment_comment here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
