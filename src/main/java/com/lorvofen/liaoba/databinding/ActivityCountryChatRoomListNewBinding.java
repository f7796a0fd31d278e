/*
 * Abstract typed holder for the activity_country_chat_room_list_new layout. It combines a
 * ProgressLayout, a Material TabLayout, a ViewPager2 and three included sub-layout bindings for
 * the rank, gift and broadcast views. Unlike a view-only holder, it declares a
 * CountryChatRoomListViewModel variable: the setter is left to the concrete subclass, and the
 * getter returns whatever is held in mCountryChatRoomListViewModel. The static factories fill in
 * DataBindingUtil's default component, pass this layout's id to ViewDataBinding, then cast the
 * result.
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

import app.viewmodel2.CountryChatRoomListViewModel;

import com.google.android.material.tabs.TabLayout;
import com.lorvofen.liaoba.view.common.wedget.ProgressLayout;

public abstract class ActivityCountryChatRoomListNewBinding extends ViewDataBinding {
  @NonNull
  public final ProgressLayout progressLayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Included sub-layouts are held as their own binding classes, so their views are reached through
   * these fields. The numeric suffixes do not follow field order: View3 is broadcast and View1 is
   * rank.
   */
  @NonNull
  public final LayoutCountryChatRoomListView3Binding viewBroadcast;

  @NonNull
  public final LayoutCountryChatRoomListView2Binding viewGift;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final LayoutCountryChatRoomListView1Binding viewRank;

  /**
   * Starts as null, so the getter returns null before any view model is assigned.
   */
  protected CountryChatRoomListViewModel mCountryChatRoomListViewModel;

  protected ActivityCountryChatRoomListNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressLayout progressLayout, TabLayout tabLayout,
      LayoutCountryChatRoomListView3Binding viewBroadcast,
      LayoutCountryChatRoomListView2Binding viewGift, ViewPager2 viewPager,
      LayoutCountryChatRoomListView1Binding viewRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressLayout = progressLayout;
    this.tabLayout = tabLayout;
    this.viewBroadcast = viewBroadcast;
    this.viewGift = viewGift;
    this.viewPager = viewPager;
    this.viewRank = viewRank;
  }

  public abstract void setCountryChatRoomListViewModel(
      @Nullable CountryChatRoomListViewModel countryChatRoomListViewModel);

  @Nullable
  public CountryChatRoomListViewModel getCountryChatRoomListViewModel() {
    return mCountryChatRoomListViewModel;
  }

  @NonNull
  public static ActivityCountryChatRoomListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCountryChatRoomListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCountryChatRoomListNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCountryChatRoomListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The data binding library chooses the returned instance's concrete class from the layout id,
    // and the cast narrows it to this type.
    return (ActivityCountryChatRoomListNewBinding) ViewDataBinding.inflateInternal(inflater, com.lorvofen.starvoice.R.layout.activity_country_chat_room_list_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCountryChatRoomListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityCountryChatRoomListNewBinding) ViewDataBinding.inflateInternal(inflater, com.lorvofen.starvoice.R.layout.activity_country_chat_room_list_new, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCountryChatRoomListNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCountryChatRoomListNewBinding)bind(component, view, com.lorvofen.starvoice.R.layout.activity_country_chat_room_list_new);
  }
}
