/*
 * Wraps the item_user_label layout, which consists of a single TextView serving as both the root
 * and labelName. Both inflate methods inflate unattached, add the root to the parent when
 * attachToParent is true, and then call bind. bind rejects null and casts the view.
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

public final class ItemUserLabelBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView labelName;

  private ItemUserLabelBinding(@NonNull TextView rootView, @NonNull TextView labelName) {
    this.rootView = rootView;
    this.labelName = labelName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is the TextView; adding to parent happens in the next
    // step, and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_user_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserLabelBinding bind(@NonNull View rootView) {
    // Rejects null up front with the message rootView, since otherwise the cast would silently
    // produce a binding of nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The label is the root view itself; passing a view that is not a TextView throws
    // ClassCastException.
    TextView labelName = (TextView) rootView;

    return new ItemUserLabelBinding((TextView) rootView, labelName);
  }
}
