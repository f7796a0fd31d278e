/*
 * Declares the data-binding type for the item_av_chat_channel_detail layout, whose only exposed
 * view is an AvChatRoomNoticeInfoItemView. Static inflate and bind overloads route through
 * ViewDataBinding with either the default component or a given one, and a concrete subclass fills
 * the field.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.view.main.wedget.AvChatRoomNoticeInfoItemView;
import com.lorvofen.starvoice.R;

public abstract class ItemAvChatChannelDetailBinding extends ViewDataBinding {
  public final AvChatRoomNoticeInfoItemView avChatRoomInfo;

  protected ItemAvChatChannelDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AvChatRoomNoticeInfoItemView avChatRoomInfo) {
    // _localFieldCount and the root are handed to ViewDataBinding, and only the single view field
    // is stored here.
    super(_bindingComponent, _root, _localFieldCount);
    this.avChatRoomInfo = avChatRoomInfo;
  }

  public static ItemAvChatChannelDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemAvChatChannelDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemAvChatChannelDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAvChatChannelDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates with the given parent and attach flag, and the returned binding is cast to this
    // type.
    return (ItemAvChatChannelDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_av_chat_channel_detail, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemAvChatChannelDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    // There is no parent and no attaching, so the root's layout params from the layout are not
    // applied.
    return (ItemAvChatChannelDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_av_chat_channel_detail, null, false, component);
  }

  @Deprecated
  public static ItemAvChatChannelDetailBinding bind(View view,
      Object component) {
    // Takes an existing view inflated from this layout and returns its binding, using this
    // layout's id for the lookup.
    return (ItemAvChatChannelDetailBinding)bind(component, view, R.layout.item_av_chat_channel_detail);
  }
}
