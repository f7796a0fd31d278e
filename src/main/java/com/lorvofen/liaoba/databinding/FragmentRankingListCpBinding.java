package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout;
import com.lorvofen.starvoice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds a layout rooted in a ProgressLinearLayout, exposed as both rootView and progressActivity,
 * together with four descendants: a RecyclerView, a SmartRefreshLayout, a CardView and an
 * ImageView. bind resolves them in the order recycler, refreshLayout, top_card_view, topic_img,
 * and the first null lookup leaves the labelled block with that id. The resulting exception names
 * only that resource, so a returned binding holds all six references non-null.
 */
public final class FragmentRankingListCpBinding implements ViewBinding {
  @NonNull
  private final ProgressLinearLayout rootView;

  @NonNull
  public final ProgressLinearLayout progressActivity;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CardView topCardView;

  @NonNull
  public final ImageView topicImg;

  private FragmentRankingListCpBinding(@NonNull ProgressLinearLayout rootView,
      @NonNull ProgressLinearLayout progressActivity, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull CardView topCardView,
      @NonNull ImageView topicImg) {
    this.rootView = rootView;
    this.progressActivity = progressActivity;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.topCardView = topCardView;
    this.topicImg = topicImg;
  }

  @Override
  @NonNull
  public ProgressLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankingListCpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankingListCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout parameters at this step. Whether the root is attached
    // is decided by attachToParent below.
    View root = inflater.inflate(R.layout.fragment_ranking_list_cp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankingListCpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is its own progressActivity, so the cast replaces a lookup and only the four
      // child ids can be reported missing.
      ProgressLinearLayout progressActivity = (ProgressLinearLayout) rootView;
      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Example: with recycler and refreshLayout present but no top_card_view, id is set here, the
      // lookup returns null, and the message names top_card_view. topic_img is never checked.
      id = R.id.top_card_view;
      CardView topCardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (topCardView == null) {
        break missingId;
      }

      id = R.id.topic_img;
      ImageView topicImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topicImg == null) {
        break missingId;
      }

      // By here every child has passed its null check, and the root was already cast at the start
      // of the block.
      return new FragmentRankingListCpBinding((ProgressLinearLayout) rootView, progressActivity,
          recycler, refreshLayout, topCardView, topicImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
