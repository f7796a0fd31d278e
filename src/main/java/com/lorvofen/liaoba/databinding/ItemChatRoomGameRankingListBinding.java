/*
 * Gives typed access to the views of the game ranking list item layout, and offers static
 * factories that inflate or bind that layout. Every factory path ends in the ViewDataBinding
 * runtime with R.layout.item_chat_room_game_ranking_list. The runtime builds the concrete subclass
 * that fills the view fields, so this abstract type only declares them. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemChatRoomGameRankingListBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView grossValue;

  @NonNull
  public final ImageView iconRank;

  @NonNull
  public final ConstraintLayout itemContent;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvRank;

  /**
   * Only subclasses call this. They pass views already located in the inflated hierarchy, and
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected ItemChatRoomGameRankingListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView avatar, TextView grossValue, ImageView iconRank,
      ConstraintLayout itemContent, TextView name, TextView tvRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.grossValue = grossValue;
    this.iconRank = iconRank;
    this.itemContent = itemContent;
    this.name = name;
    this.tvRank = tvRank;
  }

  @NonNull
  public static ItemChatRoomGameRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both entry points
    // inflate the same layout the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChatRoomGameRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatRoomGameRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and returns the binding the runtime creates
    // for it. attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<ItemChatRoomGameRankingListBinding>inflateInternal(inflater, R.layout.item_chat_room_game_ranking_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemChatRoomGameRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is not attached and receives no layout params from a parent.
    return ViewDataBinding.<ItemChatRoomGameRankingListBinding>inflateInternal(inflater, R.layout.item_chat_room_game_ranking_list, null, false, component);
  }

  public static ItemChatRoomGameRankingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatRoomGameRankingListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type, so the cast narrows it to this
    // layout's binding.
    return (ItemChatRoomGameRankingListBinding)bind(component, view, R.layout.item_chat_room_game_ranking_list);
  }
}
