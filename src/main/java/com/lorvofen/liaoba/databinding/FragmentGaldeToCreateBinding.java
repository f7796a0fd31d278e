/*
 * Gives typed access to the views of the fragment_room_pk_create layout through a data-binding
 * class. The static inflate and bind methods hand that layout id to ViewDataBinding, which builds
 * the generated subclass and returns it cast to this type. The overloads without a component fetch
 * DataBindingUtil's default component and delegate to the overloads that take one. As a result,
 * every inflate path ends in inflateInternal and every bind path ends in the base bind. The final
 * fields are set once in the constructor and only read afterwards.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.lorvofen.starvoice.R;
import com.ruffian.library.widget.RTextView;

/**
 * Abstract because the data-binding runtime supplies the concrete subclass; callers hold
 * references of this type.
 */
public abstract class FragmentGaldeToCreateBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imageRoomAvatar;

  @NonNull
  public final FrameLayout imageRoomAvatarFrame;

  @NonNull
  public final FrameLayout imageRoomOtherFrame;

  @NonNull
  public final LottieAnimationView lottieGaldeToMatch;

  @NonNull
  public final ImageView mIvLeftBg;

  @NonNull
  public final ImageView mIvPkTag;

  @NonNull
  public final ImageView mIvRightBg;

  @NonNull
  public final RTextView mTvCancel;

  @NonNull
  public final TextView mTvMatch;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView textRoomId;

  @NonNull
  public final TextView textRoomName;

  @NonNull
  public final View viewCenter;

  /**
   * Only the subclass calls this, passing the views it found in the inflated tree;
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected FragmentGaldeToCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView imageRoomAvatar, FrameLayout imageRoomAvatarFrame,
      FrameLayout imageRoomOtherFrame, LottieAnimationView lottieGaldeToMatch, ImageView mIvLeftBg,
      ImageView mIvPkTag, ImageView mIvRightBg, RTextView mTvCancel, TextView mTvMatch,
      RecyclerView recycler, TextView textRoomId, TextView textRoomName, View viewCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageRoomAvatar = imageRoomAvatar;
    this.imageRoomAvatarFrame = imageRoomAvatarFrame;
    this.imageRoomOtherFrame = imageRoomOtherFrame;
    this.lottieGaldeToMatch = lottieGaldeToMatch;
    this.mIvLeftBg = mIvLeftBg;
    this.mIvPkTag = mIvPkTag;
    this.mIvRightBg = mIvRightBg;
    this.mTvCancel = mTvCancel;
    this.mTvMatch = mTvMatch;
    this.recycler = recycler;
    this.textRoomId = textRoomId;
    this.textRoomName = textRoomName;
    this.viewCenter = viewCenter;
  }

  @NonNull
  public static FragmentGaldeToCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with whatever component is registered as DataBindingUtil's default.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGaldeToCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout, adds it to parent only when attachToParent is true, and
    // returns the generated binding for that layout id.
    return ViewDataBinding.<FragmentGaldeToCreateBinding>inflateInternal(inflater, R.layout.fragment_room_pk_create, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentGaldeToCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGaldeToCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root gets no layout params from a container and stays
    // detached.
    return ViewDataBinding.<FragmentGaldeToCreateBinding>inflateInternal(inflater, R.layout.fragment_room_pk_create, null, false, component);
  }

  public static FragmentGaldeToCreateBinding bind(@NonNull View view) {
    // Same lookup as below, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGaldeToCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the binding for a view that is already inflated; the cast holds only
    // when that view came from fragment_room_pk_create.
    return (FragmentGaldeToCreateBinding)bind(component, view, R.layout.fragment_room_pk_create);
  }
}
