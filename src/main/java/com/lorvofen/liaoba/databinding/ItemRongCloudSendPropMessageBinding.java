/*
 * Binds the prop message layout, a linear layout whose root also serves as the content container,
 * to typed views. inflate builds the tree, optionally adds it to the parent, and calls bind. bind
 * casts the root once, then looks up the image and the text. A missing view fails with its
 * resource name; otherwise both views are stored along with the root.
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

public final class ItemRongCloudSendPropMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  private ItemRongCloudSendPropMessageBinding(@NonNull LinearLayout rootView,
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
  public static ItemRongCloudSendPropMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRongCloudSendPropMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is inflated unattached so that the returned view is its own root; it is added to
    // the parent afterwards only when requested.
    View root = inflater.inflate(com.lorvofen.starvoice.R.layout.item_rong_cloud_send_prop_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRongCloudSendPropMessageBinding bind(@NonNull View rootView) {
    // The root layout doubles as the content view.
    LinearLayout root = (LinearLayout) rootView;

    int id;
    // Only the image and text are searched for; content needs no lookup because it is the root
    // already cast above.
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

      // The root is passed twice, so content and getRoot() refer to the same LinearLayout and any
      // change made through one shows on the other.
      return new ItemRongCloudSendPropMessageBinding(root, root, image, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
