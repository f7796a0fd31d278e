/*
 * Gives callers typed handles on the eight id'd views of item_cp_rank_list, plus static factories
 * that inflate or bind that layout. Each inflate or bind overload without a component argument
 * fills in DataBindingUtil.getDefaultComponent() and calls its deprecated twin. That twin passes
 * R.layout.item_cp_rank_list to ViewDataBinding.inflateInternal or bind. The subclass finds the
 * views and hands them to the protected constructor, and the final fields then stay fixed for the
 * life of the binding.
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

/**
 * Typed access to the views of item_cp_rank_list (mIvAvatar1, mIvAvatar2, mIvBg, mIvCp, mIvTop, mRvRings, mTvNum, mTvRing).
 * ItemCpRankListBindingImpl maps the views and holds the binding logic.
 */
public abstract class ItemCpRankListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mIvAvatar1;

  @NonNull
  public final ImageView mIvAvatar2;

  @NonNull
  public final ImageView mIvBg;

  @NonNull
  public final ImageView mIvCp;

  @NonNull
  public final ImageView mIvTop;

  /**
   * The list inside each row; nothing in this class sets its adapter or layout manager, so the
   * caller has to.
   */
  @NonNull
  public final RecyclerView mRvRings;

  @NonNull
  public final TextView mTvNum;

  @NonNull
  public final TextView mTvRing;

  /**
   * The views arrive in the alphabetical order of their fields.
   */
  protected ItemCpRankListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView mIvAvatar1, ImageView mIvAvatar2, ImageView mIvBg, ImageView mIvCp, ImageView mIvTop, RecyclerView mRvRings, TextView mTvNum, TextView mTvRing) {
    // The base class is built first; the subclass passes 0 for the field count because nothing
    // here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.mIvAvatar1 = mIvAvatar1;
    this.mIvAvatar2 = mIvAvatar2;
    this.mIvBg = mIvBg;
    this.mIvCp = mIvCp;
    this.mIvTop = mIvTop;
    this.mRvRings = mRvRings;
    this.mTvNum = mTvNum;
    this.mTvRing = mTvRing;
  }

  @NonNull
  public static ItemCpRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false and a parent given, the parent only supplies layout parameters, and
    // the caller adds the row later, as a RecyclerView adapter does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCpRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCpRankListBinding>inflateInternal(inflater, R.layout.item_cp_rank_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCpRankListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes from the XML are dropped and the view
    // later gets its new parent's default layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCpRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCpRankListBinding>inflateInternal(inflater, R.layout.item_cp_rank_list, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_cp_rank_list layout.
   */
  public static ItemCpRankListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCpRankListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of this layout; the layout id tells the
    // library which binding to look up or build.
    return (ItemCpRankListBinding)bind(component, view, R.layout.item_cp_rank_list);
  }
}
