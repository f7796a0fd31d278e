/*
 * Binds the item_home_recommend_live_room layout, a ConstraintLayout root with eight required
 * children, to typed fields. Both inflate overloads end in bind, which resolves each child by id
 * in constructor-parameter order. bind either returns a fully populated binding or throws naming
 * the first id it could not find.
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

import com.lorvofen.lib.widget.ratioview.RatioImageView;
import com.lorvofen.starvoice.R;
import com.ruffian.library.widget.RImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemHomeRecommendLiveRoomBinding implements ViewBinding {
      private final ConstraintLayout rootView;

      public final CircleImageView avatar;

      public final RatioImageView bgLiveImage;

      public final ImageView country;

      public final TextView hotNum;

      public final ImageView imageLiveTag;

      public final RImageView liveImage;

      public final ImageView mIvRec;

      public final TextView nick;

      /**
       * The arguments must follow this exact order. Several share ImageView or TextView, so a
       * swapped pair would compile and silently bind the wrong views.
       */
      private ItemHomeRecommendLiveRoomBinding(ConstraintLayout rootView,
          CircleImageView avatar, RatioImageView bgLiveImage,
          ImageView country, TextView hotNum, ImageView imageLiveTag,
          RImageView liveImage, ImageView mIvRec, TextView nick) {
            this.rootView = rootView;
            this.avatar = avatar;
            this.bgLiveImage = bgLiveImage;
            this.country = country;
            this.hotNum = hotNum;
            this.imageLiveTag = imageLiveTag;
            this.liveImage = liveImage;
            this.mIvRec = mIvRec;
            this.nick = nick;
      }

      @Override
      public ConstraintLayout getRoot() {
            return rootView;
      }

      public static ItemHomeRecommendLiveRoomBinding inflate(LayoutInflater inflater) {
            return inflate(inflater, null, false);
      }

      public static ItemHomeRecommendLiveRoomBinding inflate(LayoutInflater inflater,
          ViewGroup parent, boolean attachToParent) {
            // Passing parent with attachToRoot false yields parent-derived layout params without
            // attaching. A true attachToParent then needs a non-null parent for addView.
            View root = inflater.inflate(R.layout.item_home_recommend_live_room, parent, false);
            if (attachToParent) {
                  parent.addView(root);
            }
            return bind(root);
      }

      public static ItemHomeRecommendLiveRoomBinding bind(View rootView) {
        int id;
        // id tracks the lookup in progress; breaking out leaves it on the id that returned null,
        // and that id is resolved to a name for the exception.
        missingId: {
          id = R.id.avatar;
          CircleImageView avatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
          if (avatar == null) {
            break missingId;
          }

          id = R.id.bg_live_image;
          RatioImageView bgLiveImage = (RatioImageView) ViewBindings.findChildViewById(rootView, id);
          if (bgLiveImage == null) {
            break missingId;
          }

          // R.id.country is the same app-wide id constant that other layouts also use. The lookup
          // is scoped to this rootView, so it finds only this layout's view.
          id = R.id.country;
          ImageView country = (ImageView) ViewBindings.findChildViewById(rootView, id);
          if (country == null) {
            break missingId;
          }

          id = R.id.hot_num;
          TextView hotNum = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (hotNum == null) {
            break missingId;
          }

          id = R.id.image_live_tag;
          ImageView imageLiveTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
          if (imageLiveTag == null) {
            break missingId;
          }

          id = R.id.live_image;
          RImageView liveImage = (RImageView) ViewBindings.findChildViewById(rootView, id);
          if (liveImage == null) {
            break missingId;
          }

          // The id is mIvRec exactly as declared in the layout resource, unlike the snake_case ids
          // around it.
          id = R.id.mIvRec;
          ImageView mIvRec = (ImageView) ViewBindings.findChildViewById(rootView, id);
          if (mIvRec == null) {
            break missingId;
          }

          id = R.id.nick;
          TextView nick = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (nick == null) {
            break missingId;
          }

          // Reached only after all eight lookups succeed. The root cast requires the layout's top
          // element to be a ConstraintLayout.
          return new ItemHomeRecommendLiveRoomBinding((ConstraintLayout) rootView, avatar,
              bgLiveImage, country, hotNum, imageLiveTag, liveImage, mIvRec, nick);
        }
        // For example, a layout without hot_num but with avatar, bg_live_image and country breaks
        // at the fourth lookup and reports hot_num.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
}
