/*
 * Binds the svip_privilege_detail_customized_nameplate layout: a ConstraintLayout root, one
 * ImageView and five TextViews. Both inflate overloads hand the tree to bind, which resolves six
 * ids one after another. It returns a binding only when every one is found; the first absent id
 * stops the search and is reported by resource name.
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
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class SvipPrivilegeDetailCustomizedNameplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image1;

  /**
   * Typed as TextView; bind casts the view found under image_apply to TextView, so a view of
   * another class there throws ClassCastException.
   */
  @NonNull
  public final TextView imageApply;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView textApplyStatus;

  private SvipPrivilegeDetailCustomizedNameplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image1, @NonNull TextView imageApply, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView textApplyStatus) {
    this.rootView = rootView;
    this.image1 = image1;
    this.imageApply = imageApply;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.textApplyStatus = textApplyStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SvipPrivilegeDetailCustomizedNameplateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, so the root's XML layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SvipPrivilegeDetailCustomizedNameplateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can generate layout params; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.svip_privilege_detail_customized_nameplate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SvipPrivilegeDetailCustomizedNameplateBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // image1 is searched first; if it is absent, the exception names image1 whatever else is
      // missing.
      id = R.id.image1;
      ImageView image1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image_apply;
      TextView imageApply = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (imageApply == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // text2 resolves through com.taobao.accs.R, while every other id and the layout use
      // com.lorvofen.starvoice.R.
      id = com.taobao.accs.R.id.text2;
      TextView text2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text_apply_status;
      TextView textApplyStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textApplyStatus == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views, so every public field is set.
      return new SvipPrivilegeDetailCustomizedNameplateBinding((ConstraintLayout) rootView, image1,
          imageApply, text1, text2, text3, textApplyStatus);
    }
    // id holds the last value assigned before the break, for example R.id.text3 when text1 and
    // text2 were found but text3 was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
