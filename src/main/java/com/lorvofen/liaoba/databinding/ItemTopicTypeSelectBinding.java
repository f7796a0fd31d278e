/*
 * View binding for item_topic_type_select, whose root is the RadioButton exposed as radio. bind
 * casts the given view and stores that single object as both the root and radio, so no child
 * lookup can fail.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.starvoice.R;

public final class ItemTopicTypeSelectBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton radio;

  private ItemTopicTypeSelectBinding(@NonNull RadioButton rootView, @NonNull RadioButton radio) {
    this.rootView = rootView;
    this.radio = radio;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the RadioButton itself, then added to the parent by
    // hand. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_topic_type_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicTypeSelectBinding bind(@NonNull View rootView) {
    // A null view gets a NullPointerException with the message "rootView" instead of reaching the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // radio and the root are the same object. A view that is not a RadioButton throws
    // ClassCastException here.
    RadioButton radio = (RadioButton) rootView;

    return new ItemTopicTypeSelectBinding((RadioButton) rootView, radio);
  }
}
