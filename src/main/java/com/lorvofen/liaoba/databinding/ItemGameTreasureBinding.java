/*
 * Holds direct, final references to the views of the item_game_treasure layout: an avatar,
 * nickname and creation-time text, two images and a RelativeLayout container under a
 * ConstraintLayout root. Both inflate overloads build the view tree and hand its root to bind.
 * bind looks up each child by id and fails fast on the first one absent, so the private
 * constructor only ever receives views that were found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The constructor is private, so every instance comes from bind, and each public view field is
 * non-null once one exists.
 */
public final class ItemGameTreasureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final ImageView iconTreasure;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final ImageView treasureNum;

  private ItemGameTreasureBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatar, @NonNull TextView createTime,
      @NonNull ImageView iconTreasure, @NonNull TextView nickname,
      @NonNull RelativeLayout rlContent, @NonNull ImageView treasureNum) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.createTime = createTime;
    this.iconTreasure = iconTreasure;
    this.nickname = nickname;
    this.rlContent = rlContent;
    this.treasureNum = treasureNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameTreasureBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without a parent, so the parent's layout params are
    // not applied to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameTreasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, and attaching is done by hand below, because attaching inside
    // inflate would return the parent rather than the layout root that bind needs. When
    // attachToParent is true the parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_game_treasure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameTreasureBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is set before each lookup, so on break it names the first missing view. If create_time is
    // absent, avatar is found, id becomes R.id.create_time, and the exception names that resource.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.create_time;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.icon_treasure;
      ImageView iconTreasure = ViewBindings.findChildViewById(rootView, id);
      if (iconTreasure == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.treasure_num;
      ImageView treasureNum = ViewBindings.findChildViewById(rootView, id);
      if (treasureNum == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ItemGameTreasureBinding((ConstraintLayout) rootView, avatar, createTime,
          iconTreasure, nickname, rlContent, treasureNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
