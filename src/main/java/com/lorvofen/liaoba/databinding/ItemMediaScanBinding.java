/*
 * Declares the data-binding base for the item_media_scan layout. It covers a photo frame with a
 * subsampling image view, a GIF view and a view-original button, and a video frame with a video
 * view, a snapshot, a play overlay and a control bar of button, seek bar and two time labels. It
 * also holds a loading spinner. The class is abstract: a generated subclass maps the inflated
 * views into the constructor, and the static inflate and bind overloads delegate to
 * ViewDataBinding, which creates that subclass. Overloads without a component argument fill in
 * DataBindingUtil's default component.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.lorvofen.starvoice.R;
import com.tencent.qcloud.tuikit.tuichat.component.video.UIKitVideoView;

public abstract class ItemMediaScanBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout framePhoto;

  @NonNull
  public final RelativeLayout frameVideo;

  @NonNull
  public final ImageView gifView;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final SubsamplingScaleImageView photoView;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final LinearLayout playControlView;

  @NonNull
  public final SeekBar playSeek;

  @NonNull
  public final ImageView playView;

  @NonNull
  public final ImageView snapImage;

  @NonNull
  public final TextView timeBegin;

  @NonNull
  public final TextView timeEnd;

  @NonNull
  public final UIKitVideoView videoView;

  @NonNull
  public final CommonButton viewOriginal;

  /**
   * Called by the subclass, which passes each view already located in the inflated tree; the
   * component, root and _localFieldCount are forwarded unchanged to ViewDataBinding.
   */
  protected ItemMediaScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout framePhoto, RelativeLayout frameVideo, ImageView gifView, ProgressBar loadingView,
      SubsamplingScaleImageView photoView, ImageView playButton, LinearLayout playControlView,
      SeekBar playSeek, ImageView playView, ImageView snapImage, TextView timeBegin,
      TextView timeEnd, UIKitVideoView videoView, CommonButton viewOriginal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.framePhoto = framePhoto;
    this.frameVideo = frameVideo;
    this.gifView = gifView;
    this.loadingView = loadingView;
    this.photoView = photoView;
    this.playButton = playButton;
    this.playControlView = playControlView;
    this.playSeek = playSeek;
    this.playView = playView;
    this.snapImage = snapImage;
    this.timeBegin = timeBegin;
    this.timeEnd = timeEnd;
    this.videoView = videoView;
    this.viewOriginal = viewOriginal;
  }

  @NonNull
  public static ItemMediaScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMediaScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates item_media_scan with no parent and no attachment, then builds the
    // binding for that layout with the given component.
    return ViewDataBinding.<ItemMediaScanBinding>inflateInternal(inflater, R.layout.item_media_scan, null, false, bindingComponent);
  }

  @NonNull
  public static ItemMediaScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMediaScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // Same path with a parent: the inflater receives parent and attachToParent exactly as given.
    return ViewDataBinding.<ItemMediaScanBinding>inflateInternal(inflater, R.layout.item_media_scan, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static ItemMediaScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMediaScanBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The inherited three-argument bind resolves the binding for item_media_scan from the view;
    // the cast assumes that the result is an ItemMediaScanBinding.
    return (ItemMediaScanBinding)bind(bindingComponent, view, R.layout.item_media_scan);
  }
}
