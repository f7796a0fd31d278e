/*
 * Binds the photo-and-text message layout to typed view references. inflate creates the view tree,
 * optionally adds it to the parent, and hands the root to bind. bind resolves the shaped photo,
 * the photo label and the body text by id, in that order. It either returns an immutable holder of
 * those views rooted at the relative layout, or throws naming the first id it could not find.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorvofen.starvoice.R;

public final class ItemRongCloudPhotoTextMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView photo;

  @NonNull
  public final TextView photoView;

  @NonNull
  public final TextView text;

  private ItemRongCloudPhotoTextMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView photo, @NonNull TextView photoView, @NonNull TextView text) {
    this.rootView = rootView;
    this.photo = photo;
    this.photoView = photoView;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRongCloudPhotoTextMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRongCloudPhotoTextMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; adding to it happens separately below, so
    // the root handed to bind is always the item itself.
    View root = inflater.inflate(R.layout.item_rong_cloud_photo_text_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRongCloudPhotoTextMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in order and each records its id first, so a break out of this block leaves id
    // pointing at exactly the view that failed.
    missingId: {
      id = R.id.photo;
      ShapeableImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.photo_view;
      TextView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = com.taobao.accs.R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemRongCloudPhotoTextMessageBinding((RelativeLayout) rootView, photo, photoView,
          text);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; if
    // photo_view were absent, id would still hold R.id.photo_view and the exception would name it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
