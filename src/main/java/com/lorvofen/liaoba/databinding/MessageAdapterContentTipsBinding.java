/*
 * Binds the tips message layout, whose root is a LinearLayout, to two text views. inflate parses
 * the layout without attaching, adds it to the parent only on request, and passes the root to
 * bind. bind needs both child ids and throws a NullPointerException naming the first one it cannot
 * find, so it never returns an instance with a null field.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class MessageAdapterContentTipsBinding implements ViewBinding {
  private final LinearLayout rootView;

  @NonNull
  public final TextView chatTipsTv;

  @NonNull
  public final TextView reEdit;

  private MessageAdapterContentTipsBinding(LinearLayout rootView, TextView chatTipsTv,
      TextView reEdit) {
    this.rootView = rootView;
    this.chatTipsTv = chatTipsTv;
    this.reEdit = reEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterContentTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterContentTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is the layout root rather than the
    // parent; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.message_adapter_content_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterContentTipsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves its id in id and jumps past the return to the error.
    missingId: {
      // chat_tips_tv is checked first, so if both views are missing the error names it rather than
      // re_edit.
      id = R.id.chat_tips_tv;
      TextView chatTipsTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatTipsTv == null) {
        break missingId;
      }

      id = R.id.re_edit;
      TextView reEdit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reEdit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new MessageAdapterContentTipsBinding((LinearLayout) rootView, chatTipsTv, reEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name, in package:type/entry form, makes the message point to the exact view
    // that the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
