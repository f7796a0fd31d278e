/*
 * Typed holder for the item_av_chat_room_user_list layout. It exposes thirteen views as final
 * fields: a circular avatar, a level-info row, nickname and role texts, and a set of icon
 * ImageViews. Static factories inflate the layout or wrap an inflated root, pass the default
 * component when none is given, and delegate to ViewDataBinding. The concrete subclass fills every
 * field from its slot array.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemAvChatRoomUserListBinding extends ViewDataBinding {
  /**
   * This is CircleImageView from the de.hdodenhof library, not a plain ImageView.
   */
  public final CircleImageView avatar;

  /**
   * Fields from iconActive on are listed alphabetically, not in layout order, and the constructor
   * takes them in the same order.
   */
  public final ImageView iconActive;

  public final ImageView iconAuth;

  public final ImageView iconCharm;

  public final ImageView iconNiceNum;

  public final ImageView iconSvip;

  public final ImageView iconWealth;

  public final ImageView imageSex;

  public final ImageView isOnline;

  /**
   * This LinearLayout is the only container among the fields.
   */
  public final LinearLayout llLevelInfo;

  public final TextView nickname;

  public final TextView userRole;

  public final ImageView vipMedal;

  /**
   * Ten parameters are ImageViews and two are TextViews, so a swap within either group still
   * compiles but puts the wrong view in a field. The order must match the subclass's super call
   * exactly.
   */
  protected ItemAvChatRoomUserListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView avatar, ImageView iconActive, ImageView iconAuth,
      ImageView iconCharm, ImageView iconNiceNum, ImageView iconSvip, ImageView iconWealth,
      ImageView imageSex, ImageView isOnline, LinearLayout llLevelInfo, TextView nickname,
      TextView userRole, ImageView vipMedal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.iconActive = iconActive;
    this.iconAuth = iconAuth;
    this.iconCharm = iconCharm;
    this.iconNiceNum = iconNiceNum;
    this.iconSvip = iconSvip;
    this.iconWealth = iconWealth;
    this.imageSex = imageSex;
    this.isOnline = isOnline;
    this.llLevelInfo = llLevelInfo;
    this.nickname = nickname;
    this.userRole = userRole;
    this.vipMedal = vipMedal;
  }

  /**
   * The view must be the root of this layout; the default component is used.
   */
  public static ItemAvChatRoomUserListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemAvChatRoomUserListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAvChatRoomUserListBinding bind(View view, Object component) {
    // The layout id selects the binding class before the cast.
    return (ItemAvChatRoomUserListBinding)bind(component, view, R.layout.item_av_chat_room_user_list
    );
  }

  @Deprecated
  public static ItemAvChatRoomUserListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // view.
    return ViewDataBinding.<ItemAvChatRoomUserListBinding>inflateInternal(inflater,
        R.layout.item_av_chat_room_user_list, root, attachToRoot, component);
  }

  public static ItemAvChatRoomUserListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAvChatRoomUserListBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent, the inflated root has no container layout parameters.
    return ViewDataBinding.<ItemAvChatRoomUserListBinding>inflateInternal(inflater, R.layout.item_av_chat_room_user_list, null, false, component);
  }
}
