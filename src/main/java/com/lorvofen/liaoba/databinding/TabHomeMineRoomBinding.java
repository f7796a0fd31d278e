/*
 * Binds the tab_home_mine_room layout, whose whole tree is a single TextView. bind casts that view
 * once and stores it both as the root and as tabHomeMineRoomText, so both fields name the same
 * object.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.starvoice.R;

public final class TabHomeMineRoomBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same instance as rootView, so setting text here changes the root view itself.
   */
  @NonNull
  public final TextView tabHomeMineRoomText;

  private TabHomeMineRoomBinding(@NonNull TextView rootView, @NonNull TextView tabHomeMineRoomText) {
    this.rootView = rootView;
    this.tabHomeMineRoomText = tabHomeMineRoomText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabHomeMineRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabHomeMineRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.tab_home_mine_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabHomeMineRoomBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is made; a root that is not a TextView throws ClassCastException.
    TextView tabHomeMineRoomText = (TextView) rootView;

    return new TabHomeMineRoomBinding((TextView) rootView, tabHomeMineRoomText);
  }
}
