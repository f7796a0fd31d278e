/*
 * Binds the item_home_chat_room_rank layout, a RelativeLayout root with nine child views, to final
 * fields for a ranked room entry. inflate builds the tree and calls bind, which looks up the nine
 * ids in order, throws a NullPointerException naming the first one not found, and otherwise calls
 * the private constructor. The root is passed to the constructor twice, so the private rootLayout
 * field and the public rootView field hold the same view object.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.lib.widget.ratioview.RatioImageView;
import com.lorvofen.starvoice.R;

public final class ItemHomeChatRoomRankBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same object as the public rootView field.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final TextView announcement;

  /**
   * Typed as RatioImageView, so the view found under chat_room_thumb must be that class or a
   * subclass.
   */
  @NonNull
  public final RatioImageView chatRoomThumb;

  @NonNull
  public final ImageView country;

  @NonNull
  public final CardView cvThumb;

  @NonNull
  public final ImageView isLock;

  @NonNull
  public final ConstraintLayout llInfo;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView onlineNum;

  @NonNull
  public final ImageView rankImg;

  /**
   * Set from the bound root, not from a child lookup, so it is the same view that getRoot returns
   * and is never null once the binding exists.
   */
  @NonNull
  public final RelativeLayout rootView;

  private ItemHomeChatRoomRankBinding(@NonNull RelativeLayout rootLayout,
      @NonNull TextView announcement, @NonNull RatioImageView chatRoomThumb,
      @NonNull ImageView country, @NonNull CardView cvThumb, @NonNull ImageView isLock,
      @NonNull ConstraintLayout llInfo, @NonNull TextView name, @NonNull TextView onlineNum,
      @NonNull ImageView rankImg, @NonNull RelativeLayout rootView) {
    this.rootLayout = rootLayout;
    this.announcement = announcement;
    this.chatRoomThumb = chatRoomThumb;
    this.country = country;
    this.cvThumb = cvThumb;
    this.isLock = isLock;
    this.llInfo = llInfo;
    this.name = name;
    this.onlineNum = onlineNum;
    this.rankImg = rankImg;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemHomeChatRoomRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeChatRoomRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens in the addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_chat_room_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeChatRoomRankBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // The nine lookups run in field order; if, say, online_num is missing, announcement through
    // name succeed, id stays at R.id.online_num, and rank_img is never searched.
    missingId: {
      id = R.id.announcement;
      TextView announcement = ViewBindings.findChildViewById(rootView, id);
      if (announcement == null) {
        break missingId;
      }

      id = R.id.chat_room_thumb;
      RatioImageView chatRoomThumb = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomThumb == null) {
        break missingId;
      }

      id = R.id.country;
      ImageView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.cv_thumb;
      CardView cvThumb = ViewBindings.findChildViewById(rootView, id);
      if (cvThumb == null) {
        break missingId;
      }

      id = R.id.is_lock;
      ImageView isLock = ViewBindings.findChildViewById(rootView, id);
      if (isLock == null) {
        break missingId;
      }

      id = R.id.ll_info;
      ConstraintLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.online_num;
      TextView onlineNum = ViewBindings.findChildViewById(rootView, id);
      if (onlineNum == null) {
        break missingId;
      }

      id = R.id.rank_img;
      ImageView rankImg = ViewBindings.findChildViewById(rootView, id);
      if (rankImg == null) {
        break missingId;
      }

      // No lookup happens for this field: the root is cast to RelativeLayout, which throws
      // ClassCastException if the layout's root is any other type.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      // The same root appears as both the first and last constructor argument, filling rootLayout
      // and rootView.
      return new ItemHomeChatRoomRankBinding((RelativeLayout) rootView, announcement, chatRoomThumb,
          country, cvThumb, isLock, llInfo, name, onlineNum, rankImg, rootView1);
    }
    // Builds the exception message from the resource name of the id saved at the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
