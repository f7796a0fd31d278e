/*
 * Declares the five view fields of activity_transfer_premium_record and a slot for a
 * TransferUserViewModel variable, with inflate and bind factories that go through ViewDataBinding
 * using this layout id. Views are fixed at construction, while the variable changes later through
 * the abstract setTransfer. getTransfer reads mTransfer, which this class never assigns, so it
 * stays null until a subclass writes it.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.couple.TransferUserViewModel;
import com.lorvofen.starvoice.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RLinearLayout;

/**
 * Typed access to the views of activity_transfer_premium_record (groupBalance, groupSale, recycler, textLastWeek, textThisWeek) plus the transfer variable.
 * ActivityTransferPremiumRecordBindingImpl maps the views and holds the binding logic.
 */
public abstract class ActivityTransferPremiumRecordBinding extends ViewDataBinding {
  /**
   * RLinearLayout and RConstraintLayout come from the com.ruffian widget library, not the
   * platform.
   */
  @NonNull
  public final RLinearLayout groupBalance;

  @NonNull
  public final RConstraintLayout groupSale;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView textLastWeek;

  @NonNull
  public final TextView textThisWeek;

  /**
   * Protected and non-final so the subclass's setTransfer can store the value; null is allowed.
   */
  @Nullable
  protected TransferUserViewModel mTransfer;

  /**
   * The views arrive in the alphabetical order of their fields.
   */
  protected ActivityTransferPremiumRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, RLinearLayout groupBalance, RConstraintLayout groupSale, RecyclerView recycler, TextView textLastWeek, TextView textThisWeek) {
    // Only views are set here; the transfer variable starts as null.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupBalance = groupBalance;
    this.groupSale = groupSale;
    this.recycler = recycler;
    this.textLastWeek = textLastWeek;
    this.textThisWeek = textThisWeek;
  }

  /**
   * The subclass supplies the body; this class does not write mTransfer itself.
   */
  public abstract void setTransfer(@Nullable TransferUserViewModel transfer);

  @Nullable
  public TransferUserViewModel getTransfer() {
    // Returns whatever was last stored in mTransfer, or null if nothing has been.
    return mTransfer;
  }

  @NonNull
  public static ActivityTransferPremiumRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a null root the layout is not attached, even if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransferPremiumRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTransferPremiumRecordBinding>inflateInternal(inflater, R.layout.activity_transfer_premium_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransferPremiumRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransferPremiumRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned root.
    return ViewDataBinding.<ActivityTransferPremiumRecordBinding>inflateInternal(inflater, R.layout.activity_transfer_premium_record, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_transfer_premium_record layout.
   */
  public static ActivityTransferPremiumRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransferPremiumRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding made for this layout id is an
    // ActivityTransferPremiumRecordBinding.
    return (ActivityTransferPremiumRecordBinding)bind(component, view, R.layout.activity_transfer_premium_record);
  }
}
