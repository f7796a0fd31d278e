/*
 * Typed holder for the item_av_chat_room_statistics layout. It exposes three text views and a
 * ConstraintLayout group as fields. viewUser is a nested binding for an included user layout, so
 * callers reach that layout's views through viewUser and not through fields of their own. Static
 * factories inflate the layout or wrap an existing root. Each factory routes through
 * ViewDataBinding with the default component unless a component is passed.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

public abstract class ItemAvChatRoomStatisticsBinding extends ViewDataBinding {
  public final TextView activeValue;

  public final ConstraintLayout groupStatistics;

  public final TextView listIndex;

  public final TextView skillTimes;

  /**
   * The subclass passes invalidation, pending checks, the lifecycle owner and execution down to
   * this nested binding.
   */
  public final ViewUserCommonBinding viewUser;

  /**
   * Argument order must match the subclass's super call. activeValue, listIndex and skillTimes are
   * all TextViews, so swapping them would still compile.
   */
  protected ItemAvChatRoomStatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView activeValue, ConstraintLayout groupStatistics,
      TextView listIndex, TextView skillTimes, ViewUserCommonBinding viewUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeValue = activeValue;
    this.groupStatistics = groupStatistics;
    this.listIndex = listIndex;
    this.skillTimes = skillTimes;
    this.viewUser = viewUser;
  }

  /**
   * The view must be the root of this layout; the default component is used.
   */
  public static ItemAvChatRoomStatisticsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemAvChatRoomStatisticsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAvChatRoomStatisticsBinding bind(View view, Object component) {
    // The layout id selects the binding class built for the view before the cast.
    return (ItemAvChatRoomStatisticsBinding)bind(component, view, R.layout.item_av_chat_room_statistics
    );
  }

  @Deprecated
  public static ItemAvChatRoomStatisticsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout parameters and is not given the inflated
    // view.
    return ViewDataBinding.<ItemAvChatRoomStatisticsBinding>inflateInternal(inflater,
        R.layout.item_av_chat_room_statistics, root, attachToRoot, component);
  }

  public static ItemAvChatRoomStatisticsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAvChatRoomStatisticsBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent, the root view is left detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<ItemAvChatRoomStatisticsBinding>inflateInternal(inflater, R.layout.item_av_chat_room_statistics, null, false, component);
  }
}
