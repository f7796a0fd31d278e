/*
 * Binds the item_home_recommend_week_activity_marquee layout, a ConstraintLayout root with ten
 * required children, to typed fields. bind looks the ids up in order: the three avatars, two
 * headwear images, the background, three rank images, then the title. It constructs the binding
 * only if none is missing and otherwise throws naming the first gap.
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

import com.lorvofen.liaoba.view.common.wedget.RoundRectImageView;
import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemHomeRecommendWeekActivityMarqueeBinding implements ViewBinding {
      private final ConstraintLayout rootView;

      /**
       * The three avatars and three rank images are separate fields, while headwear has only two.
       * Code that indexes them in parallel must handle avatar3 having no headwear field.
       */
      public final CircleImageView avatar1;

      public final CircleImageView avatar2;

      public final CircleImageView avatar3;

      public final ImageView headwear1;

      public final ImageView headwear2;

      public final RoundRectImageView imgBg;

      public final ImageView rank1;

      public final ImageView rank2;

      public final ImageView rank3;

      public final TextView tvTitle;

      /**
       * Six parameters are ImageView and three are CircleImageView. The call in bind must keep
       * this exact order, since same-typed swaps compile without error.
       */
      private ItemHomeRecommendWeekActivityMarqueeBinding(ConstraintLayout rootView,
          CircleImageView avatar1, CircleImageView avatar2,
          CircleImageView avatar3, ImageView headwear1,
          ImageView headwear2, RoundRectImageView imgBg, ImageView rank1,
          ImageView rank2, ImageView rank3, TextView tvTitle) {
            this.rootView = rootView;
            this.avatar1 = avatar1;
            this.avatar2 = avatar2;
            this.avatar3 = avatar3;
            this.headwear1 = headwear1;
            this.headwear2 = headwear2;
            this.imgBg = imgBg;
            this.rank1 = rank1;
            this.rank2 = rank2;
            this.rank3 = rank3;
            this.tvTitle = tvTitle;
      }

      @Override
      public ConstraintLayout getRoot() {
            return rootView;
      }

      public static ItemHomeRecommendWeekActivityMarqueeBinding inflate(
          LayoutInflater inflater) {
            return inflate(inflater, null, false);
      }

      public static ItemHomeRecommendWeekActivityMarqueeBinding inflate(
          LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
            // attachToRoot is false so parent only supplies layout params. Attaching happens in
            // the next step, only when attachToParent is true and parent is non-null.
            View root = inflater.inflate(R.layout.item_home_recommend_week_activity_marquee, parent, false);
            if (attachToParent) {
                  parent.addView(root);
            }
            return bind(root);
      }

      public static ItemHomeRecommendWeekActivityMarqueeBinding bind(View rootView) {
        int id;
        // id is overwritten before each lookup, so after a break it holds the missing view's id.
        missingId: {
          id = R.id.avatar1;
          CircleImageView avatar1 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
          if (avatar1 == null) {
            break missingId;
          }

          id = R.id.avatar2;
          CircleImageView avatar2 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
          if (avatar2 == null) {
            break missingId;
          }

          id = R.id.avatar3;
          CircleImageView avatar3 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
          if (avatar3 == null) {
            break missingId;
          }

          id = R.id.headwear1;
          ImageView headwear1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
          if (headwear1 == null) {
            break missingId;
          }

          id = R.id.headwear2;
          ImageView headwear2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
          if (headwear2 == null) {
            break missingId;
          }

          id = R.id.img_bg;
          RoundRectImageView imgBg = (RoundRectImageView) ViewBindings.findChildViewById(rootView, id);
          if (imgBg == null) {
            break missingId;
          }

          // rank1 to rank3 are looked up after img_bg. If rank2 and tv_title were both absent, the
          // error would name rank2, because it is checked first.
          id = R.id.rank1;
          ImageView rank1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
          if (rank1 == null) {
            break missingId;
          }

          id = R.id.rank2;
          ImageView rank2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
          if (rank2 == null) {
            break missingId;
          }

          id = R.id.rank3;
          ImageView rank3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
          if (rank3 == null) {
            break missingId;
          }

          id = R.id.tv_title;
          TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (tvTitle == null) {
            break missingId;
          }

          // All ten views were found. The root is cast to ConstraintLayout, which must match the
          // layout's top element.
          return new ItemHomeRecommendWeekActivityMarqueeBinding((ConstraintLayout) rootView,
              avatar1, avatar2, avatar3, headwear1, headwear2, imgBg, rank1, rank2, rank3, tvTitle);
        }
        // getResourceName turns the numeric id into its package:type/entry name, for example a
        // name ending in id/headwear2 when that lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
}
