/*
 * Binds the item_chat_room_cert_auth_privilege layout, a ConstraintLayout root holding one text
 * view, tv_auth. inflate creates the tree and calls bind, which looks up tv_auth and either
 * returns the binding or throws NullPointerException with the resource name of the missing id.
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

public final class ItemChatRoomCertAuthPrivilegeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAuth;

  private ItemChatRoomCertAuthPrivilegeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAuth) {
    this.rootView = rootView;
    this.tvAuth = tvAuth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRoomCertAuthPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomCertAuthPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the item root; addView attaches it only on request and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_room_cert_auth_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomCertAuthPrivilegeBinding bind(@NonNull View rootView) {
    int id;
    // There is a single lookup but the same break-and-report shape: a null tv_auth exits with id
    // still set to R.id.tv_auth.
    missingId: {
      id = R.id.tv_auth;
      TextView tvAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvAuth == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new ItemChatRoomCertAuthPrivilegeBinding((ConstraintLayout) rootView, tvAuth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
