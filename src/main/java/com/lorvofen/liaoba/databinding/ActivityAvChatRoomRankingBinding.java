/*
 * Gives typed access to the four id-carrying views of activity_av_chat_room_ranking, including a
 * ViewPager2 and a CustomTabLayout. inflate and bind both resolve through ViewDataBinding to the
 * subclass built for that layout id, which fills the fields through the protected constructor.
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
import androidx.viewpager2.widget.ViewPager2;

import com.lorvofen.lib.widget.viewgroup.CustomTabLayout;
import com.lorvofen.starvoice.R;

public abstract class ActivityAvChatRoomRankingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final ImageView tvRankDesc;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores the four views positionally; iconBack and tvRankDesc share the ImageView type, so
   * swapping their order here or in the subclass would compile and silently exchange them.
   */
  protected ActivityAvChatRoomRankingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconBack, CustomTabLayout tabLayout, ImageView tvRankDesc,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconBack = iconBack;
    this.tabLayout = tabLayout;
    this.tvRankDesc = tvRankDesc;
    this.viewPager = viewPager;
  }

  /**
   * Delegates with DataBindingUtil's default component, which is null unless one was set.
   */
  @NonNull
  public static ActivityAvChatRoomRankingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAvChatRoomRankingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @NonNull Object component) {
    return ViewDataBinding.<ActivityAvChatRoomRankingBinding>inflateInternal(inflater, R.layout.activity_av_chat_room_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAvChatRoomRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAvChatRoomRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root is detached and has no parent layout params.
    return ViewDataBinding.<ActivityAvChatRoomRankingBinding>inflateInternal(inflater, R.layout.activity_av_chat_room_ranking, null, false, component);
  }

  /**
   * The view must come from activity_av_chat_room_ranking, as its views are found by that layout's
   * ids and tags.
   */
  public static ActivityAvChatRoomRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAvChatRoomRankingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAvChatRoomRankingBinding)bind(component, view, R.layout.activity_av_chat_room_ranking);
  }
}
