/*
 * Binds the view_chat_room_turntable_winner layout to six typed views under a ConstraintLayout
 * root. Both inflate overloads build the tree and pass it to bind. bind looks up each id in turn
 * and throws NullPointerException naming the first one that is missing, so a binding is returned
 * only when every view exists and has the expected class.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances exist only through bind. The final fields keep the same six view references for the
 * lifetime of the binding.
 */
public final class ViewChatRoomTurntableWinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final AppCompatButton playAgain;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final CircleImageView winnerAvatar;

  @NonNull
  public final TextView winnerName;

  private ViewChatRoomTurntableWinnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull ImageView imageView5,
      @NonNull AppCompatButton playAgain, @NonNull TextView tvGift,
      @NonNull CircleImageView winnerAvatar, @NonNull TextView winnerName) {
    this.rootView = rootView;
    this.close = close;
    this.imageView5 = imageView5;
    this.playAgain = playAgain;
    this.tvGift = tvGift;
    this.winnerAvatar = winnerAvatar;
    this.winnerName = winnerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomTurntableWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomTurntableWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent provide the root's layout params.
    // With attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_chat_room_turntable_winner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomTurntableWinnerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss. For example, if play_again is absent, id is left at
    // R.id.play_again, and tv_gift, winner_avatar and winner_name are never searched.
    missingId: {
      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.play_again;
      AppCompatButton playAgain = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (playAgain == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      TextView tvGift = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.winner_avatar;
      CircleImageView winnerAvatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (winnerAvatar == null) {
        break missingId;
      }

      id = R.id.winner_name;
      TextView winnerName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (winnerName == null) {
        break missingId;
      }

      // Every lookup returned a view, so the only remaining failure is the root cast, which throws
      // ClassCastException for a non-ConstraintLayout root.
      return new ViewChatRoomTurntableWinnerBinding((ConstraintLayout) rootView, close, imageView5,
          playAgain, tvGift, winnerAvatar, winnerName);
    }
    // The id left from the failed step resolves to a package-qualified resource name. That name is
    // what the exception message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
