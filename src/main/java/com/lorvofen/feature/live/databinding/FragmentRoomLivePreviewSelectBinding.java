/*
 * Declares the typed binding for the live-preview setup screen layout: thirteen public final view
 * references plus static factories that inflate that layout or attach to an already-inflated view.
 * Each factory that takes no component delegates to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(), so there is one inflation path per shape of call. The
 * concrete subclass supplies the views, in constructor argument order, from the layout's id table.
 */
package com.lorvofen.feature.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lorvofen.base.widget.StatusBarHeightView;
import com.lorvofen.feature.live.R;

/**
 * Abstract, so callers get an instance only from inflate or bind; the concrete subclass fills
 * every field once in its constructor.
 */
public abstract class FragmentRoomLivePreviewSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnStart;

  @NonNull
  public final ImageView mIvBack;

  @NonNull
  public final ImageView mIvChange;

  @NonNull
  public final LinearLayout mLlAdmin;

  @NonNull
  public final LinearLayout mLlVideoSet;

  @NonNull
  public final TextView mTvAgree;

  @NonNull
  public final TextView mTvCamera;

  @NonNull
  public final CheckBox mTvFans;

  @NonNull
  public final TextView mTvHD;

  @NonNull
  public final TextView mTvMicOn;

  @NonNull
  public final StatusBarHeightView statusBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  protected FragmentRoomLivePreviewSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnStart, ImageView mIvBack, ImageView mIvChange,
      LinearLayout mLlAdmin, LinearLayout mLlVideoSet, TextView mTvAgree, TextView mTvCamera,
      CheckBox mTvFans, TextView mTvHD, TextView mTvMicOn, StatusBarHeightView statusBar,
      TabLayout tabLayout, ViewPager2 viewPager) {
    // The super call must come first; it records the root view and the local field count before
    // any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.mIvBack = mIvBack;
    this.mIvChange = mIvChange;
    this.mLlAdmin = mLlAdmin;
    this.mLlVideoSet = mLlVideoSet;
    this.mTvAgree = mTvAgree;
    this.mTvCamera = mTvCamera;
    this.mTvFans = mTvFans;
    this.mTvHD = mTvHD;
    this.mTvMicOn = mTvMicOn;
    this.statusBar = statusBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentRoomLivePreviewSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates and optionally attaches in one step; the parent may be null only when
    // attachToParent is false, as with any LayoutInflater call.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRoomLivePreviewSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id is fixed, so every instance wraps fragment_room_live_preview_select whatever
    // the caller passes.
    return ViewDataBinding.<FragmentRoomLivePreviewSelectBinding>inflateInternal(inflater, R.layout.fragment_room_live_preview_select, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentRoomLivePreviewSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRoomLivePreviewSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, null and false are passed, so the root is never attached; the caller must
    // add binding.getRoot() to a container itself.
    return ViewDataBinding.<FragmentRoomLivePreviewSelectBinding>inflateInternal(inflater, R.layout.fragment_room_live_preview_select, null, false, component);
  }

  public static FragmentRoomLivePreviewSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoomLivePreviewSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast rests on the library having built this binding type for the given layout id.
    return (FragmentRoomLivePreviewSelectBinding)bind(component, view, R.layout.fragment_room_live_preview_select);
  }
}
