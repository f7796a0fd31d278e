/*
 * Holds typed references to the views of the activity_video_chat layout so callers can reach them
 * without repeated id lookups. Both inflate overloads lead to bind, which looks up each required
 * child by id in a fixed order and builds the binding only when every one is found. The first
 * absent id stops the search and raises a NullPointerException naming that id's resource, so a
 * partly filled binding is never returned. The root ConstraintLayout is stored twice: privately
 * for getRoot and publicly as activityVideoChatView.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.common.widget.animal.LifecycleSvgaView;
import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every public view field is final and non-null once construction succeeds, because the only
 * constructor is private and bind passes it only views it has checked against null.
 */
public final class ActivityVideoChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both arguments; the layout's
   * root has no separate child view behind this field.
   */
  @NonNull
  public final ConstraintLayout activityVideoChatView;

  @NonNull
  public final ImageView addBlack;

  @NonNull
  public final ImageView btnAcceptCall;

  @NonNull
  public final ImageView btnCancelCall;

  @NonNull
  public final ImageView defBgAvatar;

  @NonNull
  public final FrameLayout defBgViews;

  @NonNull
  public final FrameLayout flLocalView;

  @NonNull
  public final LifecycleSvgaView gift;

  @NonNull
  public final LinearLayout giftDispatcher;

  @NonNull
  public final ImageView iconTime;

  @NonNull
  public final ImageView leave;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final RelativeLayout localVideoViewContainer;

  @NonNull
  public final FrameLayout mEffectContainer;

  @NonNull
  public final RelativeLayout remoteVideoViewContainer;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserDes;

  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView viewLight;

  /**
   * Typed as plain View, so bind accepts any view class under view_time_bg without a cast.
   */
  @NonNull
  public final View viewTimeBg;

  /**
   * Only bind calls this, after checking every argument for null; many neighbouring parameters
   * share a type, so a swap in bind's return call would still compile, and the argument order
   * there must match this list.
   */
  private ActivityVideoChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityVideoChatView, @NonNull ImageView addBlack,
      @NonNull ImageView btnAcceptCall, @NonNull ImageView btnCancelCall,
      @NonNull ImageView defBgAvatar, @NonNull FrameLayout defBgViews,
      @NonNull FrameLayout flLocalView, @NonNull LifecycleSvgaView gift,
      @NonNull LinearLayout giftDispatcher, @NonNull ImageView iconTime, @NonNull ImageView leave,
      @NonNull LinearLayout llBtn, @NonNull RelativeLayout localVideoViewContainer,
      @NonNull FrameLayout mEffectContainer, @NonNull RelativeLayout remoteVideoViewContainer,
      @NonNull RelativeLayout rlUserInfo, @NonNull TextView tvTime, @NonNull TextView tvUserDes,
      @NonNull CircleImageView userAvatar, @NonNull TextView userName,
      @NonNull ImageView viewLight, @NonNull View viewTimeBg) {
    this.rootView = rootView;
    this.activityVideoChatView = activityVideoChatView;
    this.addBlack = addBlack;
    this.btnAcceptCall = btnAcceptCall;
    this.btnCancelCall = btnCancelCall;
    this.defBgAvatar = defBgAvatar;
    this.defBgViews = defBgViews;
    this.flLocalView = flLocalView;
    this.gift = gift;
    this.giftDispatcher = giftDispatcher;
    this.iconTime = iconTime;
    this.leave = leave;
    this.llBtn = llBtn;
    this.localVideoViewContainer = localVideoViewContainer;
    this.mEffectContainer = mEffectContainer;
    this.remoteVideoViewContainer = remoteVideoViewContainer;
    this.rlUserInfo = rlUserInfo;
    this.tvTime = tvTime;
    this.tvUserDes = tvUserDes;
    this.userAvatar = userAvatar;
    this.userName = userName;
    this.viewLight = viewLight;
    this.viewTimeBg = viewTimeBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container and the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from the XML, while false
    // keeps the root unattached until the explicit addView below.
    View root = inflater.inflate(R.layout.activity_video_chat, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent here throws a NullPointerException,
      // so callers that attach must supply one.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoChatBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root of another class fails at once with
    // ClassCastException rather than with a missing-view error.
    ConstraintLayout activityVideoChatView = (ConstraintLayout) rootView;
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labelled block: each lookup that finds nothing breaks out to the error path below and skips
    // the constructor; the block's last statement returns, so the error path is reached only
    // through a break.
    missingId: {
      // Lookups run in this order, so when several views are absent the error names the earliest
      // one; with both add_black and btn_accept_call missing, only add_black is reported.
      id = R.id.add_black;
      // findChildViewById searches below rootView; a view of the wrong class under the right id
      // raises ClassCastException at this cast instead of the missing-view error.
      ImageView addBlack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (addBlack == null) {
        break missingId;
      }

      id = R.id.btn_accept_call;
      ImageView btnAcceptCall = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptCall == null) {
        break missingId;
      }

      id = R.id.btn_cancel_call;
      ImageView btnCancelCall = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnCancelCall == null) {
        break missingId;
      }

      id = R.id.def_bg_avatar;
      ImageView defBgAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (defBgAvatar == null) {
        break missingId;
      }

      id = R.id.def_bg_views;
      FrameLayout defBgViews = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (defBgViews == null) {
        break missingId;
      }

      id = R.id.fl_local_view;
      FrameLayout flLocalView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flLocalView == null) {
        break missingId;
      }

      id = R.id.gift;
      LifecycleSvgaView gift = (LifecycleSvgaView) ViewBindings.findChildViewById(rootView, id);
      if (gift == null) {
        break missingId;
      }

      id = R.id.gift_dispatcher;
      LinearLayout giftDispatcher = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (giftDispatcher == null) {
        break missingId;
      }

      id = R.id.icon_time;
      ImageView iconTime = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconTime == null) {
        break missingId;
      }

      id = R.id.leave;
      ImageView leave = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leave == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.local_video_view_container;
      RelativeLayout localVideoViewContainer =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (localVideoViewContainer == null) {
        break missingId;
      }

      id = R.id.mEffectContainer;
      FrameLayout mEffectContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (mEffectContainer == null) {
        break missingId;
      }

      id = R.id.remote_video_view_container;
      RelativeLayout remoteVideoViewContainer =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (remoteVideoViewContainer == null) {
        break missingId;
      }

      id = R.id.rl_user_info;
      RelativeLayout rlUserInfo = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_des;
      TextView tvUserDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserDes == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      CircleImageView userAvatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.view_light;
      ImageView viewLight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewLight == null) {
        break missingId;
      }

      id = R.id.view_time_bg;
      View viewTimeBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTimeBg == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded, so every argument is non-null.
      return new ActivityVideoChatBinding(activityVideoChatView, activityVideoChatView,
          addBlack, btnAcceptCall, btnCancelCall, defBgAvatar, defBgViews, flLocalView, gift,
          giftDispatcher, iconTime, leave, llBtn, localVideoViewContainer, mEffectContainer,
          remoteVideoViewContainer, rlUserInfo, tvTime, tvUserDes, userAvatar, userName, viewLight,
          viewTimeBg);
    }
    // id still holds the id tried last, which is the missing one; if only tv_time is absent, the
    // break comes right after id = R.id.tv_time and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked exception: bind never returns null, so callers need no null check but depend on
    // the layout defining all of these ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
