/*
 * Binds the item_view_head_discover layout, exposing twenty-five of its views as typed fields.
 * inflate builds the view tree and hands it to bind, which resolves every child by id in a fixed
 * order and constructs the binding only when all are present. The first missing id stops the
 * search and becomes a NullPointerException carrying its resource name. llHead is not looked up
 * but taken from the root, so it is the same object that getRoot returns.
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
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.lib.widget.ratioview.RatioConstraintLayout;
import com.lorvofen.lib.widget.ratioview.RatioLinearLayout;
import com.lorvofen.starvoice.R;
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every public field is final and set once in the constructor, so a binding always refers to the
 * views of the single tree it was built from; inflating again yields a new binding.
 */
public final class ItemViewHeadDiscoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countryRank;

  @NonNull
  public final RatioLinearLayout countryView;

  @NonNull
  public final RatioLinearLayout coupleView;

  /**
   * A ConstraintLayout Group is found by id like any other view; it has no children of its own and
   * controls the visibility of the views it references.
   */
  @NonNull
  public final Group groupMyCouple;

  @NonNull
  public final ImageView imageBannerTitle;

  @NonNull
  public final ImageView imageCoupleRing;

  @NonNull
  public final CircleImageView imageCpAvatar1;

  @NonNull
  public final CircleImageView imageCpAvatar2;

  @NonNull
  public final ImageView imageCpMedal;

  @NonNull
  public final CircleImageView imageUser1;

  @NonNull
  public final CircleImageView imageUser2;

  /**
   * The declared type must match the view class in the layout; the assignment in bind casts the
   * found view to this type, and a mismatch fails there with ClassCastException.
   */
  @NonNull
  public final RatioConstraintLayout layoutCoupleBanner;

  @NonNull
  public final ConstraintLayout layoutCoupleMine;

  @NonNull
  public final LinearLayout llCountry;

  @NonNull
  public final LinearLayout llCp;

  /**
   * This is the same object as rootView, because bind takes it from the root rather than searching
   * for it.
   */
  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llNearby;

  @NonNull
  public final LinearLayout llRank;

  @NonNull
  public final RatioLinearLayout nearbyView;

  @NonNull
  public final CircleImageView rankAvatar1;

  @NonNull
  public final CircleImageView rankAvatar2;

  @NonNull
  public final RTextView textProposal;

  @NonNull
  public final TextView tvCountNearby;

  @NonNull
  public final CircleImageView userAvatar1;

  @NonNull
  public final CircleImageView userAvatar2;

  /**
   * The constructor is private, and bind is its only caller; bind passes the views in declared
   * field order after checking that each one is non-null.
   */
  private ItemViewHeadDiscoverBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countryRank, @NonNull RatioLinearLayout countryView,
      @NonNull RatioLinearLayout coupleView, @NonNull Group groupMyCouple,
      @NonNull ImageView imageBannerTitle, @NonNull ImageView imageCoupleRing,
      @NonNull CircleImageView imageCpAvatar1, @NonNull CircleImageView imageCpAvatar2,
      @NonNull ImageView imageCpMedal, @NonNull CircleImageView imageUser1,
      @NonNull CircleImageView imageUser2, @NonNull RatioConstraintLayout layoutCoupleBanner,
      @NonNull ConstraintLayout layoutCoupleMine, @NonNull LinearLayout llCountry,
      @NonNull LinearLayout llCp, @NonNull LinearLayout llHead, @NonNull LinearLayout llNearby,
      @NonNull LinearLayout llRank, @NonNull RatioLinearLayout nearbyView,
      @NonNull CircleImageView rankAvatar1, @NonNull CircleImageView rankAvatar2,
      @NonNull RTextView textProposal, @NonNull TextView tvCountNearby,
      @NonNull CircleImageView userAvatar1, @NonNull CircleImageView userAvatar2) {
    this.rootView = rootView;
    this.countryRank = countryRank;
    this.countryView = countryView;
    this.coupleView = coupleView;
    this.groupMyCouple = groupMyCouple;
    this.imageBannerTitle = imageBannerTitle;
    this.imageCoupleRing = imageCoupleRing;
    this.imageCpAvatar1 = imageCpAvatar1;
    this.imageCpAvatar2 = imageCpAvatar2;
    this.imageCpMedal = imageCpMedal;
    this.imageUser1 = imageUser1;
    this.imageUser2 = imageUser2;
    this.layoutCoupleBanner = layoutCoupleBanner;
    this.layoutCoupleMine = layoutCoupleMine;
    this.llCountry = llCountry;
    this.llCp = llCp;
    this.llHead = llHead;
    this.llNearby = llNearby;
    this.llRank = llRank;
    this.nearbyView = nearbyView;
    this.rankAvatar1 = rankAvatar1;
    this.rankAvatar2 = rankAvatar2;
    this.textProposal = textProposal;
    this.tvCountNearby = tvCountNearby;
    this.userAvatar1 = userAvatar1;
    this.userAvatar2 = userAvatar2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewHeadDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root's layout_ attributes, so the container the
    // caller later adds the view to supplies its params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewHeadDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards if asked, so bind receives the
    // inflated root and not the parent. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.item_view_head_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewHeadDiscoverBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The labelled block lets each failed lookup break out with id set, so all of them share one
    // throw at the end instead of one per view. Lookups run in field order, so the reported id is
    // the first missing one in that order, not necessarily the only one.
    missingId: {
      id = R.id.country_rank;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, so a view with this id anywhere below the root matches.
      TextView countryRank = ViewBindings.findChildViewById(rootView, id);
      if (countryRank == null) {
        break missingId;
      }

      id = R.id.country_view;
      RatioLinearLayout countryView = ViewBindings.findChildViewById(rootView, id);
      if (countryView == null) {
        break missingId;
      }

      id = R.id.couple_view;
      RatioLinearLayout coupleView = ViewBindings.findChildViewById(rootView, id);
      if (coupleView == null) {
        break missingId;
      }

      id = R.id.group_my_couple;
      Group groupMyCouple = ViewBindings.findChildViewById(rootView, id);
      if (groupMyCouple == null) {
        break missingId;
      }

      id = R.id.image_banner_title;
      ImageView imageBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageBannerTitle == null) {
        break missingId;
      }

      id = R.id.image_couple_ring;
      ImageView imageCoupleRing = ViewBindings.findChildViewById(rootView, id);
      if (imageCoupleRing == null) {
        break missingId;
      }

      id = R.id.image_cp_avatar_1;
      CircleImageView imageCpAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (imageCpAvatar1 == null) {
        break missingId;
      }

      id = R.id.image_cp_avatar_2;
      CircleImageView imageCpAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (imageCpAvatar2 == null) {
        break missingId;
      }

      id = R.id.image_cp_medal;
      ImageView imageCpMedal = ViewBindings.findChildViewById(rootView, id);
      if (imageCpMedal == null) {
        break missingId;
      }

      id = R.id.image_user_1;
      CircleImageView imageUser1 = ViewBindings.findChildViewById(rootView, id);
      if (imageUser1 == null) {
        break missingId;
      }

      id = R.id.image_user_2;
      CircleImageView imageUser2 = ViewBindings.findChildViewById(rootView, id);
      if (imageUser2 == null) {
        break missingId;
      }

      id = R.id.layout_couple_banner;
      RatioConstraintLayout layoutCoupleBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoupleBanner == null) {
        break missingId;
      }

      id = R.id.layout_couple_mine;
      ConstraintLayout layoutCoupleMine = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoupleMine == null) {
        break missingId;
      }

      id = R.id.ll_country;
      LinearLayout llCountry = ViewBindings.findChildViewById(rootView, id);
      if (llCountry == null) {
        break missingId;
      }

      id = R.id.ll_cp;
      LinearLayout llCp = ViewBindings.findChildViewById(rootView, id);
      if (llCp == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so the root must be a LinearLayout. A root of any other type
      // throws ClassCastException here, before the remaining lookups run.
      LinearLayout llHead = (LinearLayout) rootView;

      id = R.id.ll_nearby;
      LinearLayout llNearby = ViewBindings.findChildViewById(rootView, id);
      if (llNearby == null) {
        break missingId;
      }

      id = R.id.ll_rank;
      LinearLayout llRank = ViewBindings.findChildViewById(rootView, id);
      if (llRank == null) {
        break missingId;
      }

      id = R.id.nearby_view;
      RatioLinearLayout nearbyView = ViewBindings.findChildViewById(rootView, id);
      if (nearbyView == null) {
        break missingId;
      }

      // The ids rank_avatar1 and user_avatar1 have no underscore before the digit, unlike
      // image_cp_avatar_1; each name must match the layout exactly or that lookup fails.
      id = R.id.rank_avatar1;
      CircleImageView rankAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (rankAvatar1 == null) {
        break missingId;
      }

      id = R.id.rank_avatar2;
      CircleImageView rankAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (rankAvatar2 == null) {
        break missingId;
      }

      id = R.id.text_proposal;
      RTextView textProposal = ViewBindings.findChildViewById(rootView, id);
      if (textProposal == null) {
        break missingId;
      }

      id = R.id.tv_count_nearby;
      TextView tvCountNearby = ViewBindings.findChildViewById(rootView, id);
      if (tvCountNearby == null) {
        break missingId;
      }

      id = R.id.user_avatar1;
      CircleImageView userAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar1 == null) {
        break missingId;
      }

      id = R.id.user_avatar2;
      CircleImageView userAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar2 == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups have succeeded. The arguments follow the
      // constructor's parameter order, so reordering one side needs the other changed too.
      return new ItemViewHeadDiscoverBinding((LinearLayout) rootView, countryRank, countryView,
          coupleView, groupMyCouple, imageBannerTitle, imageCoupleRing, imageCpAvatar1,
          imageCpAvatar2, imageCpMedal, imageUser1, imageUser2, layoutCoupleBanner,
          layoutCoupleMine, llCountry, llCp, llHead, llNearby, llRank, nearbyView, rankAvatar1,
          rankAvatar2, textProposal, tvCountNearby, userAvatar1, userAvatar2);
    }
    // Example: if text_proposal is absent, every earlier lookup has passed, id holds
    // R.id.text_proposal, and getResourceName returns its package:id/text_proposal form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
