/*
 * Binds the seat style def layout, whose single element is a RecyclerView that serves as both
 * rootView and recycler, so the two fields refer to the same object.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.starvoice.R;

public final class ViewChatRoomSeatStyleDefBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recycler;

  private ViewChatRoomSeatStyleDefBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomSeatStyleDefBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the RecyclerView gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomSeatStyleDefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_chat_room_seat_style_def, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomSeatStyleDefBinding bind(@NonNull View rootView) {
    // Explicit null guard, since this bind does no child lookup and the cast below would otherwise
    // let a null through to the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the layout's root is itself the RecyclerView; a root of
    // any other type throws ClassCastException here.
    RecyclerView recycler = (RecyclerView) rootView;

    return new ViewChatRoomSeatStyleDefBinding((RecyclerView) rootView, recycler);
  }
}
