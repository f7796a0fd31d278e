/*
 * Holds typed references to the views in the view_chat_room_seat layout, which has a
 * ConstraintLayout root. The layout includes member avatar, ban and name views, a lock image, rank
 * text, a medal, headwear as both an ImageView and an SVGAImageView, several other SVGAImageViews,
 * a PortraitAnimationView and a charm counter block. Both inflate overloads inflate this layout
 * and pass the root to bind. bind resolves seventeen children by id, reuses the root for
 * flContent, and throws a NullPointerException naming the first child it cannot find.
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

import com.opensource.svgaplayer.SVGAImageView;
import com.lorvofen.liaoba.view.chatRoom.view.indicator.PortraitAnimationView;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewChatRoomSeatBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to ConstraintLayout at construction and returned by
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView charmCalculationTopHead;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final SVGAImageView coupleHeartSvga;

  @NonNull
  public final SVGAImageView emojiSvga;

  /**
   * Filled with the root itself rather than a looked-up child, so flContent and getRoot() are one
   * view. clContent is a different, nested ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout flContent;

  @NonNull
  public final FrameLayout flSeatCharmCalculation;

  @NonNull
  public final ImageView headwear;

  @NonNull
  public final SVGAImageView headwearSvga;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView seatCharmCalculation;

  @NonNull
  public final ImageView seatLockMic;

  @NonNull
  public final CircleImageView seatMemberAvatar;

  @NonNull
  public final CircleImageView seatMemberBan;

  @NonNull
  public final TextViewUserName seatMemberName;

  @NonNull
  public final SVGAImageView seatTheme;

  @NonNull
  public final PortraitAnimationView spreadView;

  @NonNull
  public final TextView userRank;

  @NonNull
  public final ImageView vipMedal;

  /**
   * Private; bind is the only caller and supplies a non-null view for all eighteen fields.
   */
  private ViewChatRoomSeatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView charmCalculationTopHead, @NonNull ConstraintLayout clContent,
      @NonNull SVGAImageView coupleHeartSvga, @NonNull SVGAImageView emojiSvga,
      @NonNull ConstraintLayout flContent, @NonNull FrameLayout flSeatCharmCalculation,
      @NonNull ImageView headwear, @NonNull SVGAImageView headwearSvga,
      @NonNull LinearLayout llInfo, @NonNull TextView seatCharmCalculation,
      @NonNull ImageView seatLockMic, @NonNull CircleImageView seatMemberAvatar,
      @NonNull CircleImageView seatMemberBan, @NonNull TextViewUserName seatMemberName,
      @NonNull SVGAImageView seatTheme, @NonNull PortraitAnimationView spreadView,
      @NonNull TextView userRank, @NonNull ImageView vipMedal) {
    this.rootView = rootView;
    this.charmCalculationTopHead = charmCalculationTopHead;
    this.clContent = clContent;
    this.coupleHeartSvga = coupleHeartSvga;
    this.emojiSvga = emojiSvga;
    this.flContent = flContent;
    this.flSeatCharmCalculation = flSeatCharmCalculation;
    this.headwear = headwear;
    this.headwearSvga = headwearSvga;
    this.llInfo = llInfo;
    this.seatCharmCalculation = seatCharmCalculation;
    this.seatLockMic = seatLockMic;
    this.seatMemberAvatar = seatMemberAvatar;
    this.seatMemberBan = seatMemberBan;
    this.seatMemberName = seatMemberName;
    this.seatTheme = seatTheme;
    this.spreadView = spreadView;
    this.userRank = userRank;
    this.vipMedal = vipMedal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomSeatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout attributes. Attaching happens in the
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_chat_room_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomSeatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order written and stop at the first null, with id left on that view. For
    // example, if charm_calculation_top_head and cl_content are present but couple_heart_svga is
    // not, the break leaves id at R.id.couple_heart_svga, and the remaining views are never
    // checked.
    missingId: {
      id = R.id.charm_calculation_top_head;
      ImageView charmCalculationTopHead = ViewBindings.findChildViewById(rootView, id);
      if (charmCalculationTopHead == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.couple_heart_svga;
      SVGAImageView coupleHeartSvga = ViewBindings.findChildViewById(rootView, id);
      if (coupleHeartSvga == null) {
        break missingId;
      }

      id = R.id.emoji_svga;
      SVGAImageView emojiSvga = ViewBindings.findChildViewById(rootView, id);
      if (emojiSvga == null) {
        break missingId;
      }

      // The cast comes after four lookups. A root of the wrong type that is also missing one of
      // those four reports the missing view instead of a ClassCastException.
      ConstraintLayout flContent = (ConstraintLayout) rootView;

      id = R.id.fl_seat_charm_calculation;
      FrameLayout flSeatCharmCalculation = ViewBindings.findChildViewById(rootView, id);
      if (flSeatCharmCalculation == null) {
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

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.seat_charm_calculation;
      TextView seatCharmCalculation = ViewBindings.findChildViewById(rootView, id);
      if (seatCharmCalculation == null) {
        break missingId;
      }

      id = R.id.seat_lock_mic;
      ImageView seatLockMic = ViewBindings.findChildViewById(rootView, id);
      if (seatLockMic == null) {
        break missingId;
      }

      id = R.id.seat_member_avatar;
      CircleImageView seatMemberAvatar = ViewBindings.findChildViewById(rootView, id);
      if (seatMemberAvatar == null) {
        break missingId;
      }

      id = R.id.seat_member_ban;
      CircleImageView seatMemberBan = ViewBindings.findChildViewById(rootView, id);
      if (seatMemberBan == null) {
        break missingId;
      }

      id = R.id.seat_member_name;
      TextViewUserName seatMemberName = ViewBindings.findChildViewById(rootView, id);
      if (seatMemberName == null) {
        break missingId;
      }

      // The seatTheme and spreadView ids use camel case in the layout while the others use
      // underscores. Renaming either in the layout changes the R.id constant referenced here.
      id = R.id.seatTheme;
      SVGAImageView seatTheme = ViewBindings.findChildViewById(rootView, id);
      if (seatTheme == null) {
        break missingId;
      }

      id = R.id.spreadView;
      // The returned view is cast to PortraitAnimationView. If the layout gives spreadView another
      // class, this line throws ClassCastException rather than reaching the null check.
      PortraitAnimationView spreadView = ViewBindings.findChildViewById(rootView, id);
      if (spreadView == null) {
        break missingId;
      }

      id = R.id.user_rank;
      TextView userRank = ViewBindings.findChildViewById(rootView, id);
      if (userRank == null) {
        break missingId;
      }

      id = R.id.vip_medal;
      ImageView vipMedal = ViewBindings.findChildViewById(rootView, id);
      if (vipMedal == null) {
        break missingId;
      }

      return new ViewChatRoomSeatBinding((ConstraintLayout) rootView, charmCalculationTopHead,
          clContent, coupleHeartSvga, emojiSvga, flContent, flSeatCharmCalculation, headwear,
          headwearSvga, llInfo, seatCharmCalculation, seatLockMic, seatMemberAvatar, seatMemberBan,
          seatMemberName, seatTheme, spreadView, userRank, vipMedal);
    }
    // Converts the id of the first missing child into its package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
