/*
 * Connects the chat-room themes layout to typed view references. A caller uses `inflate`, or
 * passes an already-inflated view to `bind`. `bind` checks that the one required child exists and
 * then builds the holder. The root view fills two fields: `getRoot()` returns it, and
 * `progressActivity` holds the same object.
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

public final class FragmentChatRoomThemesBinding implements ViewBinding {
  @NonNull
  private final ProgressLinearLayout rootView;

  @NonNull
  public final ProgressLinearLayout progressActivity;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Private, so instances can only come from `bind`, which has already checked each argument.
   * `rootView` and `progressActivity` arrive as the same object.
   */
  private FragmentChatRoomThemesBinding(@NonNull ProgressLinearLayout rootView,
      @NonNull ProgressLinearLayout progressActivity, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.progressActivity = progressActivity;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ProgressLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatRoomThemesBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent. The view comes back detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatRoomThemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attach set to true, `inflate` would return
    // the parent instead of the layout root, and `bind` would then cast the wrong view. When the
    // caller asks to attach, the root is added by hand afterwards.
    View root = inflater.inflate(R.layout.fragment_chat_room_themes, parent, false);
    // If `attachToParent` is true, `parent` must not be null, or `addView` throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatRoomThemesBinding bind(@NonNull View rootView) {
    // The root view doubles as the progress layout.
    ProgressLinearLayout progressActivity = (ProgressLinearLayout) rootView;

    // The lookup searches the root's descendants. A null result means the layout file has no view
    // with this ID, and the exception names the resource.
    View recycler = ViewBindings.findChildViewById(rootView, R.id.recycler);
    if (recycler == null) {
      String missingId = rootView.getResources().getResourceName(R.id.recycler);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // If the view found under this ID is not a `RecyclerView`, this cast throws
    // `ClassCastException`.
    RecyclerView recyclerBinding = (RecyclerView) recycler;

    // The root is cast a second time for the private field. Both fields end up pointing at the
    // same layout.
    return new FragmentChatRoomThemesBinding((ProgressLinearLayout) rootView, progressActivity,
        recyclerBinding);
  }
}
