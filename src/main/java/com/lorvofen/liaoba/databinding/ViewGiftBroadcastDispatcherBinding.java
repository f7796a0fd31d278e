/*
 * Binds the view_gift_broadcast_dispatcher layout, a RelativeLayout root with 38 required
 * descendants, to typed public fields. inflate builds the tree and hands the root to bind. bind
 * looks up each descendant by id in a fixed order, stops at the first one that is absent and
 * throws; otherwise it passes all of them to the private constructor. The resulting object holds
 * references only. It sets no text or images and keeps no other state, so filling, showing or
 * hiding the views is left to its callers.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every public field is final and non-null after construction, because bind reaches the
 * constructor only after all 38 lookups have succeeded.
 */
public final class ViewGiftBroadcastDispatcherBinding implements ViewBinding {
  /**
   * Holds the view handed to bind, cast to RelativeLayout. getRoot returns it so callers can
   * attach or show the whole tree.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout allGuestContent;

  @NonNull
  public final TextView allGuestType;

  @NonNull
  public final ImageView blessGiftImg;

  /**
   * Typed ImageView, like giftNum, so it takes images rather than text, whatever its name
   * suggests.
   */
  @NonNull
  public final ImageView blessGiftNum;

  /**
   * CircleImageView comes from the de.hdodenhof circleimageview library and extends ImageView, so
   * ImageView calls work on each field of this type.
   */
  @NonNull
  public final CircleImageView blessSenderImg;

  @NonNull
  public final CircleImageView coupleAvatar1;

  @NonNull
  public final CircleImageView coupleAvatar2;

  /**
   * A group and the views declared after it are bound side by side, because every lookup starts
   * from the root and searches all depths rather than going through this field.
   */
  @NonNull
  public final ConstraintLayout coupleContent;

  @NonNull
  public final ImageView coupleRing;

  @NonNull
  public final CircleImageView crystalAvatar;

  @NonNull
  public final ImageView crystalBanner;

  @NonNull
  public final ImageView crystalBoom;

  @NonNull
  public final FrameLayout flClick;

  @NonNull
  public final FrameLayout flClickRoomExit;

  @NonNull
  public final ImageView gameGoldIcon;

  @NonNull
  public final ImageView gameIcon;

  @NonNull
  public final CircleImageView gameUserAvatar;

  @NonNull
  public final ImageView giftImg;

  /**
   * Bound from gift_img_1, an id separate from gift_img, so giftImg and giftImg1 are two distinct
   * views.
   */
  @NonNull
  public final ImageView giftImg1;

  @NonNull
  public final ImageView giftNum;

  @NonNull
  public final RelativeLayout layoutCouple;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout luckyGameView;

  @NonNull
  public final CircleImageView proposalAvatar1;

  @NonNull
  public final CircleImageView proposalAvatar2;

  @NonNull
  public final LinearLayout proposalContent;

  @NonNull
  public final ImageView proposalRing;

  @NonNull
  public final CircleImageView receiverAvatar;

  /**
   * A RelativeLayout distinct from rootView, found under the root by the rl_content id.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final CircleImageView senderAvatar;

  @NonNull
  public final CircleImageView senderAvatar1;

  /**
   * SVGAImageView comes from the svgaplayer library. Binding only looks it up and starts no
   * animation.
   */
  @NonNull
  public final SVGAImageView svgaImage;

  /**
   * Unlike every other field, this one's id is read from the R class of the com.taobao.accs
   * package instead of the app's R; see the lookup in bind.
   */
  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textGiftNum;

  @NonNull
  public final TextView textGiftNum1;

  @NonNull
  public final ImageView treasureBanner;

  @NonNull
  public final TextView tvGameNum;

  @NonNull
  public final TextView userName;

