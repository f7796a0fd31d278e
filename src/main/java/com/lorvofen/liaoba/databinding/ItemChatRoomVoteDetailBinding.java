/*
 * Binds a vote detail row, rooted in a ConstraintLayout, to fields for the avatar, gift thumbnail,
 * nickname, rank text, rank image and value text. Both inflate overloads create the view hierarchy
 * and delegate to bind, which checks the six children by id one after another and only then calls
 * the private constructor. Because construction happens after every check, a binding never exists
 * with a null field. A missing child instead raises a NullPointerException with that child's
 * resource name.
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
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemChatRoomVoteDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView giftThumb;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView rank;

  @NonNull
  public final ImageView rankImg;

  @NonNull
  public final TextView value;

  private ItemChatRoomVoteDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatar, @NonNull ImageView giftThumb, @NonNull TextView nickname,
      @NonNull TextView rank, @NonNull ImageView rankImg, @NonNull TextView value) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.giftThumb = giftThumb;
    this.nickname = nickname;
    this.rank = rank;
    this.rankImg = rankImg;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRoomVoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomVoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent while
    // keeping the return value the row root itself.
    View root = inflater.inflate(R.layout.item_chat_room_vote_detail, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomVoteDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, and a null result leaves the block with id still
    // naming that lookup's target. The code after the block turns that id into the exception
    // message.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.gift_thumb;
      ImageView giftThumb = ViewBindings.findChildViewById(rootView, id);
      if (giftThumb == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.rank;
      TextView rank = ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }

      // rank_img is a separate ImageView with its own id, distinct from the rank TextView, and
      // both must be present for bind to succeed.
      id = R.id.rank_img;
      ImageView rankImg = ViewBindings.findChildViewById(rootView, id);
      if (rankImg == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the root cast throws
      // ClassCastException for a root that is not a ConstraintLayout.
      return new ItemChatRoomVoteDetailBinding((ConstraintLayout) rootView, avatar, giftThumb,
          nickname, rank, rankImg, value);
    }
    // Maps the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
