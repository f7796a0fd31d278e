/*
 * Holds the button and list of the transfer user record screen, whose root is a
 * ProgressLinearLayout. inflate builds the tree and passes it to bind. bind resolves the children
 * and throws a NullPointerException naming the first required id it cannot find.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout;
import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.lorvofen.starvoice.R;

public final class ActivityTransferUserRecordBinding implements ViewBinding {
  @NonNull
  private final ProgressLinearLayout rootView;

  @NonNull
  public final CommonButton btn;

  /**
   * This is the same object as rootView. bind takes it from the root instead of searching for it.
   */
  @NonNull
  public final ProgressLinearLayout progressView;

  @NonNull
  public final RecyclerView recycler;

  private ActivityTransferUserRecordBinding(@NonNull ProgressLinearLayout rootView,
      @NonNull CommonButton btn, @NonNull ProgressLinearLayout progressView,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.btn = btn;
    this.progressView = progressView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ProgressLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferUserRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferUserRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_transfer_user_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferUserRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn;
      CommonButton btn = (CommonButton) ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      // No lookup is done here because the root itself is the progress view. A root that is not a
      // ProgressLinearLayout fails with a ClassCastException rather than the missing-id error.
      ProgressLinearLayout progressView = (ProgressLinearLayout) rootView;

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      return new ActivityTransferUserRecordBinding((ProgressLinearLayout) rootView, btn,
          progressView, recycler);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
