/*
 * Wraps the item_user_level_rule layout, whose only view is an RTextView that is both the root and
 * textRule. Both inflate methods inflate unattached, add the root to parent on request, and then
 * call bind. bind rejects null and casts the root, with no child lookups.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.starvoice.R;
import com.ruffian.library.widget.RTextView;

public final class ItemUserLevelRuleBinding implements ViewBinding {
  @NonNull
  private final RTextView rootView;

  @NonNull
  public final RTextView textRule;

  private ItemUserLevelRuleBinding(@NonNull RTextView rootView, @NonNull RTextView textRule) {
    this.rootView = rootView;
    this.textRule = textRule;
  }

  @Override
  @NonNull
  public RTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserLevelRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserLevelRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the RTextView root rather than parent, which the cast in
    // bind relies on.
    View root = inflater.inflate(R.layout.item_user_level_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserLevelRuleBinding bind(@NonNull View rootView) {
    // Null is rejected here with the message rootView before the casts are attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The rule text is the root itself; a root that is not an RTextView throws ClassCastException.
    RTextView textRule = (RTextView) rootView;

    return new ItemUserLevelRuleBinding((RTextView) rootView, textRule);
  }
}
