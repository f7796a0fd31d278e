/*
 * Exposes the two views of the fragment_chat layout, a ChatView and a TextView, as final fields.
 * Static inflate and bind methods build a binding for that layout or recover one from a view
 * inflated from it. Each overload without a component uses DataBindingUtil's default component and
 * ends in inflateInternal with R.layout.fragment_chat; the bind pair works the same way through
 * ViewDataBinding.bind.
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
import com.tencent.qcloud.tuikit.tuichat.ui.view.ChatView;

/**
 * Typed access to the views of fragment_chat (chatView, tips).
 * FragmentChatBindingImpl maps the views and holds the binding logic.
 */
public abstract class FragmentChatBinding extends ViewDataBinding {
  @NonNull
  public final ChatView chatView;

  @NonNull
  public final TextView tips;

  /**
   * The views arrive in the alphabetical order of their fields.
   */
  protected FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount, ChatView chatView, TextView tips) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track;
    // FragmentChatBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.chatView = chatView;
    this.tips = tips;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is left
    // unattached.
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the root view gets no parent layout parameters and is not attached.
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_chat layout.
   */
  public static FragmentChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChatBinding)bind(component, view, R.layout.fragment_chat);
  }
}
