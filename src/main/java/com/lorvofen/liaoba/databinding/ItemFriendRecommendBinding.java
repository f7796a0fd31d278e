/*
 * Binds a recommendation item: a RatioFrameLayout root with one ShapeableImageView child exposed
 * as avatar. inflate inflates the layout and hands the root to bind. bind finds avatar by id, or
 * throws and names that id when the child is absent.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorvofen.lib.widget.ratioview.RatioFrameLayout;
import com.lorvofen.starvoice.R;

public final class ItemFriendRecommendBinding implements ViewBinding {
  @NonNull
  private final RatioFrameLayout rootView;

  /**
   * The one required child. Here it is a ShapeableImageView, unlike the CircleImageView used by
   * other bindings with the same id.
   */
  @NonNull
  public final ShapeableImageView avatar;

  private ItemFriendRecommendBinding(@NonNull RatioFrameLayout rootView,
      @NonNull ShapeableImageView avatar) {
    this.rootView = rootView;
    this.avatar = avatar;
  }

  @Override
  @NonNull
  public RatioFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the RatioFrameLayout root itself. A parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_friend_recommend, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendRecommendBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its id.
    int id;
    missingId: {
      id = R.id.avatar;
      // Returns null when no view below the root has this id. A view of another class throws
      // ClassCastException at the cast.
      ShapeableImageView avatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RatioFrameLayout.
      return new ItemFriendRecommendBinding((RatioFrameLayout) rootView, avatar);
    }
    // avatar is the only lookup, so a failure always reports the avatar id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
