/*
 * Binds a layout that is just one TextView used as a tab label. inflate creates it, optionally
 * adds it to the parent, and calls bind. bind casts the root and stores it as both the root and
 * tvTab.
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

public final class ItemRoomListCommonTabBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTab;

  private ItemRoomListCommonTabBinding(@NonNull TextView rootView, @NonNull TextView tvTab) {
    this.rootView = rootView;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomListCommonTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomListCommonTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_room_list_common_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomListCommonTabBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the only case this bind rejects; it is reported
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvTab = (TextView) rootView;

    // rootView and tvTab are the same TextView, so text set through tvTab shows on the root.
    return new ItemRoomListCommonTabBinding((TextView) rootView, tvTab);
  }
}
