/*
 * Binds the settings screen layout to typed fields so callers reach its rows and switches without
 * repeated lookups. A caller gets an instance either through an inflate method, which builds the
 * view tree from activity_set and hands it to bind, or by calling bind on a tree it already has.
 * bind resolves every child id in a fixed order and stops at the first one that is absent. It runs
 * the private constructor only after all lookups succeed, so each public field of a returned
 * instance is non-null. Instances hold plain references and keep no other state.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.base.widget.SwitchButton;
import com.lorvofen.liaoba.common.widget.TextLay;
import com.lorvofen.starvoice.R;

/**
 * Holds one reference per required view. All fields are final and set once by the constructor, so
 * the binding reflects the tree as it was when bind ran.
 */
public final class ActivitySetBinding implements ViewBinding {
  /**
   * Same object as activitySet, because bind passes the root cast to NestedScrollView for both.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextLay accountBind;

  /**
   * Refers to the root view itself rather than to a child. bind takes it from rootView without a
   * lookup, so it can never be the reason bind fails.
   */
  @NonNull
  public final NestedScrollView activitySet;

  @NonNull
  public final TextLay broadcastTest;

  @NonNull
  public final TextLay commentReview;

  @NonNull
  public final TextLay invitation;

  @NonNull
  public final TextLay powerService;

  @NonNull
  public final TextLay setAbout;

  @NonNull
  public final TextLay setAddFriendRequirement;

  @NonNull
  public final TextLay setBannerApply;

  @NonNull
  public final TextLay setBlackList;

  @NonNull
  public final TextLay setCache;

  @NonNull
  public final TextView setExit;

  @NonNull
  public final TextLay setFeedback;

  @NonNull
  public final TextLay setFeedbackMine;

  @NonNull
  public final SwitchButton setGiftBroadcastNotice;

  @NonNull
  public final SwitchButton setGoAfterStatus;

  @NonNull
  public final TextLay setModify;

  @NonNull
  public final SwitchButton setMountHint;

  @NonNull
  public final SwitchButton setMsgNotice;

  @NonNull
  public final TextLay setOrderHall;

  @NonNull
  public final SwitchButton setRoomStateHide;

  @NonNull
  public final SwitchButton setSayHiStatus;

  @NonNull
  public final SwitchButton setThemeMode;

  @NonNull
  public final TextLay switchLanguage;

  @NonNull
  public final TextLay switchServer;

  /**
   * Private, so only bind can create an instance, after checking every lookup. The argument order
   * must match the call at the end of bind, since many parameters share a type and a swapped pair
   * would still compile.
   */
  private ActivitySetBinding(@NonNull NestedScrollView rootView, @NonNull TextLay accountBind,
      @NonNull NestedScrollView activitySet, @NonNull TextLay broadcastTest,
      @NonNull TextLay commentReview, @NonNull TextLay invitation, @NonNull TextLay powerService,
      @NonNull TextLay setAbout, @NonNull TextLay setAddFriendRequirement,
      @NonNull TextLay setBannerApply, @NonNull TextLay setBlackList, @NonNull TextLay setCache,
      @NonNull TextView setExit, @NonNull TextLay setFeedback, @NonNull TextLay setFeedbackMine,
      @NonNull SwitchButton setGiftBroadcastNotice, @NonNull SwitchButton setGoAfterStatus,
      @NonNull TextLay setModify, @NonNull SwitchButton setMountHint,
      @NonNull SwitchButton setMsgNotice, @NonNull TextLay setOrderHall,
      @NonNull SwitchButton setRoomStateHide, @NonNull SwitchButton setSayHiStatus,
      @NonNull SwitchButton setThemeMode, @NonNull TextLay switchLanguage,
      @NonNull TextLay switchServer) {
    this.rootView = rootView;
    this.accountBind = accountBind;
    this.activitySet = activitySet;
    this.broadcastTest = broadcastTest;
    this.commentReview = commentReview;
    this.invitation = invitation;
    this.powerService = powerService;
    this.setAbout = setAbout;
    this.setAddFriendRequirement = setAddFriendRequirement;
    this.setBannerApply = setBannerApply;
    this.setBlackList = setBlackList;
    this.setCache = setCache;
    this.setExit = setExit;
    this.setFeedback = setFeedback;
    this.setFeedbackMine = setFeedbackMine;
    this.setGiftBroadcastNotice = setGiftBroadcastNotice;
    this.setGoAfterStatus = setGoAfterStatus;
    this.setModify = setModify;
    this.setMountHint = setMountHint;
    this.setMsgNotice = setMsgNotice;
    this.setOrderHall = setOrderHall;
    this.setRoomStateHide = setRoomStateHide;
    this.setSayHiStatus = setSayHiStatus;
    this.setThemeMode = setThemeMode;
    this.switchLanguage = switchLanguage;
    this.switchServer = switchServer;
  }

