/*
 * Creates a plain view binding for the upgrade-id dialog, without any data-binding flags or
 * rebinds. inflate builds the view tree, and bind looks up the three required TextViews under the
 * root. If any lookup fails, bind throws instead of returning a partial binding. getRoot returns
 * the ConstraintLayout root passed to the constructor.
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

public final class DialogChatRoomUpgradeIdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textRoomId;

  @NonNull
  public final TextView textUserId;

  @NonNull
  public final TextView title;

  private DialogChatRoomUpgradeIdBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textRoomId, @NonNull TextView textUserId, @NonNull TextView title) {
    this.rootView = rootView;
    this.textRoomId = textRoomId;
    this.textUserId = textUserId;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatRoomUpgradeIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatRoomUpgradeIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_chat_room_upgrade_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatRoomUpgradeIdBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the shared error code while id still holds
    // the missing id. Only the first missing view, in the order room id, user id, title, is
    // reported.
    missingId: {
      id = R.id.text_room_id;
      TextView textRoomId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textRoomId == null) {
        break missingId;
      }

      id = R.id.text_user_id;
      TextView textUserId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textUserId == null) {
        break missingId;
      }

      // The title id is read from com.taobao.accs.R rather than the app's R class.
      id = com.taobao.accs.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a ConstraintLayout.
      return new DialogChatRoomUpgradeIdBinding((ConstraintLayout) rootView, textRoomId, textUserId,
          title);
    }
    // getResourceName turns the id into a package:type/name string for the message; for example
    // the message ends in id/text_user_id when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
