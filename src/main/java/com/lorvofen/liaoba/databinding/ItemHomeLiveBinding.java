/*
 * Exposes seven views of the item_home_live layout as final public fields of an abstract data
 * binding. All inflate and bind overloads resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_home_live. Those without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.lorvofen.liaoba.databinding;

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
import com.lorvofen.starvoice.R;
import com.ruffian.library.widget.RTextView;

public abstract class ItemHomeLiveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageLiveTag;

  /**
   * Typed as AppCompatTextView, not as an image view, so it takes text APIs.
   */
  @NonNull
  public final AppCompatTextView imageStreamName;

  @NonNull
  public final ShapeableImageView imageStreamScreen;

  @NonNull
  public final ImageView mIvArea;

  @NonNull
  public final ImageView mIvSayHai;

  /**
   * Typed as RTextView; the subclass casts its slot to that class, so a different widget there
   * fails with ClassCastException.
   */
  @NonNull
  public final RTextView mTvOnline;

  @NonNull
  public final TextView textSexAge;

  /**
   * Parameters follow the alphabetical order of the field names, not their order in the layout, so
   * a subclass must pass each view in that order.
   */
  protected ItemHomeLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageLiveTag, AppCompatTextView imageStreamName,
      ShapeableImageView imageStreamScreen, ImageView mIvArea, ImageView mIvSayHai,
      RTextView mTvOnline, TextView textSexAge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLiveTag = imageLiveTag;
    this.imageStreamName = imageStreamName;
    this.imageStreamScreen = imageStreamScreen;
    this.mIvArea = mIvArea;
    this.mIvSayHai = mIvSayHai;
    this.mTvOnline = mTvOnline;
    this.textSexAge = textSexAge;
  }

  @NonNull
  public static ItemHomeLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, leaving the root detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeLiveBinding>inflateInternal(inflater, R.layout.item_home_live, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomeLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeLiveBinding>inflateInternal(inflater, R.layout.item_home_live, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from item_home_live.
    return (ItemHomeLiveBinding)bind(component, view, R.layout.item_home_live);
  }
}
