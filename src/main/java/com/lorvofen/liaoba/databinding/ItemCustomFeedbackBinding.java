/*
 * Binds a FrameLayout feedback item made of six TextViews, from the question text to the user
 * number. Both inflate overloads inflate the layout and call bind, which resolves the six views in
 * a fixed order. bind stops at the first absent view and throws a NullPointerException naming its
 * id. When all six are found, bind casts the root to FrameLayout and returns a binding whose
 * fields all refer to views inside that root.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ItemCustomFeedbackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView customFeedbackQuestion;

  @NonNull
  public final TextView newNotification;

  @NonNull
  public final TextView textCreatedTime;

  @NonNull
  public final TextView textUserCountry;

  @NonNull
  public final TextView textUserLevel;

  @NonNull
  public final TextView textUserNo;

  private ItemCustomFeedbackBinding(@NonNull FrameLayout rootView,
      @NonNull TextView customFeedbackQuestion, @NonNull TextView newNotification,
      @NonNull TextView textCreatedTime, @NonNull TextView textUserCountry,
      @NonNull TextView textUserLevel, @NonNull TextView textUserNo) {
    this.rootView = rootView;
    this.customFeedbackQuestion = customFeedbackQuestion;
    this.newNotification = newNotification;
    this.textCreatedTime = textCreatedTime;
    this.textUserCountry = textUserCountry;
    this.textUserLevel = textUserLevel;
    this.textUserNo = textUserNo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attach set to false. The root is added to
    // the parent once, below, and only when attachToParent is true; a true flag requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_custom_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomFeedbackBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id set for the error below.
    int id;
    // Each step assigns id before searching, so id always reflects the lookup in progress when a
    // break leaves the block.
    missingId: {
      id = R.id.custom_feedback_question;
      TextView customFeedbackQuestion = ViewBindings.findChildViewById(rootView, id);
      if (customFeedbackQuestion == null) {
        break missingId;
      }

      id = R.id.new_notification;
      TextView newNotification = ViewBindings.findChildViewById(rootView, id);
      if (newNotification == null) {
        break missingId;
      }

      id = R.id.text_created_time;
      TextView textCreatedTime = ViewBindings.findChildViewById(rootView, id);
      if (textCreatedTime == null) {
        break missingId;
      }

      id = R.id.text_user_country;
      TextView textUserCountry = ViewBindings.findChildViewById(rootView, id);
      if (textUserCountry == null) {
        break missingId;
      }

      id = R.id.text_user_level;
      TextView textUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (textUserLevel == null) {
        break missingId;
      }

      id = R.id.text_user_no;
      TextView textUserNo = ViewBindings.findChildViewById(rootView, id);
      if (textUserNo == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast requires the inflated root to be a
      // FrameLayout.
      return new ItemCustomFeedbackBinding((FrameLayout) rootView, customFeedbackQuestion,
          newNotification, textCreatedTime, textUserCountry, textUserLevel, textUserNo);
    }
    // If, say, the first five views exist and text_user_no does not, id still holds text_user_no
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