  /**
   * Returns the outermost view of the layout, the one bind received; it is the same object as
   * activitySet.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the layout's root gets no parent layout params
   * and the caller must place the returned root itself.
   */
  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent only
    // supplies layout params, and the root is added by hand below, so bind receives the inflated
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_set, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null despite its @Nullable mark, or this
      // call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree inflated from activity_set, including one built elsewhere. rootView must
   * itself be a NestedScrollView, or the cast for activitySet throws ClassCastException once the
   * first lookup has succeeded.
   */
  @NonNull
  public static ActivitySetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    // The labeled block lets every failed lookup jump to the single error path after it. Leaving
    // the block without returning only happens through break, because its last statement returns.
    missingId: {
      id = R.id.account_bind;
      // findChildViewById searches the descendants of rootView. The result type is inferred from
      // the variable, so a view that has this id but a different class fails with
      // ClassCastException rather than yielding null.
      TextLay accountBind = ViewBindings.findChildViewById(rootView, id);
      if (accountBind == null) {
        break missingId;
      }

      // No lookup is needed for activitySet, because the root itself is the scroll view and the
      // cast reuses rootView.
      NestedScrollView activitySet = (NestedScrollView) rootView;

      id = R.id.broadcast_test;
      TextLay broadcastTest = ViewBindings.findChildViewById(rootView, id);
      if (broadcastTest == null) {
        break missingId;
      }

      id = R.id.comment_review;
      TextLay commentReview = ViewBindings.findChildViewById(rootView, id);
      if (commentReview == null) {
        break missingId;
      }

      id = R.id.invitation;
      TextLay invitation = ViewBindings.findChildViewById(rootView, id);
      if (invitation == null) {
        break missingId;
      }

      id = R.id.power_service;
      TextLay powerService = ViewBindings.findChildViewById(rootView, id);
      if (powerService == null) {
        break missingId;
      }

      id = R.id.set_about;
      TextLay setAbout = ViewBindings.findChildViewById(rootView, id);
      if (setAbout == null) {
        break missingId;
      }

      id = R.id.set_add_friend_requirement;
      TextLay setAddFriendRequirement = ViewBindings.findChildViewById(rootView, id);
      if (setAddFriendRequirement == null) {
        break missingId;
      }

      id = R.id.set_banner_apply;
      TextLay setBannerApply = ViewBindings.findChildViewById(rootView, id);
      if (setBannerApply == null) {
        break missingId;
      }

      id = R.id.set_black_list;
      TextLay setBlackList = ViewBindings.findChildViewById(rootView, id);
      if (setBlackList == null) {
        break missingId;
      }

      id = R.id.set_cache;
      TextLay setCache = ViewBindings.findChildViewById(rootView, id);
      if (setCache == null) {
        break missingId;
      }

      id = R.id.set_exit;
      TextView setExit = ViewBindings.findChildViewById(rootView, id);
      if (setExit == null) {
        break missingId;
      }

      id = R.id.set_feedback;
      TextLay setFeedback = ViewBindings.findChildViewById(rootView, id);
      if (setFeedback == null) {
        break missingId;
      }

      id = R.id.set_feedback_mine;
      TextLay setFeedbackMine = ViewBindings.findChildViewById(rootView, id);
      if (setFeedbackMine == null) {
        break missingId;
      }

      id = R.id.set_gift_broadcast_notice;
      SwitchButton setGiftBroadcastNotice = ViewBindings.findChildViewById(rootView, id);
      if (setGiftBroadcastNotice == null) {
        break missingId;
      }

      id = R.id.set_go_after_status;
      SwitchButton setGoAfterStatus = ViewBindings.findChildViewById(rootView, id);
      if (setGoAfterStatus == null) {
        break missingId;
      }

      id = R.id.set_modify;
      TextLay setModify = ViewBindings.findChildViewById(rootView, id);
      if (setModify == null) {
        break missingId;
      }

      id = R.id.set_mount_hint;
      SwitchButton setMountHint = ViewBindings.findChildViewById(rootView, id);
      if (setMountHint == null) {
        break missingId;
      }

      id = R.id.set_msg_notice;
      SwitchButton setMsgNotice = ViewBindings.findChildViewById(rootView, id);
      if (setMsgNotice == null) {
        break missingId;
      }

      id = R.id.set_order_hall;
      TextLay setOrderHall = ViewBindings.findChildViewById(rootView, id);
      if (setOrderHall == null) {
        break missingId;
      }

      id = R.id.set_room_state_hide;
      SwitchButton setRoomStateHide = ViewBindings.findChildViewById(rootView, id);
      if (setRoomStateHide == null) {
        break missingId;
      }

      id = R.id.set_say_hi_status;
      SwitchButton setSayHiStatus = ViewBindings.findChildViewById(rootView, id);
      if (setSayHiStatus == null) {
        break missingId;
      }

      id = R.id.set_theme_mode;
      SwitchButton setThemeMode = ViewBindings.findChildViewById(rootView, id);
      if (setThemeMode == null) {
        break missingId;
      }

      id = R.id.switch_language;
      TextLay switchLanguage = ViewBindings.findChildViewById(rootView, id);
      if (switchLanguage == null) {
        break missingId;
      }

      id = R.id.switch_server;
      TextLay switchServer = ViewBindings.findChildViewById(rootView, id);
      if (switchServer == null) {
        break missingId;
      }

      // Reached only when all 24 lookups have succeeded, so every constructor argument is
      // non-null.
      return new ActivitySetBinding((NestedScrollView) rootView, accountBind, activitySet,
          broadcastTest, commentReview, invitation, powerService, setAbout, setAddFriendRequirement,
          setBannerApply, setBlackList, setCache, setExit, setFeedback, setFeedbackMine,
          setGiftBroadcastNotice, setGoAfterStatus, setModify, setMountHint, setMsgNotice,
          setOrderHall, setRoomStateHide, setSayHiStatus, setThemeMode, switchLanguage,
          switchServer);
    }
    // id still holds the last id tried, which is the first missing one in the order above. For
    // example, if set_cache and set_exit are both absent, only set_cache is reported, as a name of
    // the form package:id/set_cache.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a binding with a null field is never returned; the message carries the
    // resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
