/*
 * Binds the view_chat_room_cert_apply_dialog layout: a LinearLayout root with three TextView
 * children, roomNo, tips and tipsTitle, which bind resolves in that order. Both inflate overloads
 * produce a detached root and pass it to bind, so a binding exists only when all three children
 * were found.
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

public final class ViewChatRoomCertApplyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView roomNo;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tipsTitle;

  /**
   * Private; bind supplies all three views only after each lookup returned non-null.
   */
  private ViewChatRoomCertApplyDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView roomNo, @NonNull TextView tips, @NonNull TextView tipsTitle) {
    this.rootView = rootView;
    this.roomNo = roomNo;
    this.tips = tips;
    this.tipsTitle = tipsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomCertApplyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomCertApplyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; a caller asking to attach must pass a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.view_chat_room_cert_apply_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomCertApplyDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // For example, if tips_title is absent, room_no and tips resolve, the break leaves id at
    // R.id.tips_title, and the exception names that resource.
    missingId: {
      id = R.id.room_no;
      TextView roomNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (roomNo == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tips_title;
      TextView tipsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipsTitle == null) {
        break missingId;
      }

      // The root is cast unchecked to LinearLayout, so a root of another type fails here with
      // ClassCastException.
      return new ViewChatRoomCertApplyDialogBinding((LinearLayout) rootView, roomNo, tips,
          tipsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
