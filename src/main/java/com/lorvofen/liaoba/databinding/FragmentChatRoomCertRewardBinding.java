/*
 * View binding for the fragment_chat_room_cert_reward layout, whose root is a NestedScrollView
 * holding twenty-two required child views exposed as public final fields. Both inflate overloads
 * end in bind, which looks up each id under the root in a fixed order and fails on the first one
 * missing, so any returned instance has every field non-null. The constructor is private, so
 * instances come only from bind. After that the object just hands out the views, and getRoot
 * returns the scroll view for the caller to install.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.view.chatRoom.view.CustomProgressView;
import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.lorvofen.starvoice.R;

public final class FragmentChatRoomCertRewardBinding implements ViewBinding {
  /**
   * The inflated root itself, kept private and returned by getRoot; bind casts whatever view it
   * was given to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView adminEdit;

  /**
   * A custom widget type: bind casts the view found at btn_receive to CommonButton, so the layout
   * must declare that class there or bind throws ClassCastException.
   */
  @NonNull
  public final CommonButton btnReceive;

  @NonNull
  public final LinearLayout llTrophyRewardCount;

  @NonNull
  public final RecyclerView recyclerSupport;

  /**
   * Also a custom view class, cast the same way in bind.
   */
  @NonNull
  public final CustomProgressView trophyProgress;

  @NonNull
  public final ImageView trophyRule;

  @NonNull
  public final TextView tvRewardAdmin;

  @NonNull
  public final TextView tvRewardCollectTitle;

  @NonNull
  public final TextView tvRewardGold;

  @NonNull
  public final TextView tvRewardListTitle;

  @NonNull
  public final TextView tvRewardOwner;

  @NonNull
  public final TextView tvRewardRule;

  @NonNull
  public final TextView tvThisWeekCount;

  @NonNull
  public final TextView tvThisWeekCountHint;

  @NonNull
  public final TextView tvTrophyCount;

  @NonNull
  public final TextView tvTrophyCountHint;

  @NonNull
  public final TextView tvTrophyCountRewardHint;

  @NonNull
  public final TextView tvTrophyRewardCount;

  @NonNull
  public final TextView tvTrophyTitle;

  @NonNull
  public final TextView tvWeekTrophy;

  @NonNull
  public final TextView tvWeekTrophyHint;

  @NonNull
  public final LinearLayout viewRewardCount;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument can be null.
   */
  private FragmentChatRoomCertRewardBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView adminEdit, @NonNull CommonButton btnReceive,
      @NonNull LinearLayout llTrophyRewardCount, @NonNull RecyclerView recyclerSupport,
      @NonNull CustomProgressView trophyProgress, @NonNull ImageView trophyRule,
      @NonNull TextView tvRewardAdmin, @NonNull TextView tvRewardCollectTitle,
      @NonNull TextView tvRewardGold, @NonNull TextView tvRewardListTitle,
      @NonNull TextView tvRewardOwner, @NonNull TextView tvRewardRule,
      @NonNull TextView tvThisWeekCount, @NonNull TextView tvThisWeekCountHint,
      @NonNull TextView tvTrophyCount, @NonNull TextView tvTrophyCountHint,
      @NonNull TextView tvTrophyCountRewardHint, @NonNull TextView tvTrophyRewardCount,
      @NonNull TextView tvTrophyTitle, @NonNull TextView tvWeekTrophy,
      @NonNull TextView tvWeekTrophyHint, @NonNull LinearLayout viewRewardCount) {
    this.rootView = rootView;
    this.adminEdit = adminEdit;
    this.btnReceive = btnReceive;
    this.llTrophyRewardCount = llTrophyRewardCount;
    this.recyclerSupport = recyclerSupport;
    this.trophyProgress = trophyProgress;
    this.trophyRule = trophyRule;
    this.tvRewardAdmin = tvRewardAdmin;
    this.tvRewardCollectTitle = tvRewardCollectTitle;
    this.tvRewardGold = tvRewardGold;
    this.tvRewardListTitle = tvRewardListTitle;
    this.tvRewardOwner = tvRewardOwner;
    this.tvRewardRule = tvRewardRule;
    this.tvThisWeekCount = tvThisWeekCount;
    this.tvThisWeekCountHint = tvThisWeekCountHint;
    this.tvTrophyCount = tvTrophyCount;
    this.tvTrophyCountHint = tvTrophyCountHint;
    this.tvTrophyCountRewardHint = tvTrophyCountRewardHint;
    this.tvTrophyRewardCount = tvTrophyRewardCount;
    this.tvTrophyTitle = tvTrophyTitle;
    this.tvWeekTrophy = tvWeekTrophy;
    this.tvWeekTrophyHint = tvWeekTrophyHint;
    this.viewRewardCount = viewRewardCount;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the stored root; attaching it is left to the caller unless inflate already added it
    // to a parent.
    return rootView;
  }

  @NonNull
  public static FragmentChatRoomCertRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false attach: the root is inflated without layout parameters from a parent
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatRoomCertRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root, but attach is
    // always false so inflate returns the new root rather than the parent; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_chat_room_cert_reward, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    // bind runs after any attaching, so lookups happen on the new root whether or not it is in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentChatRoomCertRewardBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // A labeled block: each break jumps straight to the error code after it, with id still naming
    // the view that was not found.
    missingId: {
      // id is set before each lookup so that, on failure, it holds the id just searched for.
      id = R.id.admin_edit;
      // Searches below rootView for the id; a null result breaks out, while a view of another type
      // throws ClassCastException from the cast instead of the missing-view error.
      TextView adminEdit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adminEdit == null) {
        break missingId;
      }

      // Checks run one by one; for example, if admin_edit is found but btn_receive is not, id
      // stays R.id.btn_receive and the later steps never run.
      id = R.id.btn_receive;
      CommonButton btnReceive = (CommonButton) ViewBindings.findChildViewById(rootView, id);
      if (btnReceive == null) {
        break missingId;
      }

      id = R.id.ll_trophy_reward_count;
      LinearLayout llTrophyRewardCount = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTrophyRewardCount == null) {
        break missingId;
      }

      id = R.id.recycler_support;
      RecyclerView recyclerSupport = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerSupport == null) {
        break missingId;
      }

      id = R.id.trophyProgress;
      CustomProgressView trophyProgress = (CustomProgressView) ViewBindings.findChildViewById(rootView, id);
      if (trophyProgress == null) {
        break missingId;
      }

      id = R.id.trophy_rule;
      ImageView trophyRule = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (trophyRule == null) {
        break missingId;
      }

      id = R.id.tv_reward_admin;
      TextView tvRewardAdmin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRewardAdmin == null) {
        break missingId;
      }

      id = R.id.tv_reward_collect_title;
      TextView tvRewardCollectTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRewardCollectTitle == null) {
        break missingId;
      }

      id = R.id.tv_reward_gold;
      TextView tvRewardGold = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRewardGold == null) {
        break missingId;
      }

      id = R.id.tv_reward_list_title;
      TextView tvRewardListTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRewardListTitle == null) {
        break missingId;
      }

      id = R.id.tv_reward_owner;
      TextView tvRewardOwner = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRewardOwner == null) {
        break missingId;
      }

      id = R.id.tv_reward_rule;
      TextView tvRewardRule = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRewardRule == null) {
        break missingId;
      }

      id = R.id.tv_this_week_count;
      TextView tvThisWeekCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvThisWeekCount == null) {
        break missingId;
      }

      id = R.id.tv_this_week_count_hint;
      TextView tvThisWeekCountHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvThisWeekCountHint == null) {
        break missingId;
      }

      id = R.id.tv_trophy_count;
      TextView tvTrophyCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTrophyCount == null) {
        break missingId;
      }

      id = R.id.tv_trophy_count_hint;
      TextView tvTrophyCountHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTrophyCountHint == null) {
        break missingId;
      }

      id = R.id.tv_trophy_count_reward_hint;
      TextView tvTrophyCountRewardHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTrophyCountRewardHint == null) {
        break missingId;
      }

      id = R.id.tv_trophy_reward_count;
      TextView tvTrophyRewardCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTrophyRewardCount == null) {
        break missingId;
      }

      id = R.id.tv_trophy_title;
      TextView tvTrophyTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTrophyTitle == null) {
        break missingId;
      }

      id = R.id.tv_week_trophy;
      TextView tvWeekTrophy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeekTrophy == null) {
        break missingId;
      }

      id = R.id.tv_week_trophy_hint;
      TextView tvWeekTrophyHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeekTrophyHint == null) {
        break missingId;
      }

      // Last of the twenty-two lookups; only when all of them succeed is the binding built.
      id = R.id.view_reward_count;
      LinearLayout viewRewardCount = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewRewardCount == null) {
        break missingId;
      }

      // Reached only with every local non-null; rootView is cast here, so a root that is not a
      // NestedScrollView throws ClassCastException.
      return new FragmentChatRoomCertRewardBinding((NestedScrollView) rootView, adminEdit,
          btnReceive, llTrophyRewardCount, recyclerSupport, trophyProgress, trophyRule,
          tvRewardAdmin, tvRewardCollectTitle, tvRewardGold, tvRewardListTitle, tvRewardOwner,
          tvRewardRule, tvThisWeekCount, tvThisWeekCountHint, tvTrophyCount, tvTrophyCountHint,
          tvTrophyCountRewardHint, tvTrophyRewardCount, tvTrophyTitle, tvWeekTrophy,
          tvWeekTrophyHint, viewRewardCount);
    }
    // getResourceName turns the failing id into its full package:type/entry name for the message,
    // ending in id/btn_receive in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException carries the message; nothing is returned on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
