/*
 * Binds the web-activity share card layout to typed views: a fixed-ratio banner image and a
 * content text. inflate creates the tree, adds it to the parent only on request, and hands the
 * root to bind. bind looks up the banner and then the text, throwing with the resource name of the
 * first one not found. Otherwise it returns an immutable holder whose root is the CardView.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.lib.widget.ratioview.RatioImageView;
import com.lorvofen.starvoice.R;

public final class ItemRoomH5ActivityShareBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RatioImageView activityBanner;

  @NonNull
  public final AppCompatTextView activityContent;

  private ItemRoomH5ActivityShareBinding(@NonNull CardView rootView,
      @NonNull RatioImageView activityBanner, @NonNull AppCompatTextView activityContent) {
    this.rootView = rootView;
    this.activityBanner = activityBanner;
    this.activityContent = activityContent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomH5ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomH5ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the card itself, so bind can cast it to
    // CardView; attaching happens below instead.
    View root = inflater.inflate(R.layout.item_room_h5_activity_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomH5ActivityShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, so a break out of this block carries the failing id to
    // the error path below.
    missingId: {
      id = R.id.activity_banner;
      RatioImageView activityBanner = ViewBindings.findChildViewById(rootView, id);
      if (activityBanner == null) {
        break missingId;
      }

      id = R.id.activity_content;
      AppCompatTextView activityContent = ViewBindings.findChildViewById(rootView, id);
      if (activityContent == null) {
        break missingId;
      }

      // The layout root must be a CardView; if it is not, this cast throws even when both child
      // views were found.
      return new ItemRoomH5ActivityShareBinding((CardView) rootView, activityBanner,
          activityContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
