/*
 * Ties the vote editing layout to typed references on a LinearLayout root: an add image, an
 * options container, and a TextLay for the duration. Inflation uses the activity_post_vote layout,
 * then bind resolves the three children in order and constructs the binding only when all are
 * present. Callers reach the option rows through the options field and place the tree via getRoot.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.common.widget.TextLay;
import com.taobao.accs.R;

public final class ActivityPostVoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final LinearLayout options;

  @NonNull
  public final TextLay textLayDuration;

  private ActivityPostVoteBinding(@NonNull LinearLayout rootView, @NonNull ImageView add,
      @NonNull LinearLayout options, @NonNull TextLay textLayDuration) {
    this.rootView = rootView;
    this.add = add;
    this.options = options;
    this.textLayDuration = textLayDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so attachment happens only through the explicit addView below.
    // That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(com.lorvofen.starvoice.R.layout.activity_post_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostVoteBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks out of this block, and id still holds the failed id. For
    // example, it holds text_lay_duration when only that view is absent.
    missingId: {
      id = R.id.add;
      ImageView add = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = com.lorvofen.starvoice.R.id.options;
      LinearLayout options = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = com.lorvofen.starvoice.R.id.text_lay_duration;
      TextLay textLayDuration = (TextLay) ViewBindings.findChildViewById(rootView, id);
      if (textLayDuration == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Another root type throws a ClassCastException here even
      // when all children were found.
      return new ActivityPostVoteBinding((LinearLayout) rootView, add, options, textLayDuration);
    }
    // Resolves the failed id to its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
