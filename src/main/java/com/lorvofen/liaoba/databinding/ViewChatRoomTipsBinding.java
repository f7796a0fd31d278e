/*
 * Binds the view_chat_room_tips layout: a LinearLayout root with cancel and submit TextViews and
 * an AppCompatTextView for the tip text. The inflate overloads inflate the layout and pass the
 * root to bind. bind checks the three IDs in order and constructs the holder only when none is
 * missing.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ViewChatRoomTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView submit;

  /**
   * Declared as AppCompatTextView while cancel and submit are plain TextView. The layout must use
   * AppCompatTextView, or a subclass, for this ID, or the cast in bind throws.
   */
  @NonNull
  public final AppCompatTextView tips;

  private ViewChatRoomTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView submit, @NonNull AppCompatTextView tips) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.submit = submit;
    this.tips = tips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind gets the LinearLayout root directly. Attaching is done by
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_chat_room_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomTipsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the throw with id still set to that lookup. If tips alone is
    // missing, cancel and submit are found first and the message names tips.
    missingId: {
      id = R.id.cancel;
      TextView cancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tips;
      AppCompatTextView tips = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // All three children are non-null here. The LinearLayout cast is the one remaining failure
      // point.
      return new ViewChatRoomTipsBinding((LinearLayout) rootView, cancel, submit, tips);
    }
    // Converts the failing ID to its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
