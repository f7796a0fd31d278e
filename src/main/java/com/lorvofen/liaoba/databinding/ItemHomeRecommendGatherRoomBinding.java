/*
 * Binds the item_home_recommend_gather_room layout, whose root is a RecyclerView. The root is also
 * exposed as recyclerGather, so both fields hold the same object.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.starvoice.R;

public final class ItemHomeRecommendGatherRoomBinding implements ViewBinding {
      private final RecyclerView rootView;

      public final RecyclerView recyclerGather;

      private ItemHomeRecommendGatherRoomBinding(RecyclerView rootView,
          RecyclerView recyclerGather) {
            this.rootView = rootView;
            this.recyclerGather = recyclerGather;
      }

      @Override
      public RecyclerView getRoot() {
            return rootView;
      }

      public static ItemHomeRecommendGatherRoomBinding inflate(LayoutInflater inflater) {
            return inflate(inflater, null, false);
      }

      public static ItemHomeRecommendGatherRoomBinding inflate(LayoutInflater inflater,
          ViewGroup parent, boolean attachToParent) {
            // attachToRoot is false so parent only supplies layout params, and the view is added
            // below only when attachToParent is true.
            View root = inflater.inflate(R.layout.item_home_recommend_gather_room, parent, false);
            if (attachToParent) {
                  parent.addView(root);
            }
            return bind(root);
      }

      public static ItemHomeRecommendGatherRoomBinding bind(View rootView) {
        // With no child lookups, a null root is the only failure checked. A root that is not a
        // RecyclerView fails on the cast with a ClassCastException.
        if (rootView == null) {
          throw new NullPointerException("rootView");
        }

        RecyclerView recyclerGather = (RecyclerView) rootView;

        return new ItemHomeRecommendGatherRoomBinding((RecyclerView) rootView, recyclerGather);
      }
}
