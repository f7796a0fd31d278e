/*
 * Wraps the recharge hint message item, a LinearLayout holding an image and a text view. Both
 * inflate overloads go through bind, which requires the image and then the text. The first one
 * missing stops bind with a NullPointerException that names its resource.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.taobao.accs.R;

public final class ItemRongCloudCustomMessageRechargeHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  private ItemRongCloudCustomMessageRechargeHintBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView image, @NonNull TextView text) {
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
  public static ItemRongCloudCustomMessageRechargeHintBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the item detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRongCloudCustomMessageRechargeHintBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the item root, not the parent, is returned to bind. Attaching happens by
    // hand below when requested.
    View root = inflater.inflate(
        com.lorvofen.starvoice.R.layout.item_rong_cloud_custom_message_recharge_hint, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRongCloudCustomMessageRechargeHintBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id.
    int id;
    // id is set before each search, so on a break it names the missing view.
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemRongCloudCustomMessageRechargeHintBinding((LinearLayout) rootView, image, text);
    }
    // The resource name makes the message readable instead of showing a bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
