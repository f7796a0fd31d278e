/*
 * Abstract data-binding holder for the item_transfer_branch_list layout. The layout is a card row
 * with an avatar, a name, a sex icon and four status icons, two plain View dividers, agent and
 * gold texts, a sold count, a transfer button and a nested RecyclerView. The static inflate and
 * bind methods route to ViewDataBinding, which uses the layout id to create the concrete subclass.
 * That subclass locates the fourteen views and passes them to the protected constructor in the
 * order its parameters are declared.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.starvoice.R;
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressWarnings("unchecked")
public abstract class ItemTransferBranchListBinding extends ViewDataBinding {
  @NonNull
  public final TextView agentNo;

  @NonNull
  public final TextView amountGold;

  @NonNull
  public final ImageView iconActive;

  @NonNull
  public final ImageView iconCharm;

  @NonNull
  public final ImageView iconVip;

  @NonNull
  public final ImageView iconWealth;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * A nested list inside the card. This binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final ImageView sexIcon;

  @NonNull
  public final TextView soldCount;

  /**
   * An RTextView from the ruffian widget library. The binding only holds the reference.
   */
  @NonNull
  public final RTextView toTransfer;

  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final TextView userName;

  /**
   * Parameters are in alphabetical order by field name, not in layout order. The subclass must
   * pass views in exactly this order; several of them share a type, so a swap would still compile
   * and bind the wrong view.
   */
  protected ItemTransferBranchListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView agentNo, TextView amountGold, ImageView iconActive,
      ImageView iconCharm, ImageView iconVip, ImageView iconWealth, View line1, View line2,
      RecyclerView recordList, ImageView sexIcon, TextView soldCount, RTextView toTransfer,
      CircleImageView userAvatar, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agentNo = agentNo;
    this.amountGold = amountGold;
    this.iconActive = iconActive;
    this.iconCharm = iconCharm;
    this.iconVip = iconVip;
    this.iconWealth = iconWealth;
    this.line1 = line1;
    this.line2 = line2;
    this.recordList = recordList;
    this.sexIcon = sexIcon;
    this.soldCount = soldCount;
    this.toTransfer = toTransfer;
    this.userAvatar = userAvatar;
    this.userName = userName;
  }

  @NonNull
  public static ItemTransferBranchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the registered default component, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransferBranchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the subclass. With attachToRoot false, root only provides layout
    // params.
    return ViewDataBinding.<ItemTransferBranchListBinding>inflateInternal(inflater, R.layout.item_transfer_branch_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTransferBranchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransferBranchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces a detached card with no parent layout params.
    return ViewDataBinding.<ItemTransferBranchListBinding>inflateInternal(inflater, R.layout.item_transfer_branch_list, null, false, component);
  }

  public static ItemTransferBranchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransferBranchListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id resolving to a subclass of this type.
    return (ItemTransferBranchListBinding)bind(component, view, R.layout.item_transfer_branch_list);
  }
}
