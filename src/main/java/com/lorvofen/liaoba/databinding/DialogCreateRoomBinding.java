/*
 * View binding for the dialog_create_room layout, whose LinearLayout root holds two EditText
 * fields, edt_channel_name and edt_chat_topic. Both inflate overloads end in bind, which looks up
 * each child by id in a fixed order and builds the holder only when both are found. Otherwise it
 * throws a NullPointerException naming the first id that was not found.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class DialogCreateRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtChannelName;

  @NonNull
  public final EditText edtChatTopic;

  private DialogCreateRoomBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtChannelName, @NonNull EditText edtChatTopic) {
    this.rootView = rootView;
    this.edtChannelName = edtChannelName;
    this.edtChatTopic = edtChatTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that the call returns the layout root itself rather
    // than the parent. The parent is still passed so the root's XML layout params are resolved
    // against it.
    View root = inflater.inflate(R.layout.dialog_create_room, parent, false);
    if (attachToParent) {
      // A true attachToParent together with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateRoomBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its ID.
    int id;
    missingId: {
      id = R.id.edt_channel_name;
      EditText edtChannelName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtChannelName == null) {
        break missingId;
      }

      id = R.id.edt_chat_topic;
      EditText edtChatTopic = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtChatTopic == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new DialogCreateRoomBinding((LinearLayout) rootView, edtChannelName, edtChatTopic);
    }
    // id still holds the last lookup attempted. For example, if edt_channel_name is found and
    // edt_chat_topic is not, id is R.id.edt_chat_topic, and getResourceName turns it into the
    // package:type/name text used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
