/*
 * View binding for the exit picker layout, whose LinearLayout root holds six TextView options, a
 * LinearLayout creatorTools and a RatioLinearLayout llBg. inflate inflates without attaching, adds
 * the view to the parent on request, and passes the root to bind. bind resolves the children by id
 * in a fixed order and stops at the first one missing. contentExit is never looked up: bind
 * assigns the root view itself to it. So contentExit and getRoot() return the same object.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.lib.widget.ratioview.RatioLinearLayout;
import com.lorvofen.starvoice.R;

public final class LayoutChatRoomExitPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chatRoomExit;

  @NonNull
  public final TextView chatRoomMicMode;

  @NonNull
  public final TextView chatRoomSetting;

  @NonNull
  public final TextView chatRoomShare;

  @NonNull
  public final TextView chatRoomSmall;

  @NonNull
  public final TextView chatRoomTheme;

  /**
   * Same object as rootView. bind assigns the root here instead of searching the children.
   */
  @NonNull
  public final LinearLayout contentExit;

  @NonNull
  public final LinearLayout creatorTools;

  @NonNull
  public final RatioLinearLayout llBg;

  private LayoutChatRoomExitPickerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chatRoomExit, @NonNull TextView chatRoomMicMode,
      @NonNull TextView chatRoomSetting, @NonNull TextView chatRoomShare,
      @NonNull TextView chatRoomSmall, @NonNull TextView chatRoomTheme,
      @NonNull LinearLayout contentExit, @NonNull LinearLayout creatorTools,
      @NonNull RatioLinearLayout llBg) {
    this.rootView = rootView;
    this.chatRoomExit = chatRoomExit;
    this.chatRoomMicMode = chatRoomMicMode;
    this.chatRoomSetting = chatRoomSetting;
    this.chatRoomShare = chatRoomShare;
    this.chatRoomSmall = chatRoomSmall;
    this.chatRoomTheme = chatRoomTheme;
    this.contentExit = contentExit;
    this.creatorTools = creatorTools;
    this.llBg = llBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatRoomExitPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatRoomExitPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, and attaching happens below. attachToParent
    // true with a null parent throws when addView is called.
    View root = inflater.inflate(R.layout.layout_chat_room_exit_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatRoomExitPickerBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order fixes which id is reported. If both chat_room_share and ll_bg are absent,
    // id is R.id.chat_room_share when the break happens, so the message names that resource.
    missingId: {
      id = R.id.chat_room_exit;
      TextView chatRoomExit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomExit == null) {
        break missingId;
      }

      id = R.id.chat_room_mic_mode;
      TextView chatRoomMicMode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomMicMode == null) {
        break missingId;
      }

      id = R.id.chat_room_setting;
      TextView chatRoomSetting = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomSetting == null) {
        break missingId;
      }

      id = R.id.chat_room_share;
      TextView chatRoomShare = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomShare == null) {
        break missingId;
      }

      id = R.id.chat_room_small;
      TextView chatRoomSmall = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomSmall == null) {
        break missingId;
      }

      id = R.id.chat_room_theme;
      TextView chatRoomTheme = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomTheme == null) {
        break missingId;
      }

      // The root itself is used, so this field needs no lookup or null check.
      LinearLayout contentExit = (LinearLayout) rootView;

      id = R.id.creator_tools;
      LinearLayout creatorTools = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (creatorTools == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      // The cast expects the exact RatioLinearLayout type. A view of another class under this id
      // throws ClassCastException instead of taking the missing-view path.
      RatioLinearLayout llBg = (RatioLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as contentExit.
      return new LayoutChatRoomExitPickerBinding((LinearLayout) rootView, chatRoomExit,
          chatRoomMicMode, chatRoomSetting, chatRoomShare, chatRoomSmall, chatRoomTheme,
          contentExit, creatorTools, llBg);
    }
    // Reached only through a break. id is the first id in the sequence whose view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
