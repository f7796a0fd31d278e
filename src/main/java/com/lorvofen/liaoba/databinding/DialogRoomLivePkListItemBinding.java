/*
 * Holds typed references to the views of one row in the PK list, which has a left and a right
 * side, each with an avatar, VIP, sex and area images, a name, an ID and a gold count. The static
 * factories inflate R.layout.dialog_room_live_pk_list_item or wrap an existing view. The
 * non-deprecated ones pass DataBindingUtil's default component to the Object-component overloads,
 * which call inflateInternal or bind. The protected constructor only stores the views, in its
 * parameter order.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class DialogRoomLivePkListItemBinding extends ViewDataBinding {
  public final ImageView mIvBg;

  public final ImageView mIvCenterBg;

  public final ImageView mIvLeftArea;

  public final CircleImageView mIvLeftAvatar;

  public final ImageView mIvLeftSex;

  public final ImageView mIvLeftVip;

  public final ImageView mIvRightArea;

  public final CircleImageView mIvRightAvatar;

  public final ImageView mIvRightSex;

  public final ImageView mIvRightVip;

  public final TextView mTvLeftID;

  public final TextView mTvLeftName;

  public final TextView mTvRightID;

  public final TextView mTvRightName;

  public final TextView textGoldLeft;

  public final TextView textGoldRight;

  /**
   * Both avatars here are CircleImageView, unlike the PK list dialog; same-typed views are matched
   * by position, so argument order decides which field gets which view.
   */
  protected DialogRoomLivePkListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView mIvBg, ImageView mIvCenterBg, ImageView mIvLeftArea,
      CircleImageView mIvLeftAvatar, ImageView mIvLeftSex, ImageView mIvLeftVip,
      ImageView mIvRightArea, CircleImageView mIvRightAvatar, ImageView mIvRightSex,
      ImageView mIvRightVip, TextView mTvLeftID, TextView mTvLeftName, TextView mTvRightID,
      TextView mTvRightName, TextView textGoldLeft, TextView textGoldRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIvBg = mIvBg;
    this.mIvCenterBg = mIvCenterBg;
    this.mIvLeftArea = mIvLeftArea;
    this.mIvLeftAvatar = mIvLeftAvatar;
    this.mIvLeftSex = mIvLeftSex;
    this.mIvLeftVip = mIvLeftVip;
    this.mIvRightArea = mIvRightArea;
    this.mIvRightAvatar = mIvRightAvatar;
    this.mIvRightSex = mIvRightSex;
    this.mIvRightVip = mIvRightVip;
    this.mTvLeftID = mTvLeftID;
    this.mTvLeftName = mTvLeftName;
    this.mTvRightID = mTvRightID;
    this.mTvRightName = mTvRightName;
    this.textGoldLeft = textGoldLeft;
    this.textGoldRight = textGoldRight;
  }

  public static DialogRoomLivePkListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // As a list row, this is usually called with the list as root and attachToRoot false, so the
    // row gets the list's layout parameters but is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogRoomLivePkListItemBinding inflate(LayoutInflater inflater) {
    // With no parent, the row's root layout parameters are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogRoomLivePkListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<DialogRoomLivePkListItemBinding>inflateInternal(inflater, R.layout.dialog_room_live_pk_list_item, root, attachToRoot, component);
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogRoomLivePkListItemBinding inflate(LayoutInflater inflater,
      Object component) {
    // Same as the four-argument overload with root null and attachToRoot false.
    return ViewDataBinding.<DialogRoomLivePkListItemBinding>inflateInternal(inflater, R.layout.dialog_room_live_pk_list_item, null, false, component);
  }

  public static DialogRoomLivePkListItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogRoomLivePkListItemBinding bind(View view,
      Object component) {
    // The layout id passed here must be the row layout's, or the cast to this class would not hold
    // for the binding returned.
    return (DialogRoomLivePkListItemBinding)bind(component, view, R.layout.dialog_room_live_pk_list_item);
  }
}
