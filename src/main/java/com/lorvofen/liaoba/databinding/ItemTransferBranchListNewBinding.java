/*
 * Abstract data-binding holder for the item_transfer_branch_list_new layout. It holds fourteen
 * views: a ShapeableImageView avatar, a sex icon, user id and name texts, balance, customer, sale
 * and transfer texts with their gold and dollar variants, two plain View dividers, and an
 * RTextView transfer control. Unlike the older branch-list row it has no nested list and no status
 * icons. Inflation and binding go through ViewDataBinding with this layout id, which chooses the
 * concrete subclass. That subclass supplies the views to the protected constructor.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorvofen.starvoice.R;
import com.ruffian.library.widget.RTextView;

@SuppressWarnings("unchecked")
public abstract class ItemTransferBranchListNewBinding extends ViewDataBinding {
  /**
   * Plain View references with no text or image behaviour of their own in this binding.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final ImageView sexIcon;

  @NonNull
  public final TextView textBalance;

  @NonNull
  public final TextView textCustomer;

  @NonNull
  public final TextView textSale;

  @NonNull
  public final TextView textSaleDollar;

  @NonNull
  public final TextView textSaleGold;

  @NonNull
  public final TextView textTransfer;

  @NonNull
  public final TextView textTransferGold;

  @NonNull
  public final RTextView toTransfer;

  /**
   * Typed as ShapeableImageView. Code written against the older row's CircleImageView avatar needs
   * changing to use this one.
   */
  @NonNull
  public final ShapeableImageView userAvatar;

  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView userName;

  /**
   * Parameters are in alphabetical order by field name. Ten of them are TextView or View, so the
   * subclass must match this order exactly: a mix-up compiles but binds the wrong view.
   */
  protected ItemTransferBranchListNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View line1, View line2, ImageView sexIcon, TextView textBalance,
      TextView textCustomer, TextView textSale, TextView textSaleDollar, TextView textSaleGold,
      TextView textTransfer, TextView textTransferGold, RTextView toTransfer,
      ShapeableImageView userAvatar, TextView userId, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line1 = line1;
    this.line2 = line2;
    this.sexIcon = sexIcon;
    this.textBalance = textBalance;
    this.textCustomer = textCustomer;
    this.textSale = textSale;
    this.textSaleDollar = textSaleDollar;
    this.textSaleGold = textSaleGold;
    this.textTransfer = textTransfer;
    this.textTransferGold = textTransferGold;
    this.toTransfer = toTransfer;
    this.userAvatar = userAvatar;
    this.userId = userId;
    this.userName = userName;
  }

  @NonNull
  public static ItemTransferBranchListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the registered default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransferBranchListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which subclass is built. attachToRoot false leaves root supplying only
    // layout params.
    return ViewDataBinding.<ItemTransferBranchListNewBinding>inflateInternal(inflater, R.layout.item_transfer_branch_list_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTransferBranchListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransferBranchListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no parent layout params.
    return ViewDataBinding.<ItemTransferBranchListNewBinding>inflateInternal(inflater, R.layout.item_transfer_branch_list_new, null, false, component);
  }

  public static ItemTransferBranchListNewBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransferBranchListNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on this layout id mapping to a subclass of this type.
    return (ItemTransferBranchListNewBinding)bind(component, view, R.layout.item_transfer_branch_list_new);
  }
}
