/*
 * Declares the typed view fields of the item_chat_room_online_list_new layout on top of the data
 * binding library's ViewDataBinding, along with the static entry points that inflate or bind that
 * layout. The class is abstract; ItemChatRoomOnlineListNewBindingImpl, shown below, is a subclass
 * that fills the nineteen fields from the inflated view tree. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads end in
 * ViewDataBinding.bind. The overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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

public abstract class ItemChatRoomOnlineListNewBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final View bgView;

  @NonNull
  public final Button btn;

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
  public final CheckBox checkbox;

  @NonNull
  public final ImageView iconSvip;

  @NonNull
  public final ImageView imageRoomState;

  @NonNull
  public final ImageView imageSex;

  @NonNull
  public final ImageView isOnline;

  @NonNull
  public final LinearLayout llLevelInfo;

  @NonNull
  public final TextViewUserName nickname;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textVisitor;

  @NonNull
  public final ImageView vipMedal;

  /**
   * Subclasses must pass the views in exactly this order. The first three arguments go to
   * ViewDataBinding unchanged, and _localFieldCount is the number of observable fields the
   * subclass tracks.
   */
  protected ItemChatRoomOnlineListNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView avatar, View bgView, Button btn,
      ImageView chatRoomActive, ImageView chatRoomAuthType, ImageView chatRoomCharm,
      ImageView chatRoomIsSeat, ImageView chatRoomNiceNum, ImageView chatRoomWealth,
      CheckBox checkbox, ImageView iconSvip, ImageView imageRoomState, ImageView imageSex,
      ImageView isOnline, LinearLayout llLevelInfo, TextViewUserName nickname, TextView textTime,
      TextView textVisitor, ImageView vipMedal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.bgView = bgView;
    this.btn = btn;
    this.chatRoomActive = chatRoomActive;
    this.chatRoomAuthType = chatRoomAuthType;
    this.chatRoomCharm = chatRoomCharm;
    this.chatRoomIsSeat = chatRoomIsSeat;
    this.chatRoomNiceNum = chatRoomNiceNum;
    this.chatRoomWealth = chatRoomWealth;
    this.checkbox = checkbox;
    this.iconSvip = iconSvip;
    this.imageRoomState = imageRoomState;
    this.imageSex = imageSex;
    this.isOnline = isOnline;
    this.llLevelInfo = llLevelInfo;
    this.nickname = nickname;
    this.textTime = textTime;
    this.textVisitor = textVisitor;
    this.vipMedal = vipMedal;
  }

  @NonNull
  public static ItemChatRoomOnlineListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, supplying DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChatRoomOnlineListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatRoomOnlineListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding for it.
    // Here the inflater itself handles attachToRoot, unlike the view-binding classes in this
    // package, which attach by hand.
    return ViewDataBinding.<ItemChatRoomOnlineListNewBinding>inflateInternal(inflater, R.layout.item_chat_room_online_list_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemChatRoomOnlineListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the root is not attached and gets no parent layout params.
    return ViewDataBinding.<ItemChatRoomOnlineListNewBinding>inflateInternal(inflater, R.layout.item_chat_room_online_list_new, null, false, component);
  }

  public static ItemChatRoomOnlineListNewBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatRoomOnlineListNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns a ViewDataBinding for the view and layout id. The cast assumes
    // the binding created for this layout id is of this type.
    return (ItemChatRoomOnlineListNewBinding)bind(component, view, R.layout.item_chat_room_online_list_new);
  }
}
