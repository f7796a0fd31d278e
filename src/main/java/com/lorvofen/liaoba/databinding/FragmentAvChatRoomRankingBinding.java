/*
 * Exposes the views of fragment_av_chat_room_ranking through data binding: head, which is the
 * binding of an included header, and recycler. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their twins that take one, and those give the layout id
 * to ViewDataBinding. The concrete FragmentAvChatRoomRankingBindingImpl maps the views and passes
 * them to the protected constructor in field order, so each field is fixed once it is built.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lorvofen.starvoice.R;

/**
 * Typed access to the views of fragment_av_chat_room_ranking (head, recycler).
 * FragmentAvChatRoomRankingBindingImpl maps the views and holds the binding logic.
 */
public abstract class FragmentAvChatRoomRankingBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included header, not a bare view; the subclass leaves it null when no
   * view was mapped for it.
   */
  @NonNull
  public final ViewAvChatRoomRankingListHeaderBinding head;

  /**
   * Set from slot 2 of the subclass's binding array.
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * The views arrive in the alphabetical order of their fields.
   */
  protected FragmentAvChatRoomRankingBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewAvChatRoomRankingListHeaderBinding head, RecyclerView recycler) {
    // The subclass passes 0 for _localFieldCount, because the layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.recycler = recycler;
  }

  @NonNull
  public static FragmentAvChatRoomRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null if DataBindingUtil.setDefaultComponent was never called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAvChatRoomRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives layout params to the inflated view and, if attachToRoot is true,
    // becomes its parent.
    return ViewDataBinding.<FragmentAvChatRoomRankingBinding>inflateInternal(inflater, R.layout.fragment_av_chat_room_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAvChatRoomRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAvChatRoomRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent, so there are no parent layout params.
    return ViewDataBinding.<FragmentAvChatRoomRankingBinding>inflateInternal(inflater, R.layout.fragment_av_chat_room_ranking, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_av_chat_room_ranking layout.
   */
  public static FragmentAvChatRoomRankingBinding bind(@NonNull View view) {
    // The view must carry this layout's tag, or the lookup cannot produce this binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAvChatRoomRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding made for this layout id being of this type.
    return (FragmentAvChatRoomRankingBinding)bind(component, view, R.layout.fragment_av_chat_room_ranking);
  }
}
