/*
 * Holds typed references to the nine required views of the bean transfer dialog layout, rooted at
 * a ConstraintLayout. The inflate methods produce the root and hand it to bind. bind finds each
 * view by ID in a fixed order and throws on the first one that is absent. After that, all fields
 * are final and non-null, and getRoot returns the container to set as dialog content.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorvofen.starvoice.R;
import com.ruffian.library.widget.REditText;

public final class ViewDialogBeanTransferBinding implements ViewBinding {
  /**
   * Root container; exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * REditText from the ruffian widget library. Reading and validating the entered amount is left
   * to callers.
   */
  @NonNull
  public final REditText editBean;

  @NonNull
  public final ShapeableImageView imageUserAvatar;

  /**
   * A LinearLayout located by ID; bind attaches no listener, so any click handling is up to the
   * caller.
   */
  @NonNull
  public final LinearLayout layoutSelectUser;

  @NonNull
  public final TextView textBean;

  @NonNull
  public final TextView textUserNo;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleBalance;

  @NonNull
  public final TextView titleTransfer;

  @NonNull
  public final TextView titleUser;

  /**
   * Private, so only bind can create instances, and then only after confirming that every view
   * exists.
   */
  private ViewDialogBeanTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull REditText editBean, @NonNull ShapeableImageView imageUserAvatar,
      @NonNull LinearLayout layoutSelectUser, @NonNull TextView textBean,
      @NonNull TextView textUserNo, @NonNull TextView title, @NonNull TextView titleBalance,
      @NonNull TextView titleTransfer, @NonNull TextView titleUser) {
    this.rootView = rootView;
    this.editBean = editBean;
    this.imageUserAvatar = imageUserAvatar;
    this.layoutSelectUser = layoutSelectUser;
    this.textBean = textBean;
    this.textUserNo = textUserNo;
    this.title = title;
    this.titleBalance = titleBalance;
    this.titleTransfer = titleTransfer;
    this.titleUser = titleUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogBeanTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ViewDialogBeanTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false gives the root that parent's layout
    // params without attaching it; attaching is done by addView afterwards.
    View root = inflater.inflate(R.layout.view_dialog_bean_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be this layout's ConstraintLayout root, or the final cast throws
   * ClassCastException.
   */
  @NonNull
  public static ViewDialogBeanTransferBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // id always holds the most recently attempted ID, so breaking out reports the first missing
    // view. Views later in the sequence are never searched once one is missing.
    missingId: {
      id = R.id.edit_bean;
      REditText editBean = (REditText) ViewBindings.findChildViewById(rootView, id);
      if (editBean == null) {
        break missingId;
      }

      id = R.id.image_user_avatar;
      ShapeableImageView imageUserAvatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageUserAvatar == null) {
        break missingId;
      }

      id = R.id.layout_select_user;
      LinearLayout layoutSelectUser = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectUser == null) {
        break missingId;
      }

      id = R.id.text_bean;
      TextView textBean = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textBean == null) {
        break missingId;
      }

      id = R.id.text_user_no;
      TextView textUserNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textUserNo == null) {
        break missingId;
      }

      // This ID comes from com.taobao.accs.R rather than the app's R. The search matches any view
      // in this tree with that integer ID.
      id = com.taobao.accs.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_balance;
      TextView titleBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleBalance == null) {
        break missingId;
      }

      id = R.id.title_transfer;
      TextView titleTransfer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTransfer == null) {
        break missingId;
      }

      id = R.id.title_user;
      TextView titleUser = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleUser == null) {
        break missingId;
      }

      // Only reached when all nine lookups succeeded.
      return new ViewDialogBeanTransferBinding((ConstraintLayout) rootView, editBean,
          imageUserAvatar, layoutSelectUser, textBean, textUserNo, title, titleBalance,
          titleTransfer, titleUser);
    }
    // Converts the ID to its "package:id/entry" name so the exception message says which view is
    // absent, for example ":id/edit_bean".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
