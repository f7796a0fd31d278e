/*
 * Binds the header_topic_introduction layout, a ConstraintLayout root, to thirteen public view
 * fields. These include a constraint Group, two image views, a RecyclerView and several text
 * views. inflate creates the layout unattached, adds it to the parent only when attachToParent is
 * true, and then calls bind. bind resolves every child by id in alphabetical field order,
 * returning a complete binding or throwing with the name of the first id not found. Unlike the
 * detail header, no field here is the root itself; the root is reachable only through getRoot.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class HeaderTopicIntroductionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardTopicImg;

  @NonNull
  public final AppCompatTextView commentNum;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so code
   * can show or hide those views together through this one field.
   */
  @NonNull
  public final Group groupHost;

  @NonNull
  public final AppCompatImageView imageHostRule;

  @NonNull
  public final AppCompatTextView readNum;

  @NonNull
  public final RecyclerView recyclerHost;

  @NonNull
  public final AppCompatTextView tagHost;

  @NonNull
  public final AppCompatTextView tagMember;

  @NonNull
  public final AppCompatTextView tagRule;

  @NonNull
  public final AppCompatTextView topicContent;

  @NonNull
  public final AppCompatImageView topicImg;

  @NonNull
  public final AppCompatTextView topicRule;

  @NonNull
  public final AppCompatTextView topicTitle;

  /**
   * Private, so only bind creates instances, after it has null-checked every child. The
   * constructor takes fourteen positional arguments, ten of them AppCompatTextView, so an argument
   * put in the wrong slot still compiles and binds the wrong view.
   */
  private HeaderTopicIntroductionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardTopicImg, @NonNull AppCompatTextView commentNum,
      @NonNull Group groupHost, @NonNull AppCompatImageView imageHostRule,
      @NonNull AppCompatTextView readNum, @NonNull RecyclerView recyclerHost,
      @NonNull AppCompatTextView tagHost, @NonNull AppCompatTextView tagMember,
      @NonNull AppCompatTextView tagRule, @NonNull AppCompatTextView topicContent,
      @NonNull AppCompatImageView topicImg, @NonNull AppCompatTextView topicRule,
      @NonNull AppCompatTextView topicTitle) {
    this.rootView = rootView;
    this.cardTopicImg = cardTopicImg;
    this.commentNum = commentNum;
    this.groupHost = groupHost;
    this.imageHostRule = imageHostRule;
    this.readNum = readNum;
    this.recyclerHost = recyclerHost;
    this.tagHost = tagHost;
    this.tagMember = tagMember;
    this.tagRule = tagRule;
    this.topicContent = topicContent;
    this.topicImg = topicImg;
    this.topicRule = topicRule;
    this.topicTitle = topicTitle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderTopicIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderTopicIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, while the parent's layout
    // params still apply. Adding the view afterwards keeps that root as the value handed to bind.
    // A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.header_topic_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderTopicIntroductionBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block turns each failed lookup into a break. Because id is assigned just before
    // each lookup, after a break it holds the first missing id. For example, if group_host is
    // missing, the two earlier lookups succeed, id becomes group_host, and the later ones never
    // run.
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

      id = R.id.group_host;
      // If the view carrying group_host is not a Group, this cast throws ClassCastException
      // instead of the missing-view message.
      Group groupHost = (Group) ViewBindings.findChildViewById(rootView, R.id.group_host);
      if (groupHost == null) {
        break missingId;
      }

      id = R.id.image_host_rule;
      AppCompatImageView imageHostRule = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.image_host_rule);
      if (imageHostRule == null) {
        break missingId;
      }

      id = R.id.read_num;
      AppCompatTextView readNum = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.read_num);
      if (readNum == null) {
        break missingId;
      }

      id = R.id.recycler_host;
      RecyclerView recyclerHost = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_host);
      if (recyclerHost == null) {
        break missingId;
      }

      id = R.id.tag_host;
      AppCompatTextView tagHost = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tag_host);
      if (tagHost == null) {
        break missingId;
      }

      id = R.id.tag_member;
      AppCompatTextView tagMember = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tag_member);
      if (tagMember == null) {
        break missingId;
      }

      id = R.id.tag_rule;
      AppCompatTextView tagRule = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tag_rule);
      if (tagRule == null) {
        break missingId;
      }

      id = R.id.topic_content;
      AppCompatTextView topicContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.topic_content);
      if (topicContent == null) {
        break missingId;
      }

      id = R.id.topic_img;
      AppCompatImageView topicImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.topic_img);
      if (topicImg == null) {
        break missingId;
      }

      id = R.id.topic_rule;
      AppCompatTextView topicRule = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.topic_rule);
      if (topicRule == null) {
        break missingId;
      }

      id = R.id.topic_title;
      AppCompatTextView topicTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.topic_title);
      if (topicTitle == null) {
        break missingId;
      }

      // The root is cast, not searched for; a root that is not a ConstraintLayout throws
      // ClassCastException here after all lookups have passed.
      return new HeaderTopicIntroductionBinding((ConstraintLayout) rootView, cardTopicImg,
          commentNum, groupHost, imageHostRule, readNum, recyclerHost, tagHost, tagMember, tagRule,
          topicContent, topicImg, topicRule, topicTitle);
    }
    // Reached only when a lookup failed. getResourceName turns the id into a package:id/entry
    // name, so the NullPointerException message identifies the layout child that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
