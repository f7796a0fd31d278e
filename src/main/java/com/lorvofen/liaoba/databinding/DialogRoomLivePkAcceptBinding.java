/*
 * Exposes twenty-five views of the dialog_room_live_pk_accept layout as typed fields. They are
 * mirrored left and right groups of images and texts, with three chat_room images per side, plus
 * shared background, help, title and accept views. Unlike the other dialog bindings, it declares
 * no variable and no getter or setter, so nothing here binds data; the public fields are the whole
 * interface. Every static inflate and bind overload resolves to the same layout id, and uses
 * DataBindingUtil's default component when none is passed.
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

public abstract class DialogRoomLivePkAcceptBinding extends ViewDataBinding {
  public final ImageView chatRoomActiveLeft;

  public final ImageView chatRoomActiveRight;

  public final ImageView chatRoomCharmLeft;

  public final ImageView chatRoomCharmRight;

  public final ImageView chatRoomWealthLeft;

  public final ImageView chatRoomWealthRight;

  public final ImageView mIvCenterBg;

  public final ImageView mIvHeadBg;

  public final ImageView mIvHelp;

  public final ImageView mIvLeftArea;

  /**
   * The two avatars are CircleImageView from the hdodenhof library, and every other image field is
   * a plain ImageView.
   */
  public final CircleImageView mIvLeftAvatar;

  public final ImageView mIvLeftBg;

  public final ImageView mIvLeftSex;

  public final ImageView mIvLeftVip;

  public final ImageView mIvRightArea;

  public final CircleImageView mIvRightAvatar;

  public final ImageView mIvRightBg;

  public final ImageView mIvRightSex;

  public final ImageView mIvRightVip;

  public final TextView mTvAccept;

  public final TextView mTvLeftID;

  public final TextView mTvLeftName;

  public final TextView mTvRightID;

  public final TextView mTvRightName;

  public final TextView textTitle;

  /**
   * The twenty-five views arrive in alphabetical field order, not layout order. The subclass must
   * pass them in exactly this order, because any view of the same type would also fit a swapped
   * parameter.
   */
  protected DialogRoomLivePkAcceptBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView chatRoomActiveLeft, ImageView chatRoomActiveRight,
      ImageView chatRoomCharmLeft, ImageView chatRoomCharmRight, ImageView chatRoomWealthLeft,
      ImageView chatRoomWealthRight, ImageView mIvCenterBg, ImageView mIvHeadBg, ImageView mIvHelp,
      ImageView mIvLeftArea, CircleImageView mIvLeftAvatar, ImageView mIvLeftBg,
      ImageView mIvLeftSex, ImageView mIvLeftVip, ImageView mIvRightArea,
      CircleImageView mIvRightAvatar, ImageView mIvRightBg, ImageView mIvRightSex,
      ImageView mIvRightVip, TextView mTvAccept, TextView mTvLeftID, TextView mTvLeftName,
      TextView mTvRightID, TextView mTvRightName, TextView textTitle) {
    // _localFieldCount sizes the runtime's table of observed objects, and the implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.chatRoomActiveLeft = chatRoomActiveLeft;
    this.chatRoomActiveRight = chatRoomActiveRight;
    this.chatRoomCharmLeft = chatRoomCharmLeft;
    this.chatRoomCharmRight = chatRoomCharmRight;
    this.chatRoomWealthLeft = chatRoomWealthLeft;
    this.chatRoomWealthRight = chatRoomWealthRight;
    this.mIvCenterBg = mIvCenterBg;
    this.mIvHeadBg = mIvHeadBg;
    this.mIvHelp = mIvHelp;
    this.mIvLeftArea = mIvLeftArea;
    this.mIvLeftAvatar = mIvLeftAvatar;
    this.mIvLeftBg = mIvLeftBg;
    this.mIvLeftSex = mIvLeftSex;
    this.mIvLeftVip = mIvLeftVip;
    this.mIvRightArea = mIvRightArea;
    this.mIvRightAvatar = mIvRightAvatar;
    this.mIvRightBg = mIvRightBg;
    this.mIvRightSex = mIvRightSex;
    this.mIvRightVip = mIvRightVip;
    this.mTvAccept = mTvAccept;
    this.mTvLeftID = mTvLeftID;
    this.mTvLeftName = mTvLeftName;
    this.mTvRightID = mTvRightID;
    this.mTvRightName = mTvRightName;
    this.textTitle = textTitle;
  }

  public static DialogRoomLivePkAcceptBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogRoomLivePkAcceptBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomLivePkAcceptBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, the parent only provides layout params; the caller adds the root
    // view.
    return ViewDataBinding.<DialogRoomLivePkAcceptBinding>inflateInternal(inflater, R.layout.dialog_room_live_pk_accept, root, attachToRoot, component);
  }

  @Deprecated
  public static DialogRoomLivePkAcceptBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given, so the root carries no container layout params until it is added.
    return (DialogRoomLivePkAcceptBinding)ViewDataBinding.<DialogRoomLivePkAcceptBinding>inflateInternal(inflater, R.layout.dialog_room_live_pk_accept, null, false, component);
  }

  public static DialogRoomLivePkAcceptBinding bind(View view) {
    // Fills in DataBindingUtil's default component before delegating to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomLivePkAcceptBinding bind(View view,
      Object component) {
    // The cast holds only for a view inflated from this layout.
    return (DialogRoomLivePkAcceptBinding)bind(component, view, R.layout.dialog_room_live_pk_accept);
  }
}
