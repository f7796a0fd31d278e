/*
 * Holds the fourteen views of the user chat screen, found once under a FrameLayout root. inflate
 * builds the tree and passes it to bind. bind looks up each required id in a fixed order and, at
 * the first one it cannot find, throws a NullPointerException carrying that id's resource name.
 * All fields are final and filled with found views, so code using a binding returned by bind needs
 * no null checks on them.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.base.widget.StatusBarHeightView;
import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.lorvofen.starvoice.R;

public final class ActivityUserChatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Kept as a plain View, so bind casts nothing and a view of any type with this id is accepted.
   */
  @NonNull
  public final View baseContent;

  @NonNull
  public final RelativeLayout baseFatherContent;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final CommonButton iconNewUser;

  @NonNull
  public final ImageView iconSuperAdmin;

  @NonNull
  public final ImageView iconSvip;

  @NonNull
  public final FrameLayout mEffectContainer;

  @NonNull
  public final FrameLayout mHolidayEffect;

  /**
   * Typed to StatusBarHeightView, so a different view type under this id fails the cast in bind.
   */
  @NonNull
  public final StatusBarHeightView statusBar;

  @NonNull
  public final TextView toolbarBack;

  @NonNull
  public final ImageView toolbarMore;

  @NonNull
  public final ImageView toolbarMore1;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null.
   */
  private ActivityUserChatBinding(@NonNull FrameLayout rootView, @NonNull View baseContent,
      @NonNull RelativeLayout baseFatherContent, @NonNull FrameLayout fragment,
      @NonNull FrameLayout frameLayout, @NonNull CommonButton iconNewUser,
      @NonNull ImageView iconSuperAdmin, @NonNull ImageView iconSvip,
      @NonNull FrameLayout mEffectContainer, @NonNull FrameLayout mHolidayEffect,
      @NonNull StatusBarHeightView statusBar, @NonNull TextView toolbarBack,
      @NonNull ImageView toolbarMore, @NonNull ImageView toolbarMore1,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.baseContent = baseContent;
    this.baseFatherContent = baseFatherContent;
    this.fragment = fragment;
    this.frameLayout = frameLayout;
    this.iconNewUser = iconNewUser;
    this.iconSuperAdmin = iconSuperAdmin;
    this.iconSvip = iconSvip;
    this.mEffectContainer = mEffectContainer;
    this.mHolidayEffect = mHolidayEffect;
    this.statusBar = statusBar;
    this.toolbarBack = toolbarBack;
    this.toolbarMore = toolbarMore;
    this.toolbarMore1 = toolbarMore1;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added by hand when asked. parent must be non-null when
    // attachToParent is true, and the root always goes on to bind.
    View root = inflater.inflate(R.layout.activity_user_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserChatBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first writes its id into id, so a break leaves id on the missing view. The
    // block's last statement returns, so the code after it runs only after a break.
    missingId: {
      id = R.id.base_content;
      // The search covers the views beneath rootView, not rootView itself.
      View baseContent = ViewBindings.findChildViewById(rootView, id);
      if (baseContent == null) {
        break missingId;
      }

      id = R.id.base_father_content;
      // Each cast assumes the layout declares that view type. A mismatch throws a
      // ClassCastException, not the missing-id error.
      RelativeLayout baseFatherContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (baseFatherContent == null) {
        break missingId;
      }

      id = R.id.fragment;
      FrameLayout fragment = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.icon_new_user;
      CommonButton iconNewUser = (CommonButton) ViewBindings.findChildViewById(rootView, id);
      if (iconNewUser == null) {
        break missingId;
      }

      id = R.id.icon_super_admin;
      ImageView iconSuperAdmin = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconSuperAdmin == null) {
        break missingId;
      }

      id = R.id.icon_svip;
      ImageView iconSvip = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconSvip == null) {
        break missingId;
      }

      id = R.id.mEffectContainer;
      FrameLayout mEffectContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (mEffectContainer == null) {
        break missingId;
      }

      id = R.id.mHolidayEffect;
      FrameLayout mHolidayEffect = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (mHolidayEffect == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarHeightView statusBar = (StatusBarHeightView) ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      TextView toolbarBack = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_more;
      ImageView toolbarMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarMore == null) {
        break missingId;
      }

      // toolbar_more_1 is a separate id from toolbar_more, and both must be present.
      id = R.id.toolbar_more_1;
      ImageView toolbarMore1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarMore1 == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout with another root type fails here even when
      // all fourteen children exist.
      return new ActivityUserChatBinding((FrameLayout) rootView, baseContent, baseFatherContent,
          fragment, frameLayout, iconNewUser, iconSuperAdmin, iconSvip, mEffectContainer,
          mHolidayEffect, statusBar, toolbarBack, toolbarMore, toolbarMore1, toolbarTitle);
    }
    // getResourceName turns the int id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
