/*
 * Binds the gift list layout, whose root is a ProgressLinearLayout holding a RecyclerView. inflate
 * builds the tree detached, adds it to the parent only when asked, and passes it to bind. bind
 * checks for the recycler child and throws a NullPointerException naming its id if that child is
 * absent.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout;
import com.lorvofen.starvoice.R;

public final class ActivityChatRoomGiftListBinding implements ViewBinding {
  @NonNull
  private final ProgressLinearLayout rootView;

  /**
   * Refers to the same object as rootView; bind takes it from the root itself rather than looking
   * it up by id.
   */
  @NonNull
  public final ProgressLinearLayout progressLayout;

  @NonNull
  public final RecyclerView recycler;

  private ActivityChatRoomGiftListBinding(@NonNull ProgressLinearLayout rootView,
      @NonNull ProgressLinearLayout progressLayout, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.progressLayout = progressLayout;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ProgressLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatRoomGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatRoomGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_chat_room_gift_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatRoomGiftListBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root of another type fails with ClassCastException before the
    // id check.
    ProgressLinearLayout progressLayout = (ProgressLinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Reached only when the recycler was found; the root is passed twice, as rootView and as
      // progressLayout.
      return new ActivityChatRoomGiftListBinding((ProgressLinearLayout) rootView, progressLayout,
          recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
