/*
 * Binds the item_my_feedback layout: a LinearLayout root with a CommonButton, two TextViews and a
 * TopicTextView. Every inflate overload ends in bind. bind resolves new_notification, status_time,
 * text_my_feedback and text_reply in that order and returns a binding only when all four exist.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.common.widget.topictext.TopicTextView;
import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.lorvofen.starvoice.R;

public final class ItemMyFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonButton newNotification;

  @NonNull
  public final TextView statusTime;

  @NonNull
  public final TextView textMyFeedback;

  /**
   * Declared as TopicTextView, so the view with id text_reply must be of that class or bind's cast
   * throws ClassCastException.
   */
  @NonNull
  public final TopicTextView textReply;

  private ItemMyFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull CommonButton newNotification, @NonNull TextView statusTime,
      @NonNull TextView textMyFeedback, @NonNull TopicTextView textReply) {
    this.rootView = rootView;
    this.newNotification = newNotification;
    this.statusTime = statusTime;
    this.textMyFeedback = textMyFeedback;
    this.textReply = textReply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach=false gives the root the parent's layout params while
    // returning the root itself.
    View root = inflater.inflate(R.layout.item_my_feedback, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.new_notification;
      CommonButton newNotification = (CommonButton) ViewBindings.findChildViewById(rootView, id);
      if (newNotification == null) {
        break missingId;
      }

      id = R.id.status_time;
      TextView statusTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusTime == null) {
        break missingId;
      }

      id = R.id.text_my_feedback;
      TextView textMyFeedback = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textMyFeedback == null) {
        break missingId;
      }

      id = R.id.text_reply;
      TopicTextView textReply = (TopicTextView) ViewBindings.findChildViewById(rootView, id);
      if (textReply == null) {
        break missingId;
      }

      return new ItemMyFeedbackBinding((LinearLayout) rootView, newNotification, statusTime,
          textMyFeedback, textReply);
    }
    // Reached only through a break; id still holds the id whose lookup came back null, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
