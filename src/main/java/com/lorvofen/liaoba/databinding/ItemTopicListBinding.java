/*
 * View binding for item_topic_list, a RelativeLayout row holding a card-wrapped image, a title,
 * content, follow text, and read and comment counts. bind looks up the seven children in a fixed
 * order inside a labeled block. The first child not found stops the search, and its ID becomes the
 * resource name in the NullPointerException message. inflate creates the row detached and adds it
 * to the parent itself, so bind always receives the row's own root.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ItemTopicListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardTopicImg;

  @NonNull
  public final AppCompatTextView commentNum;

  @NonNull
  public final AppCompatTextView readNum;

  @NonNull
  public final AppCompatTextView topicContent;

  @NonNull
  public final AppCompatTextView topicFollow;

  @NonNull
  public final AppCompatImageView topicImg;

  @NonNull
  public final AppCompatTextView topicTitle;

  private ItemTopicListBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardTopicImg,
      @NonNull AppCompatTextView commentNum, @NonNull AppCompatTextView readNum,
      @NonNull AppCompatTextView topicContent, @NonNull AppCompatTextView topicFollow,
      @NonNull AppCompatImageView topicImg, @NonNull AppCompatTextView topicTitle) {
    this.rootView = rootView;
    this.cardTopicImg = cardTopicImg;
    this.commentNum = commentNum;
    this.readNum = readNum;
    this.topicContent = topicContent;
    this.topicFollow = topicFollow;
    this.topicImg = topicImg;
    this.topicTitle = topicTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned view is the row root rather than
    // the parent. Attaching happens in the next step.
    View root = inflater.inflate(R.layout.item_topic_list, parent, false);
    // When attachToParent is true, parent must be non-null; addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicListBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, and is read after the block if that lookup fails.
    int id;
    // The lookup order decides which ID the error names. For example, if both comment_num and
    // read_num are missing, the message names comment_num because it is checked first.
    missingId: {
      id = R.id.card_topic_img;
      // findChildViewById searches rootView's descendants, so a view with this ID anywhere inside
      // the row matches.
      CardView cardTopicImg = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardTopicImg == null) {
        break missingId;
      }

      id = R.id.comment_num;
      AppCompatTextView commentNum = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (commentNum == null) {
        break missingId;
      }

      id = R.id.read_num;
      AppCompatTextView readNum = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (readNum == null) {
        break missingId;
      }

      id = R.id.topic_content;
      AppCompatTextView topicContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (topicContent == null) {
        break missingId;
      }

      id = R.id.topic_follow;
      AppCompatTextView topicFollow = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (topicFollow == null) {
        break missingId;
      }

      id = R.id.topic_img;
      AppCompatImageView topicImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (topicImg == null) {
        break missingId;
      }

      id = R.id.topic_title;
      AppCompatTextView topicTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (topicTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. rootView must be a RelativeLayout, otherwise
      // the cast throws ClassCastException.
      return new ItemTopicListBinding((RelativeLayout) rootView, cardTopicImg, commentNum, readNum,
          topicContent, topicFollow, topicImg, topicTitle);
    }
    // getResourceName returns the package:type/name form of the ID. It throws
    // Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
