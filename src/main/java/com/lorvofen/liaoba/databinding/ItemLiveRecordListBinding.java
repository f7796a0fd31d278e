/*
 * Declares the data-binding view holder for a live record list row: ten child views from avatar to
 * vip medal, fixed at construction. The generated subclass supplies the views from its mapped
 * bindings array and handles rebinding. Static inflate and bind methods route through
 * ViewDataBinding's internal inflate and bind with the layout id, and the overloads without a
 * component fill in DataBindingUtil's default component before delegating.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemLiveRecordListBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView chatRoomActive;

  @NonNull
  public final ImageView chatRoomCharm;

  @NonNull
  public final ImageView chatRoomWealth;

  @NonNull
  public final ImageView iconSvip;

  @NonNull
  public final ImageView imageSex;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView tvLiveType;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ImageView vipMedal;

  /**
   * _localFieldCount goes to ViewDataBinding; the Impl of this layout passes 0, as it observes no
   * fields.
   */
  protected ItemLiveRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, ImageView chatRoomActive, ImageView chatRoomCharm,
      ImageView chatRoomWealth, ImageView iconSvip, ImageView imageSex, TextView nickname,
      TextView tvLiveType, TextView tvTime, ImageView vipMedal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.chatRoomActive = chatRoomActive;
    this.chatRoomCharm = chatRoomCharm;
    this.chatRoomWealth = chatRoomWealth;
    this.iconSvip = iconSvip;
    this.imageSex = imageSex;
    this.nickname = nickname;
    this.tvLiveType = tvLiveType;
    this.tvTime = tvTime;
    this.vipMedal = vipMedal;
  }

  @NonNull
  public static ItemLiveRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the component overload, with DataBindingUtil's default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveRecordListBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // No parent is given, so inflateInternal inflates the row detached.
    return ViewDataBinding.<ItemLiveRecordListBinding>inflateInternal(inflater, R.layout.item_live_record_list, null, false, component);
  }

  @NonNull
  public static ItemLiveRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot is passed through, so with true the inflated row is added to root.
    return ViewDataBinding.<ItemLiveRecordListBinding>inflateInternal(inflater, R.layout.item_live_record_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveRecordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveRecordListBinding bind(@NonNull View view, Object component) {
    // The layout id lets data binding choose the binding class for the view; the cast assumes it
    // yields this type, which the Impl subclass is.
    return (ItemLiveRecordListBinding)bind(component, view, R.layout.item_live_record_list);
  }
}
