/*
 * Declares the typed binding for one entry of the end-of-live recommendation list, exposing seven
 * child views: a cover image, avatar, name text, three small images and a count text. Static
 * inflate overloads create a fresh entry view, typically for a list adapter, while bind wraps one
 * already inflated, and each no-component overload forwards to its deprecated twin with the
 * default component.
 */
package com.lorvofen.feature.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorvofen.feature.live.R;

/**
 * Instances come only from the static factories; the concrete subclass assigns every view field
 * once.
 */
public abstract class ItemEndLiveRecommendListBinding extends ViewDataBinding {
  @NonNull
  public final TextView hotNum;

  @NonNull
  public final ImageView imageLiveTag;

  @NonNull
  public final AppCompatTextView imageStreamName;

  @NonNull
  public final ShapeableImageView imageStreamScreen;

  @NonNull
  public final ImageView mIvArea;

  @NonNull
  public final ShapeableImageView mIvAvatar;

  @NonNull
  public final ImageView mIvRec;

  protected ItemEndLiveRecommendListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView hotNum, ImageView imageLiveTag,
      AppCompatTextView imageStreamName, ShapeableImageView imageStreamScreen, ImageView mIvArea,
      ShapeableImageView mIvAvatar, ImageView mIvRec) {
    // Registers the root and the field count with the parent before the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.hotNum = hotNum;
    this.imageLiveTag = imageLiveTag;
    this.imageStreamName = imageStreamName;
    this.imageStreamScreen = imageStreamScreen;
    this.mIvArea = mIvArea;
    this.mIvAvatar = mIvAvatar;
    this.mIvRec = mIvRec;
  }

  @NonNull
  public static ItemEndLiveRecommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // For list rows, pass the parent with attachToParent false so layout params come from the
    // parent without adding the row twice.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEndLiveRecommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // All overloads use item_end_live_recommend_list, so this binding cannot wrap a different
    // layout.
    return ViewDataBinding.<ItemEndLiveRecommendListBinding>inflateInternal(inflater, R.layout.item_end_live_recommend_list, parent, attachToParent, component);
  }

  @NonNull
  public static ItemEndLiveRecommendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEndLiveRecommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout params that depend on a parent are not applied to the root.
    return ViewDataBinding.<ItemEndLiveRecommendListBinding>inflateInternal(inflater, R.layout.item_end_live_recommend_list, null, false, component);
  }

  public static ItemEndLiveRecommendListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEndLiveRecommendListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever binding the library resolves for this layout id on the view.
    return (ItemEndLiveRecommendListBinding)bind(component, view, R.layout.item_end_live_recommend_list);
  }
}
