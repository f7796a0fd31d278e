/*
 * Declares the typed handles for the transfer page's 23 views, which cover task groups, balance
 * and sale figures, the selected user, an amount list and the transfer and share buttons. It also
 * provides the static factories that inflate or wrap that page's layout. The views are exposed as
 * public final fields, set once through the protected constructor, whose parameters follow the
 * alphabetical order of the field names. Factories without a component use the default binding
 * component, and the instance itself comes from the binding framework through inflateInternal or
 * bind.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.liaoba.common.widget.TextLay;
import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.lorvofen.lib.widget.ratioview.RatioRelativeLayout;
import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract base that stores the view references; a subclass maps its slot array onto the
 * constructor parameters.
 */
public abstract class FragmentTransferBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView amountRecycler;

  @NonNull
  public final TextView amountTitle;

  @NonNull
  public final CommonButton btnSaleInfo;

  @NonNull
  public final RelativeLayout choseUser;

  @NonNull
  public final RatioRelativeLayout groupAgentTask;

  @NonNull
  public final RatioRelativeLayout groupGameReward;

  @NonNull
  public final LinearLayout groupTask;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lineInfoCenter;

  @NonNull
  public final CommonButton recharge;

  @NonNull
  public final TextView saleTitle;

  @NonNull
  public final AppCompatButton shareToFriends;

  @NonNull
  public final AppCompatButton shareToUser;

  @NonNull
  public final AppCompatButton transfer;

  @NonNull
  public final TextView transferPremiumRecord;

  @NonNull
  public final TextView transferToAgent;

  @NonNull
  public final TextView transferType;

  @NonNull
  public final TextView tvAmount1;

  /**
   * Declared as TextLay, not TextView like tvAmount1; callers need that widget's own API to set
   * its content.
   */
  @NonNull
  public final TextLay tvAmount2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSaleAmount;

  @NonNull
  public final TextView tvSelect;

  /**
   * Also a TextLay, like tvAmount2.
   */
  @NonNull
  public final TextLay tvTimes;

  @NonNull
  public final CircleImageView userAvatar;

  /**
   * The 23 view parameters are in alphabetical field order, which differs from the slot order used
   * by a subclass. Passing them in the wrong order assigns views to the wrong fields, or fails on
   * a cast.
   */
  protected FragmentTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView amountRecycler, TextView amountTitle, CommonButton btnSaleInfo,
      RelativeLayout choseUser, RatioRelativeLayout groupAgentTask,
      RatioRelativeLayout groupGameReward, LinearLayout groupTask, View lineInfoCenter,
      CommonButton recharge, TextView saleTitle, AppCompatButton shareToFriends,
      AppCompatButton shareToUser, AppCompatButton transfer, TextView transferPremiumRecord,
      TextView transferToAgent, TextView transferType, TextView tvAmount1, TextLay tvAmount2,
      TextView tvName, TextView tvSaleAmount, TextView tvSelect, TextLay tvTimes,
      CircleImageView userAvatar) {
    // _localFieldCount tells the parent how many observables the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountRecycler = amountRecycler;
    this.amountTitle = amountTitle;
    this.btnSaleInfo = btnSaleInfo;
    this.choseUser = choseUser;
    this.groupAgentTask = groupAgentTask;
    this.groupGameReward = groupGameReward;
    this.groupTask = groupTask;
    this.lineInfoCenter = lineInfoCenter;
    this.recharge = recharge;
    this.saleTitle = saleTitle;
    this.shareToFriends = shareToFriends;
    this.shareToUser = shareToUser;
    this.transfer = transfer;
    this.transferPremiumRecord = transferPremiumRecord;
    this.transferToAgent = transferToAgent;
    this.transferType = transferType;
    this.tvAmount1 = tvAmount1;
    this.tvAmount2 = tvAmount2;
    this.tvName = tvName;
    this.tvSaleAmount = tvSaleAmount;
    this.tvSelect = tvSelect;
    this.tvTimes = tvTimes;
    this.userAvatar = userAvatar;
  }

  @NonNull
  public static FragmentTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransferBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // Inflation is tied to R.layout.fragment_transfer; the framework creates the matching
    // subclass.
    return ViewDataBinding.<FragmentTransferBinding>inflateInternal(inflater, R.layout.fragment_transfer, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the parent-less overload but lets the caller supply a container for layout params
    // and an optional attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The deprecated overload accepts an explicit binding component in place of the default.
    return ViewDataBinding.<FragmentTransferBinding>inflateInternal(inflater, R.layout.fragment_transfer, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentTransferBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransferBinding bind(@NonNull View view, Object bindingComponent) {
    // The cast succeeds only for a view inflated from fragment_transfer.
    return (FragmentTransferBinding)bind(bindingComponent, view, R.layout.fragment_transfer);
  }
}
