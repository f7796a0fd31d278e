/*
 * Wraps the inflated chat room settings layout and exposes each of its 23 required child views as
 * a typed, non-null field, with a NestedScrollView at the root. Callers either use inflate, which
 * inflates R.layout.activity_chat_room_setting and hands the root to bind, or call bind on a view
 * tree they already hold. bind looks up every child by id in a fixed order and calls the private
 * constructor only after all of them are found. The first id that is not found stops the search
 * and is reported in a NullPointerException. The object holds only the view references, and each
 * is set once.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.base.widget.ShapeImageView;
import com.lorvofen.base.widget.SwitchButton;
import com.lorvofen.liaoba.common.widget.TextLay;
import com.lorvofen.starvoice.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; the class is final
 * and its only constructor is private, so every instance is built by bind.
 */
public final class ActivityChatRoomSettingBinding implements ViewBinding {
  /**
   * Root of the layout returned by getRoot; it is typed as NestedScrollView because bind casts the
   * root view to that class.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ShapeImageView chatRoomAvatar;

  @NonNull
  public final TextLay chatRoomBannerApply;

  @NonNull
  public final TextLay chatRoomBlackList;

  @NonNull
  public final TextLay chatRoomDiceCount;

  @NonNull
  public final TextLay chatRoomDismiss;

  /**
   * chatRoomEmojiSync and the other SwitchButton fields are looked up and cast like the TextLay
   * rows, so a view with one of these ids but a different class fails in bind with
   * ClassCastException.
   */
  @NonNull
  public final SwitchButton chatRoomEmojiSync;

  @NonNull
  public final SwitchButton chatRoomEnterMemberSet;

  @NonNull
  public final SwitchButton chatRoomFingerGameOnlyOnSeat;

  @NonNull
  public final TextLay chatRoomLiveMode;

  @NonNull
  public final TextLay chatRoomLiveRecord;

  @NonNull
  public final TextLay chatRoomMembershipFee;

  @NonNull
  public final TextLay chatRoomName;

  @NonNull
  public final TextLay chatRoomNotice;

  @NonNull
  public final TextLay chatRoomOperateRecord;

  @NonNull
  public final TextLay chatRoomPwd;

  @NonNull
  public final TextLay chatRoomReward;

  @NonNull
  public final TextLay chatRoomSeatNumber;

  @NonNull
  public final TextLay chatRoomSupport;

  @NonNull
  public final TextLay chatRoomTheme;

  @NonNull
  public final SwitchButton chatRoomTouristSendImg;

  @NonNull
  public final TextLay chatRoomTouristSendText;

  @NonNull
  public final SwitchButton chatRoomTouristUpSeat;

  @NonNull
  public final TextLay chatRoomType;

  /**
   * Only stores the views it is given and does no lookup or checking of its own, so the non-null
   * guarantee depends on bind having checked each argument first.
   */
  private ActivityChatRoomSettingBinding(@NonNull NestedScrollView rootView,
      @NonNull ShapeImageView chatRoomAvatar, @NonNull TextLay chatRoomBannerApply,
      @NonNull TextLay chatRoomBlackList, @NonNull TextLay chatRoomDiceCount,
      @NonNull TextLay chatRoomDismiss, @NonNull SwitchButton chatRoomEmojiSync,
      @NonNull SwitchButton chatRoomEnterMemberSet,
      @NonNull SwitchButton chatRoomFingerGameOnlyOnSeat, @NonNull TextLay chatRoomLiveMode,
      @NonNull TextLay chatRoomLiveRecord, @NonNull TextLay chatRoomMembershipFee,
      @NonNull TextLay chatRoomName, @NonNull TextLay chatRoomNotice,
      @NonNull TextLay chatRoomOperateRecord, @NonNull TextLay chatRoomPwd,
      @NonNull TextLay chatRoomReward, @NonNull TextLay chatRoomSeatNumber,
      @NonNull TextLay chatRoomSupport, @NonNull TextLay chatRoomTheme,
      @NonNull SwitchButton chatRoomTouristSendImg, @NonNull TextLay chatRoomTouristSendText,
      @NonNull SwitchButton chatRoomTouristUpSeat, @NonNull TextLay chatRoomType) {
    this.rootView = rootView;
    this.chatRoomAvatar = chatRoomAvatar;
    this.chatRoomBannerApply = chatRoomBannerApply;
    this.chatRoomBlackList = chatRoomBlackList;
    this.chatRoomDiceCount = chatRoomDiceCount;
    this.chatRoomDismiss = chatRoomDismiss;
    this.chatRoomEmojiSync = chatRoomEmojiSync;
    this.chatRoomEnterMemberSet = chatRoomEnterMemberSet;
    this.chatRoomFingerGameOnlyOnSeat = chatRoomFingerGameOnlyOnSeat;
    this.chatRoomLiveMode = chatRoomLiveMode;
    this.chatRoomLiveRecord = chatRoomLiveRecord;
    this.chatRoomMembershipFee = chatRoomMembershipFee;
    this.chatRoomName = chatRoomName;
    this.chatRoomNotice = chatRoomNotice;
    this.chatRoomOperateRecord = chatRoomOperateRecord;
    this.chatRoomPwd = chatRoomPwd;
    this.chatRoomReward = chatRoomReward;
    this.chatRoomSeatNumber = chatRoomSeatNumber;
    this.chatRoomSupport = chatRoomSupport;
    this.chatRoomTheme = chatRoomTheme;
    this.chatRoomTouristSendImg = chatRoomTouristSendImg;
    this.chatRoomTouristSendText = chatRoomTouristSendText;
    this.chatRoomTouristUpSeat = chatRoomTouristUpSeat;
    this.chatRoomType = chatRoomType;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; this is the same
   * as inflate(inflater, null, false).
   */
  @NonNull
  public static ActivityChatRoomSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, otherwise parent.addView
   * throws NullPointerException.
   */
  @NonNull
  public static ActivityChatRoomSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can derive layout params from it, but always passes false for
    // attaching: with true the inflater would return parent instead of the layout root, and bind
    // would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_chat_room_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing or mistyped child makes bind throw, so inflate never returns a partly filled
    // binding.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a NestedScrollView holding all 23 ids, including one that
   * was not inflated by this class; the order of the lookups below decides which id is named when
   * several are absent.
   */
  @NonNull
  public static ActivityChatRoomSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the id just searched, which
    // skips the constructor call and falls through to the throw. For example, if chat_room_avatar
    // is found but chat_room_banner_apply is not, the second check breaks with id equal to
    // R.id.chat_room_banner_apply, and the exception names that entry.
    missingId: {
      // findChildViewById returns null when no view under rootView carries the id; the cast runs
      // before the null check, so a view of the wrong class throws ClassCastException here.
      id = R.id.chat_room_avatar;
      ShapeImageView chatRoomAvatar = (ShapeImageView) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomAvatar == null) {
        break missingId;
      }

      id = R.id.chat_room_banner_apply;
      TextLay chatRoomBannerApply = (TextLay) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomBannerApply == null) {
        break missingId;
      }

