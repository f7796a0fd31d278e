/*
 * Wraps the deleted post message item. The root LinearLayout doubles as the content field, so bind
 * only looks up the image and text children. inflate adds the root to a parent only when asked and
 * then calls bind. A missing child makes bind throw a NullPointerException that names that view's
 * resource.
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

public final class ItemRongCloudDelPostMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  private ItemRongCloudDelPostMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout content, @NonNull ImageView image, @NonNull TextView text) {
    this.rootView = rootView;
    this.content = content;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRongCloudDelPostMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the item comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRongCloudDelPostMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the item root that bind expects, even when attaching.
    View root = inflater.inflate(com.lorvofen.starvoice.R.layout.item_rong_cloud_del_post_message,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRongCloudDelPostMessageBinding bind(@NonNull View rootView) {
    // content is the root itself, cast directly instead of found among the children. A root that
    // is not a LinearLayout throws ClassCastException here, before any lookup.
    LinearLayout content = (LinearLayout) rootView;

    // On a missing view, breaks out with its id.
    int id;
    // Each lookup sets id first, so a break leaves it holding the missing view's id.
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

      // The root is passed as both the binding root and content, so both fields refer to the same
      // view.
      return new ItemRongCloudDelPostMessageBinding((LinearLayout) rootView, content, image, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
