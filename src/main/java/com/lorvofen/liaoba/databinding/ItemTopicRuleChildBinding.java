/*
 * View binding for item_topic_rule_child, whose root is itself the TextView exposed as desc. bind
 * therefore does no child lookup: it casts the given view and stores it as both the root and desc.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.starvoice.R;

public final class ItemTopicRuleChildBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView desc;

  private ItemTopicRuleChildBinding(@NonNull TextView rootView, @NonNull TextView desc) {
    this.rootView = rootView;
    this.desc = desc;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicRuleChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicRuleChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the TextView itself, then attached by hand on
    // request. parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_topic_rule_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicRuleChildBinding bind(@NonNull View rootView) {
    // Checks for null up front so the failure is a NullPointerException with the message
    // "rootView", raised before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // desc is the same object as the root. A view that is not a TextView throws ClassCastException
    // here.
    TextView desc = (TextView) rootView;

    return new ItemTopicRuleChildBinding((TextView) rootView, desc);
  }
}
