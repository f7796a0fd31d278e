/*
 * Exposes the CheckBox mCmSelectAll, the ImageView mIvClose, the RecyclerView mRvGift and the
 * TextView mTvConfirm of fragment_dialog_live_gift_box as final fields. It also supplies static
 * inflate and bind entry points for that layout. Overloads that lack a component fill in
 * DataBindingUtil's default and forward to the overloads that take one. Only the component-taking
 * overloads call into ViewDataBinding, and each returns the binding with all four views assigned.
 */
package com.lorvofen.feature.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lorvofen.starvoice.R;

/**
 * Typed access to the views of fragment_dialog_live_gift_box (mCmSelectAll, mIvClose, mRvGift, mTvConfirm).
 * FragmentDialogLiveGiftBoxBindingImpl maps the views and holds the binding logic.
 */
public abstract class FragmentDialogLiveGiftBoxBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox mCmSelectAll;

  @NonNull
  public final ImageView mIvClose;

  /**
   * This class sets neither an adapter nor a layout manager on the RecyclerView; callers configure
   * it through this field.
   */
  @NonNull
  public final RecyclerView mRvGift;

  @NonNull
  public final TextView mTvConfirm;

  /**
   * The views arrive in the alphabetical order of their fields.
   */
  protected FragmentDialogLiveGiftBoxBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox mCmSelectAll, ImageView mIvClose, RecyclerView mRvGift, TextView mTvConfirm) {
    // Base construction comes first, so the views are stored only after ViewDataBinding holds the
    // root and the field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.mCmSelectAll = mCmSelectAll;
    this.mIvClose = mIvClose;
    this.mRvGift = mRvGift;
    this.mTvConfirm = mTvConfirm;
  }

  @NonNull
  public static FragmentDialogLiveGiftBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, so callers don't need one of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogLiveGiftBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root lends its layout params; attachToRoot decides whether the inflated view is
    // also added to it.
    return ViewDataBinding.<FragmentDialogLiveGiftBoxBinding>inflateInternal(inflater, R.layout.fragment_dialog_live_gift_box, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogLiveGiftBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogLiveGiftBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false means the new root gets no parent layout params and stays
    // detached until a caller adds it.
    return ViewDataBinding.<FragmentDialogLiveGiftBoxBinding>inflateInternal(inflater, R.layout.fragment_dialog_live_gift_box, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_dialog_live_gift_box layout.
   */
  public static FragmentDialogLiveGiftBoxBinding bind(@NonNull View view) {
    // The view passed in must come from this layout; the id fixed in the two-argument overload is
    // the one it is checked against.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogLiveGiftBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding that the base bind returns to this layout's binding type.
    return (FragmentDialogLiveGiftBoxBinding)bind(component, view, R.layout.fragment_dialog_live_gift_box);
  }
}
