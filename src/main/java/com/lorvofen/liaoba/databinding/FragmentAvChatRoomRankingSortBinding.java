/*
 * Exposes the tab strip, the content container and the ViewPager2 of
 * fragment_av_chat_room_ranking_sort through data binding. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to their twins that take one. Those twins hand
 * the layout id to ViewDataBinding, which returns FragmentAvChatRoomRankingSortBindingImpl. That
 * subclass maps the three views by id and passes them to the protected constructor in the order
 * tabLayout, viewContent, viewPager, matching the field order.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.lorvofen.starvoice.R;

/**
 * Typed access to the views of fragment_av_chat_room_ranking_sort (tabLayout, viewContent, viewPager).
 * FragmentAvChatRoomRankingSortBindingImpl maps the views and holds the binding logic.
 */
public abstract class FragmentAvChatRoomRankingSortBinding extends ViewDataBinding {
  /**
   * Comes from slot 1 of the subclass's binding array.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * Comes from slot 2 and is a ConstraintLayout, not the root; the root is a separate
   * LinearLayout.
   */
  @NonNull
  public final ConstraintLayout viewContent;

  /**
   * Comes from slot 3.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The views arrive in the alphabetical order of their fields.
   */
  protected FragmentAvChatRoomRankingSortBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, ConstraintLayout viewContent, ViewPager2 viewPager) {
    // The subclass passes 0 for _localFieldCount, because the layout has no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewContent = viewContent;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentAvChatRoomRankingSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAvChatRoomRankingSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives the view layout params and also becomes its parent when attachToRoot
    // is true.
    return ViewDataBinding.<FragmentAvChatRoomRankingSortBinding>inflateInternal(inflater, R.layout.fragment_av_chat_room_ranking_sort, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAvChatRoomRankingSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAvChatRoomRankingSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the view is detached and has no parent layout params.
    return ViewDataBinding.<FragmentAvChatRoomRankingSortBinding>inflateInternal(inflater, R.layout.fragment_av_chat_room_ranking_sort, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_av_chat_room_ranking_sort layout.
   */
  public static FragmentAvChatRoomRankingSortBinding bind(@NonNull View view) {
    // The view must carry this layout's tag for the mapper to pick this binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAvChatRoomRankingSortBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the binding for this layout id being of this type.
    return (FragmentAvChatRoomRankingSortBinding)bind(component, view, R.layout.fragment_av_chat_room_ranking_sort);
  }
}
