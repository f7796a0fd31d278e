/*
 * Exposes the tab strip, toolbar and pager of the room statistics layout as typed fields, and
 * offers static factories that inflate that layout or bind an existing view to it. Beyond the
 * three view handles, the class carries no state. Each inflate overload ends in inflateInternal
 * and each bind overload in the base bind, both keyed on
 * R.layout.activity_av_chat_room_statistics.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.starvoice.R;

public abstract class ActivityAvChatRoomStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CommonToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  protected ActivityAvChatRoomStatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, CommonToolbar toolbar, ViewPager2 viewPager) {
    // The subclass passes 0 here because nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityAvChatRoomStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAvChatRoomStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // hierarchy itself.
    return ActivityAvChatRoomStatisticsBinding.inflate(inflater, null, false, component);
  }

  @NonNull
  public static ActivityAvChatRoomStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component-free overloads fetch the default component and hand it to the deprecated
    // overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAvChatRoomStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAvChatRoomStatisticsBinding>inflateInternal(inflater, R.layout.activity_av_chat_room_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAvChatRoomStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAvChatRoomStatisticsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this same layout.
    return (ActivityAvChatRoomStatisticsBinding)bind(component, view, R.layout.activity_av_chat_room_statistics);
  }
}
