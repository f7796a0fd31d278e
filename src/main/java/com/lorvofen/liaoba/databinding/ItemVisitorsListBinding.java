/*
 * Declares typed view fields for the item_visitors_list layout on top of the data binding runtime,
 * leaving rebinding logic to a subclass. The static factories either inflate the layout or bind an
 * existing view through ViewDataBinding. The overloads without a component fill in
 * DataBindingUtil's default component and then delegate to the deprecated overloads.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.lorvofen.starvoice.R;

import net.center.blurview.ShapeBlurView;

/**
 * Abstract: the instance the factories return is whatever the data binding runtime creates for
 * this layout, cast to this type.
 */
public abstract class ItemVisitorsListBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final ImageView chatRoomActive;

  @NonNull
  public final ImageView chatRoomAuthType;

  @NonNull
  public final ImageView chatRoomCharm;

  @NonNull
  public final ImageView chatRoomIsSeat;

  @NonNull
  public final ImageView chatRoomNiceNum;

  @NonNull
  public final ImageView chatRoomWealth;

  @NonNull
  public final ImageView iconSvip;

  @NonNull
  public final ImageView imageRoomState;

  @NonNull
  public final ImageView imageSex;

  @NonNull
  public final LinearLayout llLevelInfo;

  @NonNull
  public final TextViewUserName nickname;

  @NonNull
  public final ShapeBlurView nicknameMask;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textVisitor;

  @NonNull
  public final ImageView vipMedal;

  /**
   * Protected, so only a subclass can build it. _localFieldCount goes straight to ViewDataBinding
   * and sets how many observable fields it tracks.
   */
  protected ItemVisitorsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatar, ImageView chatRoomActive, ImageView chatRoomAuthType,
      ImageView chatRoomCharm, ImageView chatRoomIsSeat, ImageView chatRoomNiceNum,
      ImageView chatRoomWealth, ImageView iconSvip, ImageView imageRoomState, ImageView imageSex,
      LinearLayout llLevelInfo, TextViewUserName nickname, ShapeBlurView nicknameMask,
      TextView textTime, TextView textVisitor, ImageView vipMedal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.chatRoomActive = chatRoomActive;
    this.chatRoomAuthType = chatRoomAuthType;
    this.chatRoomCharm = chatRoomCharm;
    this.chatRoomIsSeat = chatRoomIsSeat;
    this.chatRoomNiceNum = chatRoomNiceNum;
    this.chatRoomWealth = chatRoomWealth;
    this.iconSvip = iconSvip;
    this.imageRoomState = imageRoomState;
    this.imageSex = imageSex;
    this.llLevelInfo = llLevelInfo;
    this.nickname = nickname;
    this.nicknameMask = nicknameMask;
    this.textTime = textTime;
    this.textVisitor = textVisitor;
    this.vipMedal = vipMedal;
  }

  @NonNull
  public static ItemVisitorsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument overload with the default component, so either call yields an
    // equivalent binding for the same arguments.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVisitorsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVisitorsListBinding bind(@NonNull View view) {
    // bind attaches to a view of this layout that has already been inflated; unlike inflate, it
    // creates no new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVisitorsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and binds the result. The cast assumes
    // that the binding made for item_visitors_list extends this class; otherwise it throws
    // ClassCastException.
    return (ItemVisitorsListBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_visitors_list, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemVisitorsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and nothing is attached, so the caller must add getRoot() to a container
    // itself.
    return (ItemVisitorsListBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_visitors_list, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemVisitorsListBinding bind(@NonNull View view, @Nullable Object component) {
    // Note the argument order: the component comes first and then the view, unlike this method's
    // own parameters.
    return (ItemVisitorsListBinding) ViewDataBinding.bind(component, view,
        R.layout.item_visitors_list);
  }
}
