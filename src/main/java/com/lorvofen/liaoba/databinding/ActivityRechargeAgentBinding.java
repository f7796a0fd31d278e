/*
 * View binding for activity_recharge_agent that holds the apply text view and a RecyclerView, and
 * exposes the ConstraintLayout root a second time as the constraint field. bind looks up apply and
 * then recycler_view by ID, and throws NullPointerException naming the first one missing.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ActivityRechargeAgentBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView apply;

  /**
   * The same object as the root returned by getRoot(), not a separate child.
   */
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  private final ConstraintLayout rootView;

  private ActivityRechargeAgentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView apply, @NonNull ConstraintLayout constraint,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.apply = apply;
    this.constraint = constraint;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets the layout root; it is added to parent by hand if
    // requested.
    View root = inflater.inflate(R.layout.activity_recharge_agent, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeAgentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // On a break, id names the lookup that returned null.
    missingId: {
      id = R.id.apply;
      AppCompatTextView apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      // Taken from the root itself with no lookup, so this step cannot fail; a
      // non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout constraint = (ConstraintLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView and constraint are the same ConstraintLayout instance.
      return new ActivityRechargeAgentBinding((ConstraintLayout) rootView, apply, constraint,
          recyclerView);
    }
    // Only apply or recycler_view can reach this point, since the constraint step never breaks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
