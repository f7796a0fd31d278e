/*
 * Declares typed fields for the twenty views of the activity_account_recharge data-binding layout,
 * plus the static entry points for obtaining a binding. The views include a NestedScrollView, a
 * RecyclerView, TextViews, FrameLayouts, LinearLayouts and several custom widgets. Every inflate
 * and bind overload ends in ViewDataBinding with R.layout.activity_account_recharge, and the data
 * binding library builds the concrete subclass, which locates the views and hands them to the
 * protected constructor. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.liaoba.common.widget.MarqueeTextView;
import com.lorvofen.lib.widget.ratioview.RatioImageView;
import com.lorvofen.starvoice.R;
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityAccountRechargeBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountRechargeBalance;

  @NonNull
  public final RecyclerView accountRechargeList;

  @NonNull
  public final FrameLayout agencyRecharge;

  @NonNull
  public final TextView contactCustomerService;

  @NonNull
  public final MarqueeTextView firstRechargeTips;

  @NonNull
  public final CircleImageView friendAvatar;

  @NonNull
  public final TextView friendId;

  @NonNull
  public final TextView friendName;

  @NonNull
  public final TextView h5Recharge;

  @NonNull
  public final RatioImageView imageFirstRechargeReward;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llChoseUser;

  @NonNull
  public final ImageView mIvSub;

  @NonNull
  public final RTextView mTvSub;

  @NonNull
  public final TextView mTvSubDesc;

  @NonNull
  public final TextView mTvSubTitle;

  @NonNull
  public final FrameLayout officialRecharge;

  /**
   * This is the layout's root view. The implementation fills it from slot 0 of the mapped bindings
   * rather than looking it up by id.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textAgencyRecharge;

  @NonNull
  public final TextView textOfficialRecharge;

  /**
   * Parameters come in alphabetical field order, and each is assigned to the final field of the
   * same name. _localFieldCount goes to ViewDataBinding.
   */
  protected ActivityAccountRechargeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView accountRechargeBalance, RecyclerView accountRechargeList,
      FrameLayout agencyRecharge, TextView contactCustomerService,
      MarqueeTextView firstRechargeTips, CircleImageView friendAvatar, TextView friendId,
      TextView friendName, TextView h5Recharge, RatioImageView imageFirstRechargeReward,
      LinearLayout llBottom, LinearLayout llChoseUser, ImageView mIvSub, RTextView mTvSub,
      TextView mTvSubDesc, TextView mTvSubTitle, FrameLayout officialRecharge,
      NestedScrollView scrollView, TextView textAgencyRecharge, TextView textOfficialRecharge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountRechargeBalance = accountRechargeBalance;
    this.accountRechargeList = accountRechargeList;
    this.agencyRecharge = agencyRecharge;
    this.contactCustomerService = contactCustomerService;
    this.firstRechargeTips = firstRechargeTips;
    this.friendAvatar = friendAvatar;
    this.friendId = friendId;
    this.friendName = friendName;
    this.h5Recharge = h5Recharge;
    this.imageFirstRechargeReward = imageFirstRechargeReward;
    this.llBottom = llBottom;
    this.llChoseUser = llChoseUser;
    this.mIvSub = mIvSub;
    this.mTvSub = mTvSub;
    this.mTvSubDesc = mTvSubDesc;
    this.mTvSubTitle = mTvSubTitle;
    this.officialRecharge = officialRecharge;
    this.scrollView = scrollView;
    this.textAgencyRecharge = textAgencyRecharge;
    this.textOfficialRecharge = textOfficialRecharge;
  }

  @NonNull
  public static ActivityAccountRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAccountRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true, the inflated layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one call, using the given component.
    return ViewDataBinding.<ActivityAccountRechargeBinding>inflateInternal(inflater, R.layout.activity_account_recharge, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAccountRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<ActivityAccountRechargeBinding>inflateInternal(inflater, R.layout.activity_account_recharge, null, false, component);
  }

  @NonNull
  public static ActivityAccountRechargeBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout. The cast relies on the library returning
    // this layout's binding type.
    return (ActivityAccountRechargeBinding)bind(component, view, R.layout.activity_account_recharge);
  }
}
