/*
 * Wraps the game ranking footer layout, which exposes no child views, only its ConstraintLayout
 * root. inflate builds the tree detached, optionally adds it to the parent, and hands it to bind.
 * bind only checks that the root is present and casts it.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.starvoice.R;

public final class ItemChatRoomGameRankingFooterViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemChatRoomGameRankingFooterViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRoomGameRankingFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomGameRankingFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the footer's own root.
    View root = inflater.inflate(R.layout.item_chat_room_game_ranking_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomGameRankingFooterViewBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check is what keeps a null root out of the
    // instance.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ConstraintLayout throws ClassCastException here.
    return new ItemChatRoomGameRankingFooterViewBinding((ConstraintLayout) rootView);
  }
}
