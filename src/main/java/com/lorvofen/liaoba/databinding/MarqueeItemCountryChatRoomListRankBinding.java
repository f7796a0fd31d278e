/*
 * Holds typed references to three circular avatar images and a rank text view from one layout, and
 * creates instances either by inflating that layout or by binding a view that is already inflated.
 * The short inflate and bind overloads pass DataBindingUtil's default binding component to the
 * deprecated overloads. Those overloads hand the layout resource to ViewDataBinding's internal
 * inflate or bind, which build the concrete subclass. This abstract class only stores the views
 * its constructor receives; it finds no views itself.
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

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class MarqueeItemCountryChatRoomListRankBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar1;

  @NonNull
  public final CircleImageView avatar2;

  @NonNull
  public final CircleImageView avatar3;

  @NonNull
  public final TextView rankName;

  /**
   * The views arrive already resolved and cast by the subclass, in the order avatar1, avatar2,
   * avatar3, rankName. _localFieldCount goes to ViewDataBinding; the subclass passes 0 because
   * this layout observes no fields.
   */
  protected MarqueeItemCountryChatRoomListRankBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView avatar1, CircleImageView avatar2,
      CircleImageView avatar3, TextView rankName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.avatar3 = avatar3;
    this.rankName = rankName;
  }

  @NonNull
  public static MarqueeItemCountryChatRoomListRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params unless attachToParent is true, and then the new root is
    // added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarqueeItemCountryChatRoomListRankBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MarqueeItemCountryChatRoomListRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarqueeItemCountryChatRoomListRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The resource id here has to name the layout these fields come from, or the data binding
    // lookup yields a binding for some other layout.
    return ViewDataBinding.<MarqueeItemCountryChatRoomListRankBinding>inflateInternal(inflater, R.layout.marquee_item_country_chat_room_list_rank, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static MarqueeItemCountryChatRoomListRankBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root gets no layout params from a container and is returned unattached.
    return ViewDataBinding.<MarqueeItemCountryChatRoomListRankBinding>inflateInternal(inflater, R.layout.marquee_item_country_chat_room_list_rank, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MarqueeItemCountryChatRoomListRankBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view has to be the root of this layout, so the binding found or created for it matches
    // this type.
    return ViewDataBinding.<MarqueeItemCountryChatRoomListRankBinding>bind(component, view, R.layout.marquee_item_country_chat_room_list_rank);
  }
}
