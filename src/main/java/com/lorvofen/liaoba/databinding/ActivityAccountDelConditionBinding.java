/*
 * Builds the view binding for the activity_account_del_condition layout, which has a
 * NestedScrollView root. inflate creates the tree and passes it to bind, which looks up two
 * CommonButton controls, six numbered condition texts and one content text. Construction happens
 * only after every lookup succeeds. Otherwise bind throws a NullPointerException that names the
 * first missing id, so removing or renaming any of these ids breaks the screen when it is created.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.lorvofen.starvoice.R;

public final class ActivityAccountDelConditionBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CommonButton btnCancel;

  @NonNull
  public final CommonButton btnNext;

  /**
   * The six numbered condition texts are resolved from separate ids and are held as separate
   * fields, not as a list.
   */
  @NonNull
  public final TextView textCondition1;

  @NonNull
  public final TextView textCondition2;

  @NonNull
  public final TextView textCondition3;

  @NonNull
  public final TextView textCondition4;

  @NonNull
  public final TextView textCondition5;

  @NonNull
  public final TextView textCondition6;

  /**
   * This text is looked up last, after the six numbered ones, and holds its own id.
   */
  @NonNull
  public final TextView textConditionContent;

  private ActivityAccountDelConditionBinding(@NonNull NestedScrollView rootView,
      @NonNull CommonButton btnCancel, @NonNull CommonButton btnNext,
      @NonNull TextView textCondition1, @NonNull TextView textCondition2,
      @NonNull TextView textCondition3, @NonNull TextView textCondition4,
      @NonNull TextView textCondition5, @NonNull TextView textCondition6,
      @NonNull TextView textConditionContent) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnNext = btnNext;
    this.textCondition1 = textCondition1;
    this.textCondition2 = textCondition2;
    this.textCondition3 = textCondition3;
    this.textCondition4 = textCondition4;
    this.textCondition5 = textCondition5;
    this.textCondition6 = textCondition6;
    this.textConditionContent = textConditionContent;
  }

  @NonNull
  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountDelConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so adding the root to a container is up to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountDelConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the view is added afterwards only when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_account_del_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountDelConditionBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the constructor, and control goes to the error report
    // below with id still set to the id that failed.
    missingId: {
      // The buttons are looked up first, so a layout missing both a button and a condition text
      // reports the button.
      id = R.id.btn_cancel;
      CommonButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_next;
      CommonButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // The numbered texts are checked in order from 1 to 6; if text_condition_3 is the first
      // missing view, it is the one named in the error.
      id = R.id.text_condition_1;
      TextView textCondition1 = ViewBindings.findChildViewById(rootView, id);
      if (textCondition1 == null) {
        break missingId;
      }

      id = R.id.text_condition_2;
      TextView textCondition2 = ViewBindings.findChildViewById(rootView, id);
      if (textCondition2 == null) {
        break missingId;
      }

      id = R.id.text_condition_3;
      TextView textCondition3 = ViewBindings.findChildViewById(rootView, id);
      if (textCondition3 == null) {
        break missingId;
      }

      id = R.id.text_condition_4;
      TextView textCondition4 = ViewBindings.findChildViewById(rootView, id);
      if (textCondition4 == null) {
        break missingId;
      }

      id = R.id.text_condition_5;
      TextView textCondition5 = ViewBindings.findChildViewById(rootView, id);
      if (textCondition5 == null) {
        break missingId;
      }

      id = R.id.text_condition_6;
      TextView textCondition6 = ViewBindings.findChildViewById(rootView, id);
      if (textCondition6 == null) {
        break missingId;
      }

      id = R.id.text_condition_content;
      TextView textConditionContent = ViewBindings.findChildViewById(rootView, id);
      if (textConditionContent == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a NestedScrollView; another root type throws
      // ClassCastException here.
      return new ActivityAccountDelConditionBinding((NestedScrollView) rootView, btnCancel, btnNext,
          textCondition1, textCondition2, textCondition3, textCondition4, textCondition5,
          textCondition6, textConditionContent);
    }
    // The last id tried is converted to its resource name, so the message reads as a
    // package-qualified id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
