/*
 * Binds the view_country_chat_room_list_head layout, a ConstraintLayout holding twenty-four
 * required child views. Most of them come in three numbered sets of seven; two MarqueeViews and a
 * LinearLayout complete the list. Both inflate overloads end in bind. bind finds each id in
 * alphabetical field order inside one labeled block and hands the results to the private
 * constructor. If any lookup returns null, the block is left early and a NullPointerException
 * names that first missing id. No binding is returned in that case.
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
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.base.widget.ShapeImageView;
import com.lorvofen.liaoba.common.widget.marqueen.MarqueeView;
import com.lorvofen.starvoice.R;

/**
 * Holds one inflated header. The fields ending in 1, 2 or 3 form parallel sets, so code that fills
 * slot 2 should use every field ending in 2 together.
 */
public final class ViewCountryChatRoomListHeadBinding implements ViewBinding {
  /**
   * The root is typed ConstraintLayout because bind casts it so. A layout with a different top
   * element throws a ClassCastException in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView crystalLevel1;

  @NonNull
  public final TextView crystalLevel2;

  @NonNull
  public final TextView crystalLevel3;

  /**
   * giftDynamic and marqueeView share the MarqueeView type. They are separate views with distinct
   * ids and must not be swapped.
   */
  @NonNull
  public final MarqueeView giftDynamic;

  @NonNull
  public final ImageView imgRank1;

  @NonNull
  public final ImageView imgRank2;

  @NonNull
  public final ImageView imgRank3;

  /**
   * llRank is the only LinearLayout the header exposes besides the root.
   */
  @NonNull
  public final LinearLayout llRank;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final ShapeImageView roomAvatar1;

  @NonNull
  public final ShapeImageView roomAvatar2;

  @NonNull
  public final ShapeImageView roomAvatar3;

  @NonNull
  public final ImageView roomMedal1;

  @NonNull
  public final ImageView roomMedal2;

  @NonNull
  public final ImageView roomMedal3;

  @NonNull
  public final ImageView roomMonthRank1;

  @NonNull
  public final ImageView roomMonthRank2;

  @NonNull
  public final ImageView roomMonthRank3;

  @NonNull
  public final TextView roomName1;

  @NonNull
  public final TextView roomName2;

  @NonNull
  public final TextView roomName3;

  /**
   * Typed as TextView despite the medal-style name, so callers assign text, not an image.
   */
  @NonNull
  public final TextView roomUrlMedal1;

  @NonNull
  public final TextView roomUrlMedal2;

  @NonNull
  public final TextView roomUrlMedal3;

