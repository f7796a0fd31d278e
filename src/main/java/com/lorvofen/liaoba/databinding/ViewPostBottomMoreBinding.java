/*
 * Binds the view_post_bottom_more layout, a ConstraintLayout root with four text views and one
 * LikeAnimatorView, to public fields. inflate creates the layout and forwards its root to bind.
 * bind looks up the five children by ID in declaration order and builds the instance only when all
 * of them are present. Otherwise it throws with the name of the first missing ID.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.view.community.view.LikeAnimatorView;
import com.lorvofen.starvoice.R;

public final class ViewPostBottomMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView commentNum;

  @NonNull
  public final AppCompatTextView giftNum;

  @NonNull
  public final LikeAnimatorView likeImage;

  @NonNull
  public final AppCompatTextView likeNum;

  @NonNull
  public final AppCompatTextView shareNum;

  /**
   * Private; bind is the only caller and passes only references it has already checked for null.
   */
  private ViewPostBottomMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView commentNum, @NonNull AppCompatTextView giftNum,
      @NonNull LikeAnimatorView likeImage, @NonNull AppCompatTextView likeNum,
      @NonNull AppCompatTextView shareNum) {
    this.rootView = rootView;
    this.commentNum = commentNum;
    this.giftNum = giftNum;
    this.likeImage = likeImage;
    this.likeNum = likeNum;
    this.shareNum = shareNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPostBottomMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPostBottomMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent to get layout params, but without attaching, so the returned view is
    // the layout root that bind expects; with attachToParent true, a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.view_post_bottom_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPostBottomMoreBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the failed lookup; for example, a missing like_image means like_num
    // and share_num are never searched and like_image is reported.
    missingId: {
      id = R.id.comment_num;
      AppCompatTextView commentNum = ViewBindings.findChildViewById(rootView, id);
      if (commentNum == null) {
        break missingId;
      }

      id = R.id.gift_num;
      AppCompatTextView giftNum = ViewBindings.findChildViewById(rootView, id);
      if (giftNum == null) {
        break missingId;
      }

      id = R.id.like_image;
      LikeAnimatorView likeImage = ViewBindings.findChildViewById(rootView, id);
      if (likeImage == null) {
        break missingId;
      }

      id = R.id.like_num;
      AppCompatTextView likeNum = ViewBindings.findChildViewById(rootView, id);
      if (likeNum == null) {
        break missingId;
      }

      id = R.id.share_num;
      AppCompatTextView shareNum = ViewBindings.findChildViewById(rootView, id);
      if (shareNum == null) {
        break missingId;
      }

      // The cast requires the given view to be a ConstraintLayout; any other root type fails with
      // ClassCastException.
      return new ViewPostBottomMoreBinding((ConstraintLayout) rootView, commentNum, giftNum,
          likeImage, likeNum, shareNum);
    }
    // Converts the numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
