/*
 * Holds final references to the views of the view_lucky_box_dialog layout, including a turntable
 * view, a radio group, draw buttons, rank avatars and two nested bindings, and offers static
 * factories that inflate that layout or attach to a view already inflated from it. Each factory
 * without a component argument forwards to its deprecated twin with DataBindingUtil's default
 * component. Those twins call ViewDataBinding's inflateInternal or bind with the layout id.
 * Because this class is abstract, they return an instance of a concrete subclass. Every field is
 * assigned once in the constructor, so callers read views directly instead of using findViewById.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.view.chatRoom.games.elrerex.TurnTableMainCommonView;
import com.lorvofen.liaoba.view.common.wedget.AutoScrollRecyclerView;
import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ViewElreRexDialogBinding extends ViewDataBinding {
  /**
   * A binding for an included layout rather than a plain view; its own views are reached through
   * it.
   */
  @NonNull
  public final ViewAwardFloatBinding awardView;

  @NonNull
  public final ImageView bgSvipRank;

  @NonNull
  public final CheckBox checkAuto;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView imageDraw1;

  @NonNull
  public final ImageView imageDraw2;

  @NonNull
  public final ImageView imageDraw3;

  @NonNull
  public final ImageView imgPointer;

  @NonNull
  public final RelativeLayout lbBtn1;

  @NonNull
  public final RelativeLayout lbBtn2;

  @NonNull
  public final RelativeLayout lbBtn3;

  @NonNull
  public final AutoScrollRecyclerView marqueeRecycler;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioLuxury;

  @NonNull
  public final RadioButton radioSilver;

  @NonNull
  public final ImageView record;

  @NonNull
  public final CircleImageView svipRankAvatar1;

  @NonNull
  public final CircleImageView svipRankAvatar2;

  @NonNull
  public final CircleImageView svipRankAvatar3;

  @NonNull
  public final TurnTableMainCommonView turn;

  @NonNull
  public final ImageView turnBorder;

  @NonNull
  public final TextView tvBalanceGold;

  @NonNull
  public final TextView tvBtn1;

  @NonNull
  public final TextView tvBtn11;

  @NonNull
  public final TextView tvBtn2;

  @NonNull
  public final TextView tvBtn21;

  @NonNull
  public final TextView tvBtn3;

  @NonNull
  public final TextView tvBtn31;

  /**
   * Also a nested binding, so the result panel's views are reached through this object.
   */
  @NonNull
  public final ViewElreRexResultBinding viewResult;

  /**
   * Typed only as View, so nothing beyond the base View API is available without a cast.
   */
  @NonNull
  public final View viewTop;

  @NonNull
  public final ImageView weekReward;

  /**
   * _localFieldCount is the number of observables the subclass tracks; it goes straight to
   * ViewDataBinding with the component and root, and then each view reference is stored once.
   */
  protected ViewElreRexDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewAwardFloatBinding awardView, ImageView bgSvipRank, CheckBox checkAuto, ImageView close,
      ImageView imageDraw1, ImageView imageDraw2, ImageView imageDraw3, ImageView imgPointer,
      RelativeLayout lbBtn1, RelativeLayout lbBtn2, RelativeLayout lbBtn3,
      AutoScrollRecyclerView marqueeRecycler, RadioGroup radioGroup, RadioButton radioLuxury,
      RadioButton radioSilver, ImageView record, CircleImageView svipRankAvatar1,
      CircleImageView svipRankAvatar2, CircleImageView svipRankAvatar3, TurnTableMainCommonView turn,
      ImageView turnBorder, TextView tvBalanceGold, TextView tvBtn1, TextView tvBtn11,
      TextView tvBtn2, TextView tvBtn21, TextView tvBtn3, TextView tvBtn31,
      ViewElreRexResultBinding viewResult, View viewTop, ImageView weekReward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awardView = awardView;
    this.bgSvipRank = bgSvipRank;
    this.checkAuto = checkAuto;
    this.close = close;
    this.imageDraw1 = imageDraw1;
    this.imageDraw2 = imageDraw2;
    this.imageDraw3 = imageDraw3;
    this.imgPointer = imgPointer;
    this.lbBtn1 = lbBtn1;
    this.lbBtn2 = lbBtn2;
    this.lbBtn3 = lbBtn3;
    this.marqueeRecycler = marqueeRecycler;
    this.radioGroup = radioGroup;
    this.radioLuxury = radioLuxury;
    this.radioSilver = radioSilver;
    this.record = record;
    this.svipRankAvatar1 = svipRankAvatar1;
    this.svipRankAvatar2 = svipRankAvatar2;
    this.svipRankAvatar3 = svipRankAvatar3;
    this.turn = turn;
    this.turnBorder = turnBorder;
    this.tvBalanceGold = tvBalanceGold;
    this.tvBtn1 = tvBtn1;
    this.tvBtn11 = tvBtn11;
    this.tvBtn2 = tvBtn2;
    this.tvBtn21 = tvBtn21;
    this.tvBtn3 = tvBtn3;
    this.tvBtn31 = tvBtn31;
    this.viewResult = viewResult;
    this.viewTop = viewTop;
    this.weekReward = weekReward;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is detached and gets no
   * layout params from a container.
   */
  @NonNull
  public static ViewElreRexDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For callers that supply their own binding component; the null root and false flag make the
   * result a detached view.
   */
  @NonNull
  @Deprecated
  public static ViewElreRexDialogBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.<ViewElreRexDialogBinding>inflateInternal(inflater, R.layout.view_lucky_box_dialog, null, false, bindingComponent);
  }

  /**
   * A non-null root with attachToRoot false still lets the inflater build layout params from root
   * without adding the view to it.
   */
  @NonNull
  public static ViewElreRexDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewElreRexDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<ViewElreRexDialogBinding>inflateInternal(inflater, R.layout.view_lucky_box_dialog, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view that was already inflated from view_lucky_box_dialog rather than inflating a new
   * one.
   */
  @NonNull
  public static ViewElreRexDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewElreRexDialogBinding bind(@NonNull View view, Object bindingComponent) {
    // The cast depends on the view coming from this layout, because the binding class is chosen by
    // the layout id passed here.
    return (ViewElreRexDialogBinding)bind(bindingComponent, view, R.layout.view_lucky_box_dialog);
  }
}
