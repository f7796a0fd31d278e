/*
 * Abstract data-binding base for the first country chat room list header, exposing the rank
 * background, country flag and rank marquee views plus a view-model variable. The static inflate
 * and bind overloads all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout's ID, and the library picks the concrete subclass; the non-deprecated ones fill in
 * DataBindingUtil.getDefaultComponent() as the binding component.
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

import app.viewmodel2.CountryChatRoomListViewModel;

import com.lorvofen.liaoba.common.widget.marqueen.MarqueeView;
import com.lorvofen.liaoba.view.common.wedget.RoundRectImageView;
import com.lorvofen.starvoice.R;

public abstract class LayoutCountryChatRoomListView1Binding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel and read back by getViewModel; null until a model is
   * set.
   */
  protected CountryChatRoomListViewModel mViewModel;

  @NonNull
  public final RoundRectImageView bgCountryRank;

  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final MarqueeView rankMarquee;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; it is forwarded
   * unchanged to ViewDataBinding.
   */
  protected LayoutCountryChatRoomListView1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundRectImageView bgCountryRank, ImageView countryFlag,
      MarqueeView rankMarquee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgCountryRank = bgCountryRank;
    this.countryFlag = countryFlag;
    this.rankMarquee = rankMarquee;
  }

  public abstract void setViewModel(@Nullable CountryChatRoomListViewModel viewModel);

  @Nullable
  public CountryChatRoomListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutCountryChatRoomListView1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCountryChatRoomListView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root is created without layout params from a container and is left
    // unattached.
    return (LayoutCountryChatRoomListView1Binding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_country_chat_room_list_view1, null, false, component);
  }

  @NonNull
  public static LayoutCountryChatRoomListView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCountryChatRoomListView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutCountryChatRoomListView1Binding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_country_chat_room_list_view1, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCountryChatRoomListView1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCountryChatRoomListView1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls ViewDataBinding's static bind with this layout ID; the cast holds only if the view was
    // inflated from this layout.
    return (LayoutCountryChatRoomListView1Binding)bind(component, view, R.layout.layout_country_chat_room_list_view1);
  }
}
