/*
 * Gives a chat message row typed access to its views: user icons on both sides, name, id, role and
 * level badges, time and read text, sending progress and status, a selection checkbox, and the
 * frames for message and quoted content. inflate creates the root unattached, adds it to the
 * parent only on request, and passes it to bind. bind finds every child by id in a fixed order and
 * throws a NullPointerException naming the first one missing. The content layout field is not
 * looked up but taken from the root itself, so rootView and messsageContentLayout are the same
 * RelativeLayout. An instance therefore exists only for a view tree that has every listed view.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.lorvofen.starvoice.R;
import com.tencent.qcloud.tuicore.component.UnreadCountTextView;
import com.tencent.qcloud.tuicore.component.gatherimage.UserIconView;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MaxWidthFrameLayout;

public final class MessageAdapterItemContentAvBinding implements ViewBinding {
  /**
   * getRoot returns this view, and it is also stored as messsageContentLayout.
   */
  private final RelativeLayout rootView;

  /**
   * It uses the chat library's unread-count view type, so the layout must declare that exact class
   * or the cast in bind fails.
   */
  @NonNull
  public final UnreadCountTextView audioUnread;

  @NonNull
  public final TextView chatTimeTv;

  @NonNull
  public final FrameLayout flUserFamilyView;

  @NonNull
  public final FrameLayout flUserIconView;

  @NonNull
  public final TextView isReadTv;

  /**
   * bind requires this view and rightUserIconView both to exist in the tree, whichever of them a
   * row shows.
   */
  @NonNull
  public final UserIconView leftUserIconView;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final ProgressBar messageSendingPb;

  @NonNull
  public final ImageView messageStatusIv;

  /**
   * This is the root view rather than a child, so bind never returns this field as null or as a
   * different object from getRoot().
   */
  @NonNull
  public final RelativeLayout messsageContentLayout;

  /**
   * MaxWidthFrameLayout comes from the chat library; bind casts the view to it, so a plain
   * FrameLayout with this id would throw ClassCastException.
   */
  @NonNull
  public final MaxWidthFrameLayout msgContentFl;

  @NonNull
  public final LinearLayout msgContentLl;

  /**
   * This view has its own id and is distinct from msgContentFl; each frame is required separately.
   */
  @NonNull
  public final MaxWidthFrameLayout quoteContentFl;

  @NonNull
  public final RelativeLayout rightGroupLayout;

  @NonNull
  public final UserIconView rightUserIconView;

  @NonNull
  public final CheckBox selectCheckbox;

  @NonNull
  public final ImageView userActiveLevel;

  @NonNull
  public final ImageView userCharmLevel;

  @NonNull
  public final ImageView userCountry;

  @NonNull
  public final TextView userFamily;

  @NonNull
  public final TextView userId;

  /**
   * TextViewUserName is the app's own widget type, so the layout has to use that class for this
   * id.
   */
  @NonNull
  public final TextViewUserName userNameTv;

  @NonNull
  public final TextView userRole;

  @NonNull
  public final ImageView userSVipLevel;

  @NonNull
  public final ImageView userVipLevel;

  @NonNull
  public final ImageView userWealthLevel;

  /**
   * The parameter order must match the single call in bind. Many parameters share a type, such as
   * the ImageView badges and the TextViews, so swapping two would still compile but connect the
   * wrong views.
   */
  private MessageAdapterItemContentAvBinding(RelativeLayout rootView,
      UnreadCountTextView audioUnread, TextView chatTimeTv, FrameLayout flUserFamilyView,
      FrameLayout flUserIconView, TextView isReadTv, UserIconView leftUserIconView,
      LinearLayout llUser, ProgressBar messageSendingPb, ImageView messageStatusIv,
      RelativeLayout messsageContentLayout, MaxWidthFrameLayout msgContentFl,
      LinearLayout msgContentLl, MaxWidthFrameLayout quoteContentFl,
      RelativeLayout rightGroupLayout, UserIconView rightUserIconView, CheckBox selectCheckbox,
      ImageView userActiveLevel, ImageView userCharmLevel, ImageView userCountry,
      TextView userFamily, TextView userId, TextViewUserName userNameTv, TextView userRole,
      ImageView userSVipLevel, ImageView userVipLevel, ImageView userWealthLevel) {
    this.rootView = rootView;
    this.audioUnread = audioUnread;
    this.chatTimeTv = chatTimeTv;
    this.flUserFamilyView = flUserFamilyView;
    this.flUserIconView = flUserIconView;
    this.isReadTv = isReadTv;
    this.leftUserIconView = leftUserIconView;
    this.llUser = llUser;
    this.messageSendingPb = messageSendingPb;
    this.messageStatusIv = messageStatusIv;
    this.messsageContentLayout = messsageContentLayout;
    this.msgContentFl = msgContentFl;
    this.msgContentLl = msgContentLl;
    this.quoteContentFl = quoteContentFl;
    this.rightGroupLayout = rightGroupLayout;
    this.rightUserIconView = rightUserIconView;
    this.selectCheckbox = selectCheckbox;
    this.userActiveLevel = userActiveLevel;
    this.userCharmLevel = userCharmLevel;
    this.userCountry = userCountry;
    this.userFamily = userFamily;
    this.userId = userId;
    this.userNameTv = userNameTv;
    this.userRole = userRole;
    this.userSVipLevel = userSVipLevel;
    this.userVipLevel = userVipLevel;
    this.userWealthLevel = userWealthLevel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterItemContentAvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterItemContentAvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so inflate returns the row's own root and never the
    // parent.
    View root = inflater.inflate(R.layout.message_adapter_item_content_av, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterItemContentAvBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below assigns id first, so a break leaves the failing view's id in id for the
    // error message.
    missingId: {
      id = R.id.audio_unread;
      // A view that has this id but another type throws ClassCastException here, not the
      // missing-view error.
      UnreadCountTextView audioUnread = (UnreadCountTextView) ViewBindings.findChildViewById(rootView, id);
      if (audioUnread == null) {
        break missingId;
      }

      // Lookups run in this order, so if several views are missing only the earliest is reported;
      // for example, audio_unread is reported before chat_time_tv.
      id = R.id.chat_time_tv;
      TextView chatTimeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatTimeTv == null) {
        break missingId;
      }

      id = R.id.fl_user_family_view;
      FrameLayout flUserFamilyView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flUserFamilyView == null) {
        break missingId;
      }

      id = R.id.fl_user_icon_view;
      FrameLayout flUserIconView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flUserIconView == null) {
        break missingId;
      }

      id = R.id.is_read_tv;
      TextView isReadTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (isReadTv == null) {
        break missingId;
      }

      id = R.id.left_user_icon_view;
      UserIconView leftUserIconView = (UserIconView) ViewBindings.findChildViewById(rootView, id);
      if (leftUserIconView == null) {
        break missingId;
      }

      id = R.id.ll_user;
      LinearLayout llUser = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.message_sending_pb;
      ProgressBar messageSendingPb = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (messageSendingPb == null) {
        break missingId;
      }

      id = R.id.message_status_iv;
      ImageView messageStatusIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (messageStatusIv == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only the root's children, so the root cannot be
      // found that way and is cast directly; no id check applies here.
      RelativeLayout messsageContentLayout = (RelativeLayout) rootView;

      id = R.id.msg_content_fl;
      MaxWidthFrameLayout msgContentFl = (MaxWidthFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (msgContentFl == null) {
        break missingId;
      }

      id = R.id.msg_content_ll;
      LinearLayout msgContentLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (msgContentLl == null) {
        break missingId;
      }

      id = R.id.quote_content_fl;
      MaxWidthFrameLayout quoteContentFl = (MaxWidthFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (quoteContentFl == null) {
        break missingId;
      }

      id = R.id.right_group_layout;
      // This RelativeLayout is a separate view from the root, and it is found as a child like the
      // others.
      RelativeLayout rightGroupLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rightGroupLayout == null) {
        break missingId;
      }

      id = R.id.right_user_icon_view;
      UserIconView rightUserIconView = (UserIconView) ViewBindings.findChildViewById(rootView, id);
      if (rightUserIconView == null) {
        break missingId;
      }

      id = R.id.select_checkbox;
      CheckBox selectCheckbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (selectCheckbox == null) {
        break missingId;
      }

      id = R.id.user_active_level;
      ImageView userActiveLevel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (userActiveLevel == null) {
        break missingId;
      }

      id = R.id.user_charm_level;
      ImageView userCharmLevel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (userCharmLevel == null) {
        break missingId;
      }

      id = R.id.user_country;
      ImageView userCountry = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (userCountry == null) {
        break missingId;
      }

      id = R.id.user_family;
      TextView userFamily = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userFamily == null) {
        break missingId;
      }

      id = R.id.user_id;
      TextView userId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextViewUserName userNameTv = (TextViewUserName) ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.user_role;
      TextView userRole = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userRole == null) {
        break missingId;
      }

      // Both user_s_vip_level and user_vip_level are required, and each maps to its own field.
      id = R.id.user_s_vip_level;
      ImageView userSVipLevel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (userSVipLevel == null) {
        break missingId;
      }

      id = R.id.user_vip_level;
      ImageView userVipLevel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (userVipLevel == null) {
        break missingId;
      }

      id = R.id.user_wealth_level;
      ImageView userWealthLevel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (userWealthLevel == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, and rootView is passed twice:
      // first as the root, and again through messsageContentLayout.
      return new MessageAdapterItemContentAvBinding((RelativeLayout) rootView, audioUnread,
          chatTimeTv, flUserFamilyView, flUserIconView, isReadTv, leftUserIconView, llUser,
          messageSendingPb, messageStatusIv, messsageContentLayout, msgContentFl, msgContentLl,
          quoteContentFl, rightGroupLayout, rightUserIconView, selectCheckbox, userActiveLevel,
          userCharmLevel, userCountry, userFamily, userId, userNameTv, userRole, userSVipLevel,
          userVipLevel, userWealthLevel);
    }
    // For example, if select_checkbox is missing, the lookups before it succeed, id holds
    // R.id.select_checkbox, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
