/*
 * Binds the game member seat layout, a RelativeLayout with the player's round avatar, nickname and
 * role image. inflate builds the view and hands it to bind, which finds the three children by id
 * and returns the binding, or throws naming the first one not found.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemGameMemberSeatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView playerAvatar;

  @NonNull
  public final TextView playerNick;

  @NonNull
  public final ImageView playerRole;

  private ItemGameMemberSeatBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView playerAvatar, @NonNull TextView playerNick,
      @NonNull ImageView playerRole) {
    this.rootView = rootView;
    this.playerAvatar = playerAvatar;
    this.playerNick = playerNick;
    this.playerRole = playerRole;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameMemberSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameMemberSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here; with attachToParent true the view is added
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_game_member_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameMemberSeatBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run avatar, nick, role; a break skips the constructor and lands on the error with id
    // set to the view that failed, so a seat missing only player_role reports player_role.
    missingId: {
      id = R.id.player_avatar;
      CircleImageView playerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (playerAvatar == null) {
        break missingId;
      }

      id = R.id.player_nick;
      TextView playerNick = ViewBindings.findChildViewById(rootView, id);
      if (playerNick == null) {
        break missingId;
      }

      id = R.id.player_role;
      ImageView playerRole = ViewBindings.findChildViewById(rootView, id);
      if (playerRole == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException in this cast.
      return new ItemGameMemberSeatBinding((RelativeLayout) rootView, playerAvatar, playerNick,
          playerRole);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
