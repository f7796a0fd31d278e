/*
 * Gives typed, final references to the appeal-detail screen's views: admin controls, appeal and
 * unban buttons, a progress container, two RecyclerViews, user avatar and name fields, and several
 * TextViews for reason, time, title and violation count. Callers either inflate the layout or pass
 * an existing root to bind. bind walks the ids one at a time, stops at the first view it cannot
 * find, and reports that id in a NullPointerException. A complete lookup hands every view to the
 * private constructor, so an instance only ever exists with all eighteen child views resolved.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout;
import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityOrderHallAppealDetailBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; it is the same object as the public rootView field, because
   * bind passes the root for both.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView adminOperation;

  @NonNull
  public final AppCompatButton appeal;

  @NonNull
  public final ImageView imageExplanation;

  @NonNull
  public final LinearLayout layoutAdminList;

  @NonNull
  public final AppCompatButton mBtnUnban;

  /**
   * The progress container is looked up like any other child; bind does not configure its state.
   */
  @NonNull
  public final ProgressLinearLayout progressLayout;

  @NonNull
  public final TextView reason;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerAdmin;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView superAdmin;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userNo;

  @NonNull
  public final TextView violationTimes;

  /**
   * Takes the root twice, once as rootView and once as rootView_, and many parameters share the
   * TextView type, so callers must keep the argument order exact, because swapped TextViews still
   * compile.
   */
  private ActivityOrderHallAppealDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView adminOperation, @NonNull AppCompatButton appeal,
      @NonNull ImageView imageExplanation, @NonNull LinearLayout layoutAdminList,
      @NonNull AppCompatButton mBtnUnban, @NonNull ProgressLinearLayout progressLayout,
      @NonNull TextView reason, @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerAdmin,
      @NonNull LinearLayout rootView_, @NonNull TextView superAdmin, @NonNull TextView time,
      @NonNull TextView title, @NonNull Toolbar toolbar, @NonNull CircleImageView userAvatar,
      @NonNull TextView userName, @NonNull TextView userNo, @NonNull TextView violationTimes) {
    this.rootLayout = rootView;
    this.adminOperation = adminOperation;
    this.appeal = appeal;
    this.imageExplanation = imageExplanation;
    this.layoutAdminList = layoutAdminList;
    this.mBtnUnban = mBtnUnban;
    this.progressLayout = progressLayout;
    this.reason = reason;
    this.recycler = recycler;
    this.recyclerAdmin = recyclerAdmin;
    this.rootView = rootView_;
    this.superAdmin = superAdmin;
    this.time = time;
    this.title = title;
    this.toolbar = toolbar;
    this.userAvatar = userAvatar;
    this.userName = userName;
    this.userNo = userNo;
    this.violationTimes = violationTimes;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityOrderHallAppealDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderHallAppealDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the layout itself and bind can cast it to
    // LinearLayout; a true attachToParent then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_hall_appeal_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderHallAppealDetailBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that after a break it names the view that was not found, for
    // the error message.
    int id;
    // Labelled block: every failed lookup breaks out, and reaching the return inside means all
    // views were found.
    missingId: {
      id = R.id.admin_operation;
      ImageView adminOperation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (adminOperation == null) {
        break missingId;
      }

      id = R.id.appeal;
      AppCompatButton appeal = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (appeal == null) {
        break missingId;
      }

      id = R.id.image_explanation;
      ImageView imageExplanation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageExplanation == null) {
        break missingId;
      }

      id = R.id.layout_admin_list;
      LinearLayout layoutAdminList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutAdminList == null) {
        break missingId;
      }

      // This id is spelled in camel case, unlike the others, so the layout must use the same
      // spelling.
      id = R.id.mBtnUnban;
      AppCompatButton mBtnUnban = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (mBtnUnban == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      ProgressLinearLayout progressLayout = (ProgressLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.reason;
      TextView reason = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_admin;
      RecyclerView recyclerAdmin = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerAdmin == null) {
        break missingId;
      }

      // The root itself fills the rootView_ slot with no lookup, so it cannot fail and does not
      // update id.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.super_admin;
      TextView superAdmin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (superAdmin == null) {
        break missingId;
      }

      // The time and title ids come from a different package's R class, so the layout must declare
      // those views with the same id resources.
      id = com.taobao.accs.R.id.time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = com.taobao.accs.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      id = R.id.user_no;
      TextView userNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userNo == null) {
        break missingId;
      }

      id = R.id.violation_times;
      TextView violationTimes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (violationTimes == null) {
        break missingId;
      }

      // The root is cast again for rootLayout; a root that is not a LinearLayout throws
      // ClassCastException here, after all lookups have succeeded.
      return new ActivityOrderHallAppealDetailBinding((LinearLayout) rootView, adminOperation,
          appeal, imageExplanation, layoutAdminList, mBtnUnban, progressLayout, reason, recycler,
          recyclerAdmin, rootView_, superAdmin, time, title, toolbar, userAvatar, userName, userNo,
          violationTimes);
    }
    // For example, a missing user_no view gives a message ending in the resource's
    // package:id/user_no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
