/*
 * Binds the layout_home_reommend_live layout, a LinearLayout root with a RecyclerView and a
 * TextView, to typed fields. inflate builds the tree and passes it to bind. bind takes the root by
 * cast, then checks recycler_recommend and tag in that order. It throws NullPointerException
 * naming the first missing id, so each field of a returned binding is set.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class LayoutHomeReommendLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root; bind fills it by cast, not by id lookup.
   */
  @NonNull
  public final LinearLayout llRankRoom;

  @NonNull
  public final RecyclerView recyclerRecommend;

  @NonNull
  public final TextView tag;

  private LayoutHomeReommendLiveBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRankRoom, @NonNull RecyclerView recyclerRecommend,
      @NonNull TextView tag) {
    this.rootView = rootView;
    this.llRankRoom = llRankRoom;
    this.recyclerRecommend = recyclerRecommend;
    this.tag = tag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeReommendLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeReommendLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout params come from parent when one is given. The root is attached only through
    // addView, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_home_reommend_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeReommendLiveBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // Runs before any id check, so a root that is not a LinearLayout throws ClassCastException
      // first.
      LinearLayout llRankRoom = (LinearLayout) rootView;

      id = R.id.recycler_recommend;
      RecyclerView recyclerRecommend = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRecommend == null) {
        break missingId;
      }

      // Checked after recycler_recommend; if both are absent, the error names recycler_recommend.
      id = R.id.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      return new LayoutHomeReommendLiveBinding((LinearLayout) rootView, llRankRoom,
          recyclerRecommend, tag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
