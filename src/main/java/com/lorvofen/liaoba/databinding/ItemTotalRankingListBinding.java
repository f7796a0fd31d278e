/*
 * Abstract data-binding holder for item_total_ranking_list, a ranking row exposing thirteen child
 * views. These are the rank text, avatar, nickname and user-number views, the vip, svip and room
 * medal views, crystalLevel, grossValue, and the LinearLayouts that group them. Every static
 * factory ends at ViewDataBinding.inflateInternal or bind with the item_total_ranking_list layout
 * ID; the overloads without a component fill in DataBindingUtil's default component first. The
 * runtime supplies the concrete subclass, which locates the views and passes them to the protected
 * constructor.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserNo;
import com.lorvofen.starvoice.R;

public abstract class ItemTotalRankingListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarRanking;

  @NonNull
  public final TextView crystalLevel;

  @NonNull
  public final TextView grossValue;

  @NonNull
  public final ImageView iconSvip;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout llGross;

  @NonNull
  public final LinearLayout llIdInfo;

  @NonNull
  public final ImageView roomMedal;

  @NonNull
  public final TextView roomUrlMedal;

  @NonNull
  public final TextViewUserNo tvId;

  @NonNull
  public final TextViewUserName tvNickname;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final ImageView vipMedal;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of the views in the
   * layout. The subclass must pass its slots in that same order.
   */
  protected ItemTotalRankingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarRanking, TextView crystalLevel, TextView grossValue, ImageView iconSvip,
      LinearLayout linearLayout3, LinearLayout llGross, LinearLayout llIdInfo, ImageView roomMedal,
      TextView roomUrlMedal, TextViewUserNo tvId, TextViewUserName tvNickname, TextView tvRanking,
      ImageView vipMedal) {
    // _localFieldCount is the number of observed local fields; the Impl subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarRanking = avatarRanking;
    this.crystalLevel = crystalLevel;
    this.grossValue = grossValue;
    this.iconSvip = iconSvip;
    this.linearLayout3 = linearLayout3;
    this.llGross = llGross;
    this.llIdInfo = llIdInfo;
    this.roomMedal = roomMedal;
    this.roomUrlMedal = roomUrlMedal;
    this.tvId = tvId;
    this.tvNickname = tvNickname;
    this.tvRanking = tvRanking;
    this.vipMedal = vipMedal;
  }

  @NonNull
  public static ItemTotalRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent has
    // been called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTotalRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout_ attributes take effect only once the view
    // is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTotalRankingListBinding bind(@NonNull View view) {
    // The view is expected to be the root of item_total_ranking_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTotalRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The shared end point of the inflate overloads. When attachToRoot is true, the view is also
    // added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_total_ranking_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTotalRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached: root is null and attachToRoot is false.
    return ViewDataBinding.<ItemTotalRankingListBinding>inflateInternal(inflater, R.layout.item_total_ranking_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemTotalRankingListBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the view and the layout ID to the runtime, which returns the binding for that layout.
    return ViewDataBinding.<ItemTotalRankingListBinding>bind(component, view, R.layout.item_total_ranking_list);
  }
}
