/*
 * Holds typed references to the views in the view_chat_room_pk_winner layout. This covers its
 * FrameLayout root, a win container, reward text and row, a share label, an SVGAImageView and an
 * avatar. The inflate overloads inflate that layout and pass the root to bind. bind fills six
 * fields by id lookup and fills baseFrame from the root itself.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewChatGaldeToWinnerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Points to the very same view as rootView, so getRoot() and baseFrame can be used
   * interchangeably.
   */
  @NonNull
  public final FrameLayout baseFrame;

  @NonNull
  public final FrameLayout flWin;

  @NonNull
  public final TextView rewardGold;

  @NonNull
  public final RelativeLayout rlReward;

  @NonNull
  public final TextView share;

  @NonNull
  public final SVGAImageView svga;

  @NonNull
  public final CircleImageView userAvatar;

  private ViewChatGaldeToWinnerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout baseFrame, @NonNull FrameLayout flWin, @NonNull TextView rewardGold,
      @NonNull RelativeLayout rlReward, @NonNull TextView share, @NonNull SVGAImageView svga,
      @NonNull CircleImageView userAvatar) {
    this.rootView = rootView;
    this.baseFrame = baseFrame;
    this.flWin = flWin;
    this.rewardGold = rewardGold;
    this.rlReward = rlReward;
    this.share = share;
    this.svga = svga;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatGaldeToWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatGaldeToWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for the addView call that follows.
    View root = inflater.inflate(R.layout.view_chat_room_pk_winner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatGaldeToWinnerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException before any missing child could be reported.
      FrameLayout baseFrame = (FrameLayout) rootView;

      // The six lookups stop at the first null, leaving id on that view. If fl_win is present but
      // reward_gold is absent, the message names reward_gold.
      id = R.id.fl_win;
      FrameLayout flWin = ViewBindings.findChildViewById(rootView, id);
      if (flWin == null) {
        break missingId;
      }

      id = R.id.reward_gold;
      TextView rewardGold = ViewBindings.findChildViewById(rootView, id);
      if (rewardGold == null) {
        break missingId;
      }

      id = R.id.rl_reward;
      RelativeLayout rlReward = ViewBindings.findChildViewById(rootView, id);
      if (rlReward == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.svga;
      SVGAImageView svga = ViewBindings.findChildViewById(rootView, id);
      if (svga == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      CircleImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      return new ViewChatGaldeToWinnerBinding((FrameLayout) rootView, baseFrame, flWin, rewardGold,
          rlReward, share, svga, userAvatar);
    }
    // Converts the failing id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
