/*
 * Binds the activity_chat_room_cert_admin_list layout: a root ConstraintLayout holding a Button, a
 * RecyclerView and a SmartRefreshLayout, all required. The inflate overloads create the root and
 * pass it to bind. bind finds each child by id and casts it, and constructs the binding only when
 * all three exist; otherwise it throws a NullPointerException naming the first id not found.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityChatRoomCertAdminListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private; bind is the only caller, and it passes views that have already been checked for null.
   */
  private ActivityChatRoomCertAdminListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatRoomCertAdminListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatRoomCertAdminListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses false so the inflater returns the layout root, then attaches to parent only on request.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_chat_room_cert_admin_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatRoomCertAdminListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as btn_submit, recycler, refreshLayout. When the block is left, id holds the one
    // that failed, so with both recycler and refreshLayout absent, recycler is the one reported.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new ActivityChatRoomCertAdminListBinding((ConstraintLayout) rootView, btnSubmit,
          recycler, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
