/*
 * Holds typed references to two TextViews in activity_game_level_rules, a layout whose root is a
 * NestedScrollView. The inflate overloads inflate detached, optionally add the root to the parent,
 * and return bind's result. bind finds each required child by id and throws NullPointerException
 * naming the first one missing.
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

import com.lorvofen.starvoice.R;

public final class ActivityGameLevelRulesBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView content11;

  @NonNull
  public final TextView content31;

  private ActivityGameLevelRulesBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView content11, @NonNull TextView content31) {
    this.rootView = rootView;
    this.content11 = content11;
    this.content31 = content31;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameLevelRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameLevelRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent fails in addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_game_level_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameLevelRulesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // content1_1 is checked first, so if both views are missing the error names content1_1.
      id = R.id.content1_1;
      TextView content11 = ViewBindings.findChildViewById(rootView, id);
      if (content11 == null) {
        break missingId;
      }

      id = R.id.content3_1;
      TextView content31 = ViewBindings.findChildViewById(rootView, id);
      if (content31 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; otherwise ClassCastException
      // is thrown rather than the missing-view error.
      return new ActivityGameLevelRulesBinding((NestedScrollView) rootView, content11, content31);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
