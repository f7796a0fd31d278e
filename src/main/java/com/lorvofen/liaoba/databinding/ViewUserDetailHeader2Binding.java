/*
 * Binds the views of the view_user_detail_header2 layout to typed fields, so callers reach each
 * child without their own findViewById calls. A caller gets an instance from one of the inflate
 * overloads, which inflate the layout and hand the new root to bind, or calls bind on a root it
 * already has. bind looks up every required child by id in a fixed order and casts each one to its
 * declared type. It then either passes them all to the private constructor or throws on the first
 * one it cannot find. Once built, an instance holds only final references and never changes.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserNo;
import com.lorvofen.starvoice.R;
import com.ruffian.library.widget.RTextView;

/**
 * getRoot gives the layout's root view and the public fields give its children; instances come
 * only from bind, which guarantees that none of these fields is null.
 */
public final class ViewUserDetailHeader2Binding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot; it is a
   * ConstraintLayout because bind casts the root to that class before constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is final and set once by the constructor to the view bind found under
   * the matching id. It keeps pointing at that view for the life of the binding, so swapping a
   * child out of the hierarchy later does not update it.
   */
  @NonNull
  public final ImageView bgGuildInfo;

  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final ShapeableImageView cpAvatar1;

  @NonNull
  public final ShapeableImageView cpAvatar2;

  @NonNull
  public final TextView cpNick1;

  @NonNull
  public final TextView cpNick2;

  /**
   * The SVGAImageView fields (this one, customizedGift and imagePremium) come from the svgaplayer
   * library; the binding only finds them and starts or loads nothing on them.
   */
  @NonNull
  public final SVGAImageView customizedActivity;

  @NonNull
  public final SVGAImageView customizedGift;

  @NonNull
  public final FrameLayout frameCustomizedActivity;

  @NonNull
  public final FrameLayout frameCustomizedGift;

  @NonNull
  public final FrameLayout framePremium;

  @NonNull
  public final FrameLayout frameUserNo;

  /**
   * This class only looks up the RecyclerView fields; it sets no adapter or layout manager on any
   * of them.
   */
  @NonNull
  public final RecyclerView groupRecycler;

  @NonNull
  public final TextView groupSort;

  @NonNull
  public final ShapeableImageView guildAvatar;

  @NonNull
  public final TextView guildMemberNum;

  @NonNull
  public final TextView guildName;

  @NonNull
  public final TextView guildRankIcon;

  @NonNull
  public final TextView guildRole;

  @NonNull
  public final ImageView iconSGame;

  @NonNull
  public final ImageView iconSVip;

  @NonNull
  public final ImageView imageMall;

  @NonNull
  public final SVGAImageView imagePremium;

  @NonNull
  public final ImageView imageSpecial;

  @NonNull
  public final ImageView imageSpecialCouple;

  @NonNull
  public final RecyclerView labelRecycler;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final LinearLayout llGuild;

  @NonNull
  public final LinearLayout llLabel;

  @NonNull
  public final LinearLayout llMedal;

  @NonNull
  public final LinearLayout llNameplate;

  @NonNull
  public final LinearLayout llPresentation;

  @NonNull
  public final LinearLayout llSpecialRelation;

  @NonNull
  public final LinearLayout llSupporter;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final TextView medalSort;

  @NonNull
  public final RecyclerView nameplateRecycler;

  @NonNull
  public final TextView rankSupport;

  @NonNull
  public final RecyclerView recyclerMedal;

  @NonNull
  public final RecyclerView recyclerSpecialRelation;

  @NonNull
  public final RecyclerView recyclerSupporter;

  @NonNull
  public final TextView remarkName;

  @NonNull
  public final ConstraintLayout rlSpecialCouple;

  @NonNull
  public final ImageView specialCoupleHeart;

  /**
   * Declared as the library's RTextView, so the cast in bind throws ClassCastException if the
   * layout puts a plain TextView under this id.
   */
  @NonNull
  public final RTextView specialCoupleHeartLevel;

  @NonNull
  public final TextView specialCoupleTime;

  @NonNull
  public final TextView tvCertInfo;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvSupportTitle;

  @NonNull
  public final TextView tvUserCountry;

  @NonNull
  public final TextView userLevels;

  /**
   * As with every field, the view the layout declares under this id must be this exact class or a
   * subclass, or the cast in bind fails.
   */
  @NonNull
  public final TextViewUserName userNickname;

  @NonNull
  public final TextViewUserNo userNo;

  @NonNull
  public final TextView userNoProvisionalTime;

  @NonNull
  public final LinearLayout viewCountry;

  /**
   * Private, so an instance can only be created through bind, either directly or via inflate. It
   * stores its arguments as given and checks nothing, relying on bind to have rejected every null
   * lookup.
   */
  private ViewUserDetailHeader2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgGuildInfo, @NonNull ImageView countryFlag,
      @NonNull ShapeableImageView cpAvatar1, @NonNull ShapeableImageView cpAvatar2,
      @NonNull TextView cpNick1, @NonNull TextView cpNick2, @NonNull SVGAImageView customizedActivity,
      @NonNull SVGAImageView customizedGift, @NonNull FrameLayout frameCustomizedActivity,
      @NonNull FrameLayout frameCustomizedGift, @NonNull FrameLayout framePremium,
      @NonNull FrameLayout frameUserNo, @NonNull RecyclerView groupRecycler,
      @NonNull TextView groupSort, @NonNull ShapeableImageView guildAvatar,
      @NonNull TextView guildMemberNum, @NonNull TextView guildName,
      @NonNull TextView guildRankIcon, @NonNull TextView guildRole, @NonNull ImageView iconSGame,
      @NonNull ImageView iconSVip, @NonNull ImageView imageMall,
      @NonNull SVGAImageView imagePremium, @NonNull ImageView imageSpecial,
      @NonNull ImageView imageSpecialCouple, @NonNull RecyclerView labelRecycler,
      @NonNull LinearLayout llGroup, @NonNull LinearLayout llGuild, @NonNull LinearLayout llLabel,
      @NonNull LinearLayout llMedal, @NonNull LinearLayout llNameplate,
      @NonNull LinearLayout llPresentation, @NonNull LinearLayout llSpecialRelation,
      @NonNull LinearLayout llSupporter, @NonNull LinearLayout llUserInfo,
      @NonNull TextView medalSort, @NonNull RecyclerView nameplateRecycler,
      @NonNull TextView rankSupport, @NonNull RecyclerView recyclerMedal,
      @NonNull RecyclerView recyclerSpecialRelation, @NonNull RecyclerView recyclerSupporter,
      @NonNull TextView remarkName, @NonNull ConstraintLayout rlSpecialCouple,
      @NonNull ImageView specialCoupleHeart, @NonNull RTextView specialCoupleHeartLevel,
      @NonNull TextView specialCoupleTime, @NonNull TextView tvCertInfo, @NonNull TextView tvSign,
      @NonNull TextView tvSupportTitle, @NonNull TextView tvUserCountry,
      @NonNull TextView userLevels, @NonNull TextViewUserName userNickname,
      @NonNull TextViewUserNo userNo, @NonNull TextView userNoProvisionalTime,
      @NonNull LinearLayout viewCountry) {
    // Plain assignments. The parameter order must match the argument order in bind's final
    // constructor call, because many neighbouring parameters share a type and a swap would still
    // compile but wire the wrong views.
    this.rootView = rootView;
    this.bgGuildInfo = bgGuildInfo;
    this.countryFlag = countryFlag;
    this.cpAvatar1 = cpAvatar1;
    this.cpAvatar2 = cpAvatar2;
    this.cpNick1 = cpNick1;
    this.cpNick2 = cpNick2;
    this.customizedActivity = customizedActivity;
    this.customizedGift = customizedGift;
    this.frameCustomizedActivity = frameCustomizedActivity;
    this.frameCustomizedGift = frameCustomizedGift;
    this.framePremium = framePremium;
    this.frameUserNo = frameUserNo;
    this.groupRecycler = groupRecycler;
    this.groupSort = groupSort;
    this.guildAvatar = guildAvatar;
    this.guildMemberNum = guildMemberNum;
    this.guildName = guildName;
    this.guildRankIcon = guildRankIcon;
    this.guildRole = guildRole;
    this.iconSGame = iconSGame;
    this.iconSVip = iconSVip;
    this.imageMall = imageMall;
    this.imagePremium = imagePremium;
    this.imageSpecial = imageSpecial;
    this.imageSpecialCouple = imageSpecialCouple;
    this.labelRecycler = labelRecycler;
    this.llGroup = llGroup;
    this.llGuild = llGuild;
    this.llLabel = llLabel;
    this.llMedal = llMedal;
    this.llNameplate = llNameplate;
    this.llPresentation = llPresentation;
    this.llSpecialRelation = llSpecialRelation;
    this.llSupporter = llSupporter;
    this.llUserInfo = llUserInfo;
    this.medalSort = medalSort;
    this.nameplateRecycler = nameplateRecycler;
    this.rankSupport = rankSupport;
    this.recyclerMedal = recyclerMedal;
    this.recyclerSpecialRelation = recyclerSpecialRelation;
    this.recyclerSupporter = recyclerSupporter;
    this.remarkName = remarkName;
    this.rlSpecialCouple = rlSpecialCouple;
    this.specialCoupleHeart = specialCoupleHeart;
    this.specialCoupleHeartLevel = specialCoupleHeartLevel;
    this.specialCoupleTime = specialCoupleTime;
    this.tvCertInfo = tvCertInfo;
    this.tvSign = tvSign;
    this.tvSupportTitle = tvSupportTitle;
    this.tvUserCountry = tvUserCountry;
    this.userLevels = userLevels;
    this.userNickname = userNickname;
    this.userNo = userNo;
    this.userNoProvisionalTime = userNoProvisionalTime;
    this.viewCountry = viewCountry;
  }

  /**
   * Returns the same ConstraintLayout passed to the constructor; this is the view to add to a
   * window or parent when the binding was inflated without attaching.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root is inflated without layout parameters from a parent and is
   * not attached anywhere, so the caller has to add getRoot to a hierarchy itself.
   */
  @NonNull
  public static ViewUserDetailHeader2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, because LayoutInflater.inflate returns the parent
   * instead of the layout root when it attaches. Passing parent still lets the inflater build the
   * root's layout parameters from the parent's type.
   */
  @NonNull
  public static ViewUserDetailHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_user_detail_header2, parent, false);
    // When attachToParent is true, parent must be non-null, or addView runs on null and throws
    // NullPointerException. When false, parent only supplies layout parameters and may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind then resolves all children from the new root. If the layout lacks a required id, bind
    // throws, and with attachToParent true the root has already been added to parent by that
    // point.
    return bind(root);
  }

  /**
   * Works on any already inflated root. It does one lookup per field, in the same order as the
   * field declarations, and stops at the first id it cannot find.
   */
  @NonNull
  public static ViewUserDetailHeader2Binding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the id of the view that was not found.
    int id;
    // Labeled block used as a forward jump. Each failed lookup breaks out to the error code after
    // the block, while the success path returns from inside it, so the code after the block only
    // runs when a view is missing.
    missingId: {
      id = R.id.bg_guild_info;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when nothing matches. If a view with this id exists but has another
      // class, the cast throws ClassCastException instead of yielding null.
      ImageView bgGuildInfo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bgGuildInfo == null) {
        break missingId;
      }

      // Every following step repeats one pattern: set id, look the view up, and break on null.
      // Setting id before the lookup is what lets the error path name the view that failed.
      id = R.id.country_flag;
      ImageView countryFlag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      // Worked case: if bg_guild_info and country_flag are found but cp_avatar_1 is not, id still
      // holds R.id.cp_avatar_1 at the break, and only that id is reported. Later ids are never
      // checked, so a layout missing several views reports them one per run.
      id = R.id.cp_avatar_1;
      ShapeableImageView cpAvatar1 = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (cpAvatar1 == null) {
        break missingId;
      }

      id = R.id.cp_avatar_2;
      ShapeableImageView cpAvatar2 = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (cpAvatar2 == null) {
        break missingId;
      }

      id = R.id.cp_nick_1;
      TextView cpNick1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cpNick1 == null) {
        break missingId;
      }

      id = R.id.cp_nick_2;
      TextView cpNick2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cpNick2 == null) {
        break missingId;
      }

      id = R.id.customized_activity;
      SVGAImageView customizedActivity = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (customizedActivity == null) {
        break missingId;
      }

      id = R.id.customized_gift;
      SVGAImageView customizedGift = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (customizedGift == null) {
        break missingId;
      }

      id = R.id.frame_customized_activity;
      FrameLayout frameCustomizedActivity = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameCustomizedActivity == null) {
        break missingId;
      }

      id = R.id.frame_customized_gift;
      FrameLayout frameCustomizedGift = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameCustomizedGift == null) {
        break missingId;
      }

      id = R.id.frame_premium;
      FrameLayout framePremium = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (framePremium == null) {
        break missingId;
      }

      id = R.id.frame_user_no;
      FrameLayout frameUserNo = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameUserNo == null) {
        break missingId;
      }

      id = R.id.group_recycler;
      RecyclerView groupRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (groupRecycler == null) {
        break missingId;
      }

      id = R.id.group_sort;
      TextView groupSort = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (groupSort == null) {
        break missingId;
      }

      id = R.id.guild_avatar;
      ShapeableImageView guildAvatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (guildAvatar == null) {
        break missingId;
      }

      id = R.id.guild_member_num;
      TextView guildMemberNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (guildMemberNum == null) {
        break missingId;
      }

      id = R.id.guild_name;
      TextView guildName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (guildName == null) {
        break missingId;
      }

      id = R.id.guild_rank_icon;
      TextView guildRankIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (guildRankIcon == null) {
        break missingId;
      }

      id = R.id.guild_role;
      TextView guildRole = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (guildRole == null) {
        break missingId;
      }

      id = R.id.icon_s_game;
      ImageView iconSGame = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconSGame == null) {
        break missingId;
      }

      id = R.id.icon_s_vip;
      ImageView iconSVip = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconSVip == null) {
        break missingId;
      }

      id = R.id.image_mall;
      ImageView imageMall = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageMall == null) {
        break missingId;
      }

      id = R.id.image_premium;
      SVGAImageView imagePremium = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (imagePremium == null) {
        break missingId;
      }

      id = R.id.image_special;
      ImageView imageSpecial = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageSpecial == null) {
        break missingId;
      }

      id = R.id.image_special_couple;
      ImageView imageSpecialCouple = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageSpecialCouple == null) {
        break missingId;
      }

      id = R.id.label_recycler;
      RecyclerView labelRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (labelRecycler == null) {
        break missingId;
      }

      id = R.id.ll_group;
      LinearLayout llGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.ll_guild;
      LinearLayout llGuild = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llGuild == null) {
        break missingId;
      }

      id = R.id.ll_label;
      LinearLayout llLabel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLabel == null) {
        break missingId;
      }

      id = R.id.ll_medal;
      LinearLayout llMedal = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMedal == null) {
        break missingId;
      }

      id = R.id.ll_nameplate;
      LinearLayout llNameplate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNameplate == null) {
        break missingId;
      }

      id = R.id.ll_presentation;
      LinearLayout llPresentation = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPresentation == null) {
        break missingId;
      }

      id = R.id.ll_special_relation;
      LinearLayout llSpecialRelation = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSpecialRelation == null) {
        break missingId;
      }

      id = R.id.ll_supporter;
      LinearLayout llSupporter = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSupporter == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayout llUserInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.medal_sort;
      TextView medalSort = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (medalSort == null) {
        break missingId;
      }

      id = R.id.nameplate_recycler;
      RecyclerView nameplateRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (nameplateRecycler == null) {
        break missingId;
      }

      id = R.id.rank_support;
      TextView rankSupport = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rankSupport == null) {
        break missingId;
      }

      id = R.id.recycler_medal;
      RecyclerView recyclerMedal = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerMedal == null) {
        break missingId;
      }

      id = R.id.recycler_special_relation;
      RecyclerView recyclerSpecialRelation = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerSpecialRelation == null) {
        break missingId;
      }

      id = R.id.recycler_supporter;
      RecyclerView recyclerSupporter = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerSupporter == null) {
        break missingId;
      }

      id = R.id.remark_name;
      TextView remarkName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (remarkName == null) {
        break missingId;
      }

      // This lookup finds a nested ConstraintLayout below the root; it is a separate view from
      // rootView, which findChildViewById never returns.
      id = R.id.rl_special_couple;
      ConstraintLayout rlSpecialCouple = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSpecialCouple == null) {
        break missingId;
      }

      id = R.id.special_couple_heart;
      ImageView specialCoupleHeart = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (specialCoupleHeart == null) {
        break missingId;
      }

      id = R.id.special_couple_heart_level;
      RTextView specialCoupleHeartLevel = (RTextView) ViewBindings.findChildViewById(rootView, id);
      if (specialCoupleHeartLevel == null) {
        break missingId;
      }

      id = R.id.special_couple_time;
      TextView specialCoupleTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (specialCoupleTime == null) {
        break missingId;
      }

      id = R.id.tv_cert_info;
      TextView tvCertInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCertInfo == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_support_title;
      TextView tvSupportTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSupportTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_country;
      TextView tvUserCountry = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserCountry == null) {
        break missingId;
      }

      id = R.id.user_levels;
      TextView userLevels = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userLevels == null) {
        break missingId;
      }

      id = R.id.user_nickname;
      TextViewUserName userNickname = (TextViewUserName) ViewBindings.findChildViewById(rootView, id);
      if (userNickname == null) {
        break missingId;
      }

      id = R.id.user_no;
      TextViewUserNo userNo = (TextViewUserNo) ViewBindings.findChildViewById(rootView, id);
      if (userNo == null) {
        break missingId;
      }

      id = R.id.user_no_provisional_time;
      TextView userNoProvisionalTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userNoProvisionalTime == null) {
        break missingId;
      }

      // Last lookup. Control reaches the constructor call only if this one also succeeds, so a
      // returned binding has every field set.
      id = R.id.view_country;
      LinearLayout viewCountry = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewCountry == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all children were found, so a root
      // of another class fails with ClassCastException only once every id lookup has passed. The
      // argument order mirrors the constructor's parameter list.
      return new ViewUserDetailHeader2Binding((ConstraintLayout) rootView, bgGuildInfo, countryFlag,
          cpAvatar1, cpAvatar2, cpNick1, cpNick2, customizedActivity, customizedGift,
          frameCustomizedActivity, frameCustomizedGift, framePremium, frameUserNo, groupRecycler,
          groupSort, guildAvatar, guildMemberNum, guildName, guildRankIcon, guildRole, iconSGame,
          iconSVip, imageMall, imagePremium, imageSpecial, imageSpecialCouple, labelRecycler,
          llGroup, llGuild, llLabel, llMedal, llNameplate, llPresentation, llSpecialRelation,
          llSupporter, llUserInfo, medalSort, nameplateRecycler, rankSupport, recyclerMedal,
          recyclerSpecialRelation, recyclerSupporter, remarkName, rlSpecialCouple, specialCoupleHeart,
          specialCoupleHeartLevel, specialCoupleTime, tvCertInfo, tvSign, tvSupportTitle,
          tvUserCountry, userLevels, userNickname, userNo, userNoProvisionalTime, viewCountry);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form. For
    // example, a missing tv_sign is reported as "Missing required view with ID: " followed by the
    // package name and ":id/tv_sign".
    String missingId = rootView.getResources().getResourceName(id);
    // The method ends either in the return inside the block or in this throw, so a caller never
    // receives a binding with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
