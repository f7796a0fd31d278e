/*
 * View binding for header_post_detail. It holds the root LinearLayout, eleven directly found child
 * views, and two nested bindings for the views with ids post_bottom_more and view_post. inflate
 * creates the view tree and passes it to bind. bind finds each child in a fixed order, wraps the
 * two container views in their own bindings as it reaches them, and throws on the first id it
 * cannot find. The fields are fixed after construction.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.lib.widget.ratioview.RatioImageView;
import com.lorvofen.starvoice.R;

public final class HeaderPostDetailBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardTopicImg;

  @NonNull
  public final ConstraintLayout constraintTopic;

  @NonNull
  public final ConstraintLayout frameBanner;

  @NonNull
  public final AppCompatImageView imageArrow;

  @NonNull
  public final RatioImageView imageBanner;

  /**
   * line and line1 are typed as plain View since only their ids are looked up.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final ViewPostBottomMoreBinding postBottomMore;

  @NonNull
  public final AppCompatTextView topicDes;

  @NonNull
  public final AppCompatImageView topicImage;

  @NonNull
  public final AppCompatTextView topicTitle;

  @NonNull
  public final ViewPostBinding viewPost;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private HeaderPostDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardTopicImg, @NonNull ConstraintLayout constraintTopic,
      @NonNull ConstraintLayout frameBanner, @NonNull AppCompatImageView imageArrow,
      @NonNull RatioImageView imageBanner, @NonNull View line, @NonNull View line1,
      @NonNull ViewPostBottomMoreBinding postBottomMore, @NonNull AppCompatTextView topicDes,
      @NonNull AppCompatImageView topicImage, @NonNull AppCompatTextView topicTitle,
      @NonNull ViewPostBinding viewPost) {
    this.rootView = rootView;
    this.cardTopicImg = cardTopicImg;
    this.constraintTopic = constraintTopic;
    this.frameBanner = frameBanner;
    this.imageArrow = imageArrow;
    this.imageBanner = imageBanner;
    this.line = line;
    this.line1 = line1;
    this.postBottomMore = postBottomMore;
    this.topicDes = topicDes;
    this.topicImage = topicImage;
    this.topicTitle = topicTitle;
    this.viewPost = viewPost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the call returns the layout root itself. With attachToParent true, a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.header_post_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderPostDetailBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the failure path can report which view was absent.
    int id;
    // A labeled block: each break jumps past the constructor call straight to the exception after
    // the block.
    missingId: {
      id = R.id.card_topic_img;
      // Returns null when no view beneath rootView has this id. The cast fails with
      // ClassCastException if the view has another type.
      CardView cardTopicImg = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardTopicImg == null) {
        break missingId;
      }

      id = R.id.constraint_topic;
      ConstraintLayout constraintTopic = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintTopic == null) {
        break missingId;
      }

      id = R.id.frame_banner;
      ConstraintLayout frameBanner = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameBanner == null) {
        break missingId;
      }

      id = R.id.image_arrow;
      AppCompatImageView imageArrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.image_banner;
      RatioImageView imageBanner = (RatioImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageBanner == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Unlike every other lookup here, this id is read from a different package's R class rather
      // than this app's R.
      id = com.taobao.accs.R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.post_bottom_more;
      // Found as a plain View because it only serves as the container handed to the nested binding
      // built next.
      View postBottomMore = ViewBindings.findChildViewById(rootView, id);
      if (postBottomMore == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so it is discarded if any later
      // id is missing.
      ViewPostBottomMoreBinding binding_postBottomMore = ViewPostBottomMoreBinding.bind(postBottomMore);

      id = R.id.topic_des;
      AppCompatTextView topicDes = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (topicDes == null) {
        break missingId;
      }

      id = R.id.topic_image;
      AppCompatImageView topicImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (topicImage == null) {
        break missingId;
      }

      id = R.id.topic_title;
      AppCompatTextView topicTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (topicTitle == null) {
        break missingId;
      }

      id = R.id.view_post;
      // Same pattern as post_bottom_more: the container view is found first, then wrapped by its
      // own binding.
      View viewPost = ViewBindings.findChildViewById(rootView, id);
      if (viewPost == null) {
        break missingId;
      }
      ViewPostBinding binding_viewPost = ViewPostBinding.bind(viewPost);

      // The cast requires the layout's root to be a LinearLayout.
      return new HeaderPostDetailBinding((LinearLayout) rootView, cardTopicImg, constraintTopic,
          frameBanner, imageArrow, imageBanner, line, line1, binding_postBottomMore, topicDes,
          topicImage, topicTitle, binding_viewPost);
    }
    // Converts the numeric id into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so a layout missing any of these ids crashes the caller unless it
    // catches this.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
