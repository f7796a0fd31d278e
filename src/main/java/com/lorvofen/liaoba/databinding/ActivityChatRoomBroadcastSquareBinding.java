/*
 * Binds the activity_chat_room_broadcast_square layout, whose root is a DragLayout with required
 * children including a ConstraintLayout, an edit field, image views, a RelativeLayout, a
 * ProgressLinearLayout, a RecyclerView and a TextView. Both inflate overloads create the root and
 * pass it to bind. bind looks up each child by id and casts it, and only when all are present does
 * it call the private constructor. Otherwise it throws a NullPointerException that names the first
 * id not found. The root appears twice in the result: as the private rootView returned by getRoot,
 * and as the public dragLayout field.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout;
import com.lorvofen.liaoba.common.widget.DragLayout;
import com.lorvofen.starvoice.R;

public final class ActivityChatRoomBroadcastSquareBinding implements ViewBinding {
  @NonNull
  private final DragLayout rootView;

  @NonNull
  public final ConstraintLayout baseContent;

  @NonNull
  public final AppCompatImageView btnSend;

  @NonNull
  public final ImageView close;

  /**
   * Same object as rootView and getRoot(): bind casts the root for this field instead of searching
   * for it.
   */
  @NonNull
  public final DragLayout dragLayout;

  @NonNull
  public final AppCompatEditText editContent;

  @NonNull
  public final ImageView iconMore;

  @NonNull
  public final RelativeLayout llSend;

  @NonNull
  public final ProgressLinearLayout progressLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, with every view already found and cast.
   */
  private ActivityChatRoomBroadcastSquareBinding(@NonNull DragLayout rootView,
      @NonNull ConstraintLayout baseContent, @NonNull AppCompatImageView btnSend,
      @NonNull ImageView close, @NonNull DragLayout dragLayout,
      @NonNull AppCompatEditText editContent, @NonNull ImageView iconMore,
      @NonNull RelativeLayout llSend, @NonNull ProgressLinearLayout progressLayout,
      @NonNull RecyclerView recycler, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.baseContent = baseContent;
    this.btnSend = btnSend;
    this.close = close;
    this.dragLayout = dragLayout;
    this.editContent = editContent;
    this.iconMore = iconMore;
    this.llSend = llSend;
    this.progressLayout = progressLayout;
    this.recycler = recycler;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the DragLayout root itself, narrowed from View by the cast in bind.
   */
  @Override
  @NonNull
  public DragLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatRoomBroadcastSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatRoomBroadcastSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so the result is the layout root rather than parent, then attaches it
    // manually when requested. parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_chat_room_broadcast_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatRoomBroadcastSquareBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out here with id still set to the missing view. On success the
    // block returns, so the throw below runs only on failure.
    missingId: {
      id = R.id.base_content;
      ConstraintLayout baseContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (baseContent == null) {
        break missingId;
      }

      id = R.id.btn_send;
      AppCompatImageView btnSend = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The root itself becomes dragLayout, with no lookup or null check. id still holds
      // R.id.close, but that lookup has already succeeded, so this step cannot reach the error
      // path.
      DragLayout dragLayout = (DragLayout) rootView;

      id = R.id.edit_content;
      AppCompatEditText editContent = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.icon_more;
      ImageView iconMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconMore == null) {
        break missingId;
      }

      id = R.id.ll_send;
      RelativeLayout llSend = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSend == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      ProgressLinearLayout progressLayout = (ProgressLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      // The search runs only under this rootView, so the RecyclerView found is the one inside this
      // layout.
      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts rootView to DragLayout again for the rootView field, so dragLayout and getRoot()
      // return the same object.
      return new ActivityChatRoomBroadcastSquareBinding((DragLayout) rootView, baseContent,
          btnSend, close, dragLayout, editContent, iconMore, llSend, progressLayout, recycler,
          tvTitle);
    }
    // Reports the resource name of the last id tried. For example, if progress_layout is absent,
    // the lookups for base_content through ll_send succeed, and the message names progress_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
