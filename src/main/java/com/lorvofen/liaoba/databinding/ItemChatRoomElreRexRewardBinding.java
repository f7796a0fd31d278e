/*
 * Holds the eight views of the item_chat_room_lucky_box_reward layout as final, non-null fields,
 * set once by the Impl subclass: two ImageViews, two ProgressBars, three TextViews and a TextLay.
 * The class name and the layout name differ, but every inflate and bind overload uses
 * R.layout.item_chat_room_lucky_box_reward. With no variables, callers inflate or bind, then set
 * the views through these fields. Overloads without a component use DataBindingUtil's default one.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorvofen.liaoba.common.widget.TextLay;
import com.lorvofen.starvoice.R;

/**
 * Typed access to the views of item_chat_room_lucky_box_reward (imgReward, imgRewardBg, progressbar, progressbar2, tvStatus, tvStatusGet, tvTime, tvTimes).
 * ItemChatRoomElreRexRewardBindingImpl maps the views and holds the binding logic.
 */
public abstract class ItemChatRoomElreRexRewardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgReward;

  @NonNull
  public final ImageView imgRewardBg;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final ProgressBar progressbar2;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusGet;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as the app's own TextLay, so the view at tv_times must be that class.
   */
  @NonNull
  public final TextLay tvTimes;

  /**
   * The views arrive in the alphabetical order of their fields.
   */
  protected ItemChatRoomElreRexRewardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgReward, ImageView imgRewardBg, ProgressBar progressbar, ProgressBar progressbar2, TextView tvStatus, TextView tvStatusGet, TextView tvTime, TextLay tvTimes) {
    // _localFieldCount counts observed fields; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgReward = imgReward;
    this.imgRewardBg = imgRewardBg;
    this.progressbar = progressbar;
    this.progressbar2 = progressbar2;
    this.tvStatus = tvStatus;
    this.tvStatusGet = tvStatusGet;
    this.tvTime = tvTime;
    this.tvTimes = tvTimes;
  }

  @NonNull
  public static ItemChatRoomElreRexRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatRoomElreRexRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the item to root; false uses root only for layout params, which is
    // what a RecyclerView adapter needs because RecyclerView adds item views itself.
    return ViewDataBinding.<ItemChatRoomElreRexRewardBinding>inflateInternal(inflater, R.layout.item_chat_room_lucky_box_reward, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatRoomElreRexRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatRoomElreRexRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root gets no layout params from its layout_ attributes and stays
    // detached.
    return ViewDataBinding.<ItemChatRoomElreRexRewardBinding>inflateInternal(inflater, R.layout.item_chat_room_lucky_box_reward, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_chat_room_lucky_box_reward layout.
   */
  public static ItemChatRoomElreRexRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatRoomElreRexRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding for the item_chat_room_lucky_box_reward
    // layout id.
    return (ItemChatRoomElreRexRewardBinding)bind(component, view, R.layout.item_chat_room_lucky_box_reward);
  }
}
