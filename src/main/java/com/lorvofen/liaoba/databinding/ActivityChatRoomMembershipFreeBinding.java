/*
 * Gives typed access to the activity_chat_room_membership_free layout: a submit button, an
 * AppCompatEditText, the llHead LinearLayout and a RecyclerView inside a ConstraintLayout root.
 * inflate creates the tree, attaches it only when attachToParent is true and defers to bind. bind
 * looks up the four ids in order and returns a binding only when each one is present. The first
 * missing view ends the search and is reported by name in a NullPointerException.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

public final class ActivityChatRoomMembershipFreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final AppCompatEditText infoEdit;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final RecyclerView recycler;

  private ActivityChatRoomMembershipFreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull AppCompatEditText infoEdit,
      @NonNull LinearLayout llHead, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.infoEdit = infoEdit;
    this.llHead = llHead;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatRoomMembershipFreeBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and no attaching, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatRoomMembershipFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chat_room_membership_free, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatRoomMembershipFreeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the view that was not found, and
    // later ids are not looked up.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.info_edit;
      AppCompatEditText infoEdit = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (infoEdit == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The root cast expects a ConstraintLayout, so another root type throws ClassCastException.
      return new ActivityChatRoomMembershipFreeBinding((ConstraintLayout) rootView, btnSubmit,
          infoEdit, llHead, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if info_edit is absent, the button lookup succeeds, id then holds the info_edit id,
    // and the message ends with that id's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
