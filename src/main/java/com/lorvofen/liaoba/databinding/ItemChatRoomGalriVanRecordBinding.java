/*
 * Binds the views of a game-record row: a header with round, time and result, a won/lose area, a
 * nested RecyclerView and an info block. inflate builds the row and hands its root to bind. bind
 * checks ten child IDs in field order and throws on the first one missing. The root itself fills
 * both getRoot and the item field.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

/** A class that can bind a view for viewBinding purpose. */
public final class ItemChatRoomGalriVanRecordBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView gameResult;

  public final TextView gameRound;

  public final TextView gameTime;

  public final ImageView imageGameResult;

  /**
   * This field is not looked up by ID. bind assigns the root view to it, so item and getRoot()
   * refer to the same RelativeLayout.
   */
  public final RelativeLayout item;

  public final LinearLayout llWon;

  /**
   * The field name does not match its layout ID. bind finds this view under R.id.lucky_fruit_info,
   * so that is the ID to search for in the layout.
   */
  public final RelativeLayout galriVanInfo;

  /**
   * Only the view reference is held here. No adapter or layout manager is set in this class, so
   * the caller must supply them before the list shows anything.
   */
  public final RecyclerView recycler;

  public final TextView textMine;

  public final TextView tvGoldWon;

  public final TextView tvLose;

  private ItemChatRoomGalriVanRecordBinding(
      RelativeLayout rootView,
      TextView gameResult,
      TextView gameRound,
      TextView gameTime,
      ImageView imageGameResult,
      RelativeLayout item,
      LinearLayout llWon,
      RelativeLayout galriVanInfo,
      RecyclerView recycler,
      TextView textMine,
      TextView tvGoldWon,
      TextView tvLose
  ) {
    this.rootView = rootView;
    this.gameResult = gameResult;
    this.gameRound = gameRound;
    this.gameTime = gameTime;
    this.imageGameResult = imageGameResult;
    this.item = item;
    this.llWon = llWon;
    this.galriVanInfo = galriVanInfo;
    this.recycler = recycler;
    this.textMine = textMine;
    this.tvGoldWon = tvGoldWon;
    this.tvLose = tvLose;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /** Inflate a view for viewBinding purpose */
  public static ItemChatRoomGalriVanRecordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** Inflate a view for viewBinding purpose */
  public static ItemChatRoomGalriVanRecordBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                  boolean attachToParent) {
    // Inflation always uses attachToRoot false so the row is returned, not the parent. When
    // attachToParent is true the row is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.item_chat_room_lucky_fruit_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Binds the views for viewBinding purpose. */
  public static ItemChatRoomGalriVanRecordBinding bind(View rootView) {
    int id;
    // A missing view breaks out of this block with id set to the ID that failed, so the error
    // names the first absent view in lookup order.
    missingId: {
      id = R.id.game_result;
      TextView gameResult = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gameResult == null) {
        break missingId;
      }

      id = R.id.game_round;
      TextView gameRound = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gameRound == null) {
        break missingId;
      }

      id = R.id.game_time;
      TextView gameTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gameTime == null) {
        break missingId;
      }

      id = R.id.image_game_result;
      ImageView imageGameResult = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageGameResult == null) {
        break missingId;
      }

      // The root is cast directly here, with no lookup and no null check. id is left at
      // image_game_result, and the next assignment overwrites it before it can be reported.
      RelativeLayout item = (RelativeLayout) rootView;

      id = R.id.ll_won;
      LinearLayout llWon = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llWon == null) {
        break missingId;
      }

      // The field galriVanInfo is filled from the lucky_fruit_info ID. Renaming either one must
      // keep this mapping in step with the layout.
      id = R.id.lucky_fruit_info;
      RelativeLayout galriVanInfo = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (galriVanInfo == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.text_mine;
      TextView textMine = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textMine == null) {
        break missingId;
      }

      id = R.id.tv_gold_won;
      TextView tvGoldWon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoldWon == null) {
        break missingId;
      }

      id = R.id.tv_lose;
      TextView tvLose = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLose == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as item, matching the assignment
      // above.
      return new ItemChatRoomGalriVanRecordBinding((RelativeLayout) rootView, gameResult,
          gameRound, gameTime, imageGameResult, item, llWon, galriVanInfo, recycler, textMine,
          tvGoldWon, tvLose);
    }
    // The numeric ID of the first missing view is converted to its resource name. For example, a
    // missing tv_lose produces a message ending in that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
