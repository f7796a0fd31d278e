/*
 * Wraps the chat room list layout: a LinearLayout root holding a type label, a progress container,
 * a dynamic-content row and two lists. Inflation always ends in bind, which looks up five child
 * views by id, in a fixed order. If any one is missing, bind throws, naming the first id not
 * found. The root is cast directly, not looked up.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout;
import com.lorvofen.starvoice.R;

public final class FragmentTypeOfChatRoomListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llChatRoomDynamic;

  @NonNull
  public final ProgressLinearLayout progressActivity;

  @NonNull
  public final RecyclerView recyclerChatRoomList;

  @NonNull
  public final RecyclerView recyclerDynamic;

  @NonNull
  public final TextView tvType;

  private FragmentTypeOfChatRoomListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llChatRoomDynamic, @NonNull ProgressLinearLayout progressActivity,
      @NonNull RecyclerView recyclerChatRoomList, @NonNull RecyclerView recyclerDynamic,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.llChatRoomDynamic = llChatRoomDynamic;
    this.progressActivity = progressActivity;
    this.recyclerChatRoomList = recyclerChatRoomList;
    this.recyclerDynamic = recyclerDynamic;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed in at bind time.
    return rootView;
  }

  @NonNull
  public static FragmentTypeOfChatRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTypeOfChatRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout params. If attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_type_of_chat_room_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTypeOfChatRoomListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup writes its id into id before searching, so after a break id names the view
      // that failed. For example, if recycler_dynamic is absent, the message carries that id's
      // resource name.
      id = R.id.ll_chat_room_dynamic;
      LinearLayout llChatRoomDynamic = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llChatRoomDynamic == null) {
        break missingId;
      }

      id = R.id.progress_activity;
      ProgressLinearLayout progressActivity = (ProgressLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressActivity == null) {
        break missingId;
      }

      id = R.id.recycler_chat_room_list;
      RecyclerView recyclerChatRoomList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerChatRoomList == null) {
        break missingId;
      }

      id = R.id.recycler_dynamic;
      RecyclerView recyclerDynamic = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerDynamic == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. A root that is not a LinearLayout throws
      // ClassCastException here, not the missing-view error.
      return new FragmentTypeOfChatRoomListBinding((LinearLayout) rootView, llChatRoomDynamic,
          progressActivity, recyclerChatRoomList, recyclerDynamic, tvType);
    }
    // Converts the id saved before the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
