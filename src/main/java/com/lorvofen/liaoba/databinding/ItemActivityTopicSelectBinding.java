/*
 * Holds a typed reference to the column name text of the item_activity_topic_select layout, whose
 * root is a LinearLayout. Either inflate overload creates the layout and calls bind. bind can also
 * wrap a view inflated elsewhere, and it throws if the text view is missing.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ItemActivityTopicSelectBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView textColumnName;

  private ItemActivityTopicSelectBinding(LinearLayout rootView,
      TextView textColumnName) {
    this.rootView = rootView;
    this.textColumnName = textColumnName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemActivityTopicSelectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemActivityTopicSelectBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_activity_topic_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemActivityTopicSelectBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.text_column_name;
      TextView textColumnName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textColumnName == null) {
        break missingId;
      }

      // The single required child was found. The root cast requires a LinearLayout.
      return new ItemActivityTopicSelectBinding((LinearLayout) rootView, textColumnName);
    }
    // Reached only when text_column_name is absent from the view tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
