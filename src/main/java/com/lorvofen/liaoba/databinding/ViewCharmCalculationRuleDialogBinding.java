/*
 * Binds the charm calculation rule dialog layout to typed fields: a ConstraintLayout root holding
 * a frame container, a close icon and a title. Both inflate overloads build the layout and pass
 * its root to bind. bind can also take a root that is already inflated, and it throws if any child
 * is missing.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ViewCharmCalculationRuleDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final TextView title;

  private ViewCharmCalculationRuleDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragment, @NonNull ImageView iconClose, @NonNull TextView title) {
    this.rootView = rootView;
    this.fragment = fragment;
    this.iconClose = iconClose;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCharmCalculationRuleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCharmCalculationRuleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_charm_calculation_rule_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCharmCalculationRuleDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each lookup sets id before it searches, so after a break id still holds the view that was
    // not found. If fragment is found but icon_close is not, the message names icon_close.
    missingId: {
      id = R.id.fragment;
      FrameLayout fragment = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.icon_close;
      ImageView iconClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      // This id is read from com.taobao.accs.R, so the title view in this layout must carry that
      // same id value.
      id = com.taobao.accs.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new ViewCharmCalculationRuleDialogBinding((ConstraintLayout) rootView, fragment,
          iconClose, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
