/*
 * Binds the universal message layout to typed views; the root linear layout doubles as the content
 * container. inflate creates the tree, adds it to the parent only on request, and hands the root
 * to bind. bind looks up the image and then the text. It returns an immutable holder or throws
 * with the resource name of the first view not found.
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

public final class ItemRongCloudUniversalMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  private ItemRongCloudUniversalMessageBinding(@NonNull LinearLayout rootView,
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
  public static ItemRongCloudUniversalMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRongCloudUniversalMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes the inflater return the item root rather than the
    // parent, which is the view bind casts and searches.
    View root = inflater.inflate(com.lorvofen.starvoice.R.layout.item_rong_cloud_universal_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRongCloudUniversalMessageBinding bind(@NonNull View rootView) {
    // The root layout doubles as the content view.
    LinearLayout root = (LinearLayout) rootView;

    int id;
    // id is overwritten before each lookup, so the break from a null result carries the id of
    // exactly that view out to the error path.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // content is the same object as the root, so layout changes applied to content affect the
      // whole item.
      return new ItemRongCloudUniversalMessageBinding(root, root, image, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
