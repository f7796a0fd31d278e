/*
 * Gives typed access to the item_prop_mount_in_use layout: a LinearLayout root, exposed again as
 * itemView, containing the prop_img and svip_icon image views and the time and tv_in_use text
 * views. The class holds no other state. inflate produces the root, and bind checks and collects
 * the children in a single pass. Each child is required, and binding fails at the first absent id
 * with a NullPointerException whose message ends in that id's full resource name.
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

import com.lorvofen.starvoice.R;

public final class ItemPropMountInUseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final ImageView propImg;

  @NonNull
  public final ImageView svipIcon;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvInUse;

  private ItemPropMountInUseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemView, @NonNull ImageView propImg, @NonNull ImageView svipIcon,
      @NonNull TextView time, @NonNull TextView tvInUse) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.propImg = propImg;
    this.svipIcon = svipIcon;
    this.time = time;
    this.tvInUse = tvInUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPropMountInUseBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, so the caller has to add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPropMountInUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_prop_mount_in_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPropMountInUseBinding bind(@NonNull View rootView) {
    int id;
    // ViewBindings.findChildViewById searches the descendants below rootView, not rootView itself,
    // so each id may sit at any depth inside the root.
    missingId: {
      LinearLayout itemView = (LinearLayout) rootView;

      id = R.id.prop_img;
      ImageView propImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (propImg == null) {
        break missingId;
      }

      id = R.id.svip_icon;
      ImageView svipIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (svipIcon == null) {
        break missingId;
      }

      // The time id comes from com.taobao.accs.R; if the inflated layout has no view with that id,
      // binding stops here and the message names it.
      id = com.taobao.accs.R.id.time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_in_use;
      TextView tvInUse = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInUse == null) {
        break missingId;
      }

      return new ItemPropMountInUseBinding((LinearLayout) rootView, itemView, propImg, svipIcon,
          time, tvInUse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