  /**
   * Private, so only bind calls it, and by then it already holds every view. It only stores the
   * references, and the argument order must match the field order.
   */
  private ViewGiftBroadcastDispatcherBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout allGuestContent, @NonNull TextView allGuestType,
      @NonNull ImageView blessGiftImg, @NonNull ImageView blessGiftNum,
      @NonNull CircleImageView blessSenderImg, @NonNull CircleImageView coupleAvatar1,
      @NonNull CircleImageView coupleAvatar2, @NonNull ConstraintLayout coupleContent,
      @NonNull ImageView coupleRing, @NonNull CircleImageView crystalAvatar,
      @NonNull ImageView crystalBanner, @NonNull ImageView crystalBoom,
      @NonNull FrameLayout flClick, @NonNull FrameLayout flClickRoomExit,
      @NonNull ImageView gameGoldIcon, @NonNull ImageView gameIcon,
      @NonNull CircleImageView gameUserAvatar, @NonNull ImageView giftImg,
      @NonNull ImageView giftImg1, @NonNull ImageView giftNum,
      @NonNull RelativeLayout layoutCouple, @NonNull LinearLayout llContent,
      @NonNull LinearLayout luckyGameView, @NonNull CircleImageView proposalAvatar1,
      @NonNull CircleImageView proposalAvatar2, @NonNull LinearLayout proposalContent,
      @NonNull ImageView proposalRing, @NonNull CircleImageView receiverAvatar,
      @NonNull RelativeLayout rlContent, @NonNull CircleImageView senderAvatar,
      @NonNull CircleImageView senderAvatar1, @NonNull SVGAImageView svgaImage,
      @NonNull TextView text, @NonNull TextView textGiftNum, @NonNull TextView textGiftNum1,
      @NonNull ImageView treasureBanner, @NonNull TextView tvGameNum, @NonNull TextView userName) {
    this.rootView = rootView;
    this.allGuestContent = allGuestContent;
    this.allGuestType = allGuestType;
    this.blessGiftImg = blessGiftImg;
    this.blessGiftNum = blessGiftNum;
    this.blessSenderImg = blessSenderImg;
    this.coupleAvatar1 = coupleAvatar1;
    this.coupleAvatar2 = coupleAvatar2;
    this.coupleContent = coupleContent;
    this.coupleRing = coupleRing;
    this.crystalAvatar = crystalAvatar;
    this.crystalBanner = crystalBanner;
    this.crystalBoom = crystalBoom;
    this.flClick = flClick;
    this.flClickRoomExit = flClickRoomExit;
    this.gameGoldIcon = gameGoldIcon;
    this.gameIcon = gameIcon;
    this.gameUserAvatar = gameUserAvatar;
    this.giftImg = giftImg;
    this.giftImg1 = giftImg1;
    this.giftNum = giftNum;
    this.layoutCouple = layoutCouple;
    this.llContent = llContent;
    this.luckyGameView = luckyGameView;
    this.proposalAvatar1 = proposalAvatar1;
    this.proposalAvatar2 = proposalAvatar2;
    this.proposalContent = proposalContent;
    this.proposalRing = proposalRing;
    this.receiverAvatar = receiverAvatar;
    this.rlContent = rlContent;
    this.senderAvatar = senderAvatar;
    this.senderAvatar1 = senderAvatar1;
    this.svgaImage = svgaImage;
    this.text = text;
    this.textGiftNum = textGiftNum;
    this.textGiftNum1 = textGiftNum1;
    this.treasureBanner = treasureBanner;
    this.tvGameNum = tvGameNum;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGiftBroadcastDispatcherBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes get no parent layout params and the view
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGiftBroadcastDispatcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build layout params for the root from
    // parent, and makes inflate return the inflated root rather than parent.
    View root = inflater.inflate(R.layout.view_gift_broadcast_dispatcher, parent, false);
    // With attachToParent true, parent must not be null, or addView cannot be called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated trees go through bind just like trees inflated elsewhere, so both are checked the
    // same way.
    return bind(root);
  }

  @NonNull
  public static ViewGiftBroadcastDispatcherBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Each break leaves the block with id set to the failed lookup, and the code after the block
    // reports it. findChildViewById searches below rootView at any depth but skips rootView
    // itself. If two descendants share an id, the first one found in child order is bound.
    missingId: {
      id = R.id.all_guest_content;
      LinearLayout allGuestContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (allGuestContent == null) {
        break missingId;
      }

      id = R.id.all_guest_type;
      TextView allGuestType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (allGuestType == null) {
        break missingId;
      }

      id = R.id.bless_gift_img;
      ImageView blessGiftImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (blessGiftImg == null) {
        break missingId;
      }

      id = R.id.bless_gift_num;
      ImageView blessGiftNum = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (blessGiftNum == null) {
        break missingId;
      }

      id = R.id.bless_sender_img;
      CircleImageView blessSenderImg = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (blessSenderImg == null) {
        break missingId;
      }

      // Ids with a digit keep the underscore, as in couple_avatar_1, while the field name drops
      // it, as in coupleAvatar1.
      id = R.id.couple_avatar_1;
      CircleImageView coupleAvatar1 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (coupleAvatar1 == null) {
        break missingId;
      }

      id = R.id.couple_avatar_2;
      CircleImageView coupleAvatar2 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (coupleAvatar2 == null) {
        break missingId;
      }

      id = R.id.couple_content;
      ConstraintLayout coupleContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (coupleContent == null) {
        break missingId;
      }

      id = R.id.couple_ring;
      ImageView coupleRing = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (coupleRing == null) {
        break missingId;
      }

      id = R.id.crystal_avatar;
      CircleImageView crystalAvatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (crystalAvatar == null) {
        break missingId;
      }

      id = R.id.crystal_banner;
      ImageView crystalBanner = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (crystalBanner == null) {
        break missingId;
      }

      id = R.id.crystal_boom;
      ImageView crystalBoom = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (crystalBoom == null) {
        break missingId;
      }

      // fl_click and fl_click_room_exit are separate ids, so flClick and flClickRoomExit each find
      // their own FrameLayout.
      id = R.id.fl_click;
      FrameLayout flClick = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flClick == null) {
        break missingId;
      }

      id = R.id.fl_click_room_exit;
      FrameLayout flClickRoomExit = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flClickRoomExit == null) {
        break missingId;
      }

      id = R.id.game_gold_icon;
      ImageView gameGoldIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gameGoldIcon == null) {
        break missingId;
      }

      id = R.id.game_icon;
      ImageView gameIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gameIcon == null) {
        break missingId;
      }

      id = R.id.game_user_avatar;
      CircleImageView gameUserAvatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (gameUserAvatar == null) {
        break missingId;
      }

      id = R.id.gift_img;
      ImageView giftImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (giftImg == null) {
        break missingId;
      }

      id = R.id.gift_img_1;
      ImageView giftImg1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (giftImg1 == null) {
        break missingId;
      }

      id = R.id.gift_num;
      ImageView giftNum = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (giftNum == null) {
        break missingId;
      }

      id = R.id.layout_couple;
      RelativeLayout layoutCouple = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutCouple == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.lucky_game_view;
      LinearLayout luckyGameView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (luckyGameView == null) {
        break missingId;
      }

      id = R.id.proposal_avatar_1;
      CircleImageView proposalAvatar1 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (proposalAvatar1 == null) {
        break missingId;
      }

      id = R.id.proposal_avatar_2;
      CircleImageView proposalAvatar2 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (proposalAvatar2 == null) {
        break missingId;
      }

      id = R.id.proposal_content;
      LinearLayout proposalContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (proposalContent == null) {
        break missingId;
      }

      id = R.id.proposal_ring;
      ImageView proposalRing = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (proposalRing == null) {
        break missingId;
      }

      // The lookup order only decides which id gets reported when several are missing. It has no
      // effect on a binding that succeeds.
      id = R.id.receiver_avatar;
      CircleImageView receiverAvatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (receiverAvatar == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.sender_avatar;
      CircleImageView senderAvatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (senderAvatar == null) {
        break missingId;
      }

      id = R.id.sender_avatar_1;
      CircleImageView senderAvatar1 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (senderAvatar1 == null) {
        break missingId;
      }

      // If the view with this id is not an SVGAImageView, the cast throws ClassCastException
      // rather than the missing-view exception below.
      id = R.id.svga_image;
      SVGAImageView svgaImage = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (svgaImage == null) {
        break missingId;
      }

      // This lookup uses the integer id from the com.taobao.accs R class. It succeeds only if a
      // descendant carries that same integer id, and a miss is reported under that package's
      // resource name.
      id = com.taobao.accs.R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text_gift_num;
      TextView textGiftNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textGiftNum == null) {
        break missingId;
      }

      id = R.id.text_gift_num_1;
      TextView textGiftNum1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textGiftNum1 == null) {
        break missingId;
      }

      id = R.id.treasure_banner;
      ImageView treasureBanner = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (treasureBanner == null) {
        break missingId;
      }

      id = R.id.tv_game_num;
      TextView tvGameNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGameNum == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all 38 lookups found a view. The root cast throws ClassCastException if
      // the root is not a RelativeLayout. Several neighbouring parameters share a type, so
      // swapping two arguments of the same type would still compile but bind the wrong view to a
      // field.
      return new ViewGiftBroadcastDispatcherBinding((RelativeLayout) rootView, allGuestContent,
          allGuestType, blessGiftImg, blessGiftNum, blessSenderImg, coupleAvatar1, coupleAvatar2,
          coupleContent, coupleRing, crystalAvatar, crystalBanner, crystalBoom, flClick,
          flClickRoomExit, gameGoldIcon, gameIcon, gameUserAvatar, giftImg, giftImg1, giftNum,
          layoutCouple, llContent, luckyGameView, proposalAvatar1, proposalAvatar2, proposalContent,
          proposalRing, receiverAvatar, rlContent, senderAvatar, senderAvatar1, svgaImage, text,
          textGiftNum, textGiftNum1, treasureBanner, tvGameNum, userName);
    }
    // Example: if couple_ring is absent while the eight ids before it were found, id holds
    // R.id.couple_ring. The message is then "Missing required view with ID: " followed by that
    // id's package:type/entry name. The exception is a NullPointerException even though rootView
    // itself was not null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
