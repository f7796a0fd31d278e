/*
 * Declares the four child views of the item_room_youtube_play_list_item layout, including an
 * RvSVGAImageView, as fields of a data binding that its concrete subclass fills. The short inflate
 * and bind overloads supply DataBindingUtil's default component and forward to the deprecated
 * ones. Those pass this layout id to ViewDataBinding and return the result as this type.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.lorvofen.liaoba.view.mine.views.RvSVGAImageView;
import com.lorvofen.starvoice.R;

public abstract class ItemRoomYoutubePlayListItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView mIvCover;

  @NonNull
  public final ImageView mIvMore;

  /**
   * Typed as RvSVGAImageView, so the layout's view with this id must be that class or the cast in
   * the subclass constructor fails.
   */
  @NonNull
  public final RvSVGAImageView mIvPlaying;

  @NonNull
  public final TextView mTvTitle;

  /**
   * The subclass passes its own field count and the four views in this parameter order, which is
   * not the order of their slots in the bindings array.
   */
  protected ItemRoomYoutubePlayListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView mIvCover, ImageView mIvMore,
      RvSVGAImageView mIvPlaying, TextView mTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIvCover = mIvCover;
    this.mIvMore = mIvMore;
    this.mIvPlaying = mIvPlaying;
    this.mTvTitle = mTvTitle;
  }

  @NonNull
  public static ItemRoomYoutubePlayListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot are passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRoomYoutubePlayListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRoomYoutubePlayListItemBinding bind(@NonNull View view) {
    // For a view that is already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomYoutubePlayListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here decides which concrete binding the base class creates.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_room_youtube_play_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemRoomYoutubePlayListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_room_youtube_play_list_item, null, false, component);
  }

  @Deprecated
  public static ItemRoomYoutubePlayListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class resolves the binding by this layout id; the result is cast to this type.
    return (ItemRoomYoutubePlayListItemBinding)bind(component, view, R.layout.item_room_youtube_play_list_item);
  }
}
