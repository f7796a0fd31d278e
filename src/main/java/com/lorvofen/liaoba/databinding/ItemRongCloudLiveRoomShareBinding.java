/*
 * Binds the live-room share item layout to typed view references. inflate builds the view tree,
 * adds it to the parent only when asked, then passes the root to bind. bind looks up the tag image
 * and the two text views by id and stops at the first one absent. A complete set is wrapped,
 * together with the root, in an immutable holder whose getRoot returns the inflated root.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;
import com.ruffian.library.widget.RLinearLayout;

public final class ItemRongCloudLiveRoomShareBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final ImageView imageTag;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textName;

  private ItemRongCloudLiveRoomShareBinding(@NonNull RLinearLayout rootView,
      @NonNull ImageView imageTag, @NonNull TextView textDesc, @NonNull TextView textName) {
    this.rootView = rootView;
    this.imageTag = imageTag;
    this.textDesc = textDesc;
    this.textName = textName;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRongCloudLiveRoomShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRongCloudLiveRoomShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses the parent for the root's layout params, but
    // the returned view is the item root rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.item_rong_cloud_live_room_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRongCloudLiveRoomShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block gives one exit for every failure: a null lookup breaks out with id still
    // holding the missing view's id, and only a full set of views reaches the constructor.
    missingId: {
      id = R.id.image_tag;
      ImageView imageTag = ViewBindings.findChildViewById(rootView, id);
      if (imageTag == null) {
        break missingId;
      }

      id = R.id.text_desc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // The cast requires the layout root to be the rounded linear layout; any other root type
      // throws ClassCastException here.
      return new ItemRongCloudLiveRoomShareBinding((RLinearLayout) rootView, imageTag, textDesc,
          textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
