/*
 * Binds the wheels game result layout, a ConstraintLayout root with a close icon, a play-again
 * button, two result text views and several winner images, to typed fields. Both inflate overloads
 * end in bind, which is also the entry point for a tree inflated elsewhere. bind checks the eight
 * required children one at a time, in the order they are declared. It returns a fully populated
 * holder, or throws a NullPointerException naming the first ID it could not resolve, so a caller
 * never gets a partial object. The holder keeps only references and no other state.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ViewChatRoomWheelsGameWinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final AppCompatButton playAgain;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvResultGift;

  @NonNull
  public final ImageView winnerIcon;

  @NonNull
  public final ImageView winnerImg;

  @NonNull
  public final ImageView winnerMic;

  private ViewChatRoomWheelsGameWinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull ImageView imageView5,
      @NonNull AppCompatButton playAgain, @NonNull TextView tvResult,
      @NonNull TextView tvResultGift, @NonNull ImageView winnerIcon, @NonNull ImageView winnerImg,
      @NonNull ImageView winnerMic) {
    this.rootView = rootView;
    this.close = close;
    this.imageView5 = imageView5;
    this.playAgain = playAgain;
    this.tvResult = tvResult;
    this.tvResultGift = tvResultGift;
    this.winnerIcon = winnerIcon;
    this.winnerImg = winnerImg;
    this.winnerMic = winnerMic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomWheelsGameWinBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false; the result is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomWheelsGameWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only affects the layout params generated for the root here; the tree is
    // not attached yet.
    View root = inflater.inflate(R.layout.view_chat_room_wheels_game_win, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child; this line assumes a non-null parent when
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomWheelsGameWinBinding bind(@NonNull View rootView) {
    // Tracks the ID under lookup; it is overwritten before each findChildViewById call, so after a
    // break it identifies the failing child.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, R.id.close);
      if (close == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView5);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.play_again;
      // A view under this ID that is not an AppCompatButton causes a ClassCastException, not the
      // missing-view exception below.
      AppCompatButton playAgain = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.play_again);
      if (playAgain == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_result);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_result_gift;
      TextView tvResultGift = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_result_gift);
      if (tvResultGift == null) {
        break missingId;
      }

      id = R.id.winner_icon;
      ImageView winnerIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.winner_icon);
      if (winnerIcon == null) {
        break missingId;
      }

      id = R.id.winner_img;
      ImageView winnerImg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.winner_img);
      if (winnerImg == null) {
        break missingId;
      }

      id = R.id.winner_mic;
      ImageView winnerMic = (ImageView) ViewBindings.findChildViewById(rootView, R.id.winner_mic);
      if (winnerMic == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views; the root cast requires the tree's top
      // view to be a ConstraintLayout.
      return new ViewChatRoomWheelsGameWinBinding((ConstraintLayout) rootView, close, imageView5,
          playAgain, tvResult, tvResultGift, winnerIcon, winnerImg, winnerMic);
    }
    // For example, if winner_img is absent but winner_icon is present, the break happens with id
    // set to R.id.winner_img, so the message names winner_img and winner_mic is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
