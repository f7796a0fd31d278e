/*
 * Binds the view_chat_room_turntable layout to fourteen typed child views plus its
 * ConstraintLayout root. Control always passes through bind, whether a caller inflates a new tree
 * or binds an existing one. bind searches the ids in a fixed order and builds the binding only
 * when every one is found. Otherwise it throws NullPointerException naming the first absent id. A
 * view of the wrong class under one of these ids fails the cast with ClassCastException.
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

import com.lorvofen.liaoba.view.chatRoom.view.turntable.TurnTableMainView;
import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The private constructor means every instance comes from bind, so each public field refers to a
 * view that really exists in the bound tree.
 */
public final class ViewChatRoomTurntableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FrameLayout flResult;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView giftThumb;

  @NonNull
  public final LinearLayout llGiftInfo;

  @NonNull
  public final CircleImageView resultAvatar;

  @NonNull
  public final TextView resultTv;

  @NonNull
  public final RelativeLayout rvTurnInfo;

  /**
   * bind casts the found view to this app type, so the layout must declare that class or a
   * subclass of it under the turn id.
   */
  @NonNull
  public final TurnTableMainView turn;

  @NonNull
  public final TextView turnAction;

  @NonNull
  public final ImageView turnInfoImg;

  @NonNull
  public final TextView tvGiftNumber;

  @NonNull
  public final TextView tvNumber;

  /**
   * Receives only references that bind has already checked for null. It copies them into fields
   * without further checks.
   */
  private ViewChatRoomTurntableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancel, @NonNull ImageView close, @NonNull FrameLayout flResult,
      @NonNull FrameLayout frameLayout, @NonNull ImageView giftThumb,
      @NonNull LinearLayout llGiftInfo, @NonNull CircleImageView resultAvatar,
      @NonNull TextView resultTv, @NonNull RelativeLayout rvTurnInfo,
      @NonNull TurnTableMainView turn, @NonNull TextView turnAction, @NonNull ImageView turnInfoImg,
      @NonNull TextView tvGiftNumber, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.close = close;
    this.flResult = flResult;
    this.frameLayout = frameLayout;
    this.giftThumb = giftThumb;
    this.llGiftInfo = llGiftInfo;
    this.resultAvatar = resultAvatar;
    this.resultTv = resultTv;
    this.rvTurnInfo = rvTurnInfo;
    this.turn = turn;
    this.turnAction = turnAction;
    this.turnInfoImg = turnInfoImg;
    this.tvGiftNumber = tvGiftNumber;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomTurntableBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no layout params, and the binding's root
    // is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomTurntableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached but against parent, so parent can generate the root's layout params. The
    // branch below then adds the root itself, which throws if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.view_chat_room_turntable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomTurntableBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup. After a break, it still holds the id of the one that
    // failed.
    int id;
    missingId: {
      // R.id.close, used below, is an app-wide id constant that other bindings also use. Because
      // the search is limited to rootView's subtree, a matching view elsewhere in the app is never
      // picked up. If one tree holds two views with the same id, the first one the search finds is
      // bound.
      id = R.id.cancel;
      ImageView cancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.fl_result;
      FrameLayout flResult = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flResult == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.gift_thumb;
      ImageView giftThumb = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (giftThumb == null) {
        break missingId;
      }

      id = R.id.ll_gift_info;
      LinearLayout llGiftInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llGiftInfo == null) {
        break missingId;
      }

      id = R.id.result_avatar;
      CircleImageView resultAvatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (resultAvatar == null) {
        break missingId;
      }

      id = R.id.result_tv;
      TextView resultTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (resultTv == null) {
        break missingId;
      }

      id = R.id.rv_turn_info;
      RelativeLayout rvTurnInfo = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rvTurnInfo == null) {
        break missingId;
      }

      id = R.id.turn;
      TurnTableMainView turn = (TurnTableMainView) ViewBindings.findChildViewById(rootView, id);
      if (turn == null) {
        break missingId;
      }

      id = R.id.turn_action;
      TextView turnAction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (turnAction == null) {
        break missingId;
      }

      id = R.id.turn_info_img;
      ImageView turnInfoImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (turnInfoImg == null) {
        break missingId;
      }

      id = R.id.tv_gift_number;
      TextView tvGiftNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNumber == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // All fourteen views were found, so the only remaining failure is a ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ViewChatRoomTurntableBinding((ConstraintLayout) rootView, cancel, close, flResult,
          frameLayout, giftThumb, llGiftInfo, resultAvatar, resultTv, rvTurnInfo, turn, turnAction,
          turnInfoImg, tvGiftNumber, tvNumber);
    }
    // Example: if tv_gift_number is missing, the block breaks with id equal to
    // R.id.tv_gift_number, tv_number is never looked up, and the message names tv_gift_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
