/*
 * Binds the vote list layout, under a ConstraintLayout, to typed fields: a back image and a more
 * image, a search field with a cancel label, an online count label, a pull-to-refresh container, a
 * list and a submit button. inflate passes the inflated root to bind. bind checks all eight
 * children in a fixed order and builds the binding only when every one is present; otherwise it
 * throws with the first missing id.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ViewChatRoomVoteListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageMore;

  @NonNull
  public final RecyclerView onlineListRecycler;

  @NonNull
  public final TextView onlineNumTv;

  /**
   * The pull-to-refresh container comes from the SmartRefresh library; bind requires it like the
   * other children.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView searchCancel;

  @NonNull
  public final AppCompatEditText searchUser;

  /**
   * Private, so every binding comes through bind and holds eight views that were checked against
   * null.
   */
  private ViewChatRoomVoteListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull ImageView imageBack, @NonNull ImageView imageMore,
      @NonNull RecyclerView onlineListRecycler, @NonNull TextView onlineNumTv,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView searchCancel,
      @NonNull AppCompatEditText searchUser) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.imageBack = imageBack;
    this.imageMore = imageMore;
    this.onlineListRecycler = onlineListRecycler;
    this.onlineNumTv = onlineNumTv;
    this.refreshLayout = refreshLayout;
    this.searchCancel = searchCancel;
    this.searchUser = searchUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the caller must place getRoot into a hierarchy and
   * set its layout params.
   */
  @NonNull
  public static ViewChatRoomVoteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomVoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params without adding it; that
    // way inflate returns the root view rather than the parent.
    View root = inflater.inflate(R.layout.view_chat_room_vote_list, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each cast assumes a view type, so a child of another type fails with a cast error, not with
   * the missing-view message.
   */
  @NonNull
  public static ViewChatRoomVoteListBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, leaves the block with its id.
    int id;
    missingId: {
      // id is written before every lookup so the exception names the first absent child. For
      // example, with btn_submit and image_back present but image_more missing, the message names
      // image_more.
      id = R.id.btn_submit;
      Button btnSubmit = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_more;
      ImageView imageMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageMore == null) {
        break missingId;
      }

      id = R.id.online_list_recycler;
      RecyclerView onlineListRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (onlineListRecycler == null) {
        break missingId;
      }

      id = R.id.online_num_tv;
      TextView onlineNumTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (onlineNumTv == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search_cancel;
      TextView searchCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (searchCancel == null) {
        break missingId;
      }

      id = R.id.search_user;
      AppCompatEditText searchUser = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (searchUser == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root is cast to ConstraintLayout here.
      return new ViewChatRoomVoteListBinding((ConstraintLayout) rootView, btnSubmit, imageBack,
          imageMore, onlineListRecycler, onlineNumTv, refreshLayout, searchCancel, searchUser);
    }
    // Resolves the id left by the break to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
