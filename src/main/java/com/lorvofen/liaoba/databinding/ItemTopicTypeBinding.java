/*
 * View binding for item_topic_type, whose root is the TextView exposed as textTopicType. bind does
 * no lookup: it casts the view it is given and uses that one object for both fields.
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

public final class ItemTopicTypeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textTopicType;

  private ItemTopicTypeBinding(@NonNull TextView rootView, @NonNull TextView textTopicType) {
    this.rootView = rootView;
    this.textTopicType = textTopicType;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the TextView root itself. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_topic_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicTypeBinding bind(@NonNull View rootView) {
    // Fails with a NullPointerException with the message "rootView" before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root. A view that is not a TextView throws ClassCastException.
    TextView textTopicType = (TextView) rootView;

    return new ItemTopicTypeBinding((TextView) rootView, textTopicType);
  }
}
