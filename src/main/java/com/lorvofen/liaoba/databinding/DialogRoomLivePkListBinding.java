/*
 * Holds typed references to the views with ids in the room live PK list dialog layout, plus static
 * factories that inflate that layout or wrap a view that is already inflated. Each non-deprecated
 * factory supplies DataBindingUtil's default component and forwards to the overload that takes the
 * component as an Object. That overload calls ViewDataBinding's inflateInternal or bind with
 * R.layout.dialog_room_live_pk_list. The constructor is protected and only stores the views it is
 * given, so a subclass must locate them and pass them in the declared parameter order.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;
import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class DialogRoomLivePkListBinding extends ViewDataBinding {
  public final ImageView mIvCenterBg;

  public final ImageView mIvHeadBg;

  public final ImageView mIvHelp;

  public final ImageView mIvLeftArea;

  public final CircleImageView mIvLeftAvatar;

  public final ImageView mIvLeftBg;

  public final ImageView mIvLeftSex;

  public final ImageView mIvLeftVip;

  /**
   * The right avatar is typed SVGAImageView, not CircleImageView like the left one, so code that
   * fills it must use that view's API.
   */
  public final SVGAImageView mIvRightAvatar;

  public final ImageView mIvRightBg;

  public final ImageView mIvRightVip;

  public final TextView mTvLeftID;

  public final TextView mTvLeftName;

  public final TextView mTvMatch;

  public final TextView mTvPkList;

  public final TextView mTvRightName;

  public final RecyclerView recycler;

  public final TextView textTitle;

  /**
   * Views are matched by position only, so swapping two arguments of the same type, such as two
   * ImageViews, still compiles but wires the wrong view to the field; _localFieldCount is passed
   * straight to ViewDataBinding.
   */
  protected DialogRoomLivePkListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mIvCenterBg, ImageView mIvHeadBg, ImageView mIvHelp, ImageView mIvLeftArea,
      CircleImageView mIvLeftAvatar, ImageView mIvLeftBg, ImageView mIvLeftSex,
      ImageView mIvLeftVip, SVGAImageView mIvRightAvatar, ImageView mIvRightBg,
      ImageView mIvRightVip, TextView mTvLeftID, TextView mTvLeftName, TextView mTvMatch,
      TextView mTvPkList, TextView mTvRightName, RecyclerView recycler, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIvCenterBg = mIvCenterBg;
    this.mIvHeadBg = mIvHeadBg;
    this.mIvHelp = mIvHelp;
    this.mIvLeftArea = mIvLeftArea;
    this.mIvLeftAvatar = mIvLeftAvatar;
    this.mIvLeftBg = mIvLeftBg;
    this.mIvLeftSex = mIvLeftSex;
    this.mIvLeftVip = mIvLeftVip;
    this.mIvRightAvatar = mIvRightAvatar;
    this.mIvRightBg = mIvRightBg;
    this.mIvRightVip = mIvRightVip;
    this.mTvLeftID = mTvLeftID;
    this.mTvLeftName = mTvLeftName;
    this.mTvMatch = mTvMatch;
    this.mTvPkList = mTvPkList;
    this.mTvRightName = mTvRightName;
    this.recycler = recycler;
    this.textTitle = textTitle;
  }

  public static DialogRoomLivePkListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and the caller attaches the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogRoomLivePkListBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the layout's root element gets no layout parameters resolved against
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogRoomLivePkListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id fixed here is what ties this factory to this class; the type argument only
    // sets the return type.
    return ViewDataBinding.<DialogRoomLivePkListBinding>inflateInternal(inflater, R.layout.dialog_room_live_pk_list, root, attachToRoot, component);
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogRoomLivePkListBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<DialogRoomLivePkListBinding>inflateInternal(inflater, R.layout.dialog_room_live_pk_list, null, false, component);
  }

  public static DialogRoomLivePkListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogRoomLivePkListBinding bind(View view,
      Object component) {
    // bind resolves the binding for this view against the PK list layout id, and the result is
    // cast down to this class.
    return (DialogRoomLivePkListBinding)bind(component, view, R.layout.dialog_room_live_pk_list);
  }
}
