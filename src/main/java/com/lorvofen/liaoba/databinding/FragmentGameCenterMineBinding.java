/*
 * Exposes the eight views of fragment_game_center_mine as final public fields: a back icon, two
 * ImageViews, a RelativeLayout, two TextViews, a RecyclerView and a SmartRefreshLayout. Callers
 * obtain an instance through inflate, or through bind on a view already inflated from that layout.
 * Both paths use DataBindingUtil's default component unless one is given. The constructor only
 * stores what it receives, so each field holds exactly the view passed in its position.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lorvofen.starvoice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed access to the views of fragment_game_center_mine (backIcon, mIvAvatar, mIvGameLevelIcon, mRlGold, mTvGameLevel, mTvGold, recyclerView, refreshLayout).
 * FragmentGameCenterMineBindingImpl maps the views and holds the binding logic.
 */
public abstract class FragmentGameCenterMineBinding extends ViewDataBinding {
  /**
   * Declared as plain View, so using it as a more specific widget needs a cast by the caller.
   */
  @NonNull
  public final View backIcon;

  @NonNull
  public final ImageView mIvAvatar;

  @NonNull
  public final ImageView mIvGameLevelIcon;

  @NonNull
  public final RelativeLayout mRlGold;

  @NonNull
  public final TextView mTvGameLevel;

  @NonNull
  public final TextView mTvGold;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The views arrive in the alphabetical order of their fields.
   */
  protected FragmentGameCenterMineBinding(Object _bindingComponent, View _root, int _localFieldCount, View backIcon, ImageView mIvAvatar, ImageView mIvGameLevelIcon, RelativeLayout mRlGold, TextView mTvGameLevel, TextView mTvGold, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    // Every field is final and set once here; none can be repointed to another view later.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.mIvAvatar = mIvAvatar;
    this.mIvGameLevelIcon = mIvGameLevelIcon;
    this.mRlGold = mRlGold;
    this.mTvGameLevel = mTvGameLevel;
    this.mTvGold = mTvGold;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentGameCenterMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameCenterMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGameCenterMineBinding>inflateInternal(inflater, R.layout.fragment_game_center_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGameCenterMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameCenterMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root is not attached anywhere.
    return ViewDataBinding.<FragmentGameCenterMineBinding>inflateInternal(inflater, R.layout.fragment_game_center_mine, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_game_center_mine layout.
   */
  public static FragmentGameCenterMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameCenterMineBinding bind(@NonNull View view, @Nullable Object component) {
    // bind goes through ViewDataBinding with this layout id, and the result is cast to this type.
    return (FragmentGameCenterMineBinding)bind(component, view, R.layout.fragment_game_center_mine);
  }
}
