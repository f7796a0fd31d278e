/*
 * Gives typed access to the list header layout: two RecyclerViews and three AppCompatTextViews
 * under a LinearLayout root. inflate builds the tree detached, attaches it only when asked, and
 * then calls bind. bind looks up the five children in declaration order. The first absent child
 * stops the search and its resource name goes into a NullPointerException; otherwise the
 * constructor stores all six views in final fields.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ActivityListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewParty;

  @NonNull
  public final RecyclerView recyclerViewSoon;

  @NonNull
  public final AppCompatTextView textActivityStatus;

  @NonNull
  public final AppCompatTextView textActivityStatus1;

  @NonNull
  public final AppCompatTextView textActivityStatus2;

  /**
   * The constructor is private, so instances come only from bind, after every child has been
   * checked for null.
   */
  private ActivityListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewParty, @NonNull RecyclerView recyclerViewSoon,
      @NonNull AppCompatTextView textActivityStatus, @NonNull AppCompatTextView textActivityStatus1,
      @NonNull AppCompatTextView textActivityStatus2) {
    this.rootView = rootView;
    this.recyclerViewParty = recyclerViewParty;
    this.recyclerViewSoon = recyclerViewSoon;
    this.textActivityStatus = textActivityStatus;
    this.textActivityStatus1 = textActivityStatus1;
    this.textActivityStatus2 = textActivityStatus2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflating with no parent: the root stays detached and gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets this method, not the inflater, decide attachment.
    // addView runs only if attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is assigned before each lookup so that, after a break, it names the view that failed.
    missingId: {
      id = R.id.recycler_view_party;
      RecyclerView recyclerViewParty = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewParty == null) {
        break missingId;
      }

      id = R.id.recycler_view_soon;
      RecyclerView recyclerViewSoon = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSoon == null) {
        break missingId;
      }

      id = R.id.text_activity_status;
      AppCompatTextView textActivityStatus = ViewBindings.findChildViewById(rootView, id);
      if (textActivityStatus == null) {
        break missingId;
      }

      // Example: if text_activity_status_1 is absent, the two recyclers and text_activity_status
      // are found and this lookup returns null. The break leaves id as
      // R.id.text_activity_status_1, and text_activity_status_2 is never looked up.
      id = R.id.text_activity_status_1;
      AppCompatTextView textActivityStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (textActivityStatus1 == null) {
        break missingId;
      }

      id = R.id.text_activity_status_2;
      AppCompatTextView textActivityStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (textActivityStatus2 == null) {
        break missingId;
      }

      // If the layout's root is not a LinearLayout, this cast throws ClassCastException rather
      // than the missing-view error.
      return new ActivityListHeaderBinding((LinearLayout) rootView, recyclerViewParty, recyclerViewSoon,
          textActivityStatus, textActivityStatus1, textActivityStatus2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to the resource name, which ends in id/ followed by
    // the missing entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
