/*
 * Wraps the view tree of the chat-room user detail layout so callers reach its 22 child views
 * through typed fields instead of repeated id lookups. Either inflate overload builds the layout
 * and hands its root to bind. bind can also be called directly on a view inflated elsewhere. It
 * resolves every child by id, checks each one is present, and only then runs the private
 * constructor. All fields are final and set once, so a binding points at the same views for its
 * whole life, and a missing child stops binding with an exception naming that id.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewChatRoomUserDetailBinding implements ViewBinding {
  /**
   * The top view of the layout, kept private and reached only through getRoot, whose return type
   * is narrowed to LinearLayout so callers can use it as one without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chatRoomFollow;

  @NonNull
  public final TextView chatRoomGiveGift;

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
  public final FrameLayout frAvatar;

  @NonNull
  public final ImageView headwear;

  /**
   * An animated headwear view from the SVGA library, bound alongside the static headwear image;
   * bind requires both to exist in the layout.
   */
  @NonNull
  public final SVGAImageView headwearSvga;

  @NonNull
  public final LinearLayout llReportJoin;

  @NonNull
  public final TextView textFamily;

  @NonNull
  public final TextView tvJoinRoom;

  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final TextView userLevels;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userNo;

  /**
   * Container views are required like any leaf view, so taking either one out of the layout makes
   * every bind call fail with its id.
   */
  @NonNull
  public final LinearLayout viewChatRoomInteraction;

  @NonNull
  public final LinearLayout viewChatRoomTool;

  /**
   * Private, so a binding can only come from bind, which passes in views it has already found and
   * checked against null.
   */
  private ViewChatRoomUserDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chatRoomFollow, @NonNull TextView chatRoomGiveGift,
      @NonNull ImageView chatRoomUserReport, @NonNull ImageView chatToolCloseMic,
      @NonNull ImageView chatToolDownSeat, @NonNull ImageView chatToolInviteToUpSeat,
      @NonNull ImageView chatToolKillOutOfSeat, @NonNull ImageView chatToolKillRoom,
      @NonNull ImageView chatToolMember, @NonNull ImageView chatToolUpSeat,
      @NonNull FrameLayout frAvatar, @NonNull ImageView headwear,
      @NonNull SVGAImageView headwearSvga, @NonNull LinearLayout llReportJoin,
      @NonNull TextView textFamily, @NonNull TextView tvJoinRoom,
      @NonNull CircleImageView userAvatar, @NonNull TextView userLevels,
      @NonNull TextView userName, @NonNull TextView userNo,
      @NonNull LinearLayout viewChatRoomInteraction, @NonNull LinearLayout viewChatRoomTool) {
    this.rootView = rootView;
    this.chatRoomFollow = chatRoomFollow;
    this.chatRoomGiveGift = chatRoomGiveGift;
    this.chatRoomUserReport = chatRoomUserReport;
    this.chatToolCloseMic = chatToolCloseMic;
    this.chatToolDownSeat = chatToolDownSeat;
    this.chatToolInviteToUpSeat = chatToolInviteToUpSeat;
    this.chatToolKillOutOfSeat = chatToolKillOutOfSeat;
    this.chatToolKillRoom = chatToolKillRoom;
    this.chatToolMember = chatToolMember;
    this.chatToolUpSeat = chatToolUpSeat;
    this.frAvatar = frAvatar;
    this.headwear = headwear;
    this.headwearSvga = headwearSvga;
    this.llReportJoin = llReportJoin;
    this.textFamily = textFamily;
    this.tvJoinRoom = tvJoinRoom;
    this.userAvatar = userAvatar;
    this.userLevels = userLevels;
    this.userName = userName;
    this.userNo = userNo;
    this.viewChatRoomInteraction = viewChatRoomInteraction;
    this.viewChatRoomTool = viewChatRoomTool;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static ViewChatRoomUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params, and attach is always false, so inflate
    // returns the inflated root itself rather than the parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.view_chat_room_user_detail, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the returned object wraps the same root that was added to
    // the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all 22 ids. The root itself is cast to LinearLayout only at
   * the end, so a root of another type fails with a cast error even when every child is found.
   */
  @NonNull
  public static ViewChatRoomUserDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, leaves the block with its id.
    int id;
    missingId: {
      // Each step stores the id before its lookup, so after a break id holds the first one not
      // found. For example, if chat_room_follow is present but chat_room_give_gift is absent, the
      // exception below names chat_room_give_gift and the later lookups never run.
      id = R.id.chat_room_follow;
      // The cast assumes the view with this id is a TextView. A view of another type fails here
      // with a cast error, not with the missing-view message.
      TextView chatRoomFollow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomFollow == null) {
        break missingId;
      }

      id = R.id.chat_room_give_gift;
      TextView chatRoomGiveGift = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomGiveGift == null) {
        break missingId;
      }

      id = R.id.chat_room_user_report;
      ImageView chatRoomUserReport = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomUserReport == null) {
        break missingId;
      }

      id = R.id.chat_tool_close_mic;
      ImageView chatToolCloseMic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chatToolCloseMic == null) {
        break missingId;
      }

      id = R.id.chat_tool_down_seat;
      ImageView chatToolDownSeat = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chatToolDownSeat == null) {
        break missingId;
      }

      id = R.id.chat_tool_invite_to_up_seat;
      ImageView chatToolInviteToUpSeat = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chatToolInviteToUpSeat == null) {
        break missingId;
      }

      id = R.id.chat_tool_kill_out_of_seat;
      ImageView chatToolKillOutOfSeat = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chatToolKillOutOfSeat == null) {
        break missingId;
      }

      id = R.id.chat_tool_kill_room;
      ImageView chatToolKillRoom = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chatToolKillRoom == null) {
        break missingId;
      }

      id = R.id.chat_tool_member;
      ImageView chatToolMember = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chatToolMember == null) {
        break missingId;
      }

      id = R.id.chat_tool_up_seat;
      ImageView chatToolUpSeat = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chatToolUpSeat == null) {
        break missingId;
      }

      id = R.id.fr_avatar;
      FrameLayout frAvatar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frAvatar == null) {
        break missingId;
      }

      id = R.id.headwear;
      ImageView headwear = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (headwear == null) {
        break missingId;
      }

      id = R.id.headwear_svga;
      SVGAImageView headwearSvga = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (headwearSvga == null) {
        break missingId;
      }

      id = R.id.ll_report_join;
      LinearLayout llReportJoin = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llReportJoin == null) {
        break missingId;
      }

      id = R.id.text_family;
      TextView textFamily = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textFamily == null) {
        break missingId;
      }

      id = R.id.tv_join_room;
      TextView tvJoinRoom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvJoinRoom == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      CircleImageView userAvatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_levels;
      TextView userLevels = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userLevels == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_no;
      TextView userNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userNo == null) {
        break missingId;
      }

      id = R.id.view_chat_room_interaction;
      LinearLayout viewChatRoomInteraction = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewChatRoomInteraction == null) {
        break missingId;
      }

      id = R.id.view_chat_room_tool;
      LinearLayout viewChatRoomTool = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewChatRoomTool == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeed; the views go to the constructor in the same
      // order as the fields.
      return new ViewChatRoomUserDetailBinding((LinearLayout) rootView, chatRoomFollow,
          chatRoomGiveGift, chatRoomUserReport, chatToolCloseMic, chatToolDownSeat,
          chatToolInviteToUpSeat, chatToolKillOutOfSeat, chatToolKillRoom, chatToolMember,
          chatToolUpSeat, frAvatar, headwear, headwearSvga, llReportJoin, textFamily, tvJoinRoom,
          userAvatar, userLevels, userName, userNo, viewChatRoomInteraction, viewChatRoomTool);
    }
    // Turns the numeric id left by the break into its full resource name, so the message names the
    // view rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so no field of a returned binding is ever
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
