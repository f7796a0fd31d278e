/*
 * Abstract data-binding class for the fragment_chat_conversation layout, exposing its one
 * ConversationLayout view. The three non-deprecated factories only fill in DataBindingUtil's
 * default component and forward to the deprecated overloads. Those overloads hand the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, so every path ends in the library
 * creating the binding. The constructor is protected and is reached through a subclass.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationLayout;

public abstract class FragmentChatConversationBinding extends ViewDataBinding {
  @NonNull
  public final ConversationLayout conversationLayout;

  protected FragmentChatConversationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConversationLayout conversationLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once at construction; callers reach the conversation view only through this final field.
    this.conversationLayout = conversationLayout;
  }

  @NonNull
  public static FragmentChatConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent and attach flag through unchanged; only the binding component is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChatConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChatConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatConversationBinding>inflateInternal(inflater, R.layout.fragment_chat_conversation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentChatConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false attach, so the inflated view stays detached and the caller must add
    // getRoot() to a hierarchy itself.
    return ViewDataBinding.<FragmentChatConversationBinding>inflateInternal(inflater, R.layout.fragment_chat_conversation, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentChatConversationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library binds the already inflated view against this layout id, and the result is cast
    // to this binding type.
    return (FragmentChatConversationBinding)bind(component, view, R.layout.fragment_chat_conversation);
  }
}
