/*
 * Binds the activity_be_invited layout, exposing sixteen required child views found by id plus the
 * LinearLayout root. bind looks up the children in field order and stops at the first one missing,
 * throwing an exception that names it. The root itself is not looked up: it is stored twice,
 * privately as rootView_ for getRoot and publicly as rootView. Both inflate overloads only build
 * the tree and delegate to bind.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityBeInvitedBinding implements ViewBinding {
  /**
   * Returned by getRoot. The public rootView field holds this same object, and the trailing
   * underscore keeps the two field names distinct.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView bgInvite;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final TextView inviteTips;

  @NonNull
  public final CircleImageView inviterAvatar;

  @NonNull
  public final ImageView inviterCountry;

  @NonNull
  public final TextView inviterId;

  @NonNull
  public final TextView inviterNick;

  @NonNull
  public final TextView inviterRegistration;

  /**
   * Not found by id. bind fills it with the root view itself, so it always equals getRoot().
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tbTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final ImageView userCountry;

  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView userNick;

  @NonNull
  public final TextView userRegistration;

  /**
   * Called only from bind after every lookup succeeded, so no argument is null; the first and
   * eleventh arguments are the same LinearLayout.
   */
  private ActivityBeInvitedBinding(@NonNull LinearLayout rootView_, @NonNull ImageView bgInvite,
      @NonNull Button btnSubmit, @NonNull EditText editCode, @NonNull TextView inviteTips,
      @NonNull CircleImageView inviterAvatar, @NonNull ImageView inviterCountry,
      @NonNull TextView inviterId, @NonNull TextView inviterNick,
      @NonNull TextView inviterRegistration, @NonNull LinearLayout rootView,
      @NonNull TextView tbTitle, @NonNull Toolbar toolbar,
      @NonNull CircleImageView userAvatar, @NonNull ImageView userCountry, @NonNull TextView userId,
      @NonNull TextView userNick, @NonNull TextView userRegistration) {
    this.rootView_ = rootView_;
    this.bgInvite = bgInvite;
    this.btnSubmit = btnSubmit;
    this.editCode = editCode;
    this.inviteTips = inviteTips;
    this.inviterAvatar = inviterAvatar;
    this.inviterCountry = inviterCountry;
    this.inviterId = inviterId;
    this.inviterNick = inviterNick;
    this.inviterRegistration = inviterRegistration;
    this.rootView = rootView;
    this.tbTitle = tbTitle;
    this.toolbar = toolbar;
    this.userAvatar = userAvatar;
    this.userCountry = userCountry;
    this.userId = userId;
    this.userNick = userNick;
    this.userRegistration = userRegistration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns rootView_, which is the same instance as the public rootView field.
    return rootView_;
  }

  @NonNull
  public static ActivityBeInvitedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeInvitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Because attachToRoot is false, inflate returns the
    // layout root that bind expects, and attaching happens on the next lines when requested, with
    // a non-null parent required.
    View root = inflater.inflate(R.layout.activity_be_invited, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeInvitedBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so the throw after the block can report which view
    // was absent.
    int id;
    missingId: {
      id = R.id.bg_invite;
      // findChildViewById searches below the root, so the root view can never satisfy this or any
      // later lookup.
      ImageView bgInvite = ViewBindings.findChildViewById(rootView, id);
      if (bgInvite == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edit_code;
      EditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.invite_tips;
      TextView inviteTips = ViewBindings.findChildViewById(rootView, id);
      if (inviteTips == null) {
        break missingId;
      }

      id = R.id.inviter_avatar;
      CircleImageView inviterAvatar = ViewBindings.findChildViewById(rootView, id);
      if (inviterAvatar == null) {
        break missingId;
      }

      id = R.id.inviter_country;
      ImageView inviterCountry = ViewBindings.findChildViewById(rootView, id);
      if (inviterCountry == null) {
        break missingId;
      }

      id = R.id.inviter_id;
      TextView inviterId = ViewBindings.findChildViewById(rootView, id);
      if (inviterId == null) {
        break missingId;
      }

      id = R.id.inviter_nick;
      TextView inviterNick = ViewBindings.findChildViewById(rootView, id);
      if (inviterNick == null) {
        break missingId;
      }

      id = R.id.inviter_registration;
      TextView inviterRegistration = ViewBindings.findChildViewById(rootView, id);
      if (inviterRegistration == null) {
        break missingId;
      }

      // This cast sits between the inviter and user lookups. A root that is not a LinearLayout
      // therefore throws ClassCastException before tb_title and the later ids are checked, even if
      // one of those is missing.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tb_title;
      TextView tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      CircleImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_country;
      ImageView userCountry = ViewBindings.findChildViewById(rootView, id);
      if (userCountry == null) {
        break missingId;
      }

      id = R.id.user_id;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.user_nick;
      TextView userNick = ViewBindings.findChildViewById(rootView, id);
      if (userNick == null) {
        break missingId;
      }

      id = R.id.user_registration;
      TextView userRegistration = ViewBindings.findChildViewById(rootView, id);
      if (userRegistration == null) {
        break missingId;
      }

      // This cast repeats the one made for rootLayout, so rootView_ and rootView receive the same
      // instance.
      return new ActivityBeInvitedBinding((LinearLayout) rootView, bgInvite, btnSubmit, editCode,
          inviteTips, inviterAvatar, inviterCountry, inviterId, inviterNick, inviterRegistration,
          rootLayout, tbTitle, toolbar, userAvatar, userCountry, userId, userNick, userRegistration);
    }
    // Example: with only user_registration absent, fifteen lookups succeed, the sixteenth breaks
    // with id at R.id.user_registration, and getResourceName converts that int into the readable
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
