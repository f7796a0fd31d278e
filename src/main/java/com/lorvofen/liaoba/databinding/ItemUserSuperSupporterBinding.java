/*
 * Wraps the item_user_super_supporter layout, exposing an avatar and three image views as typed
 * fields. The inflate overloads create the view tree and pass it to bind. bind looks up each child
 * in a fixed order and builds the binding only when all four are found; otherwise it throws with
 * the name of the first id that failed.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemUserSuperSupporterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView mRootView;

  @NonNull
  public final ImageView rankImg;

  @NonNull
  public final ImageView rankTop;

  private ItemUserSuperSupporterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatar, @NonNull ImageView mRootView, @NonNull ImageView rankImg,
      @NonNull ImageView rankTop) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.mRootView = mRootView;
    this.rankImg = rankImg;
    this.rankTop = rankTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserSuperSupporterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserSuperSupporterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens below, so bind always sees
    // the inflated view itself as its root.
    View root = inflater.inflate(R.layout.item_user_super_supporter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserSuperSupporterBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // The field named mRootView is a child found by id, not the root; the root is kept in
      // rootView.
      id = R.id.mRootView;
      ImageView mRootView = ViewBindings.findChildViewById(rootView, id);
      if (mRootView == null) {
        break missingId;
      }

      id = R.id.rank_img;
      ImageView rankImg = ViewBindings.findChildViewById(rootView, id);
      if (rankImg == null) {
        break missingId;
      }

      id = R.id.rank_top;
      ImageView rankTop = ViewBindings.findChildViewById(rootView, id);
      if (rankTop == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check, so a layout whose root is another
      // type fails here with ClassCastException.
      return new ItemUserSuperSupporterBinding((ConstraintLayout) rootView, avatar, mRootView,
          rankImg, rankTop);
    }
    // For example, if rank_img is absent, the lookups for avatar and mRootView have passed, id
    // still holds R.id.rank_img, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
