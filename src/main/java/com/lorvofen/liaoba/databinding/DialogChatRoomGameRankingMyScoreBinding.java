/*
 * Holds final references to the ten child views of a game-ranking score dialog with a
 * ConstraintLayout root: two images, a title image and title text, and day, week and month pairs
 * of coin and win text views. The inflate overloads create the layout and pass its root to bind.
 * bind finds every child by id in a fixed order and constructs the binding only after all ten have
 * been found; otherwise it throws with the name of the first missing id.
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

public final class DialogChatRoomGameRankingMyScoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView dayCoin;

  @NonNull
  public final TextView dayWin;

  @NonNull
  public final TextView monthCoin;

  @NonNull
  public final TextView monthWin;

  @NonNull
  public final ImageView title;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView weekCoin;

  @NonNull
  public final TextView weekWin;

  /**
   * The constructor is private, so the only way to get an instance is through bind, which
   * guarantees every field is non-null.
   */
  private DialogChatRoomGameRankingMyScoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bg, @NonNull ImageView close, @NonNull TextView dayCoin,
      @NonNull TextView dayWin, @NonNull TextView monthCoin, @NonNull TextView monthWin,
      @NonNull ImageView title, @NonNull TextView tvTitle, @NonNull TextView weekCoin,
      @NonNull TextView weekWin) {
    this.rootView = rootView;
    this.bg = bg;
    this.close = close;
    this.dayCoin = dayCoin;
    this.dayWin = dayWin;
    this.monthCoin = monthCoin;
    this.monthWin = monthWin;
    this.title = title;
    this.tvTitle = tvTitle;
    this.weekCoin = weekCoin;
    this.weekWin = weekWin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatRoomGameRankingMyScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToParent false, the inflated root has no layout params from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatRoomGameRankingMyScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root instead of parent. The manual addView
    // below still attaches it when asked, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.dialog_chat_room_game_ranking_my_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatRoomGameRankingMyScoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block replaces a chain of nested ifs. Every lookup assigns id first, so a break
    // carries the failing id out of the block. For example, if bg, close, day_coin and day_win are
    // found but month_coin is not, the exception names month_coin and the remaining lookups never
    // run.
    missingId: {
      id = R.id.bg;
      ImageView bg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.day_coin;
      TextView dayCoin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dayCoin == null) {
        break missingId;
      }

      id = R.id.day_win;
      TextView dayWin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dayWin == null) {
        break missingId;
      }

      id = R.id.month_coin;
      TextView monthCoin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (monthCoin == null) {
        break missingId;
      }

      id = R.id.month_win;
      TextView monthWin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (monthWin == null) {
        break missingId;
      }

      // This id comes from a different R class than the others; the lookup simply searches
      // rootView's children for that integer like any other.
      id = com.taobao.accs.R.id.title;
      ImageView title = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.week_coin;
      TextView weekCoin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (weekCoin == null) {
        break missingId;
      }

      id = R.id.week_win;
      TextView weekWin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (weekWin == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, and the cast requires the root to
      // be a ConstraintLayout.
      return new DialogChatRoomGameRankingMyScoreBinding((ConstraintLayout) rootView, bg, close,
          dayCoin, dayWin, monthCoin, monthWin, title, tvTitle, weekCoin, weekWin);
    }
    // getResourceName converts the id stored at the break into a readable name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
