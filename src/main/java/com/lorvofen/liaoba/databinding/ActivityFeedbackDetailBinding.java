/*
 * Inflates the activity_feedback_detail layout and holds typed references to fourteen of its views
 * plus the RelativeLayout root. The inflate overloads inflate the layout and pass the root to
 * bind, which can also be called on a view inflated elsewhere. bind checks the ids one at a time
 * in field order and returns an instance only when all fourteen were found. Otherwise it throws
 * naming the first absent id, so the public fields are never null on a live instance.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.common.widget.topictext.TopicEditText;
import com.lorvofen.starvoice.R;

public final class ActivityFeedbackDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns the concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkClose;

  /**
   * Typed as the project's TopicEditText, so the layout must use that class for edit_reply.
   */
  @NonNull
  public final TopicEditText editReply;

  @NonNull
  public final ImageView imageReplyAdd;

  @NonNull
  public final LinearLayout llQuickReply;

  @NonNull
  public final RecyclerView recycler;

  /**
   * A second RecyclerView, looked up by its own id and independent of recycler.
   */
  @NonNull
  public final RecyclerView recyclerAnswerImage1;

  @NonNull
  public final ConstraintLayout rlReply;

  @NonNull
  public final LinearLayout rlReplyInformation;

  @NonNull
  public final RelativeLayout rlReplySend;

  @NonNull
  public final TextView textFeedbackCloseTips;

  @NonNull
  public final TextView textQuestionHistory;

  @NonNull
  public final TextView textQuestionLib;

  @NonNull
  public final TextView textQuestionRecent;

  @NonNull
  public final TextView textReplySend;

  /**
   * Only bind calls this, after every argument has been checked for null.
   */
  private ActivityFeedbackDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkClose, @NonNull TopicEditText editReply,
      @NonNull ImageView imageReplyAdd, @NonNull LinearLayout llQuickReply,
      @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerAnswerImage1,
      @NonNull ConstraintLayout rlReply, @NonNull LinearLayout rlReplyInformation,
      @NonNull RelativeLayout rlReplySend, @NonNull TextView textFeedbackCloseTips,
      @NonNull TextView textQuestionHistory, @NonNull TextView textQuestionLib,
      @NonNull TextView textQuestionRecent, @NonNull TextView textReplySend) {
    this.rootView = rootView;
    this.checkClose = checkClose;
    this.editReply = editReply;
    this.imageReplyAdd = imageReplyAdd;
    this.llQuickReply = llQuickReply;
    this.recycler = recycler;
    this.recyclerAnswerImage1 = recyclerAnswerImage1;
    this.rlReply = rlReply;
    this.rlReplyInformation = rlReplyInformation;
    this.rlReplySend = rlReplySend;
    this.textFeedbackCloseTips = textFeedbackCloseTips;
    this.textQuestionHistory = textQuestionHistory;
    this.textQuestionLib = textQuestionLib;
    this.textQuestionRecent = textQuestionRecent;
    this.textReplySend = textReplySend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params and no attachment; the caller places the
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps the root returned by
    // inflate, rather than the parent, as the view handed to bind. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_feedback_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the missing view's id.
    missingId: {
      id = R.id.check_close;
      CheckBox checkClose = ViewBindings.findChildViewById(rootView, id);
      if (checkClose == null) {
        break missingId;
      }

      id = R.id.edit_reply;
      // findChildViewById is generic, so the cast to TopicEditText happens at this assignment. A
      // view with this id but another class throws ClassCastException here rather than being
      // reported as missing.
      TopicEditText editReply = ViewBindings.findChildViewById(rootView, id);
      if (editReply == null) {
        break missingId;
      }

      id = R.id.image_reply_add;
      ImageView imageReplyAdd = ViewBindings.findChildViewById(rootView, id);
      if (imageReplyAdd == null) {
        break missingId;
      }

      id = R.id.ll_quick_reply;
      LinearLayout llQuickReply = ViewBindings.findChildViewById(rootView, id);
      if (llQuickReply == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_answer_image1;
      RecyclerView recyclerAnswerImage1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAnswerImage1 == null) {
        break missingId;
      }

      id = R.id.rl_reply;
      ConstraintLayout rlReply = ViewBindings.findChildViewById(rootView, id);
      if (rlReply == null) {
        break missingId;
      }

      // rl_reply_information is typed LinearLayout here, so a layout that changes its class must
      // change this variable and the field too.
      id = R.id.rl_reply_information;
      LinearLayout rlReplyInformation = ViewBindings.findChildViewById(rootView, id);
      if (rlReplyInformation == null) {
        break missingId;
      }

      id = R.id.rl_reply_send;
      RelativeLayout rlReplySend = ViewBindings.findChildViewById(rootView, id);
      if (rlReplySend == null) {
        break missingId;
      }

      id = R.id.text_feedback_close_tips;
      TextView textFeedbackCloseTips = ViewBindings.findChildViewById(rootView, id);
      if (textFeedbackCloseTips == null) {
        break missingId;
      }

      id = R.id.text_question_history;
      TextView textQuestionHistory = ViewBindings.findChildViewById(rootView, id);
      if (textQuestionHistory == null) {
        break missingId;
      }

      id = R.id.text_question_lib;
      TextView textQuestionLib = ViewBindings.findChildViewById(rootView, id);
      if (textQuestionLib == null) {
        break missingId;
      }

      id = R.id.text_question_recent;
      TextView textQuestionRecent = ViewBindings.findChildViewById(rootView, id);
      if (textQuestionRecent == null) {
        break missingId;
      }

      id = R.id.text_reply_send;
      TextView textReplySend = ViewBindings.findChildViewById(rootView, id);
      if (textReplySend == null) {
        break missingId;
      }

      // Casting rootView assumes the layout root is a RelativeLayout; any other root type fails
      // with ClassCastException even if every child id was found.
      return new ActivityFeedbackDetailBinding((RelativeLayout) rootView, checkClose, editReply,
          imageReplyAdd, llQuickReply, recycler, recyclerAnswerImage1, rlReply,
          rlReplyInformation, rlReplySend, textFeedbackCloseTips, textQuestionHistory,
          textQuestionLib, textQuestionRecent, textReplySend);
    }
    // Only a break reaches this line. getResourceName maps the int id to its package:type/entry
    // name, so if text_reply_send were the first id absent, the message would end in its full
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
