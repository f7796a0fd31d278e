/*
 * Gives typed, final references to the views of the view_chat_room_user_detail2 layout, plus
 * static factories that build a binding either by inflating that layout or by attaching to a view
 * already inflated from it. Each factory ends in the base class's bind or inflateInternal with
 * this layout's resource id, then casts the result back to this type. The subclass in the same
 * package supplies the constructor call that fills every field. Overloads without a component
 * argument only add DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, so
 * each operation has a single path. Fields are assigned once in the constructor and cannot change
 * afterwards.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserNo;
import com.lorvofen.starvoice.R;

/**
 * Abstract so that the data binding runtime creates the subclass, which resolves each view from
 * the inflated hierarchy by position and passes it into the constructor below.
 */
public abstract class ViewChatRoomUserDetail2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final TextView certified;

  @NonNull
  public final TextView chatRoomEnterRoom;

  @NonNull
  public final TextView chatRoomFollow;

  @NonNull
  public final TextView chatRoomGiveGift;

  @NonNull
  public final TextView chatRoomMention;

  @NonNull
  public final TextView chatRoomSendMsg;

  @NonNull
  public final TextView chatRoomSendPkEffect;

  @NonNull
  public final ImageView chatRoomUserReport;

  @NonNull
  public final ImageView chatToolCloseMic;

  @NonNull
  public final ImageView chatToolDownSeat;

  @NonNull
  public final ImageView chatToolInviteToUpSeat;

  @NonNull
  public final ImageView chatToolKillOutOfSeat;

  @NonNull
  public final ImageView chatToolKillRoom;

  @NonNull
  public final ImageView chatToolMember;

  @NonNull
  public final ImageView chatToolUpSeat;

  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final ImageView coupleMedal;

  @NonNull
  public final SVGAImageView coupleSvga;

  @NonNull
  public final ShapeableImageView cpOtherAvatar;

  @NonNull
  public final ShapeableImageView cpUserAvatar;

  @NonNull
  public final FrameLayout flUserInfo;

  @NonNull
  public final FrameLayout frAvatar;

  @NonNull
  public final FrameLayout frameUserNo;

  /**
   * A ConstraintLayout Group owns no children of its own; setting its visibility applies that
   * visibility to the views it references in the layout.
   */
  @NonNull
  public final Group groupCouple;

  /**
   * Unlike groupCouple, this is a real ConstraintLayout container, so hiding it hides its child
   * views directly.
   */
  @NonNull
  public final ConstraintLayout groupMystery;

  /**
   * The layout's root view: the subclass passes element 0 of its mapped binding array here, which
   * is the same view given as _root.
   */
  @NonNull
  public final ConstraintLayout groupUserContent;

  @NonNull
  public final ImageView headwear;

  @NonNull
  public final ImageView headwearMystery;

  @NonNull
  public final SVGAImageView headwearSvga;

  @NonNull
  public final ImageView iconSvip;

  @NonNull
  public final ImageView imagePremium;

  @NonNull
  public final LinearLayout llReportJoin;

  @NonNull
  public final TextView medals;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final TextViewUserName textMystery1;

  @NonNull
  public final TextView textMystery2;

  @NonNull
  public final TextView tvJoinRoom;

  @NonNull
  public final ShapeableImageView userAvatar;

  @NonNull
  public final ImageView userBackground;

  @NonNull
  public final TextView userLevels;

  @NonNull
  public final ShapeableImageView userMystery;

  @NonNull
  public final TextViewUserName userName;

  @NonNull
  public final TextViewUserNo userNo;

  @NonNull
  public final ImageView userType;

  @NonNull
  public final LinearLayout viewChatRoomInteraction;

  @NonNull
  public final LinearLayout viewChatRoomTool;

  @NonNull
  public final ImageView vipMedal;

  @NonNull
  public final SVGAImageView vipSvga;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of views in the
   * layout. The subclass must pass its casts in exactly this order. Many neighbouring parameters
   * share a type, so a swap would still compile but bind the wrong view. _localFieldCount goes to
   * the base class, which sizes its observed-field tracking from it; the subclass passes 0.
   */
  protected ViewChatRoomUserDetail2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgImg, TextView certified, TextView chatRoomEnterRoom, TextView chatRoomFollow,
      TextView chatRoomGiveGift, TextView chatRoomMention, TextView chatRoomSendMsg,
      TextView chatRoomSendPkEffect, ImageView chatRoomUserReport, ImageView chatToolCloseMic,
      ImageView chatToolDownSeat, ImageView chatToolInviteToUpSeat,
      ImageView chatToolKillOutOfSeat, ImageView chatToolKillRoom, ImageView chatToolMember,
      ImageView chatToolUpSeat, ImageView countryFlag, ImageView coupleMedal,
      SVGAImageView coupleSvga, ShapeableImageView cpOtherAvatar, ShapeableImageView cpUserAvatar,
      FrameLayout flUserInfo, FrameLayout frAvatar, FrameLayout frameUserNo, Group groupCouple,
      ConstraintLayout groupMystery, ConstraintLayout groupUserContent, ImageView headwear,
      ImageView headwearMystery, SVGAImageView headwearSvga, ImageView iconSvip,
      ImageView imagePremium, LinearLayout llReportJoin, TextView medals, ProgressBar progressBar,
      RelativeLayout rlUserInfo, TextViewUserName textMystery1, TextView textMystery2,
      TextView tvJoinRoom, ShapeableImageView userAvatar, ImageView userBackground,
      TextView userLevels, ShapeableImageView userMystery, TextViewUserName userName,
      TextViewUserNo userNo, ImageView userType, LinearLayout viewChatRoomInteraction,
      LinearLayout viewChatRoomTool, ImageView vipMedal, SVGAImageView vipSvga) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImg = bgImg;
    this.certified = certified;
    this.chatRoomEnterRoom = chatRoomEnterRoom;
    this.chatRoomFollow = chatRoomFollow;
    this.chatRoomGiveGift = chatRoomGiveGift;
    this.chatRoomMention = chatRoomMention;
    this.chatRoomSendMsg = chatRoomSendMsg;
    this.chatRoomSendPkEffect = chatRoomSendPkEffect;
    this.chatRoomUserReport = chatRoomUserReport;
    this.chatToolCloseMic = chatToolCloseMic;
    this.chatToolDownSeat = chatToolDownSeat;
    this.chatToolInviteToUpSeat = chatToolInviteToUpSeat;
    this.chatToolKillOutOfSeat = chatToolKillOutOfSeat;
    this.chatToolKillRoom = chatToolKillRoom;
    this.chatToolMember = chatToolMember;
    this.chatToolUpSeat = chatToolUpSeat;
    this.countryFlag = countryFlag;
    this.coupleMedal = coupleMedal;
    this.coupleSvga = coupleSvga;
    this.cpOtherAvatar = cpOtherAvatar;
    this.cpUserAvatar = cpUserAvatar;
    this.flUserInfo = flUserInfo;
    this.frAvatar = frAvatar;
    this.frameUserNo = frameUserNo;
    this.groupCouple = groupCouple;
    this.groupMystery = groupMystery;
    this.groupUserContent = groupUserContent;
    this.headwear = headwear;
    this.headwearMystery = headwearMystery;
    this.headwearSvga = headwearSvga;
    this.iconSvip = iconSvip;
    this.imagePremium = imagePremium;
    this.llReportJoin = llReportJoin;
    this.medals = medals;
    this.progressBar = progressBar;
    this.rlUserInfo = rlUserInfo;
    this.textMystery1 = textMystery1;
    this.textMystery2 = textMystery2;
    this.tvJoinRoom = tvJoinRoom;
    this.userAvatar = userAvatar;
    this.userBackground = userBackground;
    this.userLevels = userLevels;
    this.userMystery = userMystery;
    this.userName = userName;
    this.userNo = userNo;
    this.userType = userType;
    this.viewChatRoomInteraction = viewChatRoomInteraction;
    this.viewChatRoomTool = viewChatRoomTool;
    this.vipMedal = vipMedal;
    this.vipSvga = vipSvga;
  }

  @NonNull
  public static ViewChatRoomUserDetail2Binding bind(@NonNull View view) {
    // Attaches to a view that already holds this layout, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewChatRoomUserDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated hierarchy is added to root. When root is null, the
    // hierarchy comes back unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewChatRoomUserDetail2Binding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base bind resolves the binding class registered for this layout id. The cast is needed
    // because it returns the general ViewDataBinding type.
    return (ViewChatRoomUserDetail2Binding)bind(bindingComponent, view, R.layout.view_chat_room_user_detail2);
  }

  @Deprecated
  @NonNull
  public static ViewChatRoomUserDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout by resource id and returns the matching binding. The
    // cast relies on that id mapping to this class.
    return (ViewChatRoomUserDetail2Binding)inflateInternal(inflater, R.layout.view_chat_room_user_detail2, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewChatRoomUserDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewChatRoomUserDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with false gives the same unattached result as the four-argument inflate with a
    // null root.
    return (ViewChatRoomUserDetail2Binding)inflateInternal(inflater, R.layout.view_chat_room_user_detail2, null, false, bindingComponent);
  }
}
