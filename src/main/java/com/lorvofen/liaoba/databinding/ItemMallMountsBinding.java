/*
 * Provides typed access to the views of a mall mounts item: two image views, a price label and a
 * new tag inside a RelativeLayout root. The inflate overloads inflate detached, optionally attach
 * the root, and always finish in bind. bind casts the root, then resolves each child in order. It
 * either returns a fully populated binding or throws naming the first missing id.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ItemMallMountsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This refers to the root view itself. bind fills it from the cast root, so it is identical to
   * rootView.
   */
  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final ImageView mountsTest;

  @NonNull
  public final ImageView mountsUrl;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView tagNew;

  private ItemMallMountsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemView, @NonNull ImageView mountsTest,
      @NonNull ImageView mountsUrl, @NonNull TextView price, @NonNull ImageView tagNew) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.mountsTest = mountsTest;
    this.mountsUrl = mountsUrl;
    this.price = price;
    this.tagNew = tagNew;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallMountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallMountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and added by hand afterwards. A null parent
    // combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_mall_mounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallMountsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before any missing-id check runs.
      RelativeLayout itemView = (RelativeLayout) rootView;

      // The children are checked in the order mounts_test, mounts_url, price, tag_new, and the
      // first null lookup ends the block.
      id = R.id.mounts_test;
      ImageView mountsTest = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mountsTest == null) {
        break missingId;
      }

      id = R.id.mounts_url;
      ImageView mountsUrl = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mountsUrl == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tag_new;
      ImageView tagNew = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tagNew == null) {
        break missingId;
      }

      return new ItemMallMountsBinding((RelativeLayout) rootView, itemView, mountsTest, mountsUrl,
          price, tagNew);
    }
    // Only the first missing id reaches the message. For example, with mounts_url and price both
    // absent, the exception names mounts_url.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
