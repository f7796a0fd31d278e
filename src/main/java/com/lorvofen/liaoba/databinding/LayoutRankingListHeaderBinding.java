/*
 * Binds the ranking header layout, whose root is a LinearLayout, to three parallel groups of child
 * views whose field names end in 1, 2 and 3, and exposes each view as a public final field.
 * Callers use one of the two inflate methods or call bind on a view that is already inflated, and
 * both inflate paths end in bind. bind looks up all twenty-seven child views by id before it calls
 * the private constructor. Because bind throws at the first id it cannot find, a returned binding
 * has every field set.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserNo;
import com.lorvofen.starvoice.R;

/**
 * Holds only the view references captured at bind time; the fields are final, so they keep
 * pointing at the same views even if the hierarchy under the root changes later.
 */
public final class LayoutRankingListHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot and typed as LinearLayout because bind casts the root it is given to that
   * class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and each field after it has siblings with the suffixes 1, 2 and 3 (or No1 to No3);
   * bind fills each one from the id with the same suffix, so avatarNo2 comes from R.id.avatar_no2.
   */
  @NonNull
  public final ImageView avatarNo1;

  @NonNull
  public final ImageView avatarNo2;

  @NonNull
  public final ImageView avatarNo3;

  @NonNull
  public final TextView crystalLevel1;

  @NonNull
  public final TextView crystalLevel2;

  @NonNull
  public final TextView crystalLevel3;

  @NonNull
  public final TextView grossValueNo1;

  @NonNull
  public final TextView grossValueNo2;

  @NonNull
  public final TextView grossValueNo3;

  @NonNull
  public final ImageView iconSvip1;

  @NonNull
  public final ImageView iconSvip2;

  @NonNull
  public final ImageView iconSvip3;

  /**
   * llNo1 to llNo3 are inner LinearLayouts found by id, and each is separate from the root
   * LinearLayout held in rootView.
   */
  @NonNull
  public final LinearLayout llNo1;

  @NonNull
  public final LinearLayout llNo2;

  @NonNull
  public final LinearLayout llNo3;

  /**
   * The nameNo and tvIdNo fields use the project's TextViewUserName and TextViewUserNo widgets.
   * The layout ids must point to views of exactly these classes, or the assignment in bind throws
   * a ClassCastException.
   */
  @NonNull
  public final TextViewUserName nameNo1;

  @NonNull
  public final TextViewUserName nameNo2;

  @NonNull
  public final TextViewUserName nameNo3;

  @NonNull
  public final AppCompatTextView roomUrlMedal1;

  @NonNull
  public final AppCompatTextView roomUrlMedal2;

  @NonNull
  public final AppCompatTextView roomUrlMedal3;

  @NonNull
  public final TextViewUserNo tvIdNo1;

  @NonNull
  public final TextViewUserNo tvIdNo2;

  @NonNull
  public final TextViewUserNo tvIdNo3;

  @NonNull
  public final ImageView vipMedal1;

  @NonNull
  public final ImageView vipMedal2;

  @NonNull
  public final ImageView vipMedal3;

  /**
   * Only bind calls this constructor. It stores the references without checking them because bind
   * has already rejected any lookup that returned null.
   */
  private LayoutRankingListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView avatarNo1, @NonNull ImageView avatarNo2, @NonNull ImageView avatarNo3,
      @NonNull TextView crystalLevel1, @NonNull TextView crystalLevel2,
      @NonNull TextView crystalLevel3, @NonNull TextView grossValueNo1,
      @NonNull TextView grossValueNo2, @NonNull TextView grossValueNo3,
      @NonNull ImageView iconSvip1, @NonNull ImageView iconSvip2, @NonNull ImageView iconSvip3,
      @NonNull LinearLayout llNo1, @NonNull LinearLayout llNo2, @NonNull LinearLayout llNo3,
      @NonNull TextViewUserName nameNo1, @NonNull TextViewUserName nameNo2,
      @NonNull TextViewUserName nameNo3, @NonNull AppCompatTextView roomUrlMedal1,
      @NonNull AppCompatTextView roomUrlMedal2, @NonNull AppCompatTextView roomUrlMedal3,
      @NonNull TextViewUserNo tvIdNo1, @NonNull TextViewUserNo tvIdNo2,
      @NonNull TextViewUserNo tvIdNo3, @NonNull ImageView vipMedal1, @NonNull ImageView vipMedal2,
      @NonNull ImageView vipMedal3) {
    this.rootView = rootView;
    this.avatarNo1 = avatarNo1;
    this.avatarNo2 = avatarNo2;
    this.avatarNo3 = avatarNo3;
    this.crystalLevel1 = crystalLevel1;
    this.crystalLevel2 = crystalLevel2;
    this.crystalLevel3 = crystalLevel3;
    this.grossValueNo1 = grossValueNo1;
    this.grossValueNo2 = grossValueNo2;
    this.grossValueNo3 = grossValueNo3;
    this.iconSvip1 = iconSvip1;
    this.iconSvip2 = iconSvip2;
    this.iconSvip3 = iconSvip3;
    this.llNo1 = llNo1;
    this.llNo2 = llNo2;
    this.llNo3 = llNo3;
    this.nameNo1 = nameNo1;
    this.nameNo2 = nameNo2;
    this.nameNo3 = nameNo3;
    this.roomUrlMedal1 = roomUrlMedal1;
    this.roomUrlMedal2 = roomUrlMedal2;
    this.roomUrlMedal3 = roomUrlMedal3;
    this.tvIdNo1 = tvIdNo1;
    this.tvIdNo2 = tvIdNo2;
    this.tvIdNo3 = tvIdNo3;
    this.vipMedal1 = vipMedal1;
    this.vipMedal2 = vipMedal2;
    this.vipMedal3 = vipMedal3;
  }

  /**
   * Satisfies the ViewBinding contract by returning the same LinearLayout that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater does not turn the root's layout_* attributes from the
   * XML into layout params; the caller must supply layout params or rely on the defaults of the
   * container it later adds the view to.
   */
  @NonNull
  public static LayoutRankingListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRankingListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent while
    // leaving the attach to the next step; when attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.layout_ranking_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if an id is missing the exception is thrown while the root
    // is already in parent.
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout, not only one produced by inflate. The root must
   * be a LinearLayout, or the final cast throws a ClassCastException.
   */
  @NonNull
  public static LayoutRankingListHeaderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below on the first missing view.
    int id;
    // id is assigned before each lookup, so when the block exits early it holds the id that
    // returned null. For example, if avatar_no1 is found but avatar_no2 is not, the error names
    // avatar_no2 and the remaining twenty-five ids are never searched.
    missingId: {
      id = R.id.avatar_no1;
      ImageView avatarNo1 = ViewBindings.findChildViewById(rootView, id);
      if (avatarNo1 == null) {
        break missingId;
      }

      id = R.id.avatar_no2;
      ImageView avatarNo2 = ViewBindings.findChildViewById(rootView, id);
      if (avatarNo2 == null) {
        break missingId;
      }

      id = R.id.avatar_no3;
      ImageView avatarNo3 = ViewBindings.findChildViewById(rootView, id);
      if (avatarNo3 == null) {
        break missingId;
      }

      id = R.id.crystal_level1;
      TextView crystalLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (crystalLevel1 == null) {
        break missingId;
      }

      id = R.id.crystal_level2;
      TextView crystalLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (crystalLevel2 == null) {
        break missingId;
      }

      id = R.id.crystal_level3;
      TextView crystalLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (crystalLevel3 == null) {
        break missingId;
      }

      id = R.id.gross_value_no1;
      TextView grossValueNo1 = ViewBindings.findChildViewById(rootView, id);
      if (grossValueNo1 == null) {
        break missingId;
      }

      id = R.id.gross_value_no2;
      TextView grossValueNo2 = ViewBindings.findChildViewById(rootView, id);
      if (grossValueNo2 == null) {
        break missingId;
      }

      id = R.id.gross_value_no3;
      TextView grossValueNo3 = ViewBindings.findChildViewById(rootView, id);
      if (grossValueNo3 == null) {
        break missingId;
      }

      id = R.id.icon_svip1;
      ImageView iconSvip1 = ViewBindings.findChildViewById(rootView, id);
      if (iconSvip1 == null) {
        break missingId;
      }

      id = R.id.icon_svip2;
      ImageView iconSvip2 = ViewBindings.findChildViewById(rootView, id);
      if (iconSvip2 == null) {
        break missingId;
      }

      id = R.id.icon_svip3;
      ImageView iconSvip3 = ViewBindings.findChildViewById(rootView, id);
      if (iconSvip3 == null) {
        break missingId;
      }

      id = R.id.ll_no1;
      LinearLayout llNo1 = ViewBindings.findChildViewById(rootView, id);
      if (llNo1 == null) {
        break missingId;
      }

      id = R.id.ll_no2;
      LinearLayout llNo2 = ViewBindings.findChildViewById(rootView, id);
      if (llNo2 == null) {
        break missingId;
      }

      id = R.id.ll_no3;
      LinearLayout llNo3 = ViewBindings.findChildViewById(rootView, id);
      if (llNo3 == null) {
        break missingId;
      }

      id = R.id.name_no1;
      TextViewUserName nameNo1 = ViewBindings.findChildViewById(rootView, id);
      if (nameNo1 == null) {
        break missingId;
      }

      id = R.id.name_no2;
      TextViewUserName nameNo2 = ViewBindings.findChildViewById(rootView, id);
      if (nameNo2 == null) {
        break missingId;
      }

      id = R.id.name_no3;
      TextViewUserName nameNo3 = ViewBindings.findChildViewById(rootView, id);
      if (nameNo3 == null) {
        break missingId;
      }

      id = R.id.room_url_medal1;
      AppCompatTextView roomUrlMedal1 = ViewBindings.findChildViewById(rootView, id);
      if (roomUrlMedal1 == null) {
        break missingId;
      }

      id = R.id.room_url_medal2;
      AppCompatTextView roomUrlMedal2 = ViewBindings.findChildViewById(rootView, id);
      if (roomUrlMedal2 == null) {
        break missingId;
      }

      id = R.id.room_url_medal3;
      AppCompatTextView roomUrlMedal3 = ViewBindings.findChildViewById(rootView, id);
      if (roomUrlMedal3 == null) {
        break missingId;
      }

      id = R.id.tv_id_no1;
      TextViewUserNo tvIdNo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNo1 == null) {
        break missingId;
      }

      id = R.id.tv_id_no2;
      TextViewUserNo tvIdNo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNo2 == null) {
        break missingId;
      }

      id = R.id.tv_id_no3;
      TextViewUserNo tvIdNo3 = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNo3 == null) {
        break missingId;
      }

      id = R.id.vip_medal1;
      ImageView vipMedal1 = ViewBindings.findChildViewById(rootView, id);
      if (vipMedal1 == null) {
        break missingId;
      }

      id = R.id.vip_medal2;
      ImageView vipMedal2 = ViewBindings.findChildViewById(rootView, id);
      if (vipMedal2 == null) {
        break missingId;
      }

      id = R.id.vip_medal3;
      ImageView vipMedal3 = ViewBindings.findChildViewById(rootView, id);
      if (vipMedal3 == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups have succeeded. The argument order must match
      // the constructor's parameter list exactly, because many neighbouring parameters share a
      // type and a swapped pair would still compile.
      return new LayoutRankingListHeaderBinding((LinearLayout) rootView, avatarNo1, avatarNo2,
          avatarNo3, crystalLevel1, crystalLevel2, crystalLevel3, grossValueNo1, grossValueNo2,
          grossValueNo3, iconSvip1, iconSvip2, iconSvip3, llNo1, llNo2, llNo3, nameNo1, nameNo2,
          nameNo3, roomUrlMedal1, roomUrlMedal2, roomUrlMedal3, tvIdNo1, tvIdNo2, tvIdNo3, vipMedal1,
          vipMedal2, vipMedal3);
    }
    // getResourceName returns the full package:type/entry name, so the message names the exact
    // layout id that is missing; this line runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported to the caller as a NullPointerException carrying that name, and
    // nothing in this method catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
