/*
 * Binds the view_recharge_guide layout, a ConstraintLayout with two TextViews, to typed fields.
 * inflate produces the layout root and hands it to bind. bind finds enter_service_room and then
 * to_service, returning an instance only when both exist. Otherwise it throws an exception that
 * names the missing ID.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ViewRechargeGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView enterServiceRoom;

  @NonNull
  public final TextView toService;

  private ViewRechargeGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView enterServiceRoom, @NonNull TextView toService) {
    this.rootView = rootView;
    this.enterServiceRoom = enterServiceRoom;
    this.toService = toService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRechargeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRechargeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_recharge_guide, parent, false);
    // parent must be non-null on this path; the inflate call above used it only for layout params,
    // not for attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRechargeGuideBinding bind(@NonNull View rootView) {
    int id;
    // The block falls to the throw on any break, with id still set to the ID that was not found.
    missingId: {
      id = R.id.enter_service_room;
      TextView enterServiceRoom = ViewBindings.findChildViewById(rootView, id);
      if (enterServiceRoom == null) {
        break missingId;
      }

      id = R.id.to_service;
      TextView toService = ViewBindings.findChildViewById(rootView, id);
      if (toService == null) {
        break missingId;
      }

      // The cast means bind accepts only a view whose root is a ConstraintLayout.
      return new ViewRechargeGuideBinding((ConstraintLayout) rootView, enterServiceRoom, toService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name resolved just above rather than the bare integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
