/*
 * Binds the family detail header layout. inflate builds the view tree from
 * R.layout.family_detail_header and passes its root to bind. bind looks up 39 required child views
 * by id and hands them to the private constructor, which stores each one in a public final field
 * for callers. The root must be a LinearLayout, and every lookup must succeed, or bind throws
 * instead of returning. Instances hold only view references and no other state.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FamilyDetailHeaderBinding implements ViewBinding {
  /**
   * The inflated root itself, kept private and exposed through getRoot. bind fills it by casting
   * the passed view to LinearLayout, so a root of any other class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public child views below are set once in the constructor and never reassigned. Each is
   * non-null because bind builds no binding when any lookup returns null.
   */
  @NonNull
  public final ImageView bannerImg;

  @NonNull
  public final LinearLayout bannerViews;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView familyMasterRoom;

  @NonNull
  public final RecyclerView familyRoomsRecycler;

  @NonNull
  public final ImageView imageFamilyAvatar;

  @NonNull
  public final ImageView imageFamilyBackground;

  /**
   * Typed as CircleImageView from the hdodenhof library, like the three top avatars, so bind casts
   * to that class and the layout's view under this id must be one.
   */
  @NonNull
  public final CircleImageView imageFamilyMasterAvatar;

  @NonNull
  public final ImageView imageFamilyMedal;

  @NonNull
  public final ImageView imageLevel;

  @NonNull
  public final CircleImageView imageTop1Avatar;

  @NonNull
  public final CircleImageView imageTop2Avatar;

  @NonNull
  public final CircleImageView imageTop3Avatar;

  @NonNull
  public final LinearLayout llFamilyInfo;

  @NonNull
  public final LinearLayout llFamilyRoom;

  @NonNull
  public final RelativeLayout rlFamilyContribution;

  @NonNull
  public final RelativeLayout rlGuildStar;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlTop1;

  @NonNull
  public final RelativeLayout rlTop2;

  @NonNull
  public final RelativeLayout rlTop3;

  @NonNull
  public final TextView textCharmTitle;

  @NonNull
  public final TextView textFamilyApply;

  @NonNull
  public final TextView textFamilyHotTitle;

  @NonNull
  public final TextView textFamilyId;

  @NonNull
  public final TextView textFamilyLevel;

  @NonNull
  public final TextView textFamilyMaster;

  @NonNull
  public final TextView textFamilyMasterId;

  @NonNull
  public final TextView textFamilyMasterName;

  @NonNull
  public final TextView textFamilyMemberContribution;

  @NonNull
  public final TextView textFamilyMemberNumber;

  @NonNull
  public final TextView textFamilyName;

  @NonNull
  public final TextView textFamilyReport;

  @NonNull
  public final TextView textTop1Nick;

  @NonNull
  public final TextView textTop2Nick;

  @NonNull
  public final TextView textTop3Nick;

  @NonNull
  public final TextView tvFamilyReward;

  /**
   * Declared as ImageView, not TextView. bind casts this id to ImageView, so the layout must hold
   * an ImageView here or the cast throws ClassCastException.
   */
  @NonNull
  public final ImageView tvFamilyRewardDetail;

  /**
   * Held as a plain View, so bind applies no cast and any widget type under R.id.view is accepted.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which supplies every argument already checked
   * non-null. The parameters follow the same order as the fields and the lookups, and any reorder
   * here must be matched in bind's call.
   */
  private FamilyDetailHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView bannerImg,
      @NonNull LinearLayout bannerViews, @NonNull CardView cardView,
      @NonNull ImageView familyMasterRoom, @NonNull RecyclerView familyRoomsRecycler,
      @NonNull ImageView imageFamilyAvatar, @NonNull ImageView imageFamilyBackground,
      @NonNull CircleImageView imageFamilyMasterAvatar, @NonNull ImageView imageFamilyMedal,
      @NonNull ImageView imageLevel, @NonNull CircleImageView imageTop1Avatar,
      @NonNull CircleImageView imageTop2Avatar, @NonNull CircleImageView imageTop3Avatar,
      @NonNull LinearLayout llFamilyInfo, @NonNull LinearLayout llFamilyRoom,
      @NonNull RelativeLayout rlFamilyContribution, @NonNull RelativeLayout rlGuildStar,
      @NonNull RelativeLayout rlInfo, @NonNull RelativeLayout rlTop1, @NonNull RelativeLayout rlTop2,
      @NonNull RelativeLayout rlTop3, @NonNull TextView textCharmTitle,
      @NonNull TextView textFamilyApply, @NonNull TextView textFamilyHotTitle,
      @NonNull TextView textFamilyId, @NonNull TextView textFamilyLevel,
      @NonNull TextView textFamilyMaster, @NonNull TextView textFamilyMasterId,
      @NonNull TextView textFamilyMasterName, @NonNull TextView textFamilyMemberContribution,
      @NonNull TextView textFamilyMemberNumber, @NonNull TextView textFamilyName,
      @NonNull TextView textFamilyReport, @NonNull TextView textTop1Nick,
      @NonNull TextView textTop2Nick, @NonNull TextView textTop3Nick,
      @NonNull TextView tvFamilyReward, @NonNull ImageView tvFamilyRewardDetail,
      @NonNull View view) {
    // Plain field stores with no checks of their own; the non-null guarantee comes from bind, not
    // from this constructor.
    this.rootView = rootView;
    this.bannerImg = bannerImg;
    this.bannerViews = bannerViews;
    this.cardView = cardView;
    this.familyMasterRoom = familyMasterRoom;
    this.familyRoomsRecycler = familyRoomsRecycler;
    this.imageFamilyAvatar = imageFamilyAvatar;
    this.imageFamilyBackground = imageFamilyBackground;
    this.imageFamilyMasterAvatar = imageFamilyMasterAvatar;
    this.imageFamilyMedal = imageFamilyMedal;
    this.imageLevel = imageLevel;
    this.imageTop1Avatar = imageTop1Avatar;
    this.imageTop2Avatar = imageTop2Avatar;
    this.imageTop3Avatar = imageTop3Avatar;
    this.llFamilyInfo = llFamilyInfo;
    this.llFamilyRoom = llFamilyRoom;
    this.rlFamilyContribution = rlFamilyContribution;
    this.rlGuildStar = rlGuildStar;
    this.rlInfo = rlInfo;
    this.rlTop1 = rlTop1;
    this.rlTop2 = rlTop2;
    this.rlTop3 = rlTop3;
    this.textCharmTitle = textCharmTitle;
    this.textFamilyApply = textFamilyApply;
    this.textFamilyHotTitle = textFamilyHotTitle;
    this.textFamilyId = textFamilyId;
    this.textFamilyLevel = textFamilyLevel;
    this.textFamilyMaster = textFamilyMaster;
    this.textFamilyMasterId = textFamilyMasterId;
    this.textFamilyMasterName = textFamilyMasterName;
    this.textFamilyMemberContribution = textFamilyMemberContribution;
    this.textFamilyMemberNumber = textFamilyMemberNumber;
    this.textFamilyName = textFamilyName;
    this.textFamilyReport = textFamilyReport;
    this.textTop1Nick = textTop1Nick;
    this.textTop2Nick = textTop2Nick;
    this.textTop3Nick = textTop3Nick;
    this.tvFamilyReward = tvFamilyReward;
    this.tvFamilyRewardDetail = tvFamilyRewardDetail;
    this.view = view;
  }

  /**
   * Returns the LinearLayout given to the constructor, which is the view passed to bind or made by
   * inflate, not a child found by id.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the inflater applies no container layout params to the root and
   * attaches it nowhere. The caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FamilyDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater build layout params for the root even when not attaching.
   * Attaching is done here by addView rather than by the inflater, so parent must be non-null
   * whenever attachToParent is true, or addView throws NullPointerException.
   */
  @NonNull
  public static FamilyDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout's own root and not the parent,
    // because bind needs that root as its argument.
    View root = inflater.inflate(R.layout.family_detail_header, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if a lookup fails below, the inflated view is left
      // attached to the parent when the exception propagates.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in a fixed order, each with ViewBindings.findChildViewById under rootView. The
   * first null leaves the labelled block, so only that id is reported and the later ones are never
   * looked up. For example, if both banner_views and image_level are absent, the block stops at
   * banner_views and the error names that id alone. A found view of the wrong class fails its cast
   * with ClassCastException instead.
   */
  @NonNull
  public static FamilyDetailHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      // id is assigned before each lookup, not after, so on a break it already holds the failing
      // id. Moving the assignment would report the previous view instead.
      id = R.id.banner_img;
      ImageView bannerImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bannerImg == null) {
        break missingId;
      }

      id = R.id.banner_views;
      LinearLayout bannerViews = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerViews == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.family_master_room;
      ImageView familyMasterRoom = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (familyMasterRoom == null) {
        break missingId;
      }

      // Only the RecyclerView itself is bound here; this binding sets no adapter or layout manager
      // on it.
      id = R.id.family_rooms_recycler;
      RecyclerView familyRoomsRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (familyRoomsRecycler == null) {
        break missingId;
      }

      id = R.id.image_family_avatar;
      ImageView imageFamilyAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageFamilyAvatar == null) {
        break missingId;
      }

      id = R.id.image_family_background;
      ImageView imageFamilyBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageFamilyBackground == null) {
        break missingId;
      }

      id = R.id.image_family_master_avatar;
      CircleImageView imageFamilyMasterAvatar =
          (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageFamilyMasterAvatar == null) {
        break missingId;
      }

      id = R.id.image_family_medal;
      ImageView imageFamilyMedal = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageFamilyMedal == null) {
        break missingId;
      }

      id = R.id.image_level;
      ImageView imageLevel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageLevel == null) {
        break missingId;
      }

      id = R.id.image_top1_avatar;
      CircleImageView imageTop1Avatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageTop1Avatar == null) {
        break missingId;
      }

      id = R.id.image_top2_avatar;
      CircleImageView imageTop2Avatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageTop2Avatar == null) {
        break missingId;
      }

      id = R.id.image_top3_avatar;
      CircleImageView imageTop3Avatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageTop3Avatar == null) {
        break missingId;
      }

      id = R.id.ll_family_info;
      LinearLayout llFamilyInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFamilyInfo == null) {
        break missingId;
      }

      id = R.id.ll_family_room;
      LinearLayout llFamilyRoom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFamilyRoom == null) {
        break missingId;
      }

      id = R.id.rl_family_contribution;
      RelativeLayout rlFamilyContribution =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlFamilyContribution == null) {
        break missingId;
      }

      id = R.id.rl_guild_star;
      RelativeLayout rlGuildStar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlGuildStar == null) {
        break missingId;
      }

      id = R.id.rl_info;
      RelativeLayout rlInfo = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      // These three ids are camelCase while their neighbours are snake_case. Lookups go by the
      // exact R.id name, so a rename in the layout must be mirrored here.
      id = R.id.rlTop1;
      RelativeLayout rlTop1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTop1 == null) {
        break missingId;
      }

      id = R.id.rlTop2;
      RelativeLayout rlTop2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTop2 == null) {
        break missingId;
      }

      id = R.id.rlTop3;
      RelativeLayout rlTop3 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTop3 == null) {
        break missingId;
      }

      id = R.id.text_charm_title;
      TextView textCharmTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textCharmTitle == null) {
        break missingId;
      }

      id = R.id.text_family_apply;
      TextView textFamilyApply = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textFamilyApply == null) {
        break missingId;
      }

      id = R.id.text_family_hot_title;
      TextView textFamilyHotTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textFamilyHotTitle == null) {
        break missingId;
      }

      id = R.id.text_family_id;
      TextView textFamilyId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textFamilyId == null) {
        break missingId;
      }

      id = R.id.text_family_level;
      TextView textFamilyLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textFamilyLevel == null) {
        break missingId;
      }

      id = R.id.text_family_master;
      TextView textFamilyMaster = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textFamilyMaster == null) {
        break missingId;
      }

      id = R.id.text_family_master_id;
      TextView textFamilyMasterId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textFamilyMasterId == null) {
        break missingId;
      }

      id = R.id.text_family_master_name;
      TextView textFamilyMasterName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textFamilyMasterName == null) {
        break missingId;
      }

      id = R.id.text_family_member_contribution;
      TextView textFamilyMemberContribution = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textFamilyMemberContribution == null) {
        break missingId;
      }

      id = R.id.text_family_member_number;
      TextView textFamilyMemberNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textFamilyMemberNumber == null) {
        break missingId;
      }

      id = R.id.text_family_name;
      TextView textFamilyName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textFamilyName == null) {
        break missingId;
      }

      id = R.id.text_family_report;
      TextView textFamilyReport = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textFamilyReport == null) {
        break missingId;
      }

      id = R.id.text_top1_nick;
      TextView textTop1Nick = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTop1Nick == null) {
        break missingId;
      }

      id = R.id.text_top2_nick;
      TextView textTop2Nick = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTop2Nick == null) {
        break missingId;
      }

      id = R.id.text_top3_nick;
      TextView textTop3Nick = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTop3Nick == null) {
        break missingId;
      }

      id = R.id.tv_family_reward;
      TextView tvFamilyReward = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyReward == null) {
        break missingId;
      }

      id = R.id.tv_family_reward_detail;
      ImageView tvFamilyRewardDetail = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyRewardDetail == null) {
        break missingId;
      }

      id = R.id.view;
      // There is no cast here, so this step can fail only by the id being absent.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all 39 lookups have succeeded. The root is cast to LinearLayout only at
      // this point, so a wrong root type shows up as ClassCastException only after every child was
      // found.
      return new FamilyDetailHeaderBinding((LinearLayout) rootView, bannerImg, bannerViews,
          cardView, familyMasterRoom, familyRoomsRecycler, imageFamilyAvatar,
          imageFamilyBackground, imageFamilyMasterAvatar, imageFamilyMedal, imageLevel,
          imageTop1Avatar, imageTop2Avatar, imageTop3Avatar, llFamilyInfo, llFamilyRoom,
          rlFamilyContribution, rlGuildStar, rlInfo, rlTop1, rlTop2, rlTop3, textCharmTitle,
          textFamilyApply, textFamilyHotTitle, textFamilyId, textFamilyLevel, textFamilyMaster,
          textFamilyMasterId, textFamilyMasterName, textFamilyMemberContribution,
          textFamilyMemberNumber, textFamilyName, textFamilyReport, textTop1Nick, textTop2Nick,
          textTop3Nick, tvFamilyReward, tvFamilyRewardDetail, view);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, a break
    // at R.id.image_level yields a name ending in id/image_level.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning keeps bind's @NonNull contract: callers never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
