/*
 * Holds the appeal-edit screen's text input and its count label under a RelativeLayout root.
 * inflate creates the layout and passes it to bind, which looks up the input first and the label
 * second. It throws on the first of the two that is missing, naming its id.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ActivityOrderHallAppealEditBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; unlike the other holders here, there is no separate
   * public root field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText etExplain;

  @NonNull
  public final TextView tvCount;

  private ActivityOrderHallAppealEditBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText etExplain, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.etExplain = etExplain;
    this.tvCount = tvCount;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderHallAppealEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderHallAppealEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout itself; if attachToParent is
    // true, the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_order_hall_appeal_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderHallAppealEditBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which id is reported when both views are missing: et_explain is checked
    // first.
    missingId: {
      id = R.id.et_explain;
      AppCompatEditText etExplain = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (etExplain == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; otherwise a ClassCastException
      // is thrown.
      return new ActivityOrderHallAppealEditBinding((RelativeLayout) rootView, etExplain, tvCount);
    }
    // The resource name of the failed id, taken from the root's Resources, becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
