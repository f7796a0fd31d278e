/*
 * Binds the toolbar_chat_room_themes layout, whose root view is itself a SmartTabLayout. bind
 * casts the root once and stores it as both rootView and tabLayout, so callers configure tabs
 * through either field on the same instance.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.lorvofen.starvoice.R;

public final class ToolbarChatRoomThemesBinding implements ViewBinding {
  @NonNull
  private final SmartTabLayout rootView;

  @NonNull
  public final SmartTabLayout tabLayout;

  private ToolbarChatRoomThemesBinding(@NonNull SmartTabLayout rootView,
      @NonNull SmartTabLayout tabLayout) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public SmartTabLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarChatRoomThemesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarChatRoomThemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here, so attaching is decided only by attachToParent below, which
    // needs a non-null parent when true.
    View root = inflater.inflate(R.layout.toolbar_chat_room_themes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarChatRoomThemesBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is made; a root that is not a SmartTabLayout throws ClassCastException.
    SmartTabLayout tabLayout = (SmartTabLayout) rootView;

    return new ToolbarChatRoomThemesBinding((SmartTabLayout) rootView, tabLayout);
  }
}
