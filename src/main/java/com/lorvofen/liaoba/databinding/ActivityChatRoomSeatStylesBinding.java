/*
 * Holds typed references to the activity_chat_room_seat_styles views: a Banner, a recommend
 * CheckBox, a CommonButton, a RecyclerView and a description TextView. Both inflate overloads
 * inflate that layout and pass the root to bind. bind checks each of the five ids in a fixed order
 * and, on the first one not found, throws with its resource name. Otherwise it returns the filled
 * holder.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.lorvofen.starvoice.R;
import com.youth.banner.Banner;

public final class ActivityChatRoomSeatStylesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CheckBox checkBgRecommend;

  @NonNull
  public final CommonButton confirm;

  @NonNull
  public final RecyclerView numRecycler;

  @NonNull
  public final TextView tvStyleDesc;

  private ActivityChatRoomSeatStylesBinding(@NonNull LinearLayout rootView,
      @NonNull Banner banner, @NonNull CheckBox checkBgRecommend, @NonNull CommonButton confirm,
      @NonNull RecyclerView numRecycler, @NonNull TextView tvStyleDesc) {
    this.rootView = rootView;
    this.banner = banner;
    this.checkBgRecommend = checkBgRecommend;
    this.confirm = confirm;
    this.numRecycler = numRecycler;
    this.tvStyleDesc = tvStyleDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatRoomSeatStylesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatRoomSeatStylesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets a given parent supply layout params. addView below attaches
    // only when asked to, and in that case it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_chat_room_seat_styles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatRoomSeatStylesBinding bind(@NonNull View rootView) {
    // The labeled block gives every failed lookup a single exit: break skips the return, and id
    // still holds the failed id. For example, it holds R.id.confirm when banner and
    // check_bg_recommend are found but confirm is not.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.check_bg_recommend;
      CheckBox checkBgRecommend = ViewBindings.findChildViewById(rootView, id);
      if (checkBgRecommend == null) {
        break missingId;
      }

      id = R.id.confirm;
      CommonButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.num_recycler;
      RecyclerView numRecycler = ViewBindings.findChildViewById(rootView, id);
      if (numRecycler == null) {
        break missingId;
      }

      id = R.id.tv_style_desc;
      TextView tvStyleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStyleDesc == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed, while the other views only need
      // to be descendants found by id.
      return new ActivityChatRoomSeatStylesBinding((LinearLayout) rootView, banner,
          checkBgRecommend, confirm, numRecycler, tvStyleDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
