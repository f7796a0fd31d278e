/*
 * Binds the chat room info edit layout: a LinearLayout root holding an edit field and a hint text.
 * inflate creates the tree detached, attaches it to the parent only on request, and calls bind.
 * bind resolves info_edit and then tv_hint, throwing a NullPointerException with the resource name
 * of whichever is missing first.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ActivityChatRoomInfoEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText infoEdit;

  @NonNull
  public final TextView tvHint;

  private ActivityChatRoomInfoEditBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText infoEdit, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.infoEdit = infoEdit;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatRoomInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatRoomInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chat_room_info_edit, parent, false);
    // parent must be non-null here. Inflating detached and adding afterwards keeps bind as the one
    // place where views are resolved.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatRoomInfoEditBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break the message names the missing view.
    int id;
    missingId: {
      id = R.id.info_edit;
      AppCompatEditText infoEdit = ViewBindings.findChildViewById(rootView, id);
      if (infoEdit == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityChatRoomInfoEditBinding((LinearLayout) rootView, infoEdit, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
