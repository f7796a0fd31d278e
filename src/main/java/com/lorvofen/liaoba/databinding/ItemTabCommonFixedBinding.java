/*
 * Gives typed access to the item_tab_common_fixed layout, whose root is itself the only bound
 * view, so rootView and tvTab end up as the same TextView. Both inflate overloads route to bind,
 * which does no lookup by id and only checks and casts the root.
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

public final class ItemTabCommonFixedBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTab;

  private ItemTabCommonFixedBinding(@NonNull TextView rootView, @NonNull TextView tvTab) {
    this.rootView = rootView;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabCommonFixedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view is inflated detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabCommonFixedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used here only for layout params. Attaching, when requested, happens through
    // addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_tab_common_fixed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabCommonFixedBinding bind(@NonNull View rootView) {
    // Fails fast with the message rootView when a caller passes null despite the annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no id lookup because the root is the tab text. A root of any other type throws
    // ClassCastException here.
    TextView tvTab = (TextView) rootView;

    return new ItemTabCommonFixedBinding((TextView) rootView, tvTab);
  }
}
