/*
 * Declares typed references for the ranking list header layout: a background image and three
 * AVChatRoomRankTopView slots, on top of the data binding base class. Every inflate and bind
 * overload funnels into ViewDataBinding's inflateInternal or bind with the header layout id. When
 * no binding component is given, DataBindingUtil's default component is used. The instance
 * returned is a concrete subclass that fills these fields through the protected constructor.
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

import com.lorvofen.liaoba.view.group.view.AVChatRoomRankTopView;
import com.lorvofen.starvoice.R;

public abstract class ViewAvChatRoomRankingListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bg2;

  @NonNull
  public final AVChatRoomRankTopView viewTop1;

  @NonNull
  public final AVChatRoomRankTopView viewTop2;

  @NonNull
  public final AVChatRoomRankTopView viewTop3;

  /**
   * Protected so only a subclass can build it; _localFieldCount goes to ViewDataBinding, which
   * sizes its tracking of observed fields from it.
   */
  protected ViewAvChatRoomRankingListHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bg2, AVChatRoomRankTopView viewTop1,
      AVChatRoomRankTopView viewTop2, AVChatRoomRankTopView viewTop3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg2 = bg2;
    this.viewTop1 = viewTop1;
    this.viewTop2 = viewTop2;
    this.viewTop3 = viewTop3;
  }

  @NonNull
  public static ViewAvChatRoomRankingListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument form, which passes a null parent and no attachment,
    // so the header comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAvChatRoomRankingListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAvChatRoomRankingListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The deprecated overloads take the component as a plain Object; the non-deprecated ones
    // always supply DataBindingUtil.getDefaultComponent() instead.
    return ViewDataBinding.<ViewAvChatRoomRankingListHeaderBinding>inflateInternal(inflater, R.layout.view_av_chat_room_ranking_list_header, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ViewAvChatRoomRankingListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAvChatRoomRankingListHeaderBinding>inflateInternal(inflater, R.layout.view_av_chat_room_ranking_list_header, null, false, component);
  }

  public static ViewAvChatRoomRankingListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAvChatRoomRankingListHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the view through ViewDataBinding with this layout id and casts the
    // result to this type.
    return (ViewAvChatRoomRankingListHeaderBinding)bind(component, view, R.layout.view_av_chat_room_ranking_list_header);
  }
}
