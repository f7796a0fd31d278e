/*
 * Binds the views of view_living_group_notice_info, a marquee, an avatar, a background image and
 * two text views inside a root ConstraintLayout, for view binding. inflate creates the layout
 * detached, optionally adds it to the parent, and hands it to bind. bind looks up each required
 * child by id and throws a NullPointerException that names the first id it cannot find.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorvofen.liaoba.common.widget.marqueen.MarqueeView;
import com.lorvofen.liaoba.view.common.wedget.RoundRectImageView;
import com.lorvofen.starvoice.R;

public final class ViewLivingGroupNoticeInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MarqueeView contentMarquee;

  @NonNull
  public final ShapeableImageView groupAvatar;

  /**
   * The same object as rootView, because the root itself carries this id, so bind takes it without
   * a lookup.
   */
  @NonNull
  public final ConstraintLayout livingGroup;

  @NonNull
  public final RoundRectImageView livingGroupBg;

  @NonNull
  public final TextView livingGroupNoticeCount;

  @NonNull
  public final TextView livingGroupTitle;

  private ViewLivingGroupNoticeInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MarqueeView contentMarquee, @NonNull ShapeableImageView groupAvatar,
      @NonNull ConstraintLayout livingGroup, @NonNull RoundRectImageView livingGroupBg,
      @NonNull TextView livingGroupNoticeCount, @NonNull TextView livingGroupTitle) {
    this.rootView = rootView;
    this.contentMarquee = contentMarquee;
    this.groupAvatar = groupAvatar;
    this.livingGroup = livingGroup;
    this.livingGroupBg = livingGroupBg;
    this.livingGroupNoticeCount = livingGroupNoticeCount;
    this.livingGroupTitle = livingGroupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLivingGroupNoticeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLivingGroupNoticeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, though the parent still shapes the layout
    // params; addView below attaches when asked, and a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_living_group_notice_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLivingGroupNoticeInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one error path, and id always holds the last
    // id tried, so the message names the missing view. Lookups run in order, so if both
    // content_marquee and group_avatar are absent, only content_marquee is reported.
    missingId: {
      id = R.id.content_marquee;
      // A view found with this id but of another class throws ClassCastException here instead of
      // reaching the missing-id path.
      MarqueeView contentMarquee = (MarqueeView) ViewBindings.findChildViewById(rootView, id);
      if (contentMarquee == null) {
        break missingId;
      }

      id = R.id.group_avatar;
      ShapeableImageView groupAvatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (groupAvatar == null) {
        break missingId;
      }

      // The root is used directly, so there is no lookup and no null check.
      ConstraintLayout livingGroup = (ConstraintLayout) rootView;

      id = R.id.living_group_bg;
      RoundRectImageView livingGroupBg = (RoundRectImageView) ViewBindings.findChildViewById(rootView, id);
      if (livingGroupBg == null) {
        break missingId;
      }

      id = R.id.living_group_notice_count;
      TextView livingGroupNoticeCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (livingGroupNoticeCount == null) {
        break missingId;
      }

      id = R.id.living_group_title;
      TextView livingGroupTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (livingGroupTitle == null) {
        break missingId;
      }

      return new ViewLivingGroupNoticeInfoBinding((ConstraintLayout) rootView, contentMarquee,
          groupAvatar, livingGroup, livingGroupBg, livingGroupNoticeCount, livingGroupTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
