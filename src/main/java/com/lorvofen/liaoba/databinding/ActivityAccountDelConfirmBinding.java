/*
 * Holds typed references to the views of the activity_account_del_confirm layout: a
 * ConstraintLayout root, three CommonButtons, a CheckBox, a Group, a divider View, a
 * NestedScrollView and four TextViews. Callers either use one of the two inflate overloads, both
 * of which end in bind, or pass an already inflated root straight to bind. bind resolves every
 * child before the constructor runs, so an instance is only built when all eleven child views are
 * present. If any view is absent, bind throws instead of returning.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.lorvofen.starvoice.R;

public final class ActivityAccountDelConfirmBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it already typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonButton btnCancel;

  @NonNull
  public final CommonButton btnDel;

  @NonNull
  public final CommonButton btnLogout;

  @NonNull
  public final CheckBox checkRead;

  @NonNull
  public final Group group;

  @NonNull
  public final View line;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textConfirmation;

  @NonNull
  public final TextView textDelSuccess;

  @NonNull
  public final TextView textDelSuccessDesc;

  @NonNull
  public final TextView textDelSuccessTitle;

  /**
   * Private, so instances come only from bind, which has already found every argument.
   */
  private ActivityAccountDelConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonButton btnCancel, @NonNull CommonButton btnDel,
      @NonNull CommonButton btnLogout, @NonNull CheckBox checkRead, @NonNull Group group,
      @NonNull View line, @NonNull NestedScrollView scrollView,
      @NonNull TextView textConfirmation, @NonNull TextView textDelSuccess,
      @NonNull TextView textDelSuccessDesc, @NonNull TextView textDelSuccessTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDel = btnDel;
    this.btnLogout = btnLogout;
    this.checkRead = checkRead;
    this.group = group;
    this.line = line;
    this.scrollView = scrollView;
    this.textConfirmation = textConfirmation;
    this.textDelSuccess = textDelSuccess;
    this.textDelSuccessDesc = textDelSuccessDesc;
    this.textDelSuccessTitle = textDelSuccessTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountDelConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays detached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountDelConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attachToParent is true. Inflating with a parent but no attach
    // lets the parent supply layout params, and the value bound is still the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_account_del_confirm, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView, so callers asking
    // to attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountDelConfirmBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    // Each lookup stores its id in id first, so a break out of this block leaves id naming the
    // view that was not found. For example, if btn_cancel is found but btn_del is not, id holds
    // R.id.btn_del when control reaches the throw.
    missingId: {
      id = R.id.btn_cancel;
      // findChildViewById searches the root's children, not the root itself. The cast throws
      // ClassCastException if the view with this id is not a CommonButton.
      CommonButton btnCancel = (CommonButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_del;
      CommonButton btnDel = (CommonButton) ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      CommonButton btnLogout = (CommonButton) ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.check_read;
      CheckBox checkRead = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkRead == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = (Group) ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_confirmation;
      TextView textConfirmation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textConfirmation == null) {
        break missingId;
      }

      id = R.id.text_del_success;
      TextView textDelSuccess = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textDelSuccess == null) {
        break missingId;
      }

      id = R.id.text_del_success_desc;
      TextView textDelSuccessDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textDelSuccessDesc == null) {
        break missingId;
      }

      id = R.id.text_del_success_title;
      TextView textDelSuccessTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textDelSuccessTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ActivityAccountDelConfirmBinding((ConstraintLayout) rootView, btnCancel, btnDel,
          btnLogout, checkRead, group, line, scrollView, textConfirmation, textDelSuccess,
          textDelSuccessDesc, textDelSuccessTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the absent view with an exception rather than returning null, which keeps the
    // @NonNull return contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
