/*
 * View binding for item_topic_top, a LinearLayout holding a single description TextView. inflate
 * creates the layout detached, attaches it to the parent only on request, then calls bind. bind
 * finds topDescription by ID inside a labeled block and throws a NullPointerException naming the
 * ID if it is missing.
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

import com.lorvofen.starvoice.R;

public final class ItemTopicTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView topDescription;

  private ItemTopicTopBinding(@NonNull LinearLayout rootView, @NonNull TextView topDescription) {
    this.rootView = rootView;
    this.topDescription = topDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the LinearLayout root, which is the view
    // bind needs.
    View root = inflater.inflate(R.layout.item_topic_top, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.top_description;
      // Only descendants of rootView are searched; a view with this ID outside the layout is not
      // found.
      TextView topDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topDescription == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ItemTopicTopBinding((LinearLayout) rootView, topDescription);
    }
    // Reached only when the lookup failed. id still holds R.id.top_description, which is converted
    // into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
