/*
 * Binds the chat-room activity list item: a subscribe button, a poster image, and status, title
 * and subscription-count texts. bind checks each child id in turn and throws for the first one
 * missing. The root ConstraintLayout is stored twice, once privately for getRoot and once as the
 * public rootView field.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.lorvofen.starvoice.R;

/**
 * Built only through inflate or bind; every field is final.
 */
public final class ItemChatRoomActivityListBinding implements ViewBinding {
  /**
   * Backs getRoot. The trailing underscore keeps it apart from the public rootView field, which
   * refers to the same layout.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final CommonButton btnSubscription;

  @NonNull
  public final ShapeableImageView imgActivityPoster;

  /**
   * Same object as rootView_, since bind passes rootLayout for both; it lets callers reach the
   * root layout as a named field.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textActivityStatus;

  @NonNull
  public final AppCompatTextView textActivityTitle;

  @NonNull
  public final AppCompatTextView textSubscriptionNum;

  private ItemChatRoomActivityListBinding(@NonNull ConstraintLayout rootView_,
      @NonNull CommonButton btnSubscription, @NonNull ShapeableImageView imgActivityPoster,
      @NonNull ConstraintLayout rootView, @NonNull AppCompatTextView textActivityStatus,
      @NonNull AppCompatTextView textActivityTitle,
      @NonNull AppCompatTextView textSubscriptionNum) {
    this.rootView_ = rootView_;
    this.btnSubscription = btnSubscription;
    this.imgActivityPoster = imgActivityPoster;
    this.rootView = rootView;
    this.textActivityStatus = textActivityStatus;
    this.textActivityTitle = textActivityTitle;
    this.textSubscriptionNum = textSubscriptionNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemChatRoomActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind receives the item's own root. When attachToParent
    // is true the caller must supply a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_room_activity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomActivityListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_subscription;
      CommonButton btnSubscription = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscription == null) {
        break missingId;
      }

      id = R.id.img_activity_poster;
      ShapeableImageView imgActivityPoster = ViewBindings.findChildViewById(rootView, id);
      if (imgActivityPoster == null) {
        break missingId;
      }

      // The root is taken by casting rather than by id lookup, so it cannot fail the missing-view
      // check; a root that is not a ConstraintLayout throws ClassCastException instead.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.text_activity_status;
      AppCompatTextView textActivityStatus = ViewBindings.findChildViewById(rootView, id);
      if (textActivityStatus == null) {
        break missingId;
      }

      id = R.id.text_activity_title;
      AppCompatTextView textActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (textActivityTitle == null) {
        break missingId;
      }

      id = R.id.text_subscription_num;
      AppCompatTextView textSubscriptionNum = ViewBindings.findChildViewById(rootView, id);
      if (textSubscriptionNum == null) {
        break missingId;
      }

      // rootLayout is passed twice: first as the root returned by getRoot, then as the public
      // rootView field.
      return new ItemChatRoomActivityListBinding(rootLayout, btnSubscription,
          imgActivityPoster, rootLayout, textActivityStatus, textActivityTitle, textSubscriptionNum);
    }
    // id still holds the last id tried, which is the missing one, because the block is left right
    // after that failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