      id = R.id.chat_room_black_list;
      TextLay chatRoomBlackList = (TextLay) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomBlackList == null) {
        break missingId;
      }

      id = R.id.chat_room_dice_count;
      TextLay chatRoomDiceCount = (TextLay) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomDiceCount == null) {
        break missingId;
      }

      id = R.id.chat_room_dismiss;
      TextLay chatRoomDismiss = (TextLay) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomDismiss == null) {
        break missingId;
      }

      id = R.id.chat_room_emoji_sync;
      SwitchButton chatRoomEmojiSync = (SwitchButton) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomEmojiSync == null) {
        break missingId;
      }

      id = R.id.chat_room_enter_member_set;
      SwitchButton chatRoomEnterMemberSet =
          (SwitchButton) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomEnterMemberSet == null) {
        break missingId;
      }

      id = R.id.chat_room_finger_game_only_on_seat;
      SwitchButton chatRoomFingerGameOnlyOnSeat =
          (SwitchButton) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomFingerGameOnlyOnSeat == null) {
        break missingId;
      }

      id = R.id.chat_room_live_mode;
      TextLay chatRoomLiveMode = (TextLay) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomLiveMode == null) {
        break missingId;
      }

      id = R.id.chat_room_live_record;
      TextLay chatRoomLiveRecord = (TextLay) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomLiveRecord == null) {
        break missingId;
      }

      id = R.id.chat_room_membership_fee;
      TextLay chatRoomMembershipFee = (TextLay) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomMembershipFee == null) {
        break missingId;
      }

      id = R.id.chat_room_name;
      TextLay chatRoomName = (TextLay) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomName == null) {
        break missingId;
      }

      id = R.id.chat_room_notice;
      TextLay chatRoomNotice = (TextLay) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomNotice == null) {
        break missingId;
      }

      id = R.id.chat_room_operate_record;
      TextLay chatRoomOperateRecord = (TextLay) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomOperateRecord == null) {
        break missingId;
      }

      id = R.id.chat_room_pwd;
      TextLay chatRoomPwd = (TextLay) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomPwd == null) {
        break missingId;
      }

      id = R.id.chat_room_reward;
      TextLay chatRoomReward = (TextLay) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomReward == null) {
        break missingId;
      }

      id = R.id.chat_room_seat_number;
      TextLay chatRoomSeatNumber = (TextLay) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomSeatNumber == null) {
        break missingId;
      }

      id = R.id.chat_room_support;
      TextLay chatRoomSupport = (TextLay) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomSupport == null) {
        break missingId;
      }

      id = R.id.chat_room_theme;
      TextLay chatRoomTheme = (TextLay) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomTheme == null) {
        break missingId;
      }

      id = R.id.chat_room_tourist_send_img;
      SwitchButton chatRoomTouristSendImg =
          (SwitchButton) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomTouristSendImg == null) {
        break missingId;
      }

      id = R.id.chat_room_tourist_send_text;
      TextLay chatRoomTouristSendText = (TextLay) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomTouristSendText == null) {
        break missingId;
      }

      id = R.id.chat_room_tourist_up_seat;
      SwitchButton chatRoomTouristUpSeat =
          (SwitchButton) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomTouristUpSeat == null) {
        break missingId;
      }

      id = R.id.chat_room_type;
      TextLay chatRoomType = (TextLay) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomType == null) {
        break missingId;
      }

      // Reached only after all 23 checks pass; the cast of rootView still throws
      // ClassCastException if the layout root is not a NestedScrollView.
      return new ActivityChatRoomSettingBinding((NestedScrollView) rootView, chatRoomAvatar,
          chatRoomBannerApply, chatRoomBlackList, chatRoomDiceCount, chatRoomDismiss,
          chatRoomEmojiSync, chatRoomEnterMemberSet, chatRoomFingerGameOnlyOnSeat,
          chatRoomLiveMode, chatRoomLiveRecord, chatRoomMembershipFee, chatRoomName, chatRoomNotice,
          chatRoomOperateRecord, chatRoomPwd, chatRoomReward, chatRoomSeatNumber, chatRoomSupport,
          chatRoomTheme, chatRoomTouristSendImg, chatRoomTouristSendText, chatRoomTouristUpSeat,
          chatRoomType);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the layout id instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries only the first missing id; later ids are never checked, so fixing one
    // missing view can bring the next one to light.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
