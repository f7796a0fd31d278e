/*
 * Holds typed references to the fourteen required child views of the activity_banner_apply layout,
 * whose root is a NestedScrollView. Both inflate overloads build the view tree and pass its root
 * to bind. bind looks up each child by id in a fixed order, then either constructs the binding or
 * throws an exception naming the first view it did not find. All fields are final and set once in
 * the private constructor, so an instance always refers to a single inflated tree.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.common.widget.TextLay;
import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.lorvofen.starvoice.R;

public final class ActivityBannerApplyBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is private, so callers reach it only
   * through the ViewBinding interface.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CommonButton bannerPreview;

  @NonNull
  public final AppCompatEditText editRoom;

  @NonNull
  public final AppCompatEditText etExplain;

  @NonNull
  public final AppCompatEditText etTitle;

  @NonNull
  public final ImageView imgApply;

  @NonNull
  public final ImageView imgScreenshot;

  @NonNull
  public final AppCompatEditText socialAccount;

  @NonNull
  public final AppCompatButton submit;

  @NonNull
  public final TextLay timeDuration;

  @NonNull
  public final TextLay timeStart;

  @NonNull
  public final TextView titleRoom;

  @NonNull
  public final TextView tvBannerRule;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSocialAccountRule;

  /**
   * Only bind calls this, and only after every lookup returned a view, so each public field is
   * non-null for the life of the binding.
   */
  private ActivityBannerApplyBinding(@NonNull NestedScrollView rootView,
      @NonNull CommonButton bannerPreview, @NonNull AppCompatEditText editRoom,
      @NonNull AppCompatEditText etExplain, @NonNull AppCompatEditText etTitle,
      @NonNull ImageView imgApply, @NonNull ImageView imgScreenshot,
      @NonNull AppCompatEditText socialAccount, @NonNull AppCompatButton submit,
      @NonNull TextLay timeDuration, @NonNull TextLay timeStart, @NonNull TextView titleRoom,
      @NonNull TextView tvBannerRule, @NonNull TextView tvCount,
      @NonNull TextView tvSocialAccountRule) {
    this.rootView = rootView;
    this.bannerPreview = bannerPreview;
    this.editRoom = editRoom;
    this.etExplain = etExplain;
    this.etTitle = etTitle;
    this.imgApply = imgApply;
    this.imgScreenshot = imgScreenshot;
    this.socialAccount = socialAccount;
    this.submit = submit;
    this.timeDuration = timeDuration;
    this.timeStart = timeStart;
    this.titleRoom = titleRoom;
    this.tvBannerRule = tvBannerRule;
    this.tvCount = tvCount;
    this.tvSocialAccountRule = tvSocialAccountRule;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView the binding was built on, typed as that class rather than plain
    // View.
    return rootView;
  }

  @NonNull
  public static ActivityBannerApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params by a container;
    // the caller adds getRoot() to its window or parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBannerApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // Attaching is done separately below, so bind always receives the layout's own root rather
    // than the parent. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_banner_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBannerApplyBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was absent.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, skipping
    // construction; the block ends in a return, so it is never left any other way.
    missingId: {
      id = R.id.banner_preview;
      // findChildViewById searches beneath the root and returns null when no view has the id; a
      // view with the id but another class fails at this assignment with ClassCastException.
      CommonButton bannerPreview = ViewBindings.findChildViewById(rootView, id);
      if (bannerPreview == null) {
        break missingId;
      }

      id = R.id.edit_room;
      AppCompatEditText editRoom = ViewBindings.findChildViewById(rootView, id);
      if (editRoom == null) {
        break missingId;
      }

      id = R.id.et_explain;
      AppCompatEditText etExplain = ViewBindings.findChildViewById(rootView, id);
      if (etExplain == null) {
        break missingId;
      }

      id = R.id.et_title;
      AppCompatEditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.img_apply;
      ImageView imgApply = ViewBindings.findChildViewById(rootView, id);
      if (imgApply == null) {
        break missingId;
      }

      id = R.id.img_screenshot;
      ImageView imgScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (imgScreenshot == null) {
        break missingId;
      }

      id = R.id.social_account;
      AppCompatEditText socialAccount = ViewBindings.findChildViewById(rootView, id);
      if (socialAccount == null) {
        break missingId;
      }

      id = R.id.submit;
      AppCompatButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.time_duration;
      TextLay timeDuration = ViewBindings.findChildViewById(rootView, id);
      if (timeDuration == null) {
        break missingId;
      }

      id = R.id.time_start;
      TextLay timeStart = ViewBindings.findChildViewById(rootView, id);
      if (timeStart == null) {
        break missingId;
      }

      id = R.id.title_room;
      TextView titleRoom = ViewBindings.findChildViewById(rootView, id);
      if (titleRoom == null) {
        break missingId;
      }

      id = R.id.tv_banner_rule;
      TextView tvBannerRule = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerRule == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_social_account_rule;
      TextView tvSocialAccountRule = ViewBindings.findChildViewById(rootView, id);
      if (tvSocialAccountRule == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView, so a layout with a different root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ActivityBannerApplyBinding((NestedScrollView) rootView, bannerPreview, editRoom,
          etExplain, etTitle, imgApply, imgScreenshot, socialAccount, submit, timeDuration,
          timeStart, titleRoom, tvBannerRule, tvCount, tvSocialAccountRule);
    }
    // Example: if only et_title is missing, the checks for banner_preview, edit_room and
    // et_explain pass, the break leaves id at R.id.et_title, and getResourceName turns that int
    // into the readable name placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
