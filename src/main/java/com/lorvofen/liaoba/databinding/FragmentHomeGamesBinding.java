/*
 * Declares the typed view fields of the fragment_home_games data-binding layout and the static
 * entry points that create instances of it. The class is abstract. inflate and bind hand the
 * layout id to the data-binding runtime in ViewDataBinding, which builds the tree and returns a
 * concrete subclass whose constructor fills these seventeen final fields. The overloads without a
 * component argument fetch DataBindingUtil's default component and pass it on to the deprecated
 * overloads. Every path therefore ends in inflateInternal or ViewDataBinding.bind.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.lib.widget.ratioview.RatioFrameLayout;
import com.lorvofen.starvoice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentHomeGamesBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final LinearLayoutCompat gameGroup1;

  @NonNull
  public final RatioFrameLayout gameGroup2;

  @NonNull
  public final RatioFrameLayout gameMatch;

  @NonNull
  public final RatioFrameLayout gameRanking;

  @NonNull
  public final ImageView imgMagicLudoClassic;

  @NonNull
  public final ImageView imgMagicLudoQuick;

  @NonNull
  public final RadioButton rbGaming;

  @NonNull
  public final RadioButton rbHot;

  @NonNull
  public final RadioButton rbWaiting;

  @NonNull
  public final RecyclerView recyclerH5Game;

  @NonNull
  public final RecyclerView recyclerPartyGame;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RadioGroup rgGameType;

  @NonNull
  public final RatioFrameLayout task;

  @NonNull
  public final TextView titleHotGame;

  @NonNull
  public final TextView titleParty;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields this binding tracks.
   * The subclass supplies each view argument already cast from the slot the runtime mapped it to.
   */
  protected FragmentHomeGamesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frame, LinearLayoutCompat gameGroup1, RatioFrameLayout gameGroup2,
      RatioFrameLayout gameMatch, RatioFrameLayout gameRanking, ImageView imgMagicLudoClassic,
      ImageView imgMagicLudoQuick, RadioButton rbGaming, RadioButton rbHot, RadioButton rbWaiting,
      RecyclerView recyclerH5Game, RecyclerView recyclerPartyGame,
      SmartRefreshLayout refreshLayout, RadioGroup rgGameType, RatioFrameLayout task,
      TextView titleHotGame, TextView titleParty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.gameGroup1 = gameGroup1;
    this.gameGroup2 = gameGroup2;
    this.gameMatch = gameMatch;
    this.gameRanking = gameRanking;
    this.imgMagicLudoClassic = imgMagicLudoClassic;
    this.imgMagicLudoQuick = imgMagicLudoQuick;
    this.rbGaming = rbGaming;
    this.rbHot = rbHot;
    this.rbWaiting = rbWaiting;
    this.recyclerH5Game = recyclerH5Game;
    this.recyclerPartyGame = recyclerPartyGame;
    this.refreshLayout = refreshLayout;
    this.rgGameType = rgGameType;
    this.task = task;
    this.titleHotGame = titleHotGame;
    this.titleParty = titleParty;
  }

  @NonNull
  public static FragmentHomeGamesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with attach false through the deprecated overload, so the returned root
    // is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeGamesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object component) {
    // inflateInternal inflates fragment_home_games and returns the binding the runtime creates for
    // its root; the type argument only fixes the return type.
    return ViewDataBinding.<FragmentHomeGamesBinding>inflateInternal(inflater, R.layout.fragment_home_games, null, false, component);
  }

  @NonNull
  public static FragmentHomeGamesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // root must be non-null here; attachToRoot decides whether the inflated tree is added to it or
    // only takes its LayoutParams.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeGamesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @NonNull Object component) {
    return ViewDataBinding.<FragmentHomeGamesBinding>inflateInternal(inflater, R.layout.fragment_home_games, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeGamesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeGamesBinding bind(@NonNull View view, @NonNull Object component) {
    // The cast assumes the view was inflated from fragment_home_games, because the runtime chooses
    // the binding class from the layout id passed here.
    return (FragmentHomeGamesBinding)bind(component, view, R.layout.fragment_home_games);
  }
}
