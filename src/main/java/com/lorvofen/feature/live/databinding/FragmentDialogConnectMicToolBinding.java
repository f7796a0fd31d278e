package com.lorvofen.feature.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorvofen.starvoice.R;

/**
 * Typed access to the views of fragment_dialog_connect_mic_tool (mClMedia, mIvCamera, mIvChangeDisplay, mIvHandUp, mIvMic, mIvVideo, mIvVoice, mLlCamera, mLlDisplay, mLlMic, mTvChangeDisplay).
 * FragmentDialogConnectMicToolBindingImpl maps the views and holds the binding logic.
 */
public abstract class FragmentDialogConnectMicToolBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mClMedia;

  @NonNull
  public final ImageView mIvCamera;

  @NonNull
  public final ImageView mIvChangeDisplay;

  @NonNull
  public final ImageView mIvHandUp;

  @NonNull
  public final ImageView mIvMic;

  @NonNull
  public final ImageView mIvVideo;

  @NonNull
  public final ImageView mIvVoice;

  @NonNull
  public final LinearLayout mLlCamera;

  @NonNull
  public final LinearLayout mLlDisplay;

  @NonNull
  public final LinearLayout mLlMic;

  @NonNull
  public final TextView mTvChangeDisplay;

  /**
   * The views arrive in the alphabetical order of their fields.
   */
  protected FragmentDialogConnectMicToolBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout mClMedia, ImageView mIvCamera, ImageView mIvChangeDisplay, ImageView mIvHandUp, ImageView mIvMic, ImageView mIvVideo, ImageView mIvVoice, LinearLayout mLlCamera, LinearLayout mLlDisplay, LinearLayout mLlMic, TextView mTvChangeDisplay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mClMedia = mClMedia;
    this.mIvCamera = mIvCamera;
    this.mIvChangeDisplay = mIvChangeDisplay;
    this.mIvHandUp = mIvHandUp;
    this.mIvMic = mIvMic;
    this.mIvVideo = mIvVideo;
    this.mIvVoice = mIvVoice;
    this.mLlCamera = mLlCamera;
    this.mLlDisplay = mLlDisplay;
    this.mLlMic = mLlMic;
    this.mTvChangeDisplay = mTvChangeDisplay;
  }

  @NonNull
  public static FragmentDialogConnectMicToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogConnectMicToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogConnectMicToolBinding>inflateInternal(inflater, R.layout.fragment_dialog_connect_mic_tool, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogConnectMicToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogConnectMicToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogConnectMicToolBinding>inflateInternal(inflater, R.layout.fragment_dialog_connect_mic_tool, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_dialog_connect_mic_tool layout.
   */
  public static FragmentDialogConnectMicToolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogConnectMicToolBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDialogConnectMicToolBinding)bind(component, view, R.layout.fragment_dialog_connect_mic_tool);
  }
}
