/*
 * Declares the data-binding type for the transfer user search row. It exposes six views: the
 * avatar, the sex and svip icons, the nickname, the recharge sum and the user number. The three
 * overloads without a component read the default binding component and forward to the deprecated
 * overloads. Those call the library's bind or inflateInternal with item_transfer_user_search and
 * cast the result, and the concrete subclass fills the fields from its slot array.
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

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemTransferUserSearchBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView iconSex;

  @NonNull
  public final ImageView iconSvip;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView tvRechargeSum;

  @NonNull
  public final TextView userNo;

  protected ItemTransferUserSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView avatar, ImageView iconSex, ImageView iconSvip,
      TextView nickname, TextView tvRechargeSum, TextView userNo) {
    // _localFieldCount is the number of observable fields the binding tracks; the subclass in this
    // package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.iconSex = iconSex;
    this.iconSvip = iconSvip;
    this.nickname = nickname;
    this.tvRechargeSum = tvRechargeSum;
    this.userNo = userNo;
  }

  @NonNull
  public static ItemTransferUserSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTransferUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged, so with a non-null root the inflated view is added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTransferUserSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTransferUserSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when the library builds a subclass of this type for the view; a view
    // from another layout fails it.
    return (ItemTransferUserSearchBinding)bind(component, view, R.layout.item_transfer_user_search);
  }

  @Deprecated
  @NonNull
  public static ItemTransferUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTransferUserSearchBinding)inflateInternal(inflater, R.layout.item_transfer_user_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTransferUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root view comes back detached.
    return (ItemTransferUserSearchBinding)inflateInternal(inflater, R.layout.item_transfer_user_search, null, false, component);
  }
}
