/*
 * View binding for a ConstraintLayout made of three numbered sets of views plus one LinearLayout,
 * llRank. Each set has a flag image, a hexagon avatar, a FrameLayout, and member-count, name and
 * value text. inflate builds the layout, attaches it only if asked and calls bind. bind looks up
 * all 19 children by id in field order and stops at the first one it cannot find. In that case it
 * throws NullPointerException naming that id; otherwise it passes the views to the private
 * constructor.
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
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.view.main.wedget.HexagonImageView;
import com.lorvofen.starvoice.R;

public final class LayoutFragmentFamilyRankHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Most fields come in three numbered copies ending in 1, 2 and 3. Views with the same number are
   * looked up separately, and nothing here links them.
   */
  @NonNull
  public final ImageView countryFlag1;

  @NonNull
  public final ImageView countryFlag2;

  @NonNull
  public final ImageView countryFlag3;

  /**
   * HexagonImageView is an app type. findChildViewById returns it through a generic cast, so a
   * view with this id but a different class throws ClassCastException in bind.
   */
  @NonNull
  public final HexagonImageView familyAvatar1;

  @NonNull
  public final HexagonImageView familyAvatar2;

  @NonNull
  public final HexagonImageView familyAvatar3;

  /**
   * The flFamilyTop FrameLayouts are held as containers; this class reaches no children of them
   * directly.
   */
  @NonNull
  public final FrameLayout flFamilyTop1;

  @NonNull
  public final FrameLayout flFamilyTop2;

  @NonNull
  public final FrameLayout flFamilyTop3;

  /**
   * llRank is the only view here with no numbered copies.
   */
  @NonNull
  public final LinearLayout llRank;

  /**
   * memNum, name and value each have three TextViews, numbered like the flags and avatars above.
   */
  @NonNull
  public final TextView memNum1;

  @NonNull
  public final TextView memNum2;

  @NonNull
  public final TextView memNum3;

  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView name2;

  @NonNull
  public final TextView name3;

  @NonNull
  public final TextView value1;

  @NonNull
  public final TextView value2;

  @NonNull
  public final TextView value3;

  /**
   * The constructor takes all 19 views in field order and only stores them. It is private, so bind
   * is the only path that can build a binding, which means every field has passed a lookup and is
   * not null.
   */
  private LayoutFragmentFamilyRankHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView countryFlag1, @NonNull ImageView countryFlag2,
      @NonNull ImageView countryFlag3, @NonNull HexagonImageView familyAvatar1,
      @NonNull HexagonImageView familyAvatar2, @NonNull HexagonImageView familyAvatar3,
      @NonNull FrameLayout flFamilyTop1, @NonNull FrameLayout flFamilyTop2,
      @NonNull FrameLayout flFamilyTop3, @NonNull LinearLayout llRank, @NonNull TextView memNum1,
      @NonNull TextView memNum2, @NonNull TextView memNum3, @NonNull TextView name1,
      @NonNull TextView name2, @NonNull TextView name3, @NonNull TextView value1,
      @NonNull TextView value2, @NonNull TextView value3) {
    this.rootView = rootView;
    this.countryFlag1 = countryFlag1;
    this.countryFlag2 = countryFlag2;
    this.countryFlag3 = countryFlag3;
    this.familyAvatar1 = familyAvatar1;
    this.familyAvatar2 = familyAvatar2;
    this.familyAvatar3 = familyAvatar3;
    this.flFamilyTop1 = flFamilyTop1;
    this.flFamilyTop2 = flFamilyTop2;
    this.flFamilyTop3 = flFamilyTop3;
    this.llRank = llRank;
    this.memNum1 = memNum1;
    this.memNum2 = memNum2;
    this.memNum3 = memNum3;
    this.name1 = name1;
    this.name2 = name2;
    this.name3 = name3;
    this.value1 = value1;
    this.value2 = value2;
    this.value3 = value3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentFamilyRankHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentFamilyRankHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached; the attachToParent branch then adds it to the parent, and
    // that throws if the parent is null.
    View root = inflater.inflate(R.layout.layout_fragment_family_rank_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentFamilyRankHeadBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up, for the error message
    int id;
    // Any break leaves this block with id set to the lookup that failed, and control skips to the
    // error lines at the end.
    missingId: {
      // Lookups run in the same order as the fields: flags, avatars, frames, llRank, member
      // counts, names, values.
      id = R.id.country_flag1;
      ImageView countryFlag1 = ViewBindings.findChildViewById(rootView, id);
      if (countryFlag1 == null) {
        break missingId;
      }

      id = R.id.country_flag2;
      ImageView countryFlag2 = ViewBindings.findChildViewById(rootView, id);
      if (countryFlag2 == null) {
        break missingId;
      }

      id = R.id.country_flag3;
      ImageView countryFlag3 = ViewBindings.findChildViewById(rootView, id);
      if (countryFlag3 == null) {
        break missingId;
      }

      // If an avatar view exists but is not a HexagonImageView, bind fails with a cast error, not
      // with the missing-view message.
      id = R.id.family_avatar1;
      HexagonImageView familyAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (familyAvatar1 == null) {
        break missingId;
      }

      id = R.id.family_avatar2;
      HexagonImageView familyAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (familyAvatar2 == null) {
        break missingId;
      }

      id = R.id.family_avatar3;
      HexagonImageView familyAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (familyAvatar3 == null) {
        break missingId;
      }

      // The three frames are checked after all the avatars, so a layout missing both
      // family_avatar2 and fl_family_top1 reports family_avatar2.
      id = R.id.fl_family_top1;
      FrameLayout flFamilyTop1 = ViewBindings.findChildViewById(rootView, id);
      if (flFamilyTop1 == null) {
        break missingId;
      }

      id = R.id.fl_family_top2;
      FrameLayout flFamilyTop2 = ViewBindings.findChildViewById(rootView, id);
      if (flFamilyTop2 == null) {
        break missingId;
      }

      id = R.id.fl_family_top3;
      FrameLayout flFamilyTop3 = ViewBindings.findChildViewById(rootView, id);
      if (flFamilyTop3 == null) {
        break missingId;
      }

      // llRank sits between the frame and the text lookups; if it is missing, the text views are
      // never searched.
      id = R.id.ll_rank;
      LinearLayout llRank = ViewBindings.findChildViewById(rootView, id);
      if (llRank == null) {
        break missingId;
      }

      // The text views are looked up in three groups of three: member counts, then names, then
      // values.
      id = R.id.mem_num1;
      TextView memNum1 = ViewBindings.findChildViewById(rootView, id);
      if (memNum1 == null) {
        break missingId;
      }

      id = R.id.mem_num2;
      TextView memNum2 = ViewBindings.findChildViewById(rootView, id);
      if (memNum2 == null) {
        break missingId;
      }

      id = R.id.mem_num3;
      TextView memNum3 = ViewBindings.findChildViewById(rootView, id);
      if (memNum3 == null) {
        break missingId;
      }

      // name1 to name3 are looked up after all the member counts, and their failures are reported
      // the same way.
      id = R.id.name1;
      TextView name1 = ViewBindings.findChildViewById(rootView, id);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.name2;
      TextView name2 = ViewBindings.findChildViewById(rootView, id);
      if (name2 == null) {
        break missingId;
      }

      id = R.id.name3;
      TextView name3 = ViewBindings.findChildViewById(rootView, id);
      if (name3 == null) {
        break missingId;
      }

      // value1 to value3 are the last group, so if only value3 is missing, the other 18 lookups
      // have already succeeded when bind throws.
      id = R.id.value1;
      TextView value1 = ViewBindings.findChildViewById(rootView, id);
      if (value1 == null) {
        break missingId;
      }

      id = R.id.value2;
      TextView value2 = ViewBindings.findChildViewById(rootView, id);
      if (value2 == null) {
        break missingId;
      }

      // This is the last lookup; once it passes, all 19 checks have succeeded.
      id = R.id.value3;
      TextView value3 = ViewBindings.findChildViewById(rootView, id);
      if (value3 == null) {
        break missingId;
      }

      // The arguments must stay in the constructor's order; swapping two views of the same type
      // would still compile but would wire the wrong views to the fields.
      return new LayoutFragmentFamilyRankHeadBinding((ConstraintLayout) rootView, countryFlag1,
          countryFlag2, countryFlag3, familyAvatar1, familyAvatar2, familyAvatar3, flFamilyTop1,
          flFamilyTop2, flFamilyTop3, llRank, memNum1, memNum2, memNum3, name1, name2, name3, value1,
          value2, value3);
    }
    // The numeric id is turned into its resource name so the exception text names the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
