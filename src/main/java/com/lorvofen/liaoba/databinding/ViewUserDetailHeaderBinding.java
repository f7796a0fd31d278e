/*
 * Holds typed references to the views of the user detail header layout, so callers read them as
 * fields instead of looking each one up by id. Either inflate overload builds the layout and
 * passes its root to bind; bind also accepts a root that was inflated elsewhere. bind resolves the
 * twenty-one child views in a fixed order, stops at the first one that is absent and throws with
 * that view's resource name. Otherwise it hands all of them to the private constructor. The fields
 * point at the live views in the tree, so changes made through them show in the layout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.lorvofen.lib.widget.ratioview.RatioRelativeLayout;
import com.lorvofen.starvoice.R;
import com.ruffian.library.widget.RView;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, because the constructor is private, so every field is set once
 * and is non-null after construction.
 */
public final class ViewUserDetailHeaderBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot; bind requires it to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, which sets visibility and similar properties on the views it
   * references together rather than showing content of its own.
   */
  @NonNull
  public final Group frAvatar;

  @NonNull
  public final ImageView headwear;

  /**
   * Typed as an SVGA animation view, like mSVipMedal, rather than a plain ImageView, so callers
   * can drive animations on it.
   */
  @NonNull
  public final SVGAImageView headwearSvga;

  @NonNull
  public final Banner imagesBanner;

  @NonNull
  public final LinearLayout likeStarActivity;

  /**
   * A nested ConstraintLayout inside the root, found by id like the other children rather than
   * taken from the root itself.
   */
  @NonNull
  public final ConstraintLayout llAvatar;

  @NonNull
  public final RecyclerView mRvMedal;

  @NonNull
  public final SVGAImageView mSVipMedal;

  @NonNull
  public final RView mView;

  @NonNull
  public final TextView textLikeNum;

  @NonNull
  public final TextView topCharm;

  @NonNull
  public final TextView topFamous;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvVisitor;

  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final TextView userRooms;

  @NonNull
  public final LinearLayout userRoomsLabel;

  @NonNull
  public final RatioRelativeLayout viewBanner;

  @NonNull
  public final LinearLayout viewUserFriendsInfo;

  @NonNull
  public final ImageView vipMedal;

  /**
   * Only stores the arguments; all lookup and null checking happens in bind before this is called,
   * so no check is repeated here.
   */
  private ViewUserDetailHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull Group frAvatar,
      @NonNull ImageView headwear, @NonNull SVGAImageView headwearSvga,
      @NonNull Banner imagesBanner, @NonNull LinearLayout likeStarActivity,
      @NonNull ConstraintLayout llAvatar, @NonNull RecyclerView mRvMedal,
      @NonNull SVGAImageView mSVipMedal, @NonNull RView mView, @NonNull TextView textLikeNum,
      @NonNull TextView topCharm, @NonNull TextView topFamous, @NonNull TextView tvFans,
      @NonNull TextView tvFollow, @NonNull TextView tvVisitor, @NonNull CircleImageView userAvatar,
      @NonNull TextView userRooms, @NonNull LinearLayout userRoomsLabel,
      @NonNull RatioRelativeLayout viewBanner, @NonNull LinearLayout viewUserFriendsInfo,
      @NonNull ImageView vipMedal) {
    this.rootView = rootView;
    this.frAvatar = frAvatar;
    this.headwear = headwear;
    this.headwearSvga = headwearSvga;
    this.imagesBanner = imagesBanner;
    this.likeStarActivity = likeStarActivity;
    this.llAvatar = llAvatar;
    this.mRvMedal = mRvMedal;
    this.mSVipMedal = mSVipMedal;
    this.mView = mView;
    this.textLikeNum = textLikeNum;
    this.topCharm = topCharm;
    this.topFamous = topFamous;
    this.tvFans = tvFans;
    this.tvFollow = tvFollow;
    this.tvVisitor = tvVisitor;
    this.userAvatar = userAvatar;
    this.userRooms = userRooms;
    this.userRoomsLabel = userRoomsLabel;
    this.viewBanner = viewBanner;
    this.viewUserFriendsInfo = viewUserFriendsInfo;
    this.vipMedal = vipMedal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching: inflater.inflate then returns the
    // layout's root rather than parent, while parent, when given, still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.view_user_detail_header, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserDetailHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup, so when a check breaks out of the block it still holds
      // the id that failed; for example, if fr_avatar and headwear exist but headwear_svga does
      // not, id is R.id.headwear_svga at the break.
      id = R.id.fr_avatar;
      Group frAvatar = ViewBindings.findChildViewById(rootView, id);
      if (frAvatar == null) {
        break missingId;
      }

      id = R.id.headwear;
      ImageView headwear = ViewBindings.findChildViewById(rootView, id);
      if (headwear == null) {
        break missingId;
      }

      id = R.id.headwear_svga;
      SVGAImageView headwearSvga = ViewBindings.findChildViewById(rootView, id);
      if (headwearSvga == null) {
        break missingId;
      }

      id = R.id.images_banner;
      Banner imagesBanner = ViewBindings.findChildViewById(rootView, id);
      if (imagesBanner == null) {
        break missingId;
      }

      id = R.id.like_star_activity;
      LinearLayout likeStarActivity = ViewBindings.findChildViewById(rootView, id);
      if (likeStarActivity == null) {
        break missingId;
      }

      id = R.id.ll_avatar;
      ConstraintLayout llAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.mRvMedal;
      RecyclerView mRvMedal = ViewBindings.findChildViewById(rootView, id);
      if (mRvMedal == null) {
        break missingId;
      }

      id = R.id.mSVipMedal;
      SVGAImageView mSVipMedal = ViewBindings.findChildViewById(rootView, id);
      if (mSVipMedal == null) {
        break missingId;
      }

      id = R.id.mView;
      RView mView = ViewBindings.findChildViewById(rootView, id);
      if (mView == null) {
        break missingId;
      }

      id = R.id.text_like_num;
      TextView textLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (textLikeNum == null) {
        break missingId;
      }

      id = R.id.top_charm;
      TextView topCharm = ViewBindings.findChildViewById(rootView, id);
      if (topCharm == null) {
        break missingId;
      }

      id = R.id.top_famous;
      TextView topFamous = ViewBindings.findChildViewById(rootView, id);
      if (topFamous == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_visitor;
      TextView tvVisitor = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitor == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      CircleImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_rooms;
      TextView userRooms = ViewBindings.findChildViewById(rootView, id);
      if (userRooms == null) {
        break missingId;
      }

      id = R.id.user_rooms_label;
      LinearLayout userRoomsLabel = ViewBindings.findChildViewById(rootView, id);
      if (userRoomsLabel == null) {
        break missingId;
      }

      id = R.id.view_banner;
      RatioRelativeLayout viewBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewBanner == null) {
        break missingId;
      }

      id = R.id.view_user_friends_info;
      LinearLayout viewUserFriendsInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewUserFriendsInfo == null) {
        break missingId;
      }

      id = R.id.vip_medal;
      ImageView vipMedal = ViewBindings.findChildViewById(rootView, id);
      if (vipMedal == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ViewUserDetailHeaderBinding((ConstraintLayout) rootView, frAvatar, headwear,
          headwearSvga, imagesBanner, likeStarActivity, llAvatar, mRvMedal, mSVipMedal, mView,
          textLikeNum, topCharm, topFamous, tvFans, tvFollow, tvVisitor, userAvatar, userRooms,
          userRoomsLabel, viewBanner, viewUserFriendsInfo, vipMedal);
    }
    // Turns the numeric id left by the break into its full resource name, so the exception message
    // names the missing view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
