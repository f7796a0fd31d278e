/*
 * Declares the typed view handles of the live tools layout and the static entry points that create
 * a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_dialog_live_tools. Every bind overload casts what ViewDataBinding.bind returns
 * for an existing view. When no component is given, DataBindingUtil.getDefaultComponent supplies
 * one. The protected constructor only stores views a subclass has already found, and each field is
 * final, so every handle is set once and never replaced.
 */
package com.lorvofen.feature.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.lorvofen.feature.live.R;

public abstract class FragmentDialogLiveToolsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mIvCam;

  @NonNull
  public final ImageView mIvCamera;

  @NonNull
  public final ImageView mIvClassify;

  @NonNull
  public final ImageView mIvLiveCenter;

  @NonNull
  public final ImageView mIvMic;

  @NonNull
  public final ImageView mIvMusic;

  @NonNull
  public final ImageView mIvSetting;

  @NonNull
  public final ImageView mIvShare;

  @NonNull
  public final LinearLayout mLlCamera;

  @NonNull
  public final LinearLayout mLlClassify;

  @NonNull
  public final LinearLayout mLlLiveCenter;

  @NonNull
  public final LinearLayout mLlMic;

  @NonNull
  public final LinearLayout mLlMusic;

  @NonNull
  public final LinearLayout mLlOpenCam;

  @NonNull
  public final LinearLayout mLlSetting;

  @NonNull
  public final LinearLayout mLlShare;

  /**
   * Typed as FlexboxLayout, unlike the LinearLayout rows. The subclass passes the root view from
   * its slot 0 here.
   */
  @NonNull
  public final FlexboxLayout mLlTools;

  @NonNull
  public final TextView mTvCam;

  @NonNull
  public final TextView mTvCamera;

  @NonNull
  public final TextView mTvClassify;

  @NonNull
  public final TextView mTvLiveCenter;

  @NonNull
  public final TextView mTvMic;

  @NonNull
  public final TextView mTvMusic;

  @NonNull
  public final TextView mTvSetting;

  @NonNull
  public final TextView mTvShare;

  /**
   * Stores each view in the field of the same name. _localFieldCount goes to ViewDataBinding,
   * which sizes its tracking of observable fields by it.
   */
  protected FragmentDialogLiveToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mIvCam, ImageView mIvCamera, ImageView mIvClassify, ImageView mIvLiveCenter,
      ImageView mIvMic, ImageView mIvMusic, ImageView mIvSetting, ImageView mIvShare,
      LinearLayout mLlCamera, LinearLayout mLlClassify, LinearLayout mLlLiveCenter,
      LinearLayout mLlMic, LinearLayout mLlMusic, LinearLayout mLlOpenCam,
      LinearLayout mLlSetting, LinearLayout mLlShare, FlexboxLayout mLlTools, TextView mTvCam,
      TextView mTvCamera, TextView mTvClassify, TextView mTvLiveCenter, TextView mTvMic,
      TextView mTvMusic, TextView mTvSetting, TextView mTvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIvCam = mIvCam;
    this.mIvCamera = mIvCamera;
    this.mIvClassify = mIvClassify;
    this.mIvLiveCenter = mIvLiveCenter;
    this.mIvMic = mIvMic;
    this.mIvMusic = mIvMusic;
    this.mIvSetting = mIvSetting;
    this.mIvShare = mIvShare;
    this.mLlCamera = mLlCamera;
    this.mLlClassify = mLlClassify;
    this.mLlLiveCenter = mLlLiveCenter;
    this.mLlMic = mLlMic;
    this.mLlMusic = mLlMusic;
    this.mLlOpenCam = mLlOpenCam;
    this.mLlSetting = mLlSetting;
    this.mLlShare = mLlShare;
    this.mLlTools = mLlTools;
    this.mTvCam = mTvCam;
    this.mTvCamera = mTvCamera;
    this.mTvClassify = mTvClassify;
    this.mTvLiveCenter = mTvLiveCenter;
    this.mTvMic = mTvMic;
    this.mTvMusic = mTvMusic;
    this.mTvSetting = mTvSetting;
    this.mTvShare = mTvShare;
  }

  /**
   * Inflates without a parent by delegating to the component overload, which passes a null root
   * and attachToRoot false to inflateInternal.
   */
  @NonNull
  public static FragmentDialogLiveToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a parent, the parent supplies layout params to the inflated tree, and attachToRoot
   * decides whether the tree is also added to it.
   */
  @NonNull
  public static FragmentDialogLiveToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shared end point of the inflate paths that take a parent. inflateInternal returns the binding
   * for the layout id, which is then returned as this type.
   */
  @NonNull
  @Deprecated
  public static FragmentDialogLiveToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogLiveToolsBinding>inflateInternal(inflater, R.layout.fragment_dialog_live_tools, root, attachToRoot, component);
  }

  /**
   * Same as the overload above with root null and attachToRoot false, so the returned root view
   * has no parent.
   */
  @NonNull
  @Deprecated
  public static FragmentDialogLiveToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogLiveToolsBinding>inflateInternal(inflater, R.layout.fragment_dialog_live_tools, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static FragmentDialogLiveToolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding.bind is given this layout id, and the cast assumes the binding it returns
   * belongs to the live tools layout.
   */
  @Deprecated
  public static FragmentDialogLiveToolsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDialogLiveToolsBinding)bind(component, view, R.layout.fragment_dialog_live_tools);
  }
}
