/*
 * View binding for header_post_vote, with a LinearLayout root and four children: a
 * ConstraintLayout, an ImageView, a RecyclerView and a TextView. Instances come from inflate,
 * which inflates detached and optionally adds the root to a parent, or from bind. bind finds the
 * four ids in order and throws NullPointerException naming the first one missing.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class HeaderPostVoteBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView imageDel;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView textVoteTime;

  /**
   * Private, so every instance passes through bind's checks.
   */
  private HeaderPostVoteBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView imageDel,
      @NonNull RecyclerView recycler, @NonNull TextView textVoteTime) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.imageDel = imageDel;
    this.recycler = recycler;
    this.textVoteTime = textVoteTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderPostVoteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderPostVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the return value is the layout root. With attachToParent true, parent
    // must not be null or addView throws.
    View root = inflater.inflate(R.layout.header_post_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderPostVoteBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the failure message names the missing view.
    int id;
    // A labeled block: a break jumps past construction to the exception.
    missingId: {
      id = R.id.cl_content;
      // Returns null when no view beneath rootView has this id. The cast throws if the view has
      // another type.
      ConstraintLayout clContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.image_del;
      ImageView imageDel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageDel == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.text_vote_time;
      TextView textVoteTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textVoteTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new HeaderPostVoteBinding((LinearLayout) rootView, clContent, imageDel, recycler,
          textVoteTime);
    }
    // getResourceName converts the id to its resource name, so the message reads, for example,
    // text_vote_time rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
