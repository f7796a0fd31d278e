/*
 * Binding for fragment_chat_room_detail_member, whose root view is a RecyclerView; bind stores
 * that one view both as the root and as the public recycler field, and inflate creates the root
 * detached before optionally adding it to the parent.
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

public final class FragmentChatRoomDetailMemberBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recycler;

  private FragmentChatRoomDetailMemberBinding(@NonNull RecyclerView rootView,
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
  public static FragmentChatRoomDetailMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatRoomDetailMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chat_room_detail_member, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatRoomDetailMemberBinding bind(@NonNull View rootView) {
    // With nothing to look up, this explicit check gives a null root its rootView message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById is needed: the recycler is the root, cast directly, so a non-RecyclerView
    // root throws ClassCastException.
    RecyclerView recycler = (RecyclerView) rootView;

    return new FragmentChatRoomDetailMemberBinding((RecyclerView) rootView, recycler);
  }
}
