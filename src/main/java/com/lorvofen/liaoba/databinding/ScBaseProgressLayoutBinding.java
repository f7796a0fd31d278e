/*
 * Binds the sc_base_progress_layout tree, a ConstraintLayout root that holds an action button, a
 * status text and a loading image. Both inflate overloads end in bind. bind looks up the three
 * children in a fixed order and either returns a binding that holds all of them or throws, naming
 * the first one not found. The root is exposed twice, as getRoot and as baseProgressLayout.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.lorvofen.starvoice.R;

public final class ScBaseProgressLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same ConstraintLayout as rootView, since bind casts the root view once for each of the two
   * fields.
   */
  @NonNull
  public final ConstraintLayout baseProgressLayout;

  @NonNull
  public final CommonButton btnAction;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final ImageView viewLoading;

  private ScBaseProgressLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout baseProgressLayout, @NonNull CommonButton btnAction,
      @NonNull TextView tvStatus, @NonNull ImageView viewLoading) {
    this.rootView = rootView;
    this.baseProgressLayout = baseProgressLayout;
    this.btnAction = btnAction;
    this.tvStatus = tvStatus;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScBaseProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScBaseProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, even when the caller asked to attach, so the view is
    // added by hand below; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.sc_base_progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScBaseProgressLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      ConstraintLayout baseProgressLayout = (ConstraintLayout) rootView;

      // Order matters for the error: if btn_action is found but tv_status is not, id still holds
      // R.id.tv_status when the block is left, the message names tv_status, and view_loading is
      // never searched.
      id = R.id.btn_action;
      CommonButton btnAction = (CommonButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.view_loading;
      ImageView viewLoading = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      return new ScBaseProgressLayoutBinding((ConstraintLayout) rootView, baseProgressLayout,
          btnAction, tvStatus, viewLoading);
    }
    // Turns the numeric id into its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
