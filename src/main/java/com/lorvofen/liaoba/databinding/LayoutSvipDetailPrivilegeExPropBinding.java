/*
 * Binds a privilege detail layout whose root is a ConstraintLayout to two children, a title
 * background ImageView and a RecyclerView. inflate creates the view and then calls bind. bind
 * finds both children by id and throws with the name of the first missing id, so a binding exists
 * only when both children are present.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

/**
 * Gives callers direct access to imageTitleBg and recyclerEx; nothing here sets an adapter on
 * recyclerEx.
 */
public final class LayoutSvipDetailPrivilegeExPropBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageTitleBg;

  @NonNull
  public final RecyclerView recyclerEx;

  private LayoutSvipDetailPrivilegeExPropBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageTitleBg, @NonNull RecyclerView recyclerEx) {
    this.rootView = rootView;
    this.imageTitleBg = imageTitleBg;
    this.recyclerEx = recyclerEx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSvipDetailPrivilegeExPropBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not applied until a container adds the
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSvipDetailPrivilegeExPropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get layout params; the attach, if one is requested, happens
    // in the next step and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_svip_detail_privilege_ex_prop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSvipDetailPrivilegeExPropBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below on the first missing view.
    int id;
    // Lookups run in field order. If image_title_bg is missing, recycler_ex is never searched and
    // the error names image_title_bg.
    missingId: {
      id = R.id.image_title_bg;
      ImageView imageTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (imageTitleBg == null) {
        break missingId;
      }

      id = R.id.recycler_ex;
      RecyclerView recyclerEx = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEx == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and throws a ClassCastException
      // otherwise.
      return new LayoutSvipDetailPrivilegeExPropBinding((ConstraintLayout) rootView, imageTitleBg,
          recyclerEx);
    }
    // Runs only after a break, when id holds the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
