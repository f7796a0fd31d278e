/*
 * Declares the data-binding type for the activity_chat_room_music layout, whose only exposed view
 * is a ViewPager. It has no variables. Every inflate and bind overload goes to ViewDataBinding
 * with this layout id, and those without a component argument use
 * DataBindingUtil.getDefaultComponent(). The subclass builds the instance from the mapped views.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lorvofen.starvoice.R;

public abstract class ActivityChatRoomMusicBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager viewpager;

  /**
   * The ViewPager is found by the subclass and handed in, and _localFieldCount is passed straight
   * to ViewDataBinding.
   */
  protected ActivityChatRoomMusicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityChatRoomMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatRoomMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached anywhere.
    return (ActivityChatRoomMusicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat_room_music, null, false, component);
  }

  @NonNull
  public static ActivityChatRoomMusicBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatRoomMusicBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityChatRoomMusicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat_room_music, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatRoomMusicBinding bind(@NonNull View view) {
    // Uses the default component and binds the given existing view rather than inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   */
  @Deprecated
  public static ActivityChatRoomMusicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChatRoomMusicBinding)bind(component, view, R.layout.activity_chat_room_music);
  }
}
