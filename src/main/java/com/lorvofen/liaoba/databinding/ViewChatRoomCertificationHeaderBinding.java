/*
 * Gives typed access to the six child views of the room certification header layout, which has a
 * ConstraintLayout root. inflate builds the tree and passes the root to bind. bind finds each
 * child by ID in declaration order and constructs the binding only when all are present; otherwise
 * it throws a NullPointerException naming the first missing ID.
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

public final class ViewChatRoomCertificationHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView headBgCert;

  @NonNull
  public final ImageView headRoomAvatar;

  @NonNull
  public final ImageView headRoomAvatarBorder;

  @NonNull
  public final TextView headTvDesc;

  @NonNull
  public final TextView headTvRoomNo;

  @NonNull
  public final TextView headTvTime;

  private ViewChatRoomCertificationHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView headBgCert, @NonNull ImageView headRoomAvatar,
      @NonNull ImageView headRoomAvatarBorder, @NonNull TextView headTvDesc,
      @NonNull TextView headTvRoomNo, @NonNull TextView headTvTime) {
    this.rootView = rootView;
    this.headBgCert = headBgCert;
    this.headRoomAvatar = headRoomAvatar;
    this.headRoomAvatarBorder = headRoomAvatarBorder;
    this.headTvDesc = headTvDesc;
    this.headTvRoomNo = headTvRoomNo;
    this.headTvTime = headTvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomCertificationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomCertificationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams. When requested, attaching happens through the
    // explicit addView, and that throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.view_chat_room_certification_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomCertificationHeaderBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the error path can name the one that failed.
    int id;
    missingId: {
      id = R.id.head_bg_cert;
      // Searches the descendants of rootView. A view of another class under this ID throws a
      // ClassCastException at this assignment.
      ImageView headBgCert = ViewBindings.findChildViewById(rootView, id);
      if (headBgCert == null) {
        break missingId;
      }

      id = R.id.head_room_avatar;
      ImageView headRoomAvatar = ViewBindings.findChildViewById(rootView, id);
      if (headRoomAvatar == null) {
        break missingId;
      }

      id = R.id.head_room_avatar_border;
      ImageView headRoomAvatarBorder = ViewBindings.findChildViewById(rootView, id);
      if (headRoomAvatarBorder == null) {
        break missingId;
      }

      id = R.id.head_tv_desc;
      TextView headTvDesc = ViewBindings.findChildViewById(rootView, id);
      if (headTvDesc == null) {
        break missingId;
      }

      id = R.id.head_tv_room_no;
      TextView headTvRoomNo = ViewBindings.findChildViewById(rootView, id);
      if (headTvRoomNo == null) {
        break missingId;
      }

      id = R.id.head_tv_time;
      TextView headTvTime = ViewBindings.findChildViewById(rootView, id);
      if (headTvTime == null) {
        break missingId;
      }

      // The root itself is cast, so a layout whose root is not a ConstraintLayout fails here after
      // all six lookups have succeeded.
      return new ViewChatRoomCertificationHeaderBinding((ConstraintLayout) rootView, headBgCert,
          headRoomAvatar, headRoomAvatarBorder, headTvDesc, headTvRoomNo, headTvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so no partly filled binding escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
