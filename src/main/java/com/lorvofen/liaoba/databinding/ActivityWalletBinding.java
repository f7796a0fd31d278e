/*
 * Binds the wallet screen's inflated layout to typed fields so callers avoid repeated id lookups.
 * The inflate methods build the view tree from the layout resource and may add it to a parent;
 * both then hand the tree to bind. Bind looks up six child views by id and stores them, with the
 * root, in final fields. If any view is missing, it throws instead of returning a partly filled
 * binding. Callers read the child views from the public fields and the root from getRoot.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ActivityWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton exchange;

  @NonNull
  public final TextView exchangeLimitTips;

  @NonNull
  public final TextView myDiamonds;

  @NonNull
  public final AppCompatButton putForward;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final AppCompatButton transfer;

  private ActivityWalletBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton exchange,
      @NonNull TextView exchangeLimitTips, @NonNull TextView myDiamonds,
      @NonNull AppCompatButton putForward, @NonNull RelativeLayout relativeLayout,
      @NonNull AppCompatButton transfer) {
    this.rootView = rootView;
    this.exchange = exchange;
    this.exchangeLimitTips = exchangeLimitTips;
    this.myDiamonds = myDiamonds;
    this.putForward = putForward;
    this.relativeLayout = relativeLayout;
    this.transfer = transfer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // A binding made this way is detached, so the caller must add getRoot() to a window or parent
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always asked not to attach, so the parent only supplies layout parameters.
    // Attaching happens in a separate step, and then parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before the search, so a break leaves the id of the first
    // missing view for the error message. The order of lookups decides which missing view gets
    // reported.
    missingId: {
      id = R.id.exchange;
      AppCompatButton exchange = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (exchange == null) {
        break missingId;
      }

      id = R.id.exchange_limit_tips;
      TextView exchangeLimitTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exchangeLimitTips == null) {
        break missingId;
      }

      id = R.id.my_diamonds;
      TextView myDiamonds = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (myDiamonds == null) {
        break missingId;
      }

      id = R.id.put_forward;
      AppCompatButton putForward = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (putForward == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.transfer;
      AppCompatButton transfer = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (transfer == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new ActivityWalletBinding((LinearLayout) rootView, exchange, exchangeLimitTips,
          myDiamonds, putForward, relativeLayout, transfer);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
