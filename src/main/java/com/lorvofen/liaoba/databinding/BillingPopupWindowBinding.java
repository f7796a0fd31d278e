/*
 * Binds the billing popup layout's views to typed fields. The inflate methods create the tree from
 * the billing_popup_window resource and may attach it to a parent, then delegate to bind. Bind
 * resolves six child views by id in a fixed order and builds the binding only when all six are
 * present. Otherwise it throws a NullPointerException that names the first missing resource. The
 * root ConstraintLayout is reachable through getRoot.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class BillingPopupWindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvView;

  @NonNull
  public final ImageView imageBilling;

  @NonNull
  public final ImageView imageDismiss;

  @NonNull
  public final FrameLayout textBilling;

  @NonNull
  public final TextView textDetail;

  @NonNull
  public final TextView textTitle;

  private BillingPopupWindowBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvView,
      @NonNull ImageView imageBilling, @NonNull ImageView imageDismiss,
      @NonNull FrameLayout textBilling, @NonNull TextView textDetail, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.cvView = cvView;
    this.imageBilling = imageBilling;
    this.imageDismiss = imageDismiss;
    this.textBilling = textBilling;
    this.textDetail = textDetail;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillingPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillingPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. When attachToParent is true, parent must be
    // non-null or addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.billing_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillingPopupWindowBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces a chain of nested ifs: the first null result breaks out with id
    // still naming that view.
    missingId: {
      id = R.id.cv_view;
      CardView cvView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvView == null) {
        break missingId;
      }

      id = R.id.image_billing;
      ImageView imageBilling = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageBilling == null) {
        break missingId;
      }

      id = R.id.image_dismiss;
      ImageView imageDismiss = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageDismiss == null) {
        break missingId;
      }

      id = R.id.text_billing;
      // text_billing is cast to FrameLayout; the layout must declare that id on a FrameLayout or a
      // subclass, or the cast throws.
      FrameLayout textBilling = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (textBilling == null) {
        break missingId;
      }

      id = R.id.text_detail;
      TextView textDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textDetail == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new BillingPopupWindowBinding((ConstraintLayout) rootView, cvView, imageBilling,
          imageDismiss, textBilling, textDetail, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the resource name from getResourceName, so a missing view shows up as its
    // full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
