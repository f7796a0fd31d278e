/*
 * Wraps the inflated message_adapter_item_content layout, which has a RelativeLayout root, and
 * exposes its views as final fields so callers can reach them without repeated lookups. Both
 * inflate overloads create the view tree and hand it to bind. bind looks up each required child by
 * id in a fixed order and passes them all to the private constructor. Because bind is the only
 * path to an instance, every field is set before the object exists. If any id is absent, bind
 * throws a NullPointerException naming that id and no binding is made.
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

import com.lorvofen.starvoice.R;
import com.tencent.qcloud.tuicore.component.UnreadCountTextView;
import com.tencent.qcloud.tuicore.component.gatherimage.UserIconView;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MaxWidthFrameLayout;

/**
 * An instance holds nothing but view references, all assigned once in the constructor, so each
 * binding stays tied to the single view tree it was built from.
 */
public final class MessageAdapterItemContentBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows ViewBinding's View return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final UnreadCountTextView audioUnread;

  @NonNull
  public final TextView chatTimeTv;

  @NonNull
  public final FrameLayout flUserFamilyView;

  @NonNull
  public final TextView isReadTv;

  @NonNull
  public final UserIconView leftUserIconView;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final ProgressBar messageSendingPb;

  @NonNull
  public final ImageView messageStatusIv;

  /**
   * Not looked up by id: bind fills it with the root view cast to RelativeLayout, so it is the
   * same object as rootView and as the value getRoot returns.
   */
  @NonNull
  public final RelativeLayout messsageContentLayout;

  @NonNull
  public final MaxWidthFrameLayout msgContentFl;

  @NonNull
  public final LinearLayout msgContentLl;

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

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final ImageView userRole;

  @NonNull
  public final ImageView userSVipLevel;

  @NonNull
  public final ImageView userVipLevel;

  @NonNull
  public final ImageView userWealthLevel;

  /**
   * Private so that only bind can build an instance, after it has checked every child. The
   * arguments are stored as given, with no further checks.
   */
  private MessageAdapterItemContentBinding(@NonNull RelativeLayout rootView,
      @NonNull UnreadCountTextView audioUnread, @NonNull TextView chatTimeTv,
      @NonNull FrameLayout flUserFamilyView, @NonNull TextView isReadTv,
      @NonNull UserIconView leftUserIconView, @NonNull LinearLayout llUser,
      @NonNull ProgressBar messageSendingPb, @NonNull ImageView messageStatusIv,
      @NonNull RelativeLayout messsageContentLayout, @NonNull MaxWidthFrameLayout msgContentFl,
      @NonNull LinearLayout msgContentLl, @NonNull MaxWidthFrameLayout quoteContentFl,
      @NonNull RelativeLayout rightGroupLayout, @NonNull UserIconView rightUserIconView,
      @NonNull CheckBox selectCheckbox, @NonNull ImageView userActiveLevel,
      @NonNull ImageView userCharmLevel, @NonNull ImageView userCountry,
      @NonNull TextView userFamily, @NonNull TextView userId, @NonNull TextView userNameTv,
      @NonNull ImageView userRole, @NonNull ImageView userSVipLevel,
      @NonNull ImageView userVipLevel, @NonNull ImageView userWealthLevel) {
    this.rootView = rootView;
    this.audioUnread = audioUnread;
    this.chatTimeTv = chatTimeTv;
    this.flUserFamilyView = flUserFamilyView;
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

  /**
   * Returns the RelativeLayout at the top of the inflated item, the view a caller adds to a list
   * or container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; this is the same
   * as calling inflate(inflater, null, false).
   */
  @NonNull
  public static MessageAdapterItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachToRoot is false, so LayoutInflater can use the parent to
    // build the root's layout params while adding it is left to the next step.
    View root = inflater.inflate(R.layout.message_adapter_item_content, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so the lookups see the same tree whether or not it was
    // attached.
    return bind(root);
  }

  @NonNull
  public static MessageAdapterItemContentBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing breaks out with its id.
    int id;
    // Each lookup sets id before searching, so on a break id still holds the id that failed. For
    // example, if R.id.ll_user is missing, the five lookups before it succeed, the sixth breaks,
    // and the code below reports ll_user.
    missingId: {
      id = R.id.audio_unread;
      // ViewBindings.findChildViewById searches the views under rootView. The cast assumes the id
      // inflates to this type; a different type throws ClassCastException instead of breaking out.
      UnreadCountTextView audioUnread = (UnreadCountTextView) ViewBindings.findChildViewById(rootView, id);
      if (audioUnread == null) {
        break missingId;
      }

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

      // Taken by cast rather than by lookup, so this step cannot trigger the missing-id exit.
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
      TextView userNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.user_role;
      ImageView userRole = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (userRole == null) {
        break missingId;
      }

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

      // Reached only when every lookup returned non-null. Casting the root throws
      // ClassCastException if bind was given a view that is not a RelativeLayout.
      return new MessageAdapterItemContentBinding((RelativeLayout) rootView, audioUnread,
          chatTimeTv, flUserFamilyView, isReadTv, leftUserIconView, llUser, messageSendingPb,
          messageStatusIv, messsageContentLayout, msgContentFl, msgContentLl, quoteContentFl,
          rightGroupLayout, rightUserIconView, selectCheckbox, userActiveLevel, userCharmLevel,
          userCountry, userFamily, userId, userNameTv, userRole, userSVipLevel, userVipLevel,
          userWealthLevel);
    }
    // getResourceName turns the numeric id into its resource name so the message identifies the
    // missing view. It runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
