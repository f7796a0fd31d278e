/*
 * Binds an item layout rooted in a ConstraintLayout with a text view and an image view. inflate
 * creates the view tree and passes it to bind, which looks up each child by id in turn and throws
 * on the first one absent.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ItemBackpackMountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView propActiveTime;

  @NonNull
  public final ImageView propUrl;

  private ItemBackpackMountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView propActiveTime, @NonNull ImageView propUrl) {
    this.rootView = rootView;
    this.propActiveTime = propActiveTime;
    this.propUrl = propUrl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBackpackMountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBackpackMountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToParent false gives the root parent's layout params
    // without adding it; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_backpack_mount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBackpackMountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.prop_active_time;
      TextView propActiveTime = ViewBindings.findChildViewById(rootView, id);
      if (propActiveTime == null) {
        break missingId;
      }

      id = R.id.prop_url;
      ImageView propUrl = ViewBindings.findChildViewById(rootView, id);
      if (propUrl == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new ItemBackpackMountBinding((ConstraintLayout) rootView, propActiveTime, propUrl);
    }
    // id still holds the failing lookup: if prop_active_time exists but prop_url does not, the
    // message names prop_url.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
