/*
 * View binding for activity_question_detail that looks up six child views under a NestedScrollView
 * root and holds them as final fields. inflate creates the root without attaching it, adds it to
 * the parent only if asked, then calls bind. bind finds each child in a fixed order and, at the
 * first one not found, leaves the labelled block and throws NullPointerException naming that ID's
 * resource. There is no data binding or rebind step; the fields are fixed once bind returns.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.lorvofen.starvoice.R;

public final class ActivityQuestionDetailBinding implements ViewBinding {
  @NonNull
  public final CommonButton copyReply;

  @NonNull
  public final RecyclerView imageRecycler;

  @NonNull
  public final CommonButton quickReply;

  @NonNull
  public final CommonButton quickSave;

  @NonNull
  public final TextView textAnswer;

  @NonNull
  public final TextView textQuestion;

  @NonNull
  private final NestedScrollView rootView;

  private ActivityQuestionDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull CommonButton copyReply, @NonNull RecyclerView imageRecycler,
      @NonNull CommonButton quickReply, @NonNull CommonButton quickSave,
      @NonNull TextView textAnswer, @NonNull TextView textQuestion) {
    this.rootView = rootView;
    this.copyReply = copyReply;
    this.imageRecycler = imageRecycler;
    this.quickReply = quickReply;
    this.quickSave = quickSave;
    this.textAnswer = textAnswer;
    this.textQuestion = textQuestion;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, because inflating with attach
    // true would return the parent, not the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_question_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionDetailBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // Each failed lookup breaks out with id already set to the missing view, so a single error
    // path below serves all six lookups.
    missingId: {
      id = R.id.copy_reply;
      // findChildViewById searches below rootView, not rootView itself.
      CommonButton copyReply = ViewBindings.findChildViewById(rootView, id);
      if (copyReply == null) {
        break missingId;
      }

      id = R.id.image_recycler;
      RecyclerView imageRecycler = ViewBindings.findChildViewById(rootView, id);
      if (imageRecycler == null) {
        break missingId;
      }

      id = R.id.quick_reply;
      CommonButton quickReply = ViewBindings.findChildViewById(rootView, id);
      if (quickReply == null) {
        break missingId;
      }

      id = R.id.quick_save;
      CommonButton quickSave = ViewBindings.findChildViewById(rootView, id);
      if (quickSave == null) {
        break missingId;
      }

      id = R.id.text_answer;
      TextView textAnswer = ViewBindings.findChildViewById(rootView, id);
      if (textAnswer == null) {
        break missingId;
      }

      id = R.id.text_question;
      TextView textQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textQuestion == null) {
        break missingId;
      }

      // The cast requires the root to be a NestedScrollView; any other root type throws
      // ClassCastException.
      return new ActivityQuestionDetailBinding((NestedScrollView) rootView, copyReply,
          imageRecycler, quickReply, quickSave, textAnswer, textQuestion);
    }
    // getResourceName formats the ID as package:type/entry for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