  /**
   * Parameter order matches the argument list in bind. Changing one without the other would
   * silently place views in the wrong fields when types coincide.
   */
  private ViewCountryChatRoomListHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView crystalLevel1, @NonNull TextView crystalLevel2,
      @NonNull TextView crystalLevel3, @NonNull MarqueeView giftDynamic,
      @NonNull ImageView imgRank1, @NonNull ImageView imgRank2, @NonNull ImageView imgRank3,
      @NonNull LinearLayout llRank, @NonNull MarqueeView marqueeView,
      @NonNull ShapeImageView roomAvatar1, @NonNull ShapeImageView roomAvatar2,
      @NonNull ShapeImageView roomAvatar3, @NonNull ImageView roomMedal1,
      @NonNull ImageView roomMedal2, @NonNull ImageView roomMedal3,
      @NonNull ImageView roomMonthRank1, @NonNull ImageView roomMonthRank2,
      @NonNull ImageView roomMonthRank3, @NonNull TextView roomName1, @NonNull TextView roomName2,
      @NonNull TextView roomName3, @NonNull TextView roomUrlMedal1,
      @NonNull TextView roomUrlMedal2, @NonNull TextView roomUrlMedal3) {
    this.rootView = rootView;
    this.crystalLevel1 = crystalLevel1;
    this.crystalLevel2 = crystalLevel2;
    this.crystalLevel3 = crystalLevel3;
    this.giftDynamic = giftDynamic;
    this.imgRank1 = imgRank1;
    this.imgRank2 = imgRank2;
    this.imgRank3 = imgRank3;
    this.llRank = llRank;
    this.marqueeView = marqueeView;
    this.roomAvatar1 = roomAvatar1;
    this.roomAvatar2 = roomAvatar2;
    this.roomAvatar3 = roomAvatar3;
    this.roomMedal1 = roomMedal1;
    this.roomMedal2 = roomMedal2;
    this.roomMedal3 = roomMedal3;
    this.roomMonthRank1 = roomMonthRank1;
    this.roomMonthRank2 = roomMonthRank2;
    this.roomMonthRank3 = roomMonthRank3;
    this.roomName1 = roomName1;
    this.roomName2 = roomName2;
    this.roomName3 = roomName3;
    this.roomUrlMedal1 = roomUrlMedal1;
    this.roomUrlMedal2 = roomUrlMedal2;
    this.roomUrlMedal3 = roomUrlMedal3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCountryChatRoomListHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCountryChatRoomListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params at this point. addView happens below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_country_chat_room_list_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any exception from bind happens after the optional addView, leaving the view already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ViewCountryChatRoomListHeadBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Each of the twenty-four steps writes id before its search. The error path after the block
    // therefore always reports the exact lookup that failed.
    missingId: {
      // Order decides the message. If crystal_level1 through gift_dynamic exist but img_rank1 is
      // absent, four finds succeed, the fifth breaks out, and the exception names img_rank1. The
      // remaining nineteen ids are never checked.
      id = R.id.crystal_level1;
      TextView crystalLevel1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (crystalLevel1 == null) {
        break missingId;
      }

      id = R.id.crystal_level2;
      TextView crystalLevel2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (crystalLevel2 == null) {
        break missingId;
      }

      id = R.id.crystal_level3;
      TextView crystalLevel3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (crystalLevel3 == null) {
        break missingId;
      }

      id = R.id.gift_dynamic;
      // The cast throws a ClassCastException if gift_dynamic is attached to a view of another
      // type. That differs from the NullPointerException used for a missing id.
      MarqueeView giftDynamic = (MarqueeView) ViewBindings.findChildViewById(rootView, id);
      if (giftDynamic == null) {
        break missingId;
      }

      id = R.id.img_rank1;
      ImageView imgRank1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgRank1 == null) {
        break missingId;
      }

      id = R.id.img_rank2;
      ImageView imgRank2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgRank2 == null) {
        break missingId;
      }

      id = R.id.img_rank3;
      ImageView imgRank3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgRank3 == null) {
        break missingId;
      }

      id = R.id.ll_rank;
      LinearLayout llRank = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRank == null) {
        break missingId;
      }

      id = R.id.marquee_view;
      MarqueeView marqueeView = (MarqueeView) ViewBindings.findChildViewById(rootView, id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.room_avatar1;
      // roomAvatar fields use ShapeImageView, so the XML must declare that class for these ids or
      // this cast fails.
      ShapeImageView roomAvatar1 = (ShapeImageView) ViewBindings.findChildViewById(rootView, id);
      if (roomAvatar1 == null) {
        break missingId;
      }

      id = R.id.room_avatar2;
      ShapeImageView roomAvatar2 = (ShapeImageView) ViewBindings.findChildViewById(rootView, id);
      if (roomAvatar2 == null) {
        break missingId;
      }

      id = R.id.room_avatar3;
      ShapeImageView roomAvatar3 = (ShapeImageView) ViewBindings.findChildViewById(rootView, id);
      if (roomAvatar3 == null) {
        break missingId;
      }

      id = R.id.room_medal1;
      ImageView roomMedal1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (roomMedal1 == null) {
        break missingId;
      }

      id = R.id.room_medal2;
      ImageView roomMedal2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (roomMedal2 == null) {
        break missingId;
      }

      id = R.id.room_medal3;
      ImageView roomMedal3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (roomMedal3 == null) {
        break missingId;
      }

      id = R.id.room_month_rank1;
      ImageView roomMonthRank1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (roomMonthRank1 == null) {
        break missingId;
      }

      id = R.id.room_month_rank2;
      ImageView roomMonthRank2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (roomMonthRank2 == null) {
        break missingId;
      }

      id = R.id.room_month_rank3;
      ImageView roomMonthRank3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (roomMonthRank3 == null) {
        break missingId;
      }

      id = R.id.room_name1;
      TextView roomName1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (roomName1 == null) {
        break missingId;
      }

      id = R.id.room_name2;
      TextView roomName2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (roomName2 == null) {
        break missingId;
      }

      id = R.id.room_name3;
      TextView roomName3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (roomName3 == null) {
        break missingId;
      }

      id = R.id.room_url_medal1;
      TextView roomUrlMedal1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (roomUrlMedal1 == null) {
        break missingId;
      }

      id = R.id.room_url_medal2;
      TextView roomUrlMedal2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (roomUrlMedal2 == null) {
        break missingId;
      }

      id = R.id.room_url_medal3;
      TextView roomUrlMedal3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (roomUrlMedal3 == null) {
        break missingId;
      }

      // Two views of the same type share many positions in this list, for example the nine room
      // ImageViews. Only this argument order keeps each one in its matching field.
      return new ViewCountryChatRoomListHeadBinding((ConstraintLayout) rootView, crystalLevel1,
          crystalLevel2, crystalLevel3, giftDynamic, imgRank1, imgRank2, imgRank3, llRank,
          marqueeView, roomAvatar1, roomAvatar2, roomAvatar3, roomMedal1, roomMedal2, roomMedal3,
          roomMonthRank1, roomMonthRank2, roomMonthRank3, roomName1, roomName2, roomName3,
          roomUrlMedal1, roomUrlMedal2, roomUrlMedal3);
    }
    // getResourceName converts the failing int id to package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here ensures no header binding exists with any of its twenty-four fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
