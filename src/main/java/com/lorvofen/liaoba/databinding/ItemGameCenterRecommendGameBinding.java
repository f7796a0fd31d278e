/*
 * Binds the recommended game item layout, whose root is a RatioRelativeLayout holding a single
 * ShapeableImageView. inflate creates the view and calls bind, which returns the binding when
 * game_avatar is found and otherwise throws.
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
import com.lorvofen.lib.widget.ratioview.RatioRelativeLayout;
import com.lorvofen.starvoice.R;

public final class ItemGameCenterRecommendGameBinding implements ViewBinding {
  @NonNull
  private final RatioRelativeLayout rootView;

  @NonNull
  public final ShapeableImageView gameAvatar;

  private ItemGameCenterRecommendGameBinding(@NonNull RatioRelativeLayout rootView,
      @NonNull ShapeableImageView gameAvatar) {
    this.rootView = rootView;
    this.gameAvatar = gameAvatar;
  }

  @Override
  @NonNull
  public RatioRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameCenterRecommendGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameCenterRecommendGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so a null parent is allowed only when it
    // is false.
    View root = inflater.inflate(R.layout.item_game_center_recommend_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameCenterRecommendGameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.game_avatar;
      // findChildViewById searches only beneath rootView, so the root's own id never matches here.
      ShapeableImageView gameAvatar = ViewBindings.findChildViewById(rootView, id);
      if (gameAvatar == null) {
        break missingId;
      }

      return new ItemGameCenterRecommendGameBinding((RatioRelativeLayout) rootView, gameAvatar);
    }
    // Reached only through the break; the message adds the resource name of game_avatar to the
    // fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
