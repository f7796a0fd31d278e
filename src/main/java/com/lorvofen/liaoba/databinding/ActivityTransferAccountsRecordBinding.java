/*
 * Gives typed, non-null references to the two child views of an inflated
 * activity_transfer_accounts_record layout. Either inflate overload leads into bind, or a caller
 * can pass an existing root to bind directly. bind looks up each child by id and builds the
 * holder, or throws if a child is absent.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout;
import com.lorvofen.starvoice.R;

/**
 * Binding for activity_transfer_accounts_record: a ConstraintLayout root holding progressActivity, recordList.
 */
public final class ActivityTransferAccountsRecordBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot as the ViewBinding contract requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressLinearLayout progressActivity;

  @NonNull
  public final RecyclerView recordList;

  private ActivityTransferAccountsRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressLinearLayout progressActivity,
      @NonNull RecyclerView recordList) {
    this.rootView = rootView;
    this.progressActivity = progressActivity;
    this.recordList = recordList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferAccountsRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferAccountsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below. That way the
    // returned root is the layout's own root rather than the parent. attachToParent set to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_transfer_accounts_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferAccountsRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id naming
    // the first view not found. For example, with progress_activity present but record_list
    // absent, the message names record_list.
    missingId: {
      id = R.id.progress_activity;
      ProgressLinearLayout progressActivity = ViewBindings.findChildViewById(rootView, id);
      if (progressActivity == null) {
        break missingId;
      }

      id = R.id.record_list;
      RecyclerView recordList = ViewBindings.findChildViewById(rootView, id);
      if (recordList == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityTransferAccountsRecordBinding((ConstraintLayout) rootView, progressActivity, recordList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
