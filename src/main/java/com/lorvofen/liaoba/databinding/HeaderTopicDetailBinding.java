/*
 * Binds the header_topic_detail layout, whose root is a ConstraintLayout, to eleven public view
 * fields that are all non-null once built. inflate creates the layout without attaching it, adds
 * it to the parent only on request, then passes the root to bind. bind looks up each child by id
 * in field order and either builds the binding or throws, naming the first id it could not find.
 * The root is held twice, as rootView and as topicHeadView.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.common.widget.marqueen.MarqueeView;
import com.lorvofen.starvoice.R;

public final class HeaderTopicDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardTopicImg;

  @NonNull
  public final AppCompatTextView commentNum;

  @NonNull
  public final FrameLayout flRecommend;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final AppCompatTextView readNum;

  @NonNull
  public final RecyclerView recyclerTopicAdmin;

  @NonNull
  public final AppCompatTextView topicContent;

  @NonNull
  public final AppCompatTextView topicFollow;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout topicHeadView;

  @NonNull
  public final AppCompatImageView topicImg;

  @NonNull
  public final AppCompatTextView topicTitle;

  /**
   * Private, so instances come only from bind, which has already checked each looked-up argument
   * for null. Arguments are positional and several share the type AppCompatTextView, so swapping
   * two of them would still compile.
   */
  private HeaderTopicDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardTopicImg, @NonNull AppCompatTextView commentNum,
      @NonNull FrameLayout flRecommend, @NonNull MarqueeView marqueeView,
      @NonNull AppCompatTextView readNum, @NonNull RecyclerView recyclerTopicAdmin,
      @NonNull AppCompatTextView topicContent, @NonNull AppCompatTextView topicFollow,
      @NonNull ConstraintLayout topicHeadView, @NonNull AppCompatImageView topicImg,
      @NonNull AppCompatTextView topicTitle) {
    this.rootView = rootView;
    this.cardTopicImg = cardTopicImg;
    this.commentNum = commentNum;
    this.flRecommend = flRecommend;
    this.marqueeView = marqueeView;
    this.readNum = readNum;
    this.recyclerTopicAdmin = recyclerTopicAdmin;
    this.topicContent = topicContent;
    this.topicFollow = topicFollow;
    this.topicHeadView = topicHeadView;
    this.topicImg = topicImg;
    this.topicTitle = topicTitle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root and not the parent; the
    // parent, if given, only supplies layout params. Passing attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.header_topic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderTopicDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id pointing at the first
    // missing view, and the later lookups never run. For example, if comment_num is absent,
    // card_topic_img is found, id becomes comment_num, the break fires, and the message names
    // comment_num.
    missingId: {
      id = R.id.card_topic_img;
      CardView cardTopicImg = (CardView) ViewBindings.findChildViewById(rootView, R.id.card_topic_img);
      if (cardTopicImg == null) {
        break missingId;
      }

      id = R.id.comment_num;
      AppCompatTextView commentNum = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.comment_num);
      if (commentNum == null) {
        break missingId;
      }

      id = R.id.fl_recommend;
      FrameLayout flRecommend = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.fl_recommend);
      if (flRecommend == null) {
        break missingId;
      }

      id = R.id.marquee_view;
      MarqueeView marqueeView = (MarqueeView) ViewBindings.findChildViewById(rootView, R.id.marquee_view);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.read_num;
      AppCompatTextView readNum = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.read_num);
      if (readNum == null) {
        break missingId;
      }

      id = R.id.recycler_topic_admin;
      RecyclerView recyclerTopicAdmin = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_topic_admin);
      if (recyclerTopicAdmin == null) {
        break missingId;
      }

      id = R.id.topic_content;
      AppCompatTextView topicContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.topic_content);
      if (topicContent == null) {
        break missingId;
      }

      id = R.id.topic_follow;
      AppCompatTextView topicFollow = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.topic_follow);
      if (topicFollow == null) {
        break missingId;
      }

      // The root is reused here instead of being searched for. The cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      ConstraintLayout topicHeadView = (ConstraintLayout) rootView;

      id = R.id.topic_img;
      AppCompatImageView topicImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.topic_img);
      if (topicImg == null) {
        break missingId;
      }

      id = R.id.topic_title;
      AppCompatTextView topicTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.topic_title);
      if (topicTitle == null) {
        break missingId;
      }

      return new HeaderTopicDetailBinding((ConstraintLayout) rootView, cardTopicImg, commentNum,
          flRecommend, marqueeView, readNum, recyclerTopicAdmin, topicContent, topicFollow,
          topicHeadView, topicImg, topicTitle);
    }
    // Reached only through a break. getResourceName gives a name of the form package:id/entry, so
    // the exception text names the missing view rather than its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
