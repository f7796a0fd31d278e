/*
 * Abstract data-binding holder for the header_av_chat_room_statistics layout, exposing three
 * TextViews and a LinearLayout as final fields. The static factories build nothing themselves.
 * They pass the layout id to ViewDataBinding.bind or inflateInternal, which create the concrete
 * subclass. The overloads without a component argument first fill in
 * DataBindingUtil.getDefaultComponent() and then call the deprecated overloads.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

public abstract class HeaderAvChatRoomStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final TextView weekActive;

  @NonNull
  public final TextView weekGift;

  @NonNull
  public final TextView weekSkill;

  @NonNull
  public final LinearLayout weekValue;

  /**
   * Views arrive already found by the subclass and are each stored once in a final field; the
   * local field count goes straight to ViewDataBinding.
   */
  protected HeaderAvChatRoomStatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull TextView weekActive, @NonNull TextView weekGift,
      @NonNull TextView weekSkill, @NonNull LinearLayout weekValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.weekActive = weekActive;
    this.weekGift = weekGift;
    this.weekSkill = weekSkill;
    this.weekValue = weekValue;
  }

  @NonNull
  public static HeaderAvChatRoomStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderAvChatRoomStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderAvChatRoomStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderAvChatRoomStatisticsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from this layout, so its binding is of this
    // type.
    return (HeaderAvChatRoomStatisticsBinding)bind(component, view, R.layout.header_av_chat_room_statistics);
  }

  @NonNull
  @Deprecated
  public static HeaderAvChatRoomStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, LayoutInflater ignores the attachToRoot flag and the result is a detached
    // root.
    return (HeaderAvChatRoomStatisticsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.header_av_chat_room_statistics, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HeaderAvChatRoomStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (HeaderAvChatRoomStatisticsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.header_av_chat_room_statistics, null, false, component);
  }
}
