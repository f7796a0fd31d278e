/*
 * Binds the activity_network_test layout, a ConstraintLayout holding a CommonButton, an ImageView,
 * a CircleProgressBar and two TextViews. inflate builds the tree and always hands it to bind. bind
 * looks up the five children in the order btn_test, img_status, progress, tv_content, tv_status.
 * It stops at the first one not found and reports that view's resource name in a
 * NullPointerException. A binding is produced only when every view is found, so each field is
 * non-null once an instance exists.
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

import com.lorvofen.liaoba.view.common.wedget.CircleProgressBar;
import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.lorvofen.starvoice.R;

public final class ActivityNetworkTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonButton btnTest;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final CircleProgressBar progress;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvStatus;

  private ActivityNetworkTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonButton btnTest, @NonNull ImageView imgStatus,
      @NonNull CircleProgressBar progress, @NonNull TextView tvContent,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnTest = btnTest;
    this.imgStatus = imgStatus;
    this.progress = progress;
    this.tvContent = tvContent;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetworkTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetworkTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so parent contributes layout parameters only. With
    // attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.activity_network_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetworkTestBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so it always names the view being sought when the block is left
    // early.
    int id;
    missingId: {
      id = R.id.btn_test;
      CommonButton btnTest = (CommonButton) ViewBindings.findChildViewById(rootView, id);
      if (btnTest == null) {
        break missingId;
      }

      id = R.id.img_status;
      ImageView imgStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.progress;
      // Cast to CircleProgressBar. A view with this id but of another class throws
      // ClassCastException here.
      CircleProgressBar progress = (CircleProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a different root type throws ClassCastException.
      return new ActivityNetworkTestBinding((ConstraintLayout) rootView, btnTest, imgStatus,
          progress, tvContent, tvStatus);
    }
    // If progress is the first view not found, the two checks before it passed and id is
    // R.id.progress. Its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
