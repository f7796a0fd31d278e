/*
 * Holds typed references to the level-privilege dialog's root ConstraintLayout and its children: a
 * Group, six medal ImageViews and two TextViews. inflate builds the view tree and passes it to
 * bind. bind looks up the nine children in a fixed order and stops at the first one that is
 * missing, throwing an exception that names it. Because of this, a constructed instance never
 * holds a null field.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class DialogUserLevelPrivilegeDescBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group medal;

  @NonNull
  public final ImageView medal1;

  @NonNull
  public final ImageView medal2;

  @NonNull
  public final ImageView medal3;

  @NonNull
  public final ImageView medal4;

  @NonNull
  public final ImageView medal5;

  @NonNull
  public final ImageView medal6;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tipsTitle;

  /**
   * Only bind calls this private constructor, after every argument has passed its null check.
   */
  private DialogUserLevelPrivilegeDescBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group medal, @NonNull ImageView medal1, @NonNull ImageView medal2,
      @NonNull ImageView medal3, @NonNull ImageView medal4, @NonNull ImageView medal5,
      @NonNull ImageView medal6, @NonNull TextView tips, @NonNull TextView tipsTitle) {
    this.rootView = rootView;
    this.medal = medal;
    this.medal1 = medal1;
    this.medal2 = medal2;
    this.medal3 = medal3;
    this.medal4 = medal4;
    this.medal5 = medal5;
    this.medal6 = medal6;
    this.tips = tips;
    this.tipsTitle = tipsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserLevelPrivilegeDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserLevelPrivilegeDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to the parent only when attachToParent is true; a
    // true flag with a null parent throws from addView.
    View root = inflater.inflate(R.layout.dialog_user_level_privilege_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserLevelPrivilegeDescBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written: Group, medal_1 to medal_6, tips, tips_title. If both
    // medal_2 and tips are absent, id still holds medal_2's ID at the break, so the message names
    // only medal_2.
    missingId: {
      id = R.id.medal;
      // The Group is found like any other child view, so it must exist in the layout even though
      // it only groups other views.
      Group medal = ViewBindings.findChildViewById(rootView, id);
      if (medal == null) {
        break missingId;
      }

      id = R.id.medal_1;
      ImageView medal1 = ViewBindings.findChildViewById(rootView, id);
      if (medal1 == null) {
        break missingId;
      }

      id = R.id.medal_2;
      ImageView medal2 = ViewBindings.findChildViewById(rootView, id);
      if (medal2 == null) {
        break missingId;
      }

      id = R.id.medal_3;
      ImageView medal3 = ViewBindings.findChildViewById(rootView, id);
      if (medal3 == null) {
        break missingId;
      }

      id = R.id.medal_4;
      ImageView medal4 = ViewBindings.findChildViewById(rootView, id);
      if (medal4 == null) {
        break missingId;
      }

      id = R.id.medal_5;
      ImageView medal5 = ViewBindings.findChildViewById(rootView, id);
      if (medal5 == null) {
        break missingId;
      }

      id = R.id.medal_6;
      ImageView medal6 = ViewBindings.findChildViewById(rootView, id);
      if (medal6 == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tips_title;
      TextView tipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipsTitle == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout root; a different root type throws
      // ClassCastException after all lookups succeed.
      return new DialogUserLevelPrivilegeDescBinding((ConstraintLayout) rootView, medal, medal1,
          medal2, medal3, medal4, medal5, medal6, tips, tipsTitle);
    }
    // getResourceName turns the numeric ID into its full resource name for the message; an ID with
    // no matching resource makes this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
