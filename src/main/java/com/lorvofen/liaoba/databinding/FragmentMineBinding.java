/*
 * Typed handle for the mine screen layout, holding its named child views, its grouped sections,
 * two RecyclerViews and a nested binding for an included top section. Subclasses pass every view
 * to the protected constructor in one positional call. The public inflate and bind overloads
 * supply DataBindingUtil's default component and delegate to the deprecated ones. Those hand
 * R.layout.fragment_mine to ViewDataBinding so that it creates the concrete subclass.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.liaoba.common.widget.TextLay;
import com.lorvofen.starvoice.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final TextLay fragmentMineGame;

  @NonNull
  public final TextLay fragmentMineLiveCenter;

  @NonNull
  public final ImageView fragmentMineProp;

  @NonNull
  public final TextLay fragmentMineSetting;

  /**
   * This is a nested binding, not a view: the included section's children are reached through it,
   * and its getRoot() is the view that sits in this layout.
   */
  @NonNull
  public final FragmentMineTopBinding fragmentMineTop;

  @NonNull
  public final RConstraintLayout groupGame;

  @NonNull
  public final RLinearLayout groupOther;

  @NonNull
  public final RLinearLayout groupRank;

  /**
   * groupRankParent, a FrameLayout, and groupRank, an RLinearLayout, are distinct views that the
   * concrete subclass fills from slots 28 and 29.
   */
  @NonNull
  public final FrameLayout groupRankParent;

  @NonNull
  public final RConstraintLayout groupWallet;

  @NonNull
  public final ImageView imageChannel;

  @NonNull
  public final ImageView imageCouple;

  @NonNull
  public final ImageView imageCp;

  @NonNull
  public final ImageView imageGift;

  @NonNull
  public final ImageView imageGuild;

  /**
   * imageLevel holds a TextLay, the same type as fragmentMineGame, fragmentMineLiveCenter and
   * fragmentMineSetting, not an ImageView.
   */
  @NonNull
  public final TextLay imageLevel;

  @NonNull
  public final ImageView imageMedal;

  @NonNull
  public final ImageView imageMinePremium;

  @NonNull
  public final ImageView imageMineSvip;

  @NonNull
  public final ImageView imageNearby;

  @NonNull
  public final ImageView imageNoble;

  @NonNull
  public final ImageView imageRanking;

  @NonNull
  public final ImageView imageSocialMore;

  @NonNull
  public final ImageView imageTasks;

  @NonNull
  public final ImageView imageVideo;

  @NonNull
  public final ImageView imageWalletMore;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final AppCompatTextView mTvRanking;

  @NonNull
  public final RecyclerView recycler;

  /**
   * recycler and recyclerGame are separate lists, filled by the concrete subclass from id slots 30
   * and 33.
   */
  @NonNull
  public final RecyclerView recyclerGame;

  @NonNull
  public final TextView textDescPremium;

  @NonNull
  public final TextView textDescSvip;

  /**
   * This is the only RTextView here; the other text fields are TextViews or, for mTvRanking, an
   * AppCompatTextView.
   */
  @NonNull
  public final RTextView textFirstRecharge;

  @NonNull
  public final TextView textMineGame;

  @NonNull
  public final TextView textMineSocial;

  @NonNull
  public final TextView textMineWallet;

  @NonNull
  public final TextView textTitlePremium;

  @NonNull
  public final TextView textTitleSvip;

  /**
   * Arguments are positional in field order. Neighbouring parameters of one type, such as the many
   * ImageViews, compile in any order, so a subclass that swaps two of them would bind the wrong
   * views without any error.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextLay fragmentMineGame, TextLay fragmentMineLiveCenter, ImageView fragmentMineProp,
      TextLay fragmentMineSetting, FragmentMineTopBinding fragmentMineTop,
      RConstraintLayout groupGame, RLinearLayout groupOther, RLinearLayout groupRank,
      FrameLayout groupRankParent, RConstraintLayout groupWallet, ImageView imageChannel,
      ImageView imageCouple, ImageView imageCp, ImageView imageGift, ImageView imageGuild,
      TextLay imageLevel, ImageView imageMedal, ImageView imageMinePremium,
      ImageView imageMineSvip, ImageView imageNearby, ImageView imageNoble, ImageView imageRanking,
      ImageView imageSocialMore, ImageView imageTasks, ImageView imageVideo,
      ImageView imageWalletMore, ConstraintLayout layout, AppCompatTextView mTvRanking,
      RecyclerView recycler, RecyclerView recyclerGame, TextView textDescPremium,
      TextView textDescSvip, RTextView textFirstRecharge, TextView textMineGame,
      TextView textMineSocial, TextView textMineWallet, TextView textTitlePremium,
      TextView textTitleSvip) {
    // _localFieldCount tells the base class how many observed fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentMineGame = fragmentMineGame;
    this.fragmentMineLiveCenter = fragmentMineLiveCenter;
    this.fragmentMineProp = fragmentMineProp;
    this.fragmentMineSetting = fragmentMineSetting;
    this.fragmentMineTop = fragmentMineTop;
    this.groupGame = groupGame;
    this.groupOther = groupOther;
    this.groupRank = groupRank;
    this.groupRankParent = groupRankParent;
    this.groupWallet = groupWallet;
    this.imageChannel = imageChannel;
    this.imageCouple = imageCouple;
    this.imageCp = imageCp;
    this.imageGift = imageGift;
    this.imageGuild = imageGuild;
    this.imageLevel = imageLevel;
    this.imageMedal = imageMedal;
    this.imageMinePremium = imageMinePremium;
    this.imageMineSvip = imageMineSvip;
    this.imageNearby = imageNearby;
    this.imageNoble = imageNoble;
    this.imageRanking = imageRanking;
    this.imageSocialMore = imageSocialMore;
    this.imageTasks = imageTasks;
    this.imageVideo = imageVideo;
    this.imageWalletMore = imageWalletMore;
    this.layout = layout;
    this.mTvRanking = mTvRanking;
    this.recycler = recycler;
    this.recyclerGame = recyclerGame;
    this.textDescPremium = textDescPremium;
    this.textDescSvip = textDescSvip;
    this.textFirstRecharge = textFirstRecharge;
    this.textMineGame = textMineGame;
    this.textMineSocial = textMineSocial;
    this.textMineWallet = textMineWallet;
    this.textTitlePremium = textTitlePremium;
    this.textTitleSvip = textTitleSvip;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps attachToRoot as given: with true and a non-null root, the new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View view) {
    // Expects a view inflated from R.layout.fragment_mine.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the concrete class; component is passed to it unchanged and may be null.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Because of the argument order, this goes to ViewDataBinding's static bind(Object, View,
    // int), not to this method.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
