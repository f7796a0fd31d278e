/*
 * Binds the layout_screen_message_view layout, whose FrameLayout root holds a
 * ScreenMessageRecyclerView and a tips text view: the inflate overloads create the root and pass
 * it to bind, which finds both children and builds the binding.
 */
package com.lorvofen.feature.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.feature.live.R;
import com.lorvofen.feature.live.message.ScreenMessageRecyclerView;

public final class LayoutScreenMessageViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ScreenMessageRecyclerView messageRecycler;

  @NonNull
  public final TextView tips;

  private LayoutScreenMessageViewBinding(@NonNull FrameLayout rootView,
      @NonNull ScreenMessageRecyclerView messageRecycler, @NonNull TextView tips) {
    this.rootView = rootView;
    this.messageRecycler = messageRecycler;
    this.tips = tips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScreenMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScreenMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, using parent only for layout params, then adds the
    // root itself; passing attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.layout_screen_message_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScreenMessageViewBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.message_recycler;
      ScreenMessageRecyclerView messageRecycler = ViewBindings.findChildViewById(rootView, id);
      if (messageRecycler == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type throws
      // ClassCastException here, after both lookups have passed.
      return new LayoutScreenMessageViewBinding((FrameLayout) rootView, messageRecycler, tips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
