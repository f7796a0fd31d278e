/*
 * Gives typed final fields for the three views of dialog_room_youtube_list: mIvAsk (ImageView),
 * tabLayout (TabLayout) and viewPager (ViewPager2). It also provides the static inflate and bind
 * methods that produce the binding. The inflate overloads reach ViewDataBinding.inflateInternal
 * with R.layout.dialog_room_youtube_list, either directly or after filling in the default
 * component. The bind overloads reach the base lookup for the same id, and the subclass it yields
 * fills the fields through the protected constructor.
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
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.lorvofen.starvoice.R;

/**
 * Typed access to the views of dialog_room_youtube_list (mIvAsk, tabLayout, viewPager).
 * DialogRoomYoutubeListBindingImpl maps the views and holds the binding logic.
 */
public abstract class DialogRoomYoutubeListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mIvAsk;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The views arrive in the alphabetical order of their fields.
   */
  protected DialogRoomYoutubeListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView mIvAsk, TabLayout tabLayout, ViewPager2 viewPager) {
    // The count of observable fields goes to the base class; DialogRoomYoutubeListBindingImpl
    // sends 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.mIvAsk = mIvAsk;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static DialogRoomYoutubeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Takes DataBindingUtil's default component so callers do not need to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomYoutubeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives the inflated view layout parameters; it is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<DialogRoomYoutubeListBinding>inflateInternal(inflater, R.layout.dialog_room_youtube_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRoomYoutubeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the XML root's layout_ attributes cannot be resolved and are dropped by
    // LayoutInflater.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomYoutubeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the returned tree is detached, and the caller attaches getRoot().
    return ViewDataBinding.<DialogRoomYoutubeListBinding>inflateInternal(inflater, R.layout.dialog_room_youtube_list, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_room_youtube_list layout.
   */
  public static DialogRoomYoutubeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomYoutubeListBinding bind(@NonNull View view, @Nullable Object component) {
    // Correct only when view came from dialog_room_youtube_list, since the lookup is made with
    // that layout id before the cast.
    return (DialogRoomYoutubeListBinding)bind(component, view, R.layout.dialog_room_youtube_list);
  }
}
