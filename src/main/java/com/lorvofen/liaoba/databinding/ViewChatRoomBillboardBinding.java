/*
 * Wraps the inflated billboard layout, whose root is a LinearLayout, and exposes its seven named
 * children as final fields so callers skip repeated findViewById calls. Both inflate overloads
 * funnel into the three-argument one, which inflates without attaching and then passes the root to
 * bind. bind resolves every child and can also be used on a view inflated elsewhere. Instances
 * come only from bind, so every field is non-null once a binding exists.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.common.widget.marqueen.MarqueeView;
import com.lorvofen.lib.widget.ratioview.RatioFrameLayout;
import com.lorvofen.starvoice.R;

public final class ViewChatRoomBillboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MarqueeView chatRoomBillboardMq;

  @NonNull
  public final AppCompatTextView chatRoomBillboardTv;

  @NonNull
  public final ImageView chatRoomOnlineIv;

  @NonNull
  public final RecyclerView chatRoomOnlineRecycler;

  @NonNull
  public final AppCompatTextView chatRoomOnlineTv;

  @NonNull
  public final LinearLayout llOnline;

  @NonNull
  public final RatioFrameLayout seatContentViewLive;

  /**
   * Private, so the only way to get an instance is bind, which has already checked that every
   * argument is present.
   */
  private ViewChatRoomBillboardBinding(@NonNull LinearLayout rootView,
      @NonNull MarqueeView chatRoomBillboardMq, @NonNull AppCompatTextView chatRoomBillboardTv,
      @NonNull ImageView chatRoomOnlineIv, @NonNull RecyclerView chatRoomOnlineRecycler,
      @NonNull AppCompatTextView chatRoomOnlineTv, @NonNull LinearLayout llOnline,
      @NonNull RatioFrameLayout seatContentViewLive) {
    this.rootView = rootView;
    this.chatRoomBillboardMq = chatRoomBillboardMq;
    this.chatRoomBillboardTv = chatRoomBillboardTv;
    this.chatRoomOnlineIv = chatRoomOnlineIv;
    this.chatRoomOnlineRecycler = chatRoomOnlineRecycler;
    this.chatRoomOnlineTv = chatRoomOnlineTv;
    this.llOnline = llOnline;
    this.seatContentViewLive = seatContentViewLive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ViewChatRoomBillboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomBillboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here: with false the inflater returns the layout's own root rather
    // than the parent, which is the view bind must receive and cast to LinearLayout.
    View root = inflater.inflate(R.layout.view_chat_room_billboard, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomBillboardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the failing
    // resource. For example, if chat_room_online_iv is absent, the mq and billboard text lookups
    // succeed, id is left at R.id.chat_room_online_iv, and the last four children are never
    // searched.
    missingId: {
      id = R.id.chat_room_billboard_mq;
      MarqueeView chatRoomBillboardMq = (MarqueeView) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomBillboardMq == null) {
        break missingId;
      }

      id = R.id.chat_room_billboard_tv;
      AppCompatTextView chatRoomBillboardTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomBillboardTv == null) {
        break missingId;
      }

      id = R.id.chat_room_online_iv;
      ImageView chatRoomOnlineIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomOnlineIv == null) {
        break missingId;
      }

      id = R.id.chat_room_online_recycler;
      RecyclerView chatRoomOnlineRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomOnlineRecycler == null) {
        break missingId;
      }

      id = R.id.chat_room_online_tv;
      AppCompatTextView chatRoomOnlineTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (chatRoomOnlineTv == null) {
        break missingId;
      }

      id = R.id.ll_online;
      LinearLayout llOnline = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOnline == null) {
        break missingId;
      }

      id = R.id.seat_content_view_live;
      RatioFrameLayout seatContentViewLive = (RatioFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (seatContentViewLive == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a view whose root is not a LinearLayout fails
      // with ClassCastException after all children were found.
      return new ViewChatRoomBillboardBinding((LinearLayout) rootView, chatRoomBillboardMq,
          chatRoomBillboardTv, chatRoomOnlineIv, chatRoomOnlineRecycler, chatRoomOnlineTv,
          llOnline, seatContentViewLive);
    }
    // Reached only by a break; getResourceName turns the integer id into its package:type/name
    // form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
