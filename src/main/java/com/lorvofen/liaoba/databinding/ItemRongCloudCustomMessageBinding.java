/*
 * Wraps the custom message item, a LinearLayout root with an image and a text child. The inflate
 * overloads inflate the item detached, add it to the parent only on request, and then call bind.
 * bind finds the image first and the text second, and the first one missing ends it with a
 * NullPointerException that names that id.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.view.common.wedget.RoundRectImageView;
import com.taobao.accs.R;

public final class ItemRongCloudCustomMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundRectImageView image;

  @NonNull
  public final TextView text;

  private ItemRongCloudCustomMessageBinding(@NonNull LinearLayout rootView,
      @NonNull RoundRectImageView image, @NonNull TextView text) {
    this.rootView = rootView;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRongCloudCustomMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRongCloudCustomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here and attaches by hand below, so the returned view is the item root, not the
    // parent.
    View root = inflater.inflate(com.lorvofen.starvoice.R.layout.item_rong_cloud_custom_message, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRongCloudCustomMessageBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id.
    int id;
    // On a break, id still holds the id of the lookup that just failed.
    missingId: {
      id = R.id.image;
      RoundRectImageView image = (RoundRectImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new ItemRongCloudCustomMessageBinding((LinearLayout) rootView, image, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
