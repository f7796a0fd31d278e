/*
 * Gives typed access to dialog_room_youtube_del, which exposes one view, the mIvDel image. The
 * inflate methods pass this layout id to ViewDataBinding, and bind wraps a view that is already
 * inflated. Variants without a component argument use DataBindingUtil's default component. The
 * protected constructor only stores the view, so any click handling on it is set up by the caller.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

public abstract class DialogRoomYoutubeDelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mIvDel;

  /**
   * Called with the single view mapped for mIvDel, after the subclass has walked the layout.
   */
  protected DialogRoomYoutubeDelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView mIvDel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIvDel = mIvDel;
  }

  @NonNull
  public static DialogRoomYoutubeDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRoomYoutubeDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout params.
    return ViewDataBinding.<DialogRoomYoutubeDelBinding>inflateInternal(inflater, R.layout.dialog_room_youtube_del, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRoomYoutubeDelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRoomYoutubeDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the result.
    return ViewDataBinding.<DialogRoomYoutubeDelBinding>inflateInternal(inflater, R.layout.dialog_room_youtube_del, null, false, component);
  }

  public static DialogRoomYoutubeDelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomYoutubeDelBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from dialog_room_youtube_del, or the cast to this type does
    // not hold.
    return (DialogRoomYoutubeDelBinding)bind(component, view, R.layout.dialog_room_youtube_del);
  }
}
