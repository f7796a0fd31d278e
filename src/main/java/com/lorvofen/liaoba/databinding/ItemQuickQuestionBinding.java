/*
 * Binds the item_quick_question layout: a LinearLayout root with an ImageView, a TopicTextView
 * answer view and a TextView question view. The ids come from two R classes. The imported
 * com.taobao.accs.R supplies image, and com.lorvofen.starvoice.R supplies the layout and the two
 * reply ids. bind checks image, reply_answer and reply_question in that order and throws a
 * NullPointerException naming the first one missing.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.common.widget.topictext.TopicTextView;
import com.taobao.accs.R;

public final class ItemQuickQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TopicTextView replyAnswer;

  @NonNull
  public final TextView replyQuestion;

  private ItemQuickQuestionBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TopicTextView replyAnswer, @NonNull TextView replyQuestion) {
    this.rootView = rootView;
    this.image = image;
    this.replyAnswer = replyAnswer;
    this.replyQuestion = replyQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named through com.lorvofen.starvoice.R because the imported R is not the app's
    // class.
    View root = inflater.inflate(com.lorvofen.starvoice.R.layout.item_quick_question, parent, false);
    // Attaching needs a non-null parent; the one-argument overload passes null with false, so it
    // never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickQuestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // image is resolved through the imported R, so the layout must use that R's image id for
      // this lookup to find the view.
      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = com.lorvofen.starvoice.R.id.reply_answer;
      // The cast assumes reply_answer is declared as a TopicTextView in the layout; a plain
      // TextView there would raise a ClassCastException, not the missing-view error.
      TopicTextView replyAnswer = (TopicTextView) ViewBindings.findChildViewById(rootView, id);
      if (replyAnswer == null) {
        break missingId;
      }

      id = com.lorvofen.starvoice.R.id.reply_question;
      TextView replyQuestion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (replyQuestion == null) {
        break missingId;
      }

      return new ItemQuickQuestionBinding((LinearLayout) rootView, image, replyAnswer,
          replyQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
