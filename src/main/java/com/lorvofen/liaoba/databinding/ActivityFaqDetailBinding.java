/*
 * Binds the activity_faq_detail layout: a RelativeLayout root with an ImageView and two TextViews.
 * inflate passes the inflated root to bind. bind checks image_faq_image, text_faq_question and
 * text_faq_reply in that order and throws naming the first missing one.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ActivityFaqDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageFaqImage;

  /**
   * textFaqQuestion and textFaqReply are both TextView, so bind tells them apart only by id.
   */
  @NonNull
  public final TextView textFaqQuestion;

  @NonNull
  public final TextView textFaqReply;

  private ActivityFaqDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageFaqImage, @NonNull TextView textFaqQuestion,
      @NonNull TextView textFaqReply) {
    this.rootView = rootView;
    this.imageFaqImage = imageFaqImage;
    this.textFaqQuestion = textFaqQuestion;
    this.textFaqReply = textFaqReply;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives the layout root; with attachToParent true the parent must
    // not be null.
    View root = inflater.inflate(R.layout.activity_faq_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if image_faq_image and text_faq_question exist but text_faq_reply does not, id
    // holds R.id.text_faq_reply when the break runs, and the message names it.
    missingId: {
      id = R.id.image_faq_image;
      // A null result takes the break, and a view of another class fails the cast with
      // ClassCastException.
      ImageView imageFaqImage = ViewBindings.findChildViewById(rootView, id);
      if (imageFaqImage == null) {
        break missingId;
      }

      id = R.id.text_faq_question;
      TextView textFaqQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textFaqQuestion == null) {
        break missingId;
      }

      id = R.id.text_faq_reply;
      TextView textFaqReply = ViewBindings.findChildViewById(rootView, id);
      if (textFaqReply == null) {
        break missingId;
      }

      // This line is reached only when all three views were found, and the cast needs a
      // RelativeLayout root.
      return new ActivityFaqDetailBinding((RelativeLayout) rootView, imageFaqImage, textFaqQuestion,
          textFaqReply);
    }
    // Turns the failing id into its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
