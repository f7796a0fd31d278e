/*
 * Typed holder for the item_av_chat_room_user_pk_record layout: a circular avatar, a props image
 * and three text views, each a final field. Static factories either inflate the layout or wrap an
 * inflated root. Overloads without a component pass DataBindingUtil's default and call the
 * deprecated overloads, which delegate to ViewDataBinding. The library returns the concrete
 * subclass that fills these fields.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemAvChatRoomUserPkRecordBinding extends ViewDataBinding {
  /**
   * This is CircleImageView from the de.hdodenhof library, not a plain ImageView.
   */
  public final CircleImageView avatar;

  public final TextView hitStatus;

  public final ImageView props;

  public final TextView record;

  public final TextView target;

  /**
   * hitStatus, record and target are all TextViews, so their order must match the subclass's super
   * call or each would show another's text.
   */
  protected ItemAvChatRoomUserPkRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView avatar, TextView hitStatus, ImageView props,
      TextView record, TextView target) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.hitStatus = hitStatus;
    this.props = props;
    this.record = record;
    this.target = target;
  }

  /**
   * The view must be the root of this layout; the default component is used.
   */
  public static ItemAvChatRoomUserPkRecordBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemAvChatRoomUserPkRecordBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAvChatRoomUserPkRecordBinding bind(View view, Object component) {
    // The layout id selects the binding class before the cast narrows it.
    return (ItemAvChatRoomUserPkRecordBinding)bind(component, view, R.layout.item_av_chat_room_user_pk_record
    );
  }

  @Deprecated
  public static ItemAvChatRoomUserPkRecordBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout parameters and is not given the view.
    return ViewDataBinding.<ItemAvChatRoomUserPkRecordBinding>inflateInternal(inflater,
        R.layout.item_av_chat_room_user_pk_record, root, attachToRoot, component);
  }

  public static ItemAvChatRoomUserPkRecordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAvChatRoomUserPkRecordBinding inflate(LayoutInflater inflater,
      Object component) {
    // The root is inflated with no parent and gets no container layout parameters.
    return ViewDataBinding.<ItemAvChatRoomUserPkRecordBinding>inflateInternal(inflater, R.layout.item_av_chat_room_user_pk_record, null, false, component);
  }
}
