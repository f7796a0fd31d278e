/*
 * Holds typed references to the views of the fragment_mine_top layout so callers read them as
 * fields instead of looking each one up by ID. Both inflate overloads end in bind, and callers
 * with an already inflated root can call bind directly. bind looks up each required child in a
 * fixed order, stops at the first one that is absent, and throws with that ID's resource name. The
 * binding is built only when every lookup succeeds, and all fields are final, so an instance never
 * changes which views it points at.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorvofen.starvoice.R;

public final class FragmentMineTopBinding implements ViewBinding {
  /**
   * Root of the inflated layout, cast to ConstraintLayout in bind and returned unchanged by
   * getRoot.
   */
  private final ConstraintLayout rootView;

  public final ImageView imageAdmin;

  public final ImageView imageAgent;

  public final ImageView imageModeSelect;

  /**
   * The only image field typed as ShapeableImageView; the cast in bind fails if the layout
   * declares a plain ImageView here.
   */
  public final ShapeableImageView mineAvatar;

  public final ImageView mineDetail;

  public final TextView mineFansCount;

  public final TextView mineFansTitle;

  public final TextView mineFansUnread;

  public final TextView mineFollowCount;

  public final TextView mineFollowTitle;

  public final TextView mineNickname;

  public final TextView mineNo;

  public final TextView mineVisitorCount;

  public final TextView mineVisitorTitle;

  public final TextView mineVisitorUnread;

  public final TextView userLevels;

  public final ImageView vipMedal;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument.
   */
  private FragmentMineTopBinding(ConstraintLayout rootView, ImageView imageAdmin,
      ImageView imageAgent, ImageView imageModeSelect,
      ShapeableImageView mineAvatar, ImageView mineDetail,
      TextView mineFansCount, TextView mineFansTitle,
      TextView mineFansUnread, TextView mineFollowCount,
      TextView mineFollowTitle, TextView mineNickname, TextView mineNo,
      TextView mineVisitorCount, TextView mineVisitorTitle,
      TextView mineVisitorUnread, TextView userLevels,
      ImageView vipMedal) {
    this.rootView = rootView;
    this.imageAdmin = imageAdmin;
    this.imageAgent = imageAgent;
    this.imageModeSelect = imageModeSelect;
    this.mineAvatar = mineAvatar;
    this.mineDetail = mineDetail;
    this.mineFansCount = mineFansCount;
    this.mineFansTitle = mineFansTitle;
    this.mineFansUnread = mineFansUnread;
    this.mineFollowCount = mineFollowCount;
    this.mineFollowTitle = mineFollowTitle;
    this.mineNickname = mineNickname;
    this.mineNo = mineNo;
    this.mineVisitorCount = mineVisitorCount;
    this.mineVisitorTitle = mineVisitorTitle;
    this.mineVisitorUnread = mineVisitorUnread;
    this.userLevels = userLevels;
    this.vipMedal = vipMedal;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is returned detached and the caller must add getRoot to a
   * container itself.
   */
  public static FragmentMineTopBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMineTopBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when attaching, so that root is the layout's own
    // root rather than the parent LayoutInflater would return on attach. parent is still used to
    // build layout params. Passing attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_mine_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMineTopBinding bind(View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names exactly the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; reaching the return
    // means all seventeen views were found.
    missingId: {
      id = R.id.image_admin;
      // Searches the descendants of rootView; a view with the right ID but the wrong type throws
      // ClassCastException here instead of the missing-ID error.
      ImageView imageAdmin = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageAdmin == null) {
        break missingId;
      }

      id = R.id.image_agent;
      ImageView imageAgent = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageAgent == null) {
        break missingId;
      }

      id = R.id.image_mode_select;
      ImageView imageModeSelect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageModeSelect == null) {
        break missingId;
      }

      id = R.id.mine_avatar;
      ShapeableImageView mineAvatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (mineAvatar == null) {
        break missingId;
      }

      id = R.id.mine_detail;
      ImageView mineDetail = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mineDetail == null) {
        break missingId;
      }

      id = R.id.mine_fans_count;
      TextView mineFansCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mineFansCount == null) {
        break missingId;
      }

      id = R.id.mine_fans_title;
      TextView mineFansTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mineFansTitle == null) {
        break missingId;
      }

      id = R.id.mine_fans_unread;
      TextView mineFansUnread = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mineFansUnread == null) {
        break missingId;
      }

      id = R.id.mine_follow_count;
      TextView mineFollowCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mineFollowCount == null) {
        break missingId;
      }

      id = R.id.mine_follow_title;
      TextView mineFollowTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mineFollowTitle == null) {
        break missingId;
      }

      id = R.id.mine_nickname;
      TextView mineNickname = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mineNickname == null) {
        break missingId;
      }

      id = R.id.mine_no;
      TextView mineNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mineNo == null) {
        break missingId;
      }

      id = R.id.mine_visitor_count;
      TextView mineVisitorCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mineVisitorCount == null) {
        break missingId;
      }

      id = R.id.mine_visitor_title;
      TextView mineVisitorTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mineVisitorTitle == null) {
        break missingId;
      }

      id = R.id.mine_visitor_unread;
      TextView mineVisitorUnread = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mineVisitorUnread == null) {
        break missingId;
      }

      id = R.id.user_levels;
      TextView userLevels = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userLevels == null) {
        break missingId;
      }

      id = R.id.vip_medal;
      ImageView vipMedal = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vipMedal == null) {
        break missingId;
      }

      // Casting the root requires bind to be given the layout's ConstraintLayout root; any other
      // view type throws ClassCastException.
      return new FragmentMineTopBinding((ConstraintLayout) rootView, imageAdmin, imageAgent,
          imageModeSelect, mineAvatar, mineDetail, mineFansCount, mineFansTitle, mineFansUnread,
          mineFollowCount, mineFollowTitle, mineNickname, mineNo, mineVisitorCount,
          mineVisitorTitle, mineVisitorUnread, userLevels, vipMedal);
    }
    // Example: if mine_no is absent, id still holds R.id.mine_no and the message ends with its
    // full resource name in the package:id/mine_no form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
