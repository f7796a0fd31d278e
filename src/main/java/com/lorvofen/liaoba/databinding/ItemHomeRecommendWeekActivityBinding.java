/*
 * Binds the item_home_recommend_week_activity layout, a LinearLayout root holding one required
 * MarqueeView, to a typed field. Both inflate overloads end in bind, which throws with the id's
 * resource name when the MarqueeView is absent.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.common.widget.marqueen.MarqueeView;
import com.lorvofen.starvoice.R;

public final class ItemHomeRecommendWeekActivityBinding implements ViewBinding {
      private final LinearLayout rootView;

      public final MarqueeView marqueeView;

      private ItemHomeRecommendWeekActivityBinding(LinearLayout rootView,
          MarqueeView marqueeView) {
            this.rootView = rootView;
            this.marqueeView = marqueeView;
      }

      @Override
      public LinearLayout getRoot() {
            return rootView;
      }

      public static ItemHomeRecommendWeekActivityBinding inflate(LayoutInflater inflater) {
            return inflate(inflater, null, false);
      }

      public static ItemHomeRecommendWeekActivityBinding inflate(LayoutInflater inflater,
          ViewGroup parent, boolean attachToParent) {
            // attachToRoot stays false so parent is used only for layout params. The view is added
            // by the explicit addView, which requires a non-null parent when attachToParent is
            // true.
            View root = inflater.inflate(R.layout.item_home_recommend_week_activity, parent, false);
            if (attachToParent) {
                  parent.addView(root);
            }
            return bind(root);
      }

      public static ItemHomeRecommendWeekActivityBinding bind(View rootView) {
        int id;
        // With a single lookup, the only possible failure names marquee_view. The root must also
        // be a LinearLayout, or the cast below throws ClassCastException.
        missingId: {
          id = R.id.marquee_view;
          MarqueeView marqueeView = (MarqueeView) ViewBindings.findChildViewById(rootView, id);
          if (marqueeView == null) {
            break missingId;
          }

          return new ItemHomeRecommendWeekActivityBinding((LinearLayout) rootView, marqueeView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
}
