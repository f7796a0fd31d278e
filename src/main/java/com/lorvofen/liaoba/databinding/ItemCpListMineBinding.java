/*
 * Binds the item_cp_list_mine layout through plain view lookup rather than data binding: inflate
 * builds the view tree, and bind finds the avatar, sender name and monthly value views under the
 * root, one at a time. The root must be a LinearLayout because bind casts it, and getRoot returns
 * that root for adding to a parent. When a child is missing, the lookup stops at once and throws a
 * NullPointerException that names the resource id it could not find.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemCpListMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView senderName;

  @NonNull
  public final TextView textMonthValue;

  private ItemCpListMineBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView avatar,
      @NonNull TextView senderName, @NonNull TextView textMonthValue) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.senderName = senderName;
    this.textMonthValue = textMonthValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and unattached, so the caller supplies the parent later.
   */
  @NonNull
  public static ItemCpListMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCpListMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that a non-null parent can still supply layout params. The
    // attach is then done by hand, which requires parent to be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_cp_list_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCpListMineBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // still set to the view that was missing.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.sender_name;
      TextView senderName = ViewBindings.findChildViewById(rootView, R.id.sender_name);
      if (senderName == null) {
        break missingId;
      }

      id = R.id.text_month_value;
      // Each id is checked in turn, so if several are missing, only the first one in this order is
      // reported.
      TextView textMonthValue = ViewBindings.findChildViewById(rootView, R.id.text_month_value);
      if (textMonthValue == null) {
        break missingId;
      }

      // Reached only when all three views were found; a root that is not a LinearLayout would
      // throw ClassCastException here.
      return new ItemCpListMineBinding((LinearLayout) rootView, avatar, senderName, textMonthValue);
    }
    // For example, if sender_name is absent, id was set to R.id.sender_name just before that
    // lookup, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
