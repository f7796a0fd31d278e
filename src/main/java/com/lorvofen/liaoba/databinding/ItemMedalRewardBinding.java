/*
 * Binds the item_medal_reward layout, a RelativeLayout holding two ImageViews and a TextView, to
 * typed fields. Inflation always ends in bind, which resolves img, img_svip_tag and tv_value in
 * that order and throws on the first one absent, so a returned binding never has a null field.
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

import com.lorvofen.starvoice.R;

public final class ItemMedalRewardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgSvipTag;

  @NonNull
  public final TextView tvValue;

  private ItemMedalRewardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull ImageView imgSvipTag, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.img = img;
    this.imgSvipTag = imgSvipTag;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedalRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedalRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for its layout params; the item root is returned, and it is
    // attached below only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_medal_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedalRewardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_svip_tag;
      ImageView imgSvipTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSvipTag == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a view whose root is not a RelativeLayout
      // fails with ClassCastException.
      return new ItemMedalRewardBinding((RelativeLayout) rootView, img, imgSvipTag, tvValue);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message; a
    // missing view is reported as a NullPointerException rather than as a null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
