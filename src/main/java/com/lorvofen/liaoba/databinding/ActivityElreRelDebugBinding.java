/*
 * Data-binding base type for the activity_broadcast_banner_debug layout. It exposes one Button,
 * two CheckBoxes, four RadioGroups and many RadioButtons as final fields, each set once by the
 * Impl subclass's constructor call. The static inflate and bind calls fill in DataBindingUtil's
 * default component and route through deprecated overloads, which alone name the layout id. The
 * type holds no listeners, variables or selection logic of its own.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

public abstract class ActivityElreRelDebugBinding extends ViewDataBinding {
  /**
   * The four RadioGroup fields are broadcastLevel, rgRank, rgSVip and rgType. Their buttons are
   * separate fields, and the layout decides which buttons each group holds.
   */
  @NonNull
  public final RadioGroup broadcastLevel;

  /**
   * isNewCp and isOtherBless are the only CheckBox fields, so they can be checked independently of
   * any group.
   */
  @NonNull
  public final CheckBox isNewCp;

  @NonNull
  public final CheckBox isOtherBless;

  @NonNull
  public final RadioButton level1;

  @NonNull
  public final RadioButton level2;

  /**
   * The fields from rAllGuest to rWheel are declared in the order the constructor takes them,
   * which differs from the order their ids are numbered in the Impl.
   */
  @NonNull
  public final RadioButton rAllGuest;

  @NonNull
  public final RadioButton rBox;

  @NonNull
  public final RadioButton rCandy;

  @NonNull
  public final RadioButton rCouple;

  @NonNull
  public final RadioButton rCoupleBless;

  @NonNull
  public final RadioButton rCoupleUp;

  @NonNull
  public final RadioButton rCrystal;

  @NonNull
  public final RadioButton rDomino;

  @NonNull
  public final RadioButton rDump;

  @NonNull
  public final RadioButton rFood;

  @NonNull
  public final RadioButton rFruit;

  @NonNull
  public final RadioButton rGameCommon;

  @NonNull
  public final RadioButton rGift;

  @NonNull
  public final RadioButton rGiftPack;

  @NonNull
  public final RadioButton rGreedy;

  @NonNull
  public final RadioButton rLudo;

  @NonNull
  public final RadioButton rMora;

  @NonNull
  public final RadioButton rOkey;

  @NonNull
  public final RadioButton rPk;

  @NonNull
  public final RadioButton rPrize;

  @NonNull
  public final RadioButton rSlot;

  @NonNull
  public final RadioButton rSvipOnline;

  @NonNull
  public final RadioButton rTreasure;

  @NonNull
  public final RadioButton rTurn;

  @NonNull
  public final RadioButton rWheel;

  /**
   * rank1 to rank5 are declared and passed as a consecutive run.
   */
  @NonNull
  public final RadioButton rank1;

  @NonNull
  public final RadioButton rank2;

  @NonNull
  public final RadioButton rank3;

  @NonNull
  public final RadioButton rank4;

  @NonNull
  public final RadioButton rank5;

  @NonNull
  public final RadioGroup rgRank;

  @NonNull
  public final RadioGroup rgSVip;

  @NonNull
  public final RadioGroup rgType;

  /**
   * The only Button field; every other field is a choice control.
   */
  @NonNull
  public final Button show;

  /**
   * svip1 to svip9 close both the field list and the constructor's parameter list.
   */
  @NonNull
  public final RadioButton svip1;

  @NonNull
  public final RadioButton svip2;

  @NonNull
  public final RadioButton svip3;

  @NonNull
  public final RadioButton svip4;

  @NonNull
  public final RadioButton svip5;

  @NonNull
  public final RadioButton svip6;

  @NonNull
  public final RadioButton svip7;

  @NonNull
  public final RadioButton svip8;

  @NonNull
  public final RadioButton svip9;

  /**
   * Takes 48 views by position. Because most of them share the RadioButton type, a swapped
   * argument still compiles, so each cast in the Impl must line up with this list by name.
   */
  protected ActivityElreRelDebugBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioGroup broadcastLevel, CheckBox isNewCp, CheckBox isOtherBless,
      RadioButton level1, RadioButton level2, RadioButton rAllGuest, RadioButton rBox,
      RadioButton rCandy, RadioButton rCouple, RadioButton rCoupleBless, RadioButton rCoupleUp,
      RadioButton rCrystal, RadioButton rDomino, RadioButton rDump, RadioButton rFood,
      RadioButton rFruit, RadioButton rGameCommon, RadioButton rGift, RadioButton rGiftPack,
      RadioButton rGreedy, RadioButton rLudo, RadioButton rMora, RadioButton rOkey, RadioButton rPk,
      RadioButton rPrize, RadioButton rSlot, RadioButton rSvipOnline, RadioButton rTreasure,
      RadioButton rTurn, RadioButton rWheel, RadioButton rank1, RadioButton rank2,
      RadioButton rank3, RadioButton rank4, RadioButton rank5, RadioGroup rgRank, RadioGroup rgSVip,
      RadioGroup rgType, Button show, RadioButton svip1, RadioButton svip2, RadioButton svip3,
      RadioButton svip4, RadioButton svip5, RadioButton svip6, RadioButton svip7, RadioButton svip8,
      RadioButton svip9) {
    // The Impl passes 0 for _localFieldCount, so the base class tracks no observable fields for
    // this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.broadcastLevel = broadcastLevel;
    this.isNewCp = isNewCp;
    this.isOtherBless = isOtherBless;
    this.level1 = level1;
    this.level2 = level2;
    this.rAllGuest = rAllGuest;
    this.rBox = rBox;
    this.rCandy = rCandy;
    this.rCouple = rCouple;
    this.rCoupleBless = rCoupleBless;
    this.rCoupleUp = rCoupleUp;
    this.rCrystal = rCrystal;
    this.rDomino = rDomino;
    this.rDump = rDump;
    this.rFood = rFood;
    this.rFruit = rFruit;
    this.rGameCommon = rGameCommon;
    this.rGift = rGift;
    this.rGiftPack = rGiftPack;
    this.rGreedy = rGreedy;
    this.rLudo = rLudo;
    this.rMora = rMora;
    this.rOkey = rOkey;
    this.rPk = rPk;
    this.rPrize = rPrize;
    this.rSlot = rSlot;
    this.rSvipOnline = rSvipOnline;
    this.rTreasure = rTreasure;
    this.rTurn = rTurn;
    this.rWheel = rWheel;
    this.rank1 = rank1;
    this.rank2 = rank2;
    this.rank3 = rank3;
    this.rank4 = rank4;
    this.rank5 = rank5;
    this.rgRank = rgRank;
    this.rgSVip = rgSVip;
    this.rgType = rgType;
    this.show = show;
    this.svip1 = svip1;
    this.svip2 = svip2;
    this.svip3 = svip3;
    this.svip4 = svip4;
    this.svip5 = svip5;
    this.svip6 = svip6;
    this.svip7 = svip7;
    this.svip8 = svip8;
    this.svip9 = svip9;
  }

  @NonNull
  public static ActivityElreRelDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root as part of inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityElreRelDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityElreRelDebugBinding bind(@NonNull View view) {
    // Binds an existing view tree through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityElreRelDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_broadcast_banner_debug, the layout that supplies these fields' views.
    return ViewDataBinding.<ActivityElreRelDebugBinding>inflateInternal(inflater, R.layout.activity_broadcast_banner_debug, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityElreRelDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityElreRelDebugBinding>inflateInternal(inflater, R.layout.activity_broadcast_banner_debug, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityElreRelDebugBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base bind result; the view should come from
    // activity_broadcast_banner_debug, the layout id used for the lookup.
    return (ActivityElreRelDebugBinding)bind(component, view, R.layout.activity_broadcast_banner_debug);
  }
}
