/*
 * Abstract data-binding base for the gift wall header of the country chat room list, exposing its
 * background, marquee and title views. It declares no layout variable. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's ID,
 * the non-deprecated ones supplying DataBindingUtil.getDefaultComponent() as the component.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.common.widget.marqueen.MarqueeView;
import com.lorvofen.liaoba.view.common.wedget.RoundRectImageView;
import com.lorvofen.starvoice.R;

public abstract class LayoutCountryChatRoomListView2Binding extends ViewDataBinding {
  @NonNull
  public final RoundRectImageView bgGiftWall;

  @NonNull
  public final MarqueeView giftMarquee;

  @NonNull
  public final TextView titleGiftWall;

  /**
   * The subclass passes its mapped views in this order (background, marquee, title), which differs
   * from their slot order in the binding array.
   */
  protected LayoutCountryChatRoomListView2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundRectImageView bgGiftWall, MarqueeView giftMarquee,
      TextView titleGiftWall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgGiftWall = bgGiftWall;
    this.giftMarquee = giftMarquee;
    this.titleGiftWall = titleGiftWall;
  }

  @NonNull
  public static LayoutCountryChatRoomListView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCountryChatRoomListView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutCountryChatRoomListView2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_country_chat_room_list_view2, null, false, component);
  }

  @NonNull
  public static LayoutCountryChatRoomListView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true the library adds the
    // inflated root to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCountryChatRoomListView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned object's class is whatever binding the library registers for this layout, hence
    // the cast.
    return (LayoutCountryChatRoomListView2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_country_chat_room_list_view2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCountryChatRoomListView2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCountryChatRoomListView2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this layout, or the cast does not hold.
    return (LayoutCountryChatRoomListView2Binding)bind(component, view, R.layout.layout_country_chat_room_list_view2);
  }
}
