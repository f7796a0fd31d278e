/*
 * Binds the gift message layout to typed view references. inflate creates the view tree, adds it
 * to the parent only when attachToParent is true, and then calls bind on the root. bind looks up
 * the gift image, the receiver name and the message text by id. If all three are found, it returns
 * a holder whose getRoot is the relative layout; otherwise it throws for the first missing one.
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

import com.taobao.accs.R;

public final class ItemRongCloudSendGiftMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView receiverName;

  @NonNull
  public final TextView text;

  private ItemRongCloudSendGiftMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView image, @NonNull TextView receiverName, @NonNull TextView text) {
    this.rootView = rootView;
    this.image = image;
    this.receiverName = receiverName;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRongCloudSendGiftMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRongCloudSendGiftMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the item root itself instead of the parent, so
    // bind can search that root's children and cast it.
    View root = inflater.inflate(com.lorvofen.starvoice.R.layout.item_rong_cloud_send_gift_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRongCloudSendGiftMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the constructor and leaves id set to the lookup
    // that failed, so the error names one specific view.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = com.lorvofen.starvoice.R.id.receiver_name;
      TextView receiverName = ViewBindings.findChildViewById(rootView, id);
      if (receiverName == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemRongCloudSendGiftMessageBinding((RelativeLayout) rootView, image, receiverName,
          text);
    }
    // Reached only through a break; the resource name of the recorded id becomes part of the
    // exception message, e.g. the receiver name id if that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
