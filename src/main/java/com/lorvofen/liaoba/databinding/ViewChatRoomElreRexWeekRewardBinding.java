/*
 * Gives typed access to the views of the view_chat_room_lucky_box_week_reward layout. Both inflate
 * overloads build the view tree and pass its root to bind. bind can also take a tree inflated
 * elsewhere; it looks up five required children and passes them, with the root, to the private
 * constructor. The constructor is private and bind throws when any child is missing, so every
 * instance has all its fields set.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.lib.widget.ratioview.RatioImageView;
import com.lorvofen.starvoice.R;

public final class ViewChatRoomElreRexWeekRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RatioImageView imageBg;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewTop;

  /**
   * Private, so instances come only from bind, and only after each argument has passed its null
   * check.
   */
  private ViewChatRoomElreRexWeekRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull RatioImageView imageBg, @NonNull RecyclerView recycler,
      @NonNull TextView tvTime, @NonNull View viewTop) {
    this.rootView = rootView;
    this.close = close;
    this.imageBg = imageBg;
    this.recycler = recycler;
    this.tvTime = tvTime;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomElreRexWeekRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes get no LayoutParams, and the tree stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomElreRexWeekRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand, because with true inflate would return the parent, while
    // bind needs the layout root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_chat_room_lucky_box_week_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomElreRexWeekRewardBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so a break out of the block reports the view that was missing.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.image_bg;
      RatioImageView imageBg = (RatioImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root itself is a ConstraintLayout.
      return new ViewChatRoomElreRexWeekRewardBinding((ConstraintLayout) rootView, close, imageBg,
          recycler, tvTime, viewTop);
    }
    // getResourceName gives the full package:id/entry name; if close is found but image_bg is not,
    // the message ends in id/image_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
