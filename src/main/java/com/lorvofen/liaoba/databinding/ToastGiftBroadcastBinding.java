/*
 * Binds the toast_gift_broadcast layout: a LinearLayout root that holds an included broadcast
 * view. bind finds the child with id broadcast_view, binds it through
 * ViewGiftBroadcastDispatcherBinding, and stores the root a second time as content. When that
 * child is absent, control leaves the labelled block and an exception naming the id is thrown
 * instead of returning a binding.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ToastGiftBroadcastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewGiftBroadcastDispatcherBinding broadcastView;

  @NonNull
  public final LinearLayout content;

  private ToastGiftBroadcastBinding(@NonNull LinearLayout rootView,
      @NonNull ViewGiftBroadcastDispatcherBinding broadcastView, @NonNull LinearLayout content) {
    this.rootView = rootView;
    this.broadcastView = broadcastView;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastGiftBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastGiftBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toast_gift_broadcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastGiftBroadcastBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.broadcast_view;
      View broadcastView = ViewBindings.findChildViewById(rootView, id);
      if (broadcastView == null) {
        break missingId;
      }
      ViewGiftBroadcastDispatcherBinding binding_broadcastView = ViewGiftBroadcastDispatcherBinding.bind(broadcastView);

      LinearLayout content = (LinearLayout) rootView;

      return new ToastGiftBroadcastBinding((LinearLayout) rootView, binding_broadcastView, content);
    }
    // Turns the numeric id into its package:type/name form, so the message ends in
    // id/broadcast_view rather than in a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
