/*
 * Binds the item_home_popular_room_list layout, a ConstraintLayout root with sixteen required
 * child views, to public final fields. Both inflate overloads inflate the layout and end in bind.
 * bind resolves the children one id at a time, in the same order as the constructor parameters. It
 * builds the binding only when every view is found and otherwise throws naming the first missing
 * id.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.lorvofen.starvoice.R;
import com.ruffian.library.widget.RConstraintLayout;

public final class ItemHomePopularRoomListBinding implements ViewBinding {
      private final ConstraintLayout rootView;

      public final SVGAImageView bgViewSvip;

      public final ShapeableImageView chatRoomAvatar;

      public final TextView chatRoomFamily;

      public final TextView chatRoomIntroduction;

      public final TextView chatRoomOnline;

      public final ImageView chatRoomTag;

      public final TextView chatRoomTitle;

      public final ImageView chatRoomType;

      public final ImageView country;

      public final TextView crystalLevel;

      public final RConstraintLayout groupItem;

      public final ImageView iconRoomCert;

      public final ImageView isLock;

      public final LottieAnimationView lottieRoomOnline;

      public final ImageView roomMedal;

      public final ImageView roomUrlMedal;

      /**
       * Seven parameters are ImageView and five are TextView. Swapping two arguments of the same
       * type would compile but wire a field to the wrong view, so call order must match this list.
       */
      private ItemHomePopularRoomListBinding(ConstraintLayout rootView,
          SVGAImageView bgViewSvip, ShapeableImageView chatRoomAvatar,
          TextView chatRoomFamily, TextView chatRoomIntroduction,
          TextView chatRoomOnline, ImageView chatRoomTag,
          TextView chatRoomTitle, ImageView chatRoomType,
          ImageView country, TextView crystalLevel,
          RConstraintLayout groupItem, ImageView iconRoomCert,
          ImageView isLock, LottieAnimationView lottieRoomOnline,
          ImageView roomMedal, ImageView roomUrlMedal) {
            this.rootView = rootView;
            this.bgViewSvip = bgViewSvip;
            this.chatRoomAvatar = chatRoomAvatar;
            this.chatRoomFamily = chatRoomFamily;
            this.chatRoomIntroduction = chatRoomIntroduction;
            this.chatRoomOnline = chatRoomOnline;
            this.chatRoomTag = chatRoomTag;
            this.chatRoomTitle = chatRoomTitle;
            this.chatRoomType = chatRoomType;
            this.country = country;
            this.crystalLevel = crystalLevel;
            this.groupItem = groupItem;
            this.iconRoomCert = iconRoomCert;
            this.isLock = isLock;
            this.lottieRoomOnline = lottieRoomOnline;
            this.roomMedal = roomMedal;
            this.roomUrlMedal = roomUrlMedal;
      }

      @Override
      public ConstraintLayout getRoot() {
            return rootView;
      }

      public static ItemHomePopularRoomListBinding inflate(LayoutInflater inflater) {
            return inflate(inflater, null, false);
      }

      public static ItemHomePopularRoomListBinding inflate(LayoutInflater inflater,
          ViewGroup parent, boolean attachToParent) {
            // attachToRoot is false so the inflater only uses parent for layout params. The view
            // is added by the explicit addView step, and only when attachToParent is true.
            View root = inflater.inflate(R.layout.item_home_popular_room_list, parent, false);
            if (attachToParent) {
                  parent.addView(root);
            }
            return bind(root);
      }

      public static ItemHomePopularRoomListBinding bind(View rootView) {
        // id is set before every lookup and read after the block ends, so the error message always
        // names the lookup that failed.
        int id;
        missingId: {
          id = R.id.bg_view_svip;
          // Each cast assumes the layout declares that widget class at that id. A mismatch throws
          // ClassCastException here instead of the missing-view NullPointerException below.
          SVGAImageView bgViewSvip = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
          if (bgViewSvip == null) {
            break missingId;
          }

          id = R.id.chat_room_avatar;
          ShapeableImageView chatRoomAvatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
          if (chatRoomAvatar == null) {
            break missingId;
          }

          id = R.id.chat_room_family;
          TextView chatRoomFamily = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (chatRoomFamily == null) {
            break missingId;
          }

          id = R.id.chat_room_introduction;
          TextView chatRoomIntroduction = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (chatRoomIntroduction == null) {
            break missingId;
          }

          id = R.id.chat_room_online;
          TextView chatRoomOnline = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (chatRoomOnline == null) {
            break missingId;
          }

          id = R.id.chat_room_tag;
          ImageView chatRoomTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
          if (chatRoomTag == null) {
            break missingId;
          }

          id = R.id.chat_room_title;
          TextView chatRoomTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (chatRoomTitle == null) {
            break missingId;
          }

          id = R.id.chat_room_type;
          ImageView chatRoomType = (ImageView) ViewBindings.findChildViewById(rootView, id);
          if (chatRoomType == null) {
            break missingId;
          }

          id = R.id.country;
          ImageView country = (ImageView) ViewBindings.findChildViewById(rootView, id);
          if (country == null) {
            break missingId;
          }

          id = R.id.crystal_level;
          TextView crystalLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (crystalLevel == null) {
            break missingId;
          }

          id = R.id.group_item;
          // The lookup searches the whole tree under the root, not only its direct children, so
          // views nested in other containers are still found.
          RConstraintLayout groupItem = (RConstraintLayout) ViewBindings.findChildViewById(rootView, id);
          if (groupItem == null) {
            break missingId;
          }

          id = R.id.icon_room_cert;
          ImageView iconRoomCert = (ImageView) ViewBindings.findChildViewById(rootView, id);
          if (iconRoomCert == null) {
            break missingId;
          }

          id = R.id.is_lock;
          ImageView isLock = (ImageView) ViewBindings.findChildViewById(rootView, id);
          if (isLock == null) {
            break missingId;
          }

          id = R.id.lottie_room_online;
          LottieAnimationView lottieRoomOnline = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
          if (lottieRoomOnline == null) {
            break missingId;
          }

          id = R.id.room_medal;
          ImageView roomMedal = (ImageView) ViewBindings.findChildViewById(rootView, id);
          if (roomMedal == null) {
            break missingId;
          }

          id = R.id.room_url_medal;
          ImageView roomUrlMedal = (ImageView) ViewBindings.findChildViewById(rootView, id);
          if (roomUrlMedal == null) {
            break missingId;
          }

          // All sixteen lookups succeeded. The root itself is cast to ConstraintLayout, so the
          // layout's top element must be one.
          return new ItemHomePopularRoomListBinding((ConstraintLayout) rootView, bgViewSvip,
              chatRoomAvatar, chatRoomFamily, chatRoomIntroduction, chatRoomOnline, chatRoomTag,
              chatRoomTitle, chatRoomType, country, crystalLevel, groupItem, iconRoomCert, isLock,
              lottieRoomOnline, roomMedal, roomUrlMedal);
        }
        // Lookups stop at the first null. If both chat_room_tag and is_lock were absent, only
        // chat_room_tag would be named, because it is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
}
