/*
 * Inflates the activity_feed_back layout and holds typed references to eleven of its views along
 * with the NestedScrollView root. Either inflate overload inflates the layout and hands the new
 * root to bind. Callers that already have an inflated view can call bind directly. bind looks up
 * every required id under the root and only then calls the private constructor, so an instance
 * never exists with a null field.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ActivityFeedBackBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it as a NestedScrollView rather than a
   * plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton confirm;

  @NonNull
  public final AppCompatButton confirmAndBlock;

  @NonNull
  public final AppCompatButton enterServiceRoom;

  @NonNull
  public final AppCompatEditText feedBackContent;

  @NonNull
  public final ImageView feedBackImg;

  @NonNull
  public final RecyclerView feedBackTypeList;

  @NonNull
  public final AppCompatEditText feedbackOrderNo;

  @NonNull
  public final ImageView imageDeleteUser;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final RelativeLayout rlOrderNo;

  @NonNull
  public final AppCompatTextView textVideoDuration;

  /**
   * Private so every instance comes from bind, which has already checked each argument against
   * null.
   */
  private ActivityFeedBackBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton confirm, @NonNull AppCompatButton confirmAndBlock,
      @NonNull AppCompatButton enterServiceRoom, @NonNull AppCompatEditText feedBackContent,
      @NonNull ImageView feedBackImg, @NonNull RecyclerView feedBackTypeList,
      @NonNull AppCompatEditText feedbackOrderNo, @NonNull ImageView imageDeleteUser,
      @NonNull TextView orderNo, @NonNull RelativeLayout rlOrderNo,
      @NonNull AppCompatTextView textVideoDuration) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.confirmAndBlock = confirmAndBlock;
    this.enterServiceRoom = enterServiceRoom;
    this.feedBackContent = feedBackContent;
    this.feedBackImg = feedBackImg;
    this.feedBackTypeList = feedBackTypeList;
    this.feedbackOrderNo = feedbackOrderNo;
    this.imageDeleteUser = imageDeleteUser;
    this.orderNo = orderNo;
    this.rlOrderNo = rlOrderNo;
    this.textVideoDuration = textVideoDuration;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached, so the
    // caller must place getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so parent only supplies layout params for the root.
    // Attaching happens in the next step instead, and that addView call needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind sees the same root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Every lookup writes its id into id before searching, so after a break the variable still
    // holds the id that was not found. Falling through to the return means all eleven views were
    // found.
    missingId: {
      id = R.id.confirm;
      AppCompatButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.confirm_and_block;
      AppCompatButton confirmAndBlock = ViewBindings.findChildViewById(rootView, id);
      if (confirmAndBlock == null) {
        break missingId;
      }

      id = R.id.enter_service_room;
      AppCompatButton enterServiceRoom = ViewBindings.findChildViewById(rootView, id);
      if (enterServiceRoom == null) {
        break missingId;
      }

      id = R.id.feed_back_content;
      AppCompatEditText feedBackContent = ViewBindings.findChildViewById(rootView, id);
      if (feedBackContent == null) {
        break missingId;
      }

      id = R.id.feed_back_img;
      ImageView feedBackImg = ViewBindings.findChildViewById(rootView, id);
      if (feedBackImg == null) {
        break missingId;
      }

      id = R.id.feed_back_type_list;
      RecyclerView feedBackTypeList = ViewBindings.findChildViewById(rootView, id);
      if (feedBackTypeList == null) {
        break missingId;
      }

      id = R.id.feedback_order_no;
      AppCompatEditText feedbackOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (feedbackOrderNo == null) {
        break missingId;
      }

      id = R.id.image_delete_user;
      ImageView imageDeleteUser = ViewBindings.findChildViewById(rootView, id);
      if (imageDeleteUser == null) {
        break missingId;
      }

      id = R.id.order_no;
      TextView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.rl_order_no;
      RelativeLayout rlOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderNo == null) {
        break missingId;
      }

      id = R.id.text_video_duration;
      AppCompatTextView textVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (textVideoDuration == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollView; passing bind some other root that
      // still contains all eleven ids fails here with ClassCastException.
      return new ActivityFeedBackBinding((NestedScrollView) rootView, confirm, confirmAndBlock,
          enterServiceRoom, feedBackContent, feedBackImg, feedBackTypeList, feedbackOrderNo,
          imageDeleteUser, orderNo, rlOrderNo, textVideoDuration);
    }
    // Reached only by a break. getResourceName turns the numeric id into its package:type/entry
    // name, so a missing feed_back_img yields a message ending in that readable name instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
