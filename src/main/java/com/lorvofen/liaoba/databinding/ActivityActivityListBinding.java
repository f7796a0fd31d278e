/*
 * Binds the activity_activity_list layout, whose LinearLayout root holds a Toolbar, a
 * RelativeLayout header, a TextView named create, a RecyclerView and a ProgressLinearLayout. bind
 * checks the five child ids in order and hands the views to the private constructor. The first
 * missing id ends binding with a NullPointerException that carries its resource name.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout;
import com.lorvofen.starvoice.R;

public final class ActivityActivityListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView create;

  @NonNull
  public final RelativeLayout headview;

  @NonNull
  public final ProgressLinearLayout progressLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Called only from bind, after each of the five lookups has returned a view.
   */
  private ActivityActivityListBinding(@NonNull LinearLayout rootView, @NonNull TextView create,
      @NonNull RelativeLayout headview, @NonNull ProgressLinearLayout progressLayout,
      @NonNull RecyclerView recycler, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.create = create;
    this.headview = headview;
    this.progressLayout = progressLayout;
    this.recycler = recycler;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given for layout params only; attaching happens below, so the returned view is the
    // layout root.
    View root = inflater.inflate(R.layout.activity_activity_list, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivityListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the throw after this block, with id set to the view that was
    // not found. For example, a layout lacking progress_layout gets past create and headview, then
    // stops there.
    missingId: {
      id = R.id.create;
      TextView create = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (create == null) {
        break missingId;
      }

      id = R.id.headview;
      RelativeLayout headview = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (headview == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      ProgressLinearLayout progressLayout = (ProgressLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ActivityActivityListBinding((LinearLayout) rootView, create, headview,
          progressLayout, recycler, toolbar);
    }
    // Turns the id into a readable package-qualified id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
