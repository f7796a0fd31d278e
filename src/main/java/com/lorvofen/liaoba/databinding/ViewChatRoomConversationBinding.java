/*
 * Declares the data-binding type for the chat room conversation layout and exposes three of its
 * child views as final fields. Each static factory either uses DataBindingUtil's default component
 * or takes one explicitly. All of them route through ViewDataBinding, which maps the layout
 * resource to a concrete subclass such as ViewChatRoomConversationBindingImpl.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

public abstract class ViewChatRoomConversationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout baseContent;

  @NonNull
  public final View dismiss;

  @NonNull
  public final FrameLayout rcContainerNew;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The subclass shown
   * passes 0.
   */
  protected ViewChatRoomConversationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout baseContent, View dismiss, FrameLayout rcContainerNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseContent = baseContent;
    this.dismiss = dismiss;
    this.rcContainerNew = rcContainerNew;
  }

  @NonNull
  public static ViewChatRoomConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was registered with DataBindingUtil, and it is null if
    // nothing was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewChatRoomConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewChatRoomConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewChatRoomConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot goes straight to the library inflate, so the inflater attaches the view itself,
    // with no separate addView step.
    return ViewDataBinding.<ViewChatRoomConversationBinding>inflateInternal(inflater, R.layout.view_chat_room_conversation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewChatRoomConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to place the root.
    return ViewDataBinding.<ViewChatRoomConversationBinding>inflateInternal(inflater, R.layout.view_chat_room_conversation, null, false, component);
  }

  @Deprecated
  public static ViewChatRoomConversationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for an existing view through the layout ID, so the view must have been
    // inflated from view_chat_room_conversation.
    return (ViewChatRoomConversationBinding)bind(component, view, R.layout.view_chat_room_conversation);
  }
}
