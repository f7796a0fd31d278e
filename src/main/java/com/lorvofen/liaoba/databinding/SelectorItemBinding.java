/*
 * Binds the selector_item layout: a FrameLayout root that contains a CircleImageView and a name
 * TextView. inflate creates the tree and passes it to bind, which searches for the image and then
 * the name. bind either builds a binding that holds both or throws a NullPointerException naming
 * the first id it could not find.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class SelectorItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView imgSelectorItem;

  @NonNull
  public final TextView txtSelectorItemName;

  private SelectorItemBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView imgSelectorItem, @NonNull TextView txtSelectorItemName) {
    this.rootView = rootView;
    this.imgSelectorItem = imgSelectorItem;
    this.txtSelectorItemName = txtSelectorItemName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps attachment under this method's control;
    // with attachToParent true, the parent must be non-null.
    View root = inflater.inflate(R.layout.selector_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectorItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Checked before the name text, so when both views are missing the exception reports
      // img_selector_item only.
      id = R.id.img_selector_item;
      CircleImageView imgSelectorItem = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSelectorItem == null) {
        break missingId;
      }

      id = R.id.txt_selector_item_name;
      TextView txtSelectorItemName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSelectorItemName == null) {
        break missingId;
      }

      // The FrameLayout cast of rootView happens after both lookups, so a root of another type
      // fails here instead of at the start.
      return new SelectorItemBinding((FrameLayout) rootView, imgSelectorItem, txtSelectorItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
