/*
 * View binding for dialog_svip_privilege_hint, with no data-binding logic. It inflates the layout,
 * finds its three child views by id and keeps them alongside the FrameLayout root. inflate always
 * inflates detached and then attaches the view by hand if asked. Both inflate overloads end in
 * bind, which throws as soon as a required view is missing.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class DialogSvipPrivilegeHintBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView help;

  @NonNull
  public final ImageView roomState;

  @NonNull
  public final TextView tips;

  private DialogSvipPrivilegeHintBinding(@NonNull FrameLayout rootView, @NonNull ImageView help,
      @NonNull ImageView roomState, @NonNull TextView tips) {
    this.rootView = rootView;
    this.help = help;
    this.roomState = roomState;
    this.tips = tips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSvipPrivilegeHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSvipPrivilegeHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the parent still supplies
    // layout parameters. Attaching happens next, and bind receives the new root rather than the
    // parent.
    View root = inflater.inflate(R.layout.dialog_svip_privilege_hint, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSvipPrivilegeHintBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's id. The
    // block returns only when all three views are found.
    missingId: {
      id = R.id.help;
      ImageView help = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.room_state;
      ImageView roomState = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (roomState == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws.
      return new DialogSvipPrivilegeHintBinding((FrameLayout) rootView, help, roomState, tips);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
