/*
 * View binding for the fragment_chat_room_cert_task layout: a NestedScrollView root with seven
 * required child views, three of them RecyclerViews, exposed as public final fields. inflate
 * always inflates detached, optionally adds the root to the parent, then calls bind. bind resolves
 * each id under the root in a fixed order and throws on the first one absent, so any returned
 * instance has every field set.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class FragmentChatRoomCertTaskBinding implements ViewBinding {
  /**
   * The root passed to the constructor after bind casts it to NestedScrollView; getRoot returns
   * it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView exitCertSupport;

  @NonNull
  public final RecyclerView privilegeRecycler;

  @NonNull
  public final RecyclerView supportRecycler;

  @NonNull
  public final RecyclerView taskRecycler;

  @NonNull
  public final TextView taskTips;

  @NonNull
  public final TextView tvTaskTime;

  @NonNull
  public final LinearLayout viewTask;

  /**
   * Private, called only from bind once all seven views have been found.
   */
  private FragmentChatRoomCertTaskBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView exitCertSupport, @NonNull RecyclerView privilegeRecycler,
      @NonNull RecyclerView supportRecycler, @NonNull RecyclerView taskRecycler,
      @NonNull TextView taskTips, @NonNull TextView tvTaskTime, @NonNull LinearLayout viewTask) {
    this.rootView = rootView;
    this.exitCertSupport = exitCertSupport;
    this.privilegeRecycler = privilegeRecycler;
    this.supportRecycler = supportRecycler;
    this.taskRecycler = taskRecycler;
    this.taskTips = taskTips;
    this.tvTaskTime = tvTaskTime;
    this.viewTask = viewTask;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatRoomCertTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, not attached; the caller must place getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatRoomCertTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns the new root, not the parent; the parent still supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.fragment_chat_room_cert_task, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatRoomCertTaskBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // Any break leaves this block with id holding the failing lookup.
    missingId: {
      id = R.id.exit_cert_support;
      TextView exitCertSupport = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exitCertSupport == null) {
        break missingId;
      }

      id = R.id.privilege_recycler;
      // A view of the wrong type at this id throws ClassCastException rather than the missing-view
      // error.
      RecyclerView privilegeRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (privilegeRecycler == null) {
        break missingId;
      }

      id = R.id.support_recycler;
      RecyclerView supportRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (supportRecycler == null) {
        break missingId;
      }

      id = R.id.task_recycler;
      RecyclerView taskRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (taskRecycler == null) {
        break missingId;
      }

      id = R.id.task_tips;
      TextView taskTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (taskTips == null) {
        break missingId;
      }

      id = R.id.tv_task_time;
      TextView tvTaskTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTime == null) {
        break missingId;
      }

      // If only view_task is absent, id is R.id.view_task on break and the message names it.
      id = R.id.view_task;
      LinearLayout viewTask = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewTask == null) {
        break missingId;
      }

      // Every local is non-null here; a root that is not a NestedScrollView fails this cast.
      return new FragmentChatRoomCertTaskBinding((NestedScrollView) rootView, exitCertSupport,
          privilegeRecycler, supportRecycler, taskRecycler, taskTips, tvTaskTime, viewTask);
    }
    // Converts the failing id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
