/*
 * Binds the dialog_confirm_normal layout with view binding, without data binding. The inflate
 * overloads build the view tree and then call bind. bind finds each required child by id and
 * returns the binding only when all of them are found. Otherwise it throws a NullPointerException
 * that gives the resource name of the first id it could not find. The root LinearLayout is also
 * exposed as baseView.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class DialogConfirmNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout baseView;

  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final AppCompatButton confirm;

  @NonNull
  public final AppCompatButton confirmCenter;

  @NonNull
  public final FrameLayout contentView;

  private DialogConfirmNormalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout baseView, @NonNull AppCompatButton cancel,
      @NonNull AppCompatButton confirm, @NonNull AppCompatButton confirmCenter,
      @NonNull FrameLayout contentView) {
    this.rootView = rootView;
    this.baseView = baseView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.confirmCenter = confirmCenter;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attachToRoot false and added by hand afterwards, so bind
    // gets the layout's own root and not the parent. When attachToParent is true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.dialog_confirm_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmNormalBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first required view that was not found.
    int id;
    missingId: {
      // The root is the base view itself, so baseView and rootView end up as the same object; a
      // root that is not a LinearLayout fails here with a ClassCastException.
      LinearLayout baseView = (LinearLayout) rootView;

      // The lookups run in a fixed order: cancel, confirm, confirm_center, content_view. Each one
      // sets id just before it searches, so after an early exit id holds the id that was not
      // found.
      id = R.id.cancel;
      AppCompatButton cancel = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      AppCompatButton confirm = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.confirm_center;
      AppCompatButton confirmCenter = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (confirmCenter == null) {
        break missingId;
      }

      id = R.id.content_view;
      FrameLayout contentView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      return new DialogConfirmNormalBinding((LinearLayout) rootView, baseView, cancel, confirm,
          confirmCenter, contentView);
    }
    // For example, if cancel is found but confirm is not, the block is left while id equals
    // R.id.confirm, and the message ends with confirm's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
