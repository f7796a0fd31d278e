/*
 * Binds the item_my_group layout: a LinearLayout root with a TextView btnCheck, a CheckBox, a
 * CircleImageView for the group avatar and a title TextView. bind looks the four up by id in a
 * fixed order, stops at the first null and throws with that id's resource name, so any binding it
 * returns has all fields set.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMyGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCheck;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final CircleImageView imgGroupAvatar;

  @NonNull
  public final TextView textGroupTitle;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ItemMyGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCheck,
      @NonNull CheckBox check, @NonNull CircleImageView imgGroupAvatar,
      @NonNull TextView textGroupTitle) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.check = check;
    this.imgGroupAvatar = imgGroupAvatar;
    this.textGroupTitle = textGroupTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach=false here returns the inflated item rather than the parent, and bind needs the item
    // as its root.
    View root = inflater.inflate(R.layout.item_my_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of lookups decides which id is reported when several are absent: if both
      // btn_check and check were missing, only btn_check would be named.
      id = R.id.btn_check;
      TextView btnCheck = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.check;
      CheckBox check = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.img_group_avatar;
      CircleImageView imgGroupAvatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgGroupAvatar == null) {
        break missingId;
      }

      id = R.id.text_group_title;
      TextView textGroupTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textGroupTitle == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout root; any other root type throws ClassCastException
      // here.
      return new ItemMyGroupBinding((LinearLayout) rootView, btnCheck, check, imgGroupAvatar,
          textGroupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
