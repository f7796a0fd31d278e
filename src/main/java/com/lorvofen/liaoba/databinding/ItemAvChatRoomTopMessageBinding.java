/*
 * Typed holder for the item_av_chat_room_top_message layout: a circular avatar, a user id text and
 * a message text, each a final field. Static factories inflate the layout or wrap an inflated
 * root. They pass the default component when none is given and delegate to ViewDataBinding, which
 * returns the concrete subclass that fills the fields.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemAvChatRoomTopMessageBinding extends ViewDataBinding {
  public final TextView topMsgContent;

  /**
   * This is CircleImageView from the de.hdodenhof library, not a plain ImageView, so any cast or
   * replacement must keep that type.
   */
  public final CircleImageView topUserAvatar;

  public final TextView topUserId;

  /**
   * The two TextViews share a type, so their order must match the subclass's super call or each
   * would show the other's text.
   */
  protected ItemAvChatRoomTopMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView topMsgContent, CircleImageView topUserAvatar,
      TextView topUserId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topMsgContent = topMsgContent;
    this.topUserAvatar = topUserAvatar;
    this.topUserId = topUserId;
  }

  /**
   * The view must be the root of this layout; the default component is used.
   */
  public static ItemAvChatRoomTopMessageBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemAvChatRoomTopMessageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAvChatRoomTopMessageBinding bind(View view, Object component) {
    // The layout id selects the binding class before the cast narrows it.
    return (ItemAvChatRoomTopMessageBinding)bind(component, view, R.layout.item_av_chat_room_top_message
    );
  }

  @Deprecated
  public static ItemAvChatRoomTopMessageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ItemAvChatRoomTopMessageBinding>inflateInternal(inflater,
        R.layout.item_av_chat_room_top_message, root, attachToRoot, component);
  }

  public static ItemAvChatRoomTopMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAvChatRoomTopMessageBinding inflate(LayoutInflater inflater, Object component) {
    // The root is inflated without a parent and gets no container layout parameters.
    return ViewDataBinding.<ItemAvChatRoomTopMessageBinding>inflateInternal(inflater, R.layout.item_av_chat_room_top_message, null, false, component);
  }
}
