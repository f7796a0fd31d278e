/*
 * Declares the typed holder for the R.layout.view_chat_room_game_lucky_fruit layout. Each public
 * final field is a view or nested binding from that inflated tree, and the constructor assigns
 * each one exactly once. Callers get an instance only through the static inflate or bind methods.
 * These pass the layout ID to the data binding runtime, which builds the concrete subclass. That
 * subclass maps the views and hands them to the protected constructor. Two fields, awardView and
 * viewResult, hold bindings of included layouts rather than plain views.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.liaoba.view.chatRoom.games.galrivan.LuckyBaseGridView;
import com.lorvofen.starvoice.R;

/**
 * Abstract so that the runtime can supply the subclass that actually locates the views; code
 * outside should depend only on these fields and the static factories.
 */
public abstract class ViewChatRoomGameGalriVanBinding extends ViewDataBinding {
  /**
   * Included-layout binding rather than a view; the enclosing binding forwards invalidation,
   * lifecycle and rebinds to it.
   */
  @NonNull
  public final ViewAwardFloatBinding awardView;

  @NonNull
  public final ImageView bgBottom;

  @NonNull
  public final TextView btnBetRepeat;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView fruitActivity;

  @NonNull
  public final LinearLayout groupBetRepeat;

  @NonNull
  public final ImageView headView;

  @NonNull
  public final LinearLayout headView1;

  @NonNull
  public final LuckyBaseGridView luckyView;

  @NonNull
  public final ImageView luckyViewPan;

  @NonNull
  public final ConstraintLayout mGameViewContainer;

  @NonNull
  public final ImageView rank;

  @NonNull
  public final RadioButton rbGold1;

  @NonNull
  public final RadioButton rbGold10;

  @NonNull
  public final RadioButton rbGold100;

  @NonNull
  public final RadioButton rbGold1000;

  @NonNull
  public final RadioButton rbGold10000;

  @NonNull
  public final ImageView record;

  @NonNull
  public final RecyclerView resultRecycler;

  @NonNull
  public final RadioGroup rgGold;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final ImageView rule;

  @NonNull
  public final TextView textBetRepeat;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvRoundCount;

  @NonNull
  public final TextView tvWinToday;

  /**
   * Second included-layout binding; like awardView, it is refreshed when the enclosing binding
   * executes its bindings.
   */
  @NonNull
  public final ViewChatRoomGameGalriVanResultBinding viewResult;

  /**
   * _localFieldCount tells the base class how many observed slots to track; the subclass passes 2,
   * one per included binding. The arguments must arrive in field order, and swapping two views of
   * the same type would compile without error.
   */
  protected ViewChatRoomGameGalriVanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewAwardFloatBinding awardView, ImageView bgBottom, TextView btnBetRepeat, ImageView close,
      ImageView fruitActivity, LinearLayout groupBetRepeat, ImageView headView,
      LinearLayout headView1, LuckyBaseGridView luckyView, ImageView luckyViewPan,
      ConstraintLayout mGameViewContainer, ImageView rank, RadioButton rbGold1,
      RadioButton rbGold10, RadioButton rbGold100, RadioButton rbGold1000, RadioButton rbGold10000,
      ImageView record, RecyclerView resultRecycler, RadioGroup rgGold, RelativeLayout rlHead,
      ImageView rule, TextView textBetRepeat, TextView tvBalance, TextView tvRoundCount,
      TextView tvWinToday, ViewChatRoomGameGalriVanResultBinding viewResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awardView = awardView;
    this.bgBottom = bgBottom;
    this.btnBetRepeat = btnBetRepeat;
    this.close = close;
    this.fruitActivity = fruitActivity;
    this.groupBetRepeat = groupBetRepeat;
    this.headView = headView;
    this.headView1 = headView1;
    this.luckyView = luckyView;
    this.luckyViewPan = luckyViewPan;
    this.mGameViewContainer = mGameViewContainer;
    this.rank = rank;
    this.rbGold1 = rbGold1;
    this.rbGold10 = rbGold10;
    this.rbGold100 = rbGold100;
    this.rbGold1000 = rbGold1000;
    this.rbGold10000 = rbGold10000;
    this.record = record;
    this.resultRecycler = resultRecycler;
    this.rgGold = rgGold;
    this.rlHead = rlHead;
    this.rule = rule;
    this.textBetRepeat = textBetRepeat;
    this.tvBalance = tvBalance;
    this.tvRoundCount = tvRoundCount;
    this.tvWinToday = tvWinToday;
    this.viewResult = viewResult;
  }

  /**
   * With attachToRoot true, the new tree is added to root, so root must then be non-null; with
   * false, root only supplies layout params.
   */
  public static ViewChatRoomGameGalriVanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no layout params until it is added somewhere.
   */
  public static ViewChatRoomGameGalriVanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument overload ends here with the default component; the layout ID chooses which
   * concrete binding the runtime builds.
   */
  @Deprecated
  public static ViewChatRoomGameGalriVanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewChatRoomGameGalriVanBinding>inflateInternal(inflater, R.layout.view_chat_room_game_lucky_fruit, root, attachToRoot, component);
  }

  /**
   * The single-argument overload ends here; it passes a null parent and no attachment.
   */
  @Deprecated
  public static ViewChatRoomGameGalriVanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewChatRoomGameGalriVanBinding>inflateInternal(inflater, R.layout.view_chat_room_game_lucky_fruit, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the view must come from
   * view_chat_room_game_lucky_fruit, because the layout ID passed on decides which binding is
   * built.
   */
  public static ViewChatRoomGameGalriVanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewChatRoomGameGalriVanBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewChatRoomGameGalriVanBinding)bind(component, view, R.layout.view_chat_room_game_lucky_fruit);
  }
}
