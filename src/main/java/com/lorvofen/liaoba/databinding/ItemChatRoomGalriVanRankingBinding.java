/*
 * Holds typed references to the views of one ranking row so callers can read fields instead of
 * repeating findViewById. The inflate methods build the row from its layout resource and pass the
 * root to bind. bind looks up each required child by ID and either builds the holder or throws,
 * naming the first ID it could not find.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

/** A class that can bind a view for viewBinding purpose. */
public final class ItemChatRoomGalriVanRankingBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to RelativeLayout, so the layout's top
   * element must be a RelativeLayout or the cast throws ClassCastException.
   */
  private final RelativeLayout rootView;

  public final View line;

  public final TextView rankGold;

  public final TextView textRank;

  public final CircleImageView userAvatar;

  public final TextView userNick;

  private ItemChatRoomGalriVanRankingBinding(
      RelativeLayout rootView,
      View line,
      TextView rankGold,
      TextView textRank,
      CircleImageView userAvatar,
      TextView userNick
  ) {
    this.rootView = rootView;
    this.line = line;
    this.rankGold = rankGold;
    this.textRank = textRank;
    this.userAvatar = userAvatar;
    this.userNick = userNick;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /** Inflate a view for viewBinding purpose */
  public static ItemChatRoomGalriVanRankingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** Inflate a view for viewBinding purpose */
  public static ItemChatRoomGalriVanRankingBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                  boolean attachToParent) {
    // The layout is inflated with attachToRoot false and then added by hand, so the returned root
    // is always the row itself and never the parent. parent may be null only when attachToParent
    // is false; otherwise the addView call throws.
    View root = inflater.inflate(R.layout.item_chat_room_lucky_fruit_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Binds the views for viewBinding purpose. */
  public static ItemChatRoomGalriVanRankingBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that
    // failed. Lookups run in field order, so only the first missing view is reported: if line
    // exists but rank_gold does not, the message names rank_gold.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rank_gold;
      TextView rankGold = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rankGold == null) {
        break missingId;
      }

      id = R.id.text_rank;
      TextView textRank = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textRank == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      CircleImageView userAvatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_nick;
      TextView userNick = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userNick == null) {
        break missingId;
      }

      return new ItemChatRoomGalriVanRankingBinding((RelativeLayout) rootView, line, rankGold,
          textRank, userAvatar, userNick);
    }
    // This line is reached only through a break. getResourceName turns the numeric ID back into
    // its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
