/*
 * View-binding holder for the header_activity_detail layout, whose root is a LinearLayout. It
 * holds a final reference to each required child view, plus a nested
 * LayoutActivityPosterNewBinding for the post detail, and exposes the root through getRoot. Both
 * inflate overloads end in bind, which looks up every id under the root in a fixed order. bind
 * either builds the holder or throws a NullPointerException naming the first id it could not find.
 * There is no data binding here: the fields are set once in the private constructor and never
 * updated.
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

import com.lorvofen.lib.widget.ratioview.RatioImageView;
import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class HeaderActivityDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it was given to LinearLayout before it is stored
   * here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Group group;

  @NonNull
  public final Group group1;

  @NonNull
  public final Group group2;

  @NonNull
  public final ConstraintLayout groupSupporter;

  @NonNull
  public final RatioImageView imageBanner;

  /**
   * A nested binding rather than a view, made by binding the post_detail child so that its own
   * views are reachable through it.
   */
  @NonNull
  public final LayoutActivityPosterNewBinding postDetail;

  @NonNull
  public final CircleImageView roomActivityAvatar1;

  @NonNull
  public final CircleImageView roomActivityAvatar2;

  @NonNull
  public final CircleImageView roomActivityAvatar3;

  @NonNull
  public final ImageView roomActivityHead1;

  @NonNull
  public final ImageView roomActivityHead2;

  @NonNull
  public final ImageView roomActivityHead3;

  @NonNull
  public final TextView roomActivityName1;

  @NonNull
  public final TextView roomActivityName2;

  @NonNull
  public final TextView roomActivityName3;

  @NonNull
  public final TextView roomActivityValue1;

  @NonNull
  public final TextView roomActivityValue2;

  @NonNull
  public final TextView roomActivityValue3;

  @NonNull
  public final RecyclerView supportRewardRecycler;

  @NonNull
  public final LinearLayout supportRewardView;

  @NonNull
  public final TextView textActivityTotalGold;

  @NonNull
  public final TextView textActivityTotalSupports;

  @NonNull
  public final TextView tvSupportRewardInfo;

  @NonNull
  public final TextView tvSupportRewardTime;

  @NonNull
  public final LinearLayout viewActivitySupport;

  /**
   * Private, so instances come only from bind, after every view has been found and checked for
   * null.
   */
  private HeaderActivityDetailBinding(@NonNull LinearLayout rootView, @NonNull Group group,
      @NonNull Group group1, @NonNull Group group2, @NonNull ConstraintLayout groupSupporter,
      @NonNull RatioImageView imageBanner, @NonNull LayoutActivityPosterNewBinding postDetail,
      @NonNull CircleImageView roomActivityAvatar1, @NonNull CircleImageView roomActivityAvatar2,
      @NonNull CircleImageView roomActivityAvatar3, @NonNull ImageView roomActivityHead1,
      @NonNull ImageView roomActivityHead2, @NonNull ImageView roomActivityHead3,
      @NonNull TextView roomActivityName1, @NonNull TextView roomActivityName2,
      @NonNull TextView roomActivityName3, @NonNull TextView roomActivityValue1,
      @NonNull TextView roomActivityValue2, @NonNull TextView roomActivityValue3,
      @NonNull RecyclerView supportRewardRecycler, @NonNull LinearLayout supportRewardView,
      @NonNull TextView textActivityTotalGold, @NonNull TextView textActivityTotalSupports,
      @NonNull TextView tvSupportRewardInfo, @NonNull TextView tvSupportRewardTime,
      @NonNull LinearLayout viewActivitySupport) {
    this.rootView = rootView;
    this.group = group;
    this.group1 = group1;
    this.group2 = group2;
    this.groupSupporter = groupSupporter;
    this.imageBanner = imageBanner;
    this.postDetail = postDetail;
    this.roomActivityAvatar1 = roomActivityAvatar1;
    this.roomActivityAvatar2 = roomActivityAvatar2;
    this.roomActivityAvatar3 = roomActivityAvatar3;
    this.roomActivityHead1 = roomActivityHead1;
    this.roomActivityHead2 = roomActivityHead2;
    this.roomActivityHead3 = roomActivityHead3;
    this.roomActivityName1 = roomActivityName1;
    this.roomActivityName2 = roomActivityName2;
    this.roomActivityName3 = roomActivityName3;
    this.roomActivityValue1 = roomActivityValue1;
    this.roomActivityValue2 = roomActivityValue2;
    this.roomActivityValue3 = roomActivityValue3;
    this.supportRewardRecycler = supportRewardRecycler;
    this.supportRewardView = supportRewardView;
    this.textActivityTotalGold = textActivityTotalGold;
    this.textActivityTotalSupports = textActivityTotalSupports;
    this.tvSupportRewardInfo = tvSupportRewardInfo;
    this.tvSupportRewardTime = tvSupportRewardTime;
    this.viewActivitySupport = viewActivitySupport;
  }

  /**
   * Returns the same LinearLayout that bind was given, not a new view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is not attached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static HeaderActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attaching is done
    // separately below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.header_activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If the layout lacks any required id, bind throws here, so inflate fails rather than
    // returning a partial holder.
    return bind(root);
  }

  @NonNull
  public static HeaderActivityDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break it names the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this block to the throw below; reaching the return means
    // every view was found.
    missingId: {
      // Lookups run in alphabetical order of the id names, so the error names the first missing id
      // in that order, apart from failures inside the nested post_detail binding.
      id = R.id.group;
      // findChildViewById searches the views under rootView. The null test does not check the
      // cast, so a view of another type with this id throws ClassCastException instead.
      Group group = (Group) ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.group1;
      Group group1 = (Group) ViewBindings.findChildViewById(rootView, id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.group2;
      Group group2 = (Group) ViewBindings.findChildViewById(rootView, id);
      if (group2 == null) {
        break missingId;
      }

      // group_supporter is cast to ConstraintLayout, unlike the three ids above it, which are
      // Group views.
      id = R.id.group_supporter;
      ConstraintLayout groupSupporter = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (groupSupporter == null) {
        break missingId;
      }

      id = R.id.image_banner;
      RatioImageView imageBanner = (RatioImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageBanner == null) {
        break missingId;
      }

      id = R.id.post_detail;
      // Kept as a plain View because it is only used to build the nested binding below.
      View postDetail = ViewBindings.findChildViewById(rootView, id);
      if (postDetail == null) {
        break missingId;
      }
      // The nested bind runs before the lookups that follow. A view missing inside post_detail is
      // therefore reported by that binding, even if ids later in this list are also missing.
      LayoutActivityPosterNewBinding binding_postDetail = LayoutActivityPosterNewBinding.bind(postDetail);

      // The avatar, head, name and value views come in three numbered sets, looked up kind by kind
      // from 1 to 3. All twelve are required.
      id = R.id.room_activity_avatar_1;
      CircleImageView roomActivityAvatar1 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (roomActivityAvatar1 == null) {
        break missingId;
      }

      id = R.id.room_activity_avatar_2;
      CircleImageView roomActivityAvatar2 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (roomActivityAvatar2 == null) {
        break missingId;
      }

      id = R.id.room_activity_avatar_3;
      CircleImageView roomActivityAvatar3 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (roomActivityAvatar3 == null) {
        break missingId;
      }

      id = R.id.room_activity_head_1;
      ImageView roomActivityHead1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (roomActivityHead1 == null) {
        break missingId;
      }

      id = R.id.room_activity_head_2;
      ImageView roomActivityHead2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (roomActivityHead2 == null) {
        break missingId;
      }

      id = R.id.room_activity_head_3;
      ImageView roomActivityHead3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (roomActivityHead3 == null) {
        break missingId;
      }

      id = R.id.room_activity_name_1;
      TextView roomActivityName1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (roomActivityName1 == null) {
        break missingId;
      }

      id = R.id.room_activity_name_2;
      TextView roomActivityName2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (roomActivityName2 == null) {
        break missingId;
      }

      id = R.id.room_activity_name_3;
      TextView roomActivityName3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (roomActivityName3 == null) {
        break missingId;
      }

      id = R.id.room_activity_value_1;
      TextView roomActivityValue1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (roomActivityValue1 == null) {
        break missingId;
      }

      id = R.id.room_activity_value_2;
      TextView roomActivityValue2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (roomActivityValue2 == null) {
        break missingId;
      }

      id = R.id.room_activity_value_3;
      TextView roomActivityValue3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (roomActivityValue3 == null) {
        break missingId;
      }

      id = R.id.support_reward_recycler;
      RecyclerView supportRewardRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (supportRewardRecycler == null) {
        break missingId;
      }

      id = R.id.support_reward_view;
      LinearLayout supportRewardView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (supportRewardView == null) {
        break missingId;
      }

      id = R.id.text_activity_total_gold;
      TextView textActivityTotalGold = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textActivityTotalGold == null) {
        break missingId;
      }

      id = R.id.text_activity_total_supports;
      TextView textActivityTotalSupports = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textActivityTotalSupports == null) {
        break missingId;
      }

      id = R.id.tv_support_reward_info;
      TextView tvSupportRewardInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSupportRewardInfo == null) {
        break missingId;
      }

      id = R.id.tv_support_reward_time;
      TextView tvSupportRewardTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSupportRewardTime == null) {
        break missingId;
      }

      id = R.id.view_activity_support;
      LinearLayout viewActivitySupport = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewActivitySupport == null) {
        break missingId;
      }

      // The cast to LinearLayout assumes the view passed in is the layout's LinearLayout root; any
      // other type throws ClassCastException.
      return new HeaderActivityDetailBinding((LinearLayout) rootView, group, group1, group2,
          groupSupporter, imageBanner, binding_postDetail, roomActivityAvatar1, roomActivityAvatar2,
          roomActivityAvatar3, roomActivityHead1, roomActivityHead2, roomActivityHead3,
          roomActivityName1, roomActivityName2, roomActivityName3, roomActivityValue1,
          roomActivityValue2, roomActivityValue3, supportRewardRecycler, supportRewardView,
          textActivityTotalGold, textActivityTotalSupports, tvSupportRewardInfo, tvSupportRewardTime,
          viewActivitySupport);
    }
    // Example: if group, group1 and group2 are found but group_supporter is not, id still holds
    // R.id.group_supporter. getResourceName turns it into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
