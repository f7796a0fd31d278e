/*
 * Binds the activity_faq layout: a LinearLayout root holding two CommonButton views, a
 * FrameLayout, a RecyclerView and a ConstraintLayout. inflate hands the inflated root to bind.
 * bind checks btn_im, btn_room, fragment_view, recycler_faq_type and rl_feedback in that order and
 * throws naming the first one it does not find.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.lorvofen.starvoice.R;

public final class ActivityFaqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnIm and btnRoom share a type, so only their ids keep them apart in bind.
   */
  @NonNull
  public final CommonButton btnIm;

  @NonNull
  public final CommonButton btnRoom;

  /**
   * The FrameLayout found under fragment_view; the binding only holds the reference and adds
   * nothing to it.
   */
  @NonNull
  public final FrameLayout fragmentView;

  @NonNull
  public final RecyclerView recyclerFaqType;

  /**
   * The last lookup in bind, so it is reported only when the four earlier views all exist.
   */
  @NonNull
  public final ConstraintLayout rlFeedback;

  private ActivityFaqBinding(@NonNull LinearLayout rootView, @NonNull CommonButton btnIm,
      @NonNull CommonButton btnRoom, @NonNull FrameLayout fragmentView,
      @NonNull RecyclerView recyclerFaqType, @NonNull ConstraintLayout rlFeedback) {
    this.rootView = rootView;
    this.btnIm = btnIm;
    this.btnRoom = btnRoom;
    this.fragmentView = fragmentView;
    this.recyclerFaqType = recyclerFaqType;
    this.rlFeedback = rlFeedback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the call returns the layout root rather than the parent; a true
    // attachToParent with a null parent then fails at addView.
    View root = inflater.inflate(R.layout.activity_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if both buttons exist but fragment_view does not, the buttons already found are
    // discarded, id names fragment_view, and the last two lookups never run.
    missingId: {
      id = R.id.btn_im;
      // A null result breaks to the error path, and a view of another class throws
      // ClassCastException from the cast.
      CommonButton btnIm = ViewBindings.findChildViewById(rootView, id);
      if (btnIm == null) {
        break missingId;
      }

      id = R.id.btn_room;
      CommonButton btnRoom = ViewBindings.findChildViewById(rootView, id);
      if (btnRoom == null) {
        break missingId;
      }

      id = R.id.fragment_view;
      FrameLayout fragmentView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentView == null) {
        break missingId;
      }

      id = R.id.recycler_faq_type;
      RecyclerView recyclerFaqType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFaqType == null) {
        break missingId;
      }

      id = R.id.rl_feedback;
      ConstraintLayout rlFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rlFeedback == null) {
        break missingId;
      }

      // This line is reached only when all five lookups succeeded, and the cast needs the root to
      // be a LinearLayout.
      return new ActivityFaqBinding((LinearLayout) rootView, btnIm, btnRoom, fragmentView,
          recyclerFaqType, rlFeedback);
    }
    // getResourceName gives the full name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
