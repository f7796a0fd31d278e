/*
 * Wraps the item_group layout, whose root must be a RelativeLayout, in typed references to a
 * circular avatar, two text views and two CommonButton views. The single-argument inflate forwards
 * with no parent and no attaching. The three-argument inflate creates the tree and hands its root
 * to bind. bind resolves all five children in a fixed order and returns a binding only when every
 * one is found. Otherwise it throws, naming the first absent id.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemGroupBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonButton btnGroupDetail;

  @NonNull
  public final CircleImageView imgGroupAvatar;

  @NonNull
  public final TextView textGroupIntroduction;

  @NonNull
  public final CommonButton textGroupMemberAmount;

  @NonNull
  public final TextView textGroupName;

  private ItemGroupBinding(@NonNull RelativeLayout rootView, @NonNull CommonButton btnGroupDetail,
      @NonNull CircleImageView imgGroupAvatar, @NonNull TextView textGroupIntroduction,
      @NonNull CommonButton textGroupMemberAmount, @NonNull TextView textGroupName) {
    this.rootView = rootView;
    this.btnGroupDetail = btnGroupDetail;
    this.imgGroupAvatar = imgGroupAvatar;
    this.textGroupIntroduction = textGroupIntroduction;
    this.textGroupMemberAmount = textGroupMemberAmount;
    this.textGroupName = textGroupName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means the call returns the item's root view. With true it
    // would return parent, and bind would search the wrong tree. Attaching is done separately by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.btn_group_detail;
      // The cast relies on the layout declaring this id on a CommonButton. A view of another type
      // raises ClassCastException and not the missing-view error below.
      CommonButton btnGroupDetail = (CommonButton) ViewBindings.findChildViewById(rootView, id);
      if (btnGroupDetail == null) {
        break missingId;
      }

      id = R.id.img_group_avatar;
      CircleImageView imgGroupAvatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgGroupAvatar == null) {
        break missingId;
      }

      id = R.id.text_group_introduction;
      TextView textGroupIntroduction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textGroupIntroduction == null) {
        break missingId;
      }

      id = R.id.text_group_member_amount;
      // This child is also cast to CommonButton, not to TextView, so the layout must declare it
      // with that class.
      CommonButton textGroupMemberAmount = (CommonButton) ViewBindings.findChildViewById(rootView, id);
      if (textGroupMemberAmount == null) {
        break missingId;
      }

      id = R.id.text_group_name;
      TextView textGroupName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textGroupName == null) {
        break missingId;
      }

      // Reached only after all five lookups have succeeded. The root is cast to RelativeLayout, so
      // a layout with another root type fails here.
      return new ItemGroupBinding((RelativeLayout) rootView, btnGroupDetail, imgGroupAvatar,
          textGroupIntroduction, textGroupMemberAmount, textGroupName);
    }
    // getResourceName turns the numeric id into its package:type/entry form. If only
    // text_group_name is absent, the message ends in id/text_group_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
