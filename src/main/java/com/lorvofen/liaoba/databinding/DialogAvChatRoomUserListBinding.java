/*
 * Gives typed access, through the data binding library, to the dialog_av_chat_room_user_list
 * layout: back and more images, an online count text, a CustomTabLayout and a ViewPager2. The
 * abstract class only stores views. Its static helpers forward to ViewDataBinding with this layout
 * id, which builds the concrete binding. The component-free overloads supply DataBindingUtil's
 * default component before reaching the deprecated explicit-component forms.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorvofen.lib.widget.viewgroup.CustomTabLayout;
import com.lorvofen.starvoice.R;

public abstract class DialogAvChatRoomUserListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageMore;

  @NonNull
  public final TextView onlineNumTv;

  @NonNull
  public final ViewPager2 onlineViewPager;

  @NonNull
  public final CustomTabLayout tabLayout;

  /**
   * The views arrive already found and cast by the concrete binding; _localFieldCount is passed up
   * as the count of observable fields to watch.
   */
  protected DialogAvChatRoomUserListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageBack, ImageView imageMore, TextView onlineNumTv,
      ViewPager2 onlineViewPager, CustomTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBack = imageBack;
    this.imageMore = imageMore;
    this.onlineNumTv = onlineNumTv;
    this.onlineViewPager = onlineViewPager;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static DialogAvChatRoomUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAvChatRoomUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component; attachToRoot true needs a
    // non-null root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAvChatRoomUserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAvChatRoomUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_av_chat_room_user_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogAvChatRoomUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the returned root has no parent layout params.
    return ViewDataBinding.<DialogAvChatRoomUserListBinding>inflateInternal(inflater, R.layout.dialog_av_chat_room_user_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogAvChatRoomUserListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding's layout-keyed bind is cast to this type. The view must be
    // inflated from dialog_av_chat_room_user_list, or the cast fails.
    return (DialogAvChatRoomUserListBinding)bind(component, view, R.layout.dialog_av_chat_room_user_list);
  }
}
