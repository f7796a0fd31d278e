/*
 * Binds the item_chat_room_cert_admin_support layout to an avatar, a status icon and three text
 * views under a ConstraintLayout root. Construction runs from inflate to bind to the private
 * constructor. bind checks the views in the order avatar, icon_status, tv_name, tv_status,
 * tv_user_no and stops at the first one findChildViewById cannot locate, so it never returns a
 * binding with a null field.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemChatRoomCertAdminSupportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView iconStatus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUserNo;

  private ItemChatRoomCertAdminSupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatar, @NonNull ImageView iconStatus, @NonNull TextView tvName,
      @NonNull TextView tvStatus, @NonNull TextView tvUserNo) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.iconStatus = iconStatus;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvUserNo = tvUserNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRoomCertAdminSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root's layout_ attributes yield no LayoutParams until
    // the caller adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomCertAdminSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the item root rather than parent; addView below attaches it
    // only on request and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_chat_room_cert_admin_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomCertAdminSupportBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: if tv_name is missing, the third check breaks out with id equal to
    // R.id.tv_name, and tv_status and tv_user_no are never searched.
    missingId: {
      id = R.id.avatar;
      // The search covers only the root's descendants; if rootView is not a ViewGroup this returns
      // null and avatar is reported as missing.
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.icon_status;
      ImageView iconStatus = ViewBindings.findChildViewById(rootView, id);
      if (iconStatus == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_user_no;
      TextView tvUserNo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNo == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all five lookups; a root of another type
      // throws ClassCastException.
      return new ItemChatRoomCertAdminSupportBinding((ConstraintLayout) rootView, avatar, iconStatus,
          tvName, tvStatus, tvUserNo);
    }
    // Converts the id left over from the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
