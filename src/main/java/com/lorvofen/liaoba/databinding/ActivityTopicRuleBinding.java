/*
 * Binds the topic rule layout: a ConstraintLayout root with an ExpandableListView of rules and a
 * create button. bind finds the list, then the button, and returns a binding only when both exist.
 * A missing one produces a NullPointerException carrying its resource name.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ActivityTopicRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExpandableListView ruleList;

  @NonNull
  public final Button topicCreate;

  private ActivityTopicRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableListView ruleList, @NonNull Button topicCreate) {
    this.rootView = rootView;
    this.ruleList = ruleList;
    this.topicCreate = topicCreate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so this call returns it rather than parent. It is
    // added to parent afterwards if attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_topic_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicRuleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rule_list;
      ExpandableListView ruleList = (ExpandableListView) ViewBindings.findChildViewById(rootView, id);
      if (ruleList == null) {
        break missingId;
      }

      // Reached only after rule_list was found; overwriting id here means a missing topic_create
      // is reported under its own name.
      id = R.id.topic_create;
      Button topicCreate = (Button) ViewBindings.findChildViewById(rootView, id);
      if (topicCreate == null) {
        break missingId;
      }

      return new ActivityTopicRuleBinding((ConstraintLayout) rootView, ruleList, topicCreate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
