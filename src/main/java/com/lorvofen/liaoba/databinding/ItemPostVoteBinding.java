/*
 * View binding for item_post_vote. It holds an RLinearLayout root, a FrameLayout, an RImageView
 * and two RTextViews. inflate inflates the layout and passes its root to bind. bind looks up
 * frame_vote, image_vote, text_progress and text_vote in that order. It builds the instance only
 * when all four exist, and otherwise throws a NullPointerException naming the first missing id.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class ItemPostVoteBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final FrameLayout frameVote;

  @NonNull
  public final RImageView imageVote;

  @NonNull
  public final RTextView textProgress;

  @NonNull
  public final RTextView textVote;

  private ItemPostVoteBinding(@NonNull RLinearLayout rootView, @NonNull FrameLayout frameVote,
      @NonNull RImageView imageVote, @NonNull RTextView textProgress, @NonNull RTextView textVote) {
    this.rootView = rootView;
    this.frameVote = frameVote;
    this.imageVote = imageVote;
    this.textProgress = textProgress;
    this.textVote = textVote;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostVoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams here; with attachToParent true it must be non-null,
    // because parent.addView is called below.
    View root = inflater.inflate(R.layout.item_post_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostVoteBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search, so when a lookup fails and breaks out, id names that
    // lookup; for example, a layout missing text_progress reports text_progress after frame_vote
    // and image_vote are found.
    missingId: {
      id = R.id.frame_vote;
      FrameLayout frameVote = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameVote == null) {
        break missingId;
      }

      id = R.id.image_vote;
      // Each cast must match the class declared in the layout; a mismatch raises
      // ClassCastException instead of the missing-id error.
      RImageView imageVote = (RImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageVote == null) {
        break missingId;
      }

      id = R.id.text_progress;
      RTextView textProgress = (RTextView) ViewBindings.findChildViewById(rootView, id);
      if (textProgress == null) {
        break missingId;
      }

      id = R.id.text_vote;
      RTextView textVote = (RTextView) ViewBindings.findChildViewById(rootView, id);
      if (textVote == null) {
        break missingId;
      }

      // The cast requires the layout root to be an RLinearLayout.
      return new ItemPostVoteBinding((RLinearLayout) rootView, frameVote, imageVote, textProgress,
          textVote);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
