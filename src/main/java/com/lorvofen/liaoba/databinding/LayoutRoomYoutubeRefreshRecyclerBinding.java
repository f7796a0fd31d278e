/*
 * Declares the data-binding base type for a room layout with a refresh container, a list, an
 * add-video button and a bottom input row, and exposes the six child views as public final fields.
 * The non-deprecated static methods pass DataBindingUtil's default component to the deprecated
 * overloads. Those overloads call ViewDataBinding to inflate or bind
 * R.layout.layout_room_youtube_refresh_recycler.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.starvoice.R;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The class is abstract, so instances come from ViewDataBinding's helpers cast to this type rather
 * than from new.
 */
public abstract class LayoutRoomYoutubeRefreshRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final REditText mEtInput;

  @NonNull
  public final ImageView mIvSend;

  @NonNull
  public final RelativeLayout mRlBottom;

  @NonNull
  public final RTextView mTvAddVideo;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * _localFieldCount is passed to ViewDataBinding to size its tracking of observed fields; the
   * shown subclass passes 0.
   */
  protected LayoutRoomYoutubeRefreshRecyclerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, REditText mEtInput, ImageView mIvSend, RelativeLayout mRlBottom,
      RTextView mTvAddVideo, RecyclerView recycler, SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mEtInput = mEtInput;
    this.mIvSend = mIvSend;
    this.mRlBottom = mRlBottom;
    this.mTvAddVideo = mTvAddVideo;
    this.recycler = recycler;
    this.refresh = refresh;
  }

  /**
   * Uses the default binding component, which is null unless the app has set one through
   * DataBindingUtil.
   */
  @NonNull
  public static LayoutRoomYoutubeRefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, through the component overload below.
   */
  @NonNull
  public static LayoutRoomYoutubeRefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  @NonNull
  public static LayoutRoomYoutubeRefreshRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRoomYoutubeRefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and builds the binding; the type argument only fixes
    // the return type.
    return ViewDataBinding.<LayoutRoomYoutubeRefreshRecyclerBinding>inflateInternal(inflater, R.layout.layout_room_youtube_refresh_recycler, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutRoomYoutubeRefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attach, so no container supplies
    // layout params for the root.
    return ViewDataBinding.<LayoutRoomYoutubeRefreshRecyclerBinding>inflateInternal(inflater, R.layout.layout_room_youtube_refresh_recycler, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutRoomYoutubeRefreshRecyclerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind returns the general binding type, so its result is cast to
    // this class.
    return (LayoutRoomYoutubeRefreshRecyclerBinding)bind(component, view, R.layout.layout_room_youtube_refresh_recycler);
  }
}
