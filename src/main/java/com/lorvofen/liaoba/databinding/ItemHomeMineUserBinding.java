/*
 * Binds item_home_mine_user, whose LinearLayout root holds a RecyclerView and a TextView. inflate
 * calls LayoutInflater.inflate with attachToRoot false, attaches the root to parent itself when
 * asked, and calls bind. bind takes the root as the mLlRoot view, looks up the two children by id,
 * and builds the binding or throws, naming the first id not found.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ItemHomeMineUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind passes the root for both; getRoot() and mLlRoot are
   * interchangeable.
   */
  @NonNull
  public final LinearLayout mLlRoot;

  @NonNull
  public final RecyclerView recommendUser;

  @NonNull
  public final TextView tagFamily;

  private ItemHomeMineUserBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mLlRoot,
      @NonNull RecyclerView recommendUser, @NonNull TextView tagFamily) {
    this.rootView = rootView;
    this.mLlRoot = mLlRoot;
    this.recommendUser = recommendUser;
    this.tagFamily = tagFamily;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMineUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMineUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_mine_user, parent, false);
    // attachToParent true with a null parent throws NullPointerException on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMineUserBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout fails with ClassCastException
      // rather than the missing-view exception.
      LinearLayout mLlRoot = (LinearLayout) rootView;

      id = R.id.recommend_user;
      RecyclerView recommendUser = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recommendUser == null) {
        break missingId;
      }

      id = R.id.tag_family;
      TextView tagFamily = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tagFamily == null) {
        break missingId;
      }

      return new ItemHomeMineUserBinding((LinearLayout) rootView, mLlRoot, recommendUser,
          tagFamily);
    }
    // id is whichever lookup failed, e.g. R.id.tag_family when recommend_user was found but
    // tag_family was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
