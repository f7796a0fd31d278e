/*
 * Typed holder for the views of the item_av_chat_room_recommend layout: a container, an avatar
 * image and two text views, each a final field. Static factories either inflate the layout or wrap
 * a view that is already inflated. Overloads without a component argument fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads, which call into
 * ViewDataBinding. The library then returns the concrete subclass that fills these fields.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

public abstract class ItemAvChatRoomRecommendBinding extends ViewDataBinding {
  public final RelativeLayout baseContent;

  public final ImageView groupAvatar;

  public final TextView groupName;

  public final TextView groupOnline;

  /**
   * Each field is set once from views the subclass has already found. The view arguments must keep
   * the subclass's order: groupName and groupOnline share a type, so swapping them would still
   * compile and show each text in the other's view.
   */
  protected ItemAvChatRoomRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout baseContent, ImageView groupAvatar, TextView groupName, TextView groupOnline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseContent = baseContent;
    this.groupAvatar = groupAvatar;
    this.groupName = groupName;
    this.groupOnline = groupOnline;
  }

  /**
   * The view must be the root of this layout; the default component is used.
   */
  public static ItemAvChatRoomRecommendBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemAvChatRoomRecommendBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAvChatRoomRecommendBinding bind(View view, Object component) {
    // The layout id tells the library which binding class to build for this view before the cast
    // narrows it.
    return (ItemAvChatRoomRecommendBinding)bind(component, view, R.layout.item_av_chat_room_recommend
    );
  }

  @Deprecated
  public static ItemAvChatRoomRecommendBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<ItemAvChatRoomRecommendBinding>inflateInternal(inflater,
        R.layout.item_av_chat_room_recommend, root, attachToRoot, component);
  }

  public static ItemAvChatRoomRecommendBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAvChatRoomRecommendBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent means the inflated root gets no layout parameters from a container until it is
    // added to one.
    return ViewDataBinding.<ItemAvChatRoomRecommendBinding>inflateInternal(inflater, R.layout.item_av_chat_room_recommend, null, false, component);
  }
}
